/*
 * Hands dial pushes to a DialPushService held by the singleton, creating the default TjdPushImpl
 * on the first startPush if none was set. The pushing flag is only stored here for callers to read
 * and write.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.text.TextUtils;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandDialPushBean;

/**
 *   表盘推送帮助类
 */
public class WristbandDialPushHelper {
    private static WristbandDialPushHelper instance = new WristbandDialPushHelper();
    private boolean pushing = false;
    private DialPushService dialPushService = null;

    private WristbandDialPushHelper() {

    }

    public static WristbandDialPushHelper getInstance() {
        return instance;
    }

    public DialPushService getDialPushService() {
        return dialPushService;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void next() {
        // Only a TjdPushImpl receives next. Any other service set through setDialPushService gets
        // no call.
        if (dialPushService != null) {

            if (dialPushService instanceof TjdPushImpl) {
                ((TjdPushImpl) dialPushService).next();
            }
        }
    }

    public void setDialPushService(DialPushService dialPushService) {
        this.dialPushService = dialPushService;
    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }

    public void startPush(WristbandDialPushBean bean, WristbandDialOrWallPushCallback callback) {

        // The bean is dereferenced here, so it must be non-null. A null wristband info returns
        // without any callback.
        WristbandInfo wristbandInfo = bean.getWristbandInfo();
        if (wristbandInfo == null) return;

        wristbandInfo.getWristbandPlatformEnum();

        //Tjd
        {

            // A service injected earlier is kept, and the default is created only when none
            // exists.
            if (dialPushService == null) {
                dialPushService = new TjdPushImpl();
            }

            // Sources are tried in order: file path, then bitmap, then raw bytes. If none is set,
            // nothing is sent and no callback fires.
            if (!TextUtils.isEmpty(bean.getFilePath())) {
                dialPushService.startPush(bean.getFilePath(), bean.getMacAddress(), callback);
            } else if (bean.getBitmap() != null) {
                dialPushService.startPush(bean.getBitmap(), bean.getMacAddress(), callback);
            } else if (bean.getBytes() != null) {
                dialPushService.startPush(bean.getBytes(), bean.getMacAddress(), callback);
            }
        }
    }


    public void stopPush() {
    }
}
