/*
 * Base for wristband payloads. It carries one command enum tag, which stays null until
 * setWristbandCommandEnum is called, and subclasses inherit that tag along with serializability
 * from BtData.
 */
package lib.tjd.tjd_data_lib.data.wristband;

import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;

public class WristbandData extends BtData {

    private WristbandCommandEnum wristbandCommandEnum;

    public WristbandCommandEnum getWristbandCommandEnum() {
        return wristbandCommandEnum;
    }

    public void setWristbandCommandEnum(WristbandCommandEnum wristbandCommandEnum) {
        this.wristbandCommandEnum = wristbandCommandEnum;
    }
}
