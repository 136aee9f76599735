/*
 * Carries one yes/no answer about whether a dial push may go ahead, and it defaults to false. Its
 * toString appends the inherited WristbandData.toString() output after its own field.
 */
package lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandDialPushSizeResult extends WristbandData {

    private boolean isEnablePush;

    public boolean isEnablePush() {
        return isEnablePush;
    }

    public void setEnablePush(boolean enablePush) {
        isEnablePush = enablePush;
    }

    @Override
    public String toString() {
        return "WristbandDialPushSizeResult{" +
                "isEnablePush=" + isEnablePush +
                "} " + super.toString();
    }
}
