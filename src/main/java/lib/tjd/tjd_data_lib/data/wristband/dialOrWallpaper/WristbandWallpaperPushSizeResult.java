/*
 * Holds one push-permission flag, false by default, with a getter and setter. Unlike the dial
 * result, it does not override toString.
 */
package lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandWallpaperPushSizeResult extends WristbandData {

    private boolean isEnablePush;

    public boolean isEnablePush() {
        return isEnablePush;
    }

    public void setEnablePush(boolean enablePush) {
        isEnablePush = enablePush;
    }
}
