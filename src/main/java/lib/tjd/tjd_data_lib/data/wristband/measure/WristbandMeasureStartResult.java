/*
 * Holds the reply to a measurement start: the measurement type it concerns and an int result code.
 * The code's meaning is not defined here; the value is stored and returned unchanged and defaults
 * to 0.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

/**
 * 手环开始测量结果数据.
 *
 *
 */
public class WristbandMeasureStartResult extends WristbandData {

    private WristbandMeasureEnum measureType;//测量类型
    private int measureResult;

    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    public int getMeasureResult() {
        return measureResult;
    }

    public void setMeasureResult(int measureResult) {
        this.measureResult = measureResult;
    }

    @Override
    public String toString() {
        // The printed label is BtMeasureStartResult, and inherited state is left out.
        return "BtMeasureStartResult{" +
                "measureType=" + measureType +
                ", measureResult=" + measureResult +
                '}';
    }
}
