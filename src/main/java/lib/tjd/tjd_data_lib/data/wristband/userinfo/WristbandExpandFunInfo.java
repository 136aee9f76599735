/*
 * Plain Serializable holder for three on/off capability flags, each false until a setter changes
 * it. WristbandUserInfo carries one of these, and its toString embeds this one.
 */
package lib.tjd.tjd_data_lib.data.wristband.userinfo;

import java.io.Serializable;

public class WristbandExpandFunInfo implements Serializable {

    /**
     * Defaults to false like the other two flags, so a freshly built instance reports none of the
     * three capabilities.
     */
    private boolean isSupportBt30 = false;
    /*是否支持体温 */
    private boolean isSupportTemp = false;
    /*是否支持8762表盘 */
    private boolean isSupportDial8762 = false;

    public boolean isSupportBt30() {
        return isSupportBt30;
    }

    public void setSupportBt30(boolean supportBt30) {
        isSupportBt30 = supportBt30;
    }

    public boolean isSupportTemp() {
        return isSupportTemp;
    }

    public void setSupportTemp(boolean supportTemp) {
        isSupportTemp = supportTemp;
    }

    public boolean isSupportDial8762() {
        return isSupportDial8762;
    }

    public void setSupportDial8762(boolean supportDial8762) {
        isSupportDial8762 = supportDial8762;
    }

    @Override
    public String toString() {
        return "WristbandExpandFunInfo{" +
                "isSupportBt30=" + isSupportBt30 +
                ", isSupportTemp=" + isSupportTemp +
                ", isSupportDial8762=" + isSupportDial8762 +
                '}';
    }
}
