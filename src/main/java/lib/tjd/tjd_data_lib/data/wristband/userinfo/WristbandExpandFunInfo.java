/*
 * Holds three feature flags, each false until its setter is called, and returns each exactly as
 * stored. It implements Serializable, so it can be written out along with the user-info object
 * that keeps a reference to it.
 */
package lib.tjd.tjd_data_lib.data.wristband.userinfo;

import java.io.Serializable;

public class WristbandExpandFunInfo implements Serializable {
    /**
     * All three flags start false, so an instance that is never filled in reports every feature as
     * absent.
     */
    private boolean isSupportBt30 = false;
    private boolean isSupportTemp = false;
    private boolean isSupportDial8762 = false;

    public boolean isSupportBt30() {
        return isSupportBt30;
    }

    public boolean isSupportDial8762() {
        return isSupportDial8762;
    }

    public boolean isSupportTemp() {
        return isSupportTemp;
    }

    public void setSupportBt30(boolean supportBt30) {
        isSupportBt30 = supportBt30;
    }

    public void setSupportDial8762(boolean supportDial8762) {
        isSupportDial8762 = supportDial8762;
    }

    public void setSupportTemp(boolean supportTemp) {
        isSupportTemp = supportTemp;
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
