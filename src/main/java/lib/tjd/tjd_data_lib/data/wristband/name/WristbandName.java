/*
 * Carries a single device name, given by the constructor or setName and returned unchanged by
 * getName, with no check on null or length.
 */
package lib.tjd.tjd_data_lib.data.wristband.name;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * A new device name to write to the band.
 */
public class WristbandName extends WristbandData {

    private String name;

    public WristbandName() {
    }

    public WristbandName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WristbandName{" +
                "name=" + name +
                '}';
    }
}
