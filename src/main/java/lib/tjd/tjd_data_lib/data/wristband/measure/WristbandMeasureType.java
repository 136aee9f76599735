/*
 * Wraps a single WristbandMeasureEnum naming a measurement type, set either at construction or
 * later through the setter, and the no-argument constructor leaves it null. There is no toString
 * override, so printing falls back to the inherited one.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

/**
 * 手环可测量类型数据.
 *
 *
 */
public class WristbandMeasureType extends WristbandData {

    private WristbandMeasureEnum wristbandMeasureEnum;

    public WristbandMeasureType() {
    }

    public WristbandMeasureType(WristbandMeasureEnum wristbandMeasureEnum) {
        this.wristbandMeasureEnum = wristbandMeasureEnum;
    }

    public WristbandMeasureEnum getWristbandMeasureEnum() {
        return wristbandMeasureEnum;
    }

    public void setWristbandMeasureEnum(WristbandMeasureEnum wristbandMeasureEnum) {
        this.wristbandMeasureEnum = wristbandMeasureEnum;
    }
}
