/*
 * Holds one int reminder interval for drinking-water reminders, set through the constructor or the
 * setter.
 */
package lib.tjd.tjd_data_lib.data.wristband.drinkWater;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandDrinkWater extends WristbandData {

    /**
     * No unit or range check is applied, and the no-argument constructor leaves this at 0.
     */
    private int remindInterval;

    public WristbandDrinkWater() {
    }

    public WristbandDrinkWater(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    @Override
    public String toString() {
        // The printed label is BtDrinkWater, and inherited state is not included.
        return "BtDrinkWater{" +
                "remindInterval=" + remindInterval +
                '}';
    }
}
