/*
 * Pairs a measurement type with a list of WristbandMeasureHistoryPart entries, forming one batch
 * of history records of that type. The list starts as an empty ArrayList, so
 * getMeasureHistoryParts returns a non-null list unless setMeasureHistoryParts is given null.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandMeasureHistory extends WristbandData {

    private WristbandMeasureEnum measureType;//测量类型
    private List<WristbandMeasureHistoryPart> measureHistoryParts = new ArrayList<>();

    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    /**
     * Returns the live list, so callers can add parts to it directly. The setter replaces the
     * reference and does not copy the list.
     */
    public List<WristbandMeasureHistoryPart> getMeasureHistoryParts() {
        return measureHistoryParts;
    }

    public void setMeasureHistoryParts(List<WristbandMeasureHistoryPart> measureHistoryParts) {
        this.measureHistoryParts = measureHistoryParts;
    }

    @Override
    public String toString() {
        return "BtMeasureHistory{" +
                "measureType=" + measureType +
                ", measureHistoryParts=" + measureHistoryParts +
                '}';
    }
}
