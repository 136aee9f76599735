/*
 * Result object with a single flag for new contact messages, which defaults to false.
 */
package lib.tjd.tjd_data_lib.data.wristband.contacts;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandContactsPushSizeResult extends WristbandData {

    private boolean isEnablePush;//是否支持接收新增联系人消息

    public boolean isEnablePush() {
        return isEnablePush;
    }

    public void setEnablePush(boolean enablePush) {
        isEnablePush = enablePush;
    }

    /**
     * The label text is fixed and is not taken from the class. The call to super.toString appends
     * Object's class-name@hash form, because neither WristbandData nor BtData overrides toString.
     */
    @Override
    public String toString() {
        return "WristbandDialPushSizeResult{" +
                "isEnablePush=" + isEnablePush +
                "} " + super.toString();
    }
}
