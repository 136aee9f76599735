/*
 * Holds one int dayBefore value. The only constructor requires it, and the setter can change it
 * later.
 */
package lib.tjd.tjd_data_lib.data.wristband.day;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandDay extends WristbandData {

    private int dayBefore;

    public WristbandDay(int dayBefore) {
        this.dayBefore = dayBefore;
    }

    public int getDayBefore() {
        return dayBefore;
    }

    public void setDayBefore(int dayBefore) {
        this.dayBefore = dayBefore;
    }
}
