/*
 * Bundles the band description with the contacts to push. Both are set separately and are null
 * until set.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts;

import java.util.List;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

/**
 * What a contacts push needs: the band and the contacts.
 */
public class WristbandContactPushBean {

    private WristbandInfo wristbandInfo;
    /**
     * Stored as given without a copy, so changes the caller makes to its list after
     * setContactBeanList also show here. toString prints each ContactBean through its own
     * toString.
     */
    private List<ContactBean> contactBeanList;

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

    public List<ContactBean> getContactBeanList() {
        return contactBeanList;
    }

    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }

    @Override
    public String toString() {
        return "WristbandContactPushBean{" +
                "wristbandInfo=" + wristbandInfo +
                ", contactBeanList=" + contactBeanList +
                '}';
    }
}
