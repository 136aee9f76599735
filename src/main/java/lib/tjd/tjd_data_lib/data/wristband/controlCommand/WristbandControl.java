/*
 * Control request whose control enum can only be set through the constructor, since the class has
 * no setter for it. The command enum inherited from WristbandData stays mutable.
 */
package lib.tjd.tjd_data_lib.data.wristband.controlCommand;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandControlEnum;

public class WristbandControl extends WristbandData {

    private WristbandControlEnum wristbandControlEnum;

    public WristbandControl(WristbandControlEnum wristbandControlEnum) {
        this.wristbandControlEnum = wristbandControlEnum;
    }

    public WristbandControlEnum getWristbandControlEnum() {
        return wristbandControlEnum;
    }
}
