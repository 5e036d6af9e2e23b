/*
 * Pushes a watch face file to a device through the Realsil GattDfuAdapter OTA procedure and maps
 * the adapter's callbacks onto a WristbandDialOrWallPushCallback. startPush stores the callback,
 * initializes the adapter with dfuHelperCallback, then starts the procedure with a DfuConfig built
 * from the path and MAC. A failed start is retried once after 1200 ms. Results arrive
 * asynchronously through dfuHelperCallback: errors report failure, one process state reports
 * success, and progress values are passed on.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.os.Handler;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.BaseDfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class RtkDialPush extends DialPushService {

    private GattDfuAdapter dfuAdapter;
    private WristbandDialOrWallPushCallback pushCallback;
    /**
     * A no-argument Handler needs a Looper on the constructing thread; the retry runnable runs on
     * that thread.
     */
    private Handler handler = new Handler();

    @Override
    public void startPush(String path, String mac, WristbandDialOrWallPushCallback callback) {
        pushCallback = callback;
        // 1. 初始化
        initDfuAdapter();
        // 2. 开始推送
        startDialOta(path, mac);
    }

    /**
     * 初始化 ota库
     */
    private void initDfuAdapter() {
        // Called on every startPush, so the adapter is initialized again with this instance's
        // callback each time.
        dfuAdapter = GattDfuAdapter.getInstance(BtSDK.getContext());
        dfuAdapter.initialize(dfuHelperCallback);
    }

    /**
     * 开启表盘推送，启动失败时 1.2s 后重试一次
     */
    private void startDialOta(String path, String mac) {
        BtLogManager.log("开始推送 瑞昱的表盘：" + mac);
        DfuConfig config = new DfuConfig();
        // 传入 mac值
        config.setAddress(mac);
        config.setFilePath(path);
        config.setOtaWorkMode(0x10);
        config.setProtocolType(0);
        BtLogManager.log("表盘文件路径  " + path);
        // 开启推送
        boolean flag = dfuAdapter.startOtaProcedure(config);
        if (!flag) {
            BtLogManager.log("------  操作失败");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 重新启动一次
                    boolean flag = dfuAdapter.startOtaProcedure(config);
                    if (!flag) {
                        BtLogManager.log("------  操作失败");
                        if (pushCallback != null) {
                            pushCallback.onFailure();
                        }
                    }
                }
            }, 1200);
        }
    }

    /**
     * Created as a field initializer, so it exists before initDfuAdapter passes it to the adapter;
     * each override calls super first.
     */
    BaseDfuAdapter.DfuHelperCallback dfuHelperCallback = new BaseDfuAdapter.DfuHelperCallback() {

        @Override
        public void onError(int errorCode, int subCode) {
            super.onError(errorCode, subCode);
            BtLogManager.log("onError," + errorCode + "  " + subCode);
            if (pushCallback != null) {
                pushCallback.onFailure();
            }
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            super.onProcessStateChanged(state, throughput);
            BtLogManager.log("onProcessStateChanged:" + state);
            // Only the numeric state checks below drive the push callback: one value is logged as
            // the start of the push and another reports success, while all other states are only
            // logged.
            if (state == 514) {
                BtLogManager.log("------  开始表盘推送");
            } else if (state == 258) {
                if (pushCallback != null) {
                    pushCallback.onSuccess();
                }
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo dfuProgressInfo) {
            super.onProgressChanged(dfuProgressInfo);
            if (pushCallback != null) {
                pushCallback.onProgress(dfuProgressInfo.g);
            }
        }

        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            BtLogManager.log("onStateChanged：" + state);
            // This state value triggers a device-info request on the adapter; the disconnect
            // states are logged without notifying the push callback.
            if (state == 1024) {
                // 获取设备信息 操作
                dfuAdapter.getOtaDeviceInfo();
            } else if (state == 2049 || state == 2050) {
                BtLogManager.log("------  断开连接");
            }
        }

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo otaDeviceInfo) {
            super.onTargetInfoChanged(otaDeviceInfo);
        }
    };

}
