/*
 * Holds the battery reading as a plain value with no range check. The no-argument constructor
 * leaves it at 0 until setBattery is called.
 */
package lib.tjd.tjd_data_lib.data.wristband.battery;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * Battery level in percent.
 */
public class WristbandBattery extends WristbandData {

    private int battery;

    public WristbandBattery() {
    }

    public WristbandBattery(int battery) {
        this.battery = battery;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Override
    public String toString() {
        return "WristbandBattery{" +
                "battery=" + battery +
                '}';
    }
}
