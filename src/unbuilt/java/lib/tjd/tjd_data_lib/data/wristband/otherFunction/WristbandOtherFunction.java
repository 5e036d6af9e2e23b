/*
 * Holds thirteen independent yes-or-no capability flags for a wristband, each with a plain getter
 * and setter. The code checks no combination of flags. Pairs such as isDisableBt3_0 and
 * isSupportSwitchBt3_0, or isHideCallRemindSwitch and isSupportEndCallRemind, can be set in any
 * mix and stay as given.
 */
package lib.tjd.tjd_data_lib.data.wristband.otherFunction;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandOtherFunction extends WristbandData {
    
    
    /**
     * Every flag is explicitly initialized to false, which is also the Java default, so a newly
     * built object reports no capabilities until setters turn them on.
     */
    private boolean isSupportDeviceQrCode    = false;
    private boolean isSupportMusicTransport  = false;
    private boolean isSupportDoubleBakOTA    = false;
    private boolean isSupportEndCallRemind   = false;
    private boolean isSupportWeather3Day     = false;
    /**
     * Dial push and wall push have separate flags, so a device may report one without the other.
     */
    private boolean isSupportJLTJDDialPush   = false;
    private boolean isSupportModifyName      = false;
    private boolean isSupportJLTJDWallPush   = false;
    private boolean isSupportJLContacts   = false;
    private boolean isDisableBt3_0       = false;
    private boolean isHideCallRemindSwitch  = false;
    private boolean isSupportHrMonitor       = false;
    private boolean isSupportSwitchBt3_0     = false;
    
    /**
     * The field names already begin with is, so each getter name matches its field exactly.
     */
    public boolean isDisableBt3_0() { return isDisableBt3_0; }
    
    public boolean isHideCallRemindSwitch() { return isHideCallRemindSwitch; }
    
    public boolean isSupportDeviceQrCode() { return isSupportDeviceQrCode; }
    
    public boolean isSupportDoubleBakOTA() { return isSupportDoubleBakOTA; }
    
    public boolean isSupportEndCallRemind() { return isSupportEndCallRemind; }
    
    public boolean isSupportHrMonitor() { return isSupportHrMonitor; }
    
    public boolean isSupportJLContacts() { return isSupportJLContacts; }
    
    public boolean isSupportJLTJDDialPush() { return isSupportJLTJDDialPush; }
    
    public boolean isSupportJLTJDWallPush() { return isSupportJLTJDWallPush; }
    
    public boolean isSupportModifyName() { return isSupportModifyName; }
    
    public boolean isSupportMusicTransport() { return isSupportMusicTransport; }
    
    public boolean isSupportSwitchBt3_0() { return isSupportSwitchBt3_0; }
    
    public boolean isSupportWeather3Day() { return isSupportWeather3Day; }
    
    /**
     * Setters drop the is prefix, so under the JavaBeans pattern the property behind
     * isDisableBt3_0 and setDisableBt3_0 is named disableBt3_0.
     */
    public void setDisableBt3_0(boolean disableBt3_0) { isDisableBt3_0 = disableBt3_0; }
    
    public void setHideCallRemindSwitch(boolean hideCallRemindSwitch) { isHideCallRemindSwitch = hideCallRemindSwitch; }
    
    public void setSupportDeviceQrCode(boolean supportDeviceQrCode) { isSupportDeviceQrCode = supportDeviceQrCode; }
    
    public void setSupportDoubleBakOTA(boolean supportDoubleBakOTA) { isSupportDoubleBakOTA = supportDoubleBakOTA; }
    
    public void setSupportEndCallRemind(boolean supportEndCallRemind) { isSupportEndCallRemind = supportEndCallRemind; }
    
    public void setSupportHrMonitor(boolean supportHrMonitor) { isSupportHrMonitor = supportHrMonitor; }
    
    public void setSupportJLContacts(boolean supportJLContacts) { isSupportJLContacts = supportJLContacts; }
    
    public void setSupportJLTJDDialPush(boolean supportJLTJDDialPush) { isSupportJLTJDDialPush = supportJLTJDDialPush; }
    
    public void setSupportJLTJDWallPush(boolean supportJLTJDWallPush) { isSupportJLTJDWallPush = supportJLTJDWallPush; }
    
    public void setSupportModifyName(boolean supportModifyName) { isSupportModifyName = supportModifyName; }
    
    public void setSupportMusicTransport(boolean supportMusicTransport) { isSupportMusicTransport = supportMusicTransport; }
    
    /**
     * Only stores the value; turning this flag on does not clear isDisableBt3_0.
     */
    public void setSupportSwitchBt3_0(boolean supportSwitchBt3_0) { isSupportSwitchBt3_0 = supportSwitchBt3_0; }
    
    public void setSupportWeather3Day(boolean supportWeather3Day) { isSupportWeather3Day = supportWeather3Day; }
}
