/*
 * Groups the contacts to push with the watch's device info; the list starts empty rather than
 * null, but setContactBeanList can replace it with any list, including null.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

/**
 * 手表联系人
 */
public class WristbandContactPushBean {

    private List<ContactBean> contactBeanList = new ArrayList<>();
    private WristbandInfo wristbandInfo;

    /**
     * Returns the held list itself, so callers can add contacts to it directly.
     */
    public List<ContactBean> getContactBeanList() {
        return contactBeanList;
    }

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

}
