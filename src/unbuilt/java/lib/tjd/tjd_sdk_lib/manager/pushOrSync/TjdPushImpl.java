/*
 * Pushes a watch face to a wristband as numbered 20-byte frames, each carrying up to 16 data
 * bytes. A startPush overload loads the bytes from a file path, a bitmap or an array.
 * prepareDialPush then sends the pack count and registers dataCallback, and a positive size reply
 * marks the dial push as active and sends the first pack through next(). Each later call to next()
 * sends one more pack and reports progress, and the call after the last pack unregisters the
 * callback, clears the pushing flag and reports success. While that flag is set,
 * WristbandTimeOutHandUtils arms no timeouts for writes.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandDialPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_sdk_lib.utils.DialWallUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class TjdPushImpl extends DialPushService {

    /**
     * Number of 16-byte packs in dialData, rounded up; sentPackIndex is the next pack to send and
     * runs from 0 to packCount.
     */
    private int packCount = 0;
    private int sentPackIndex = 0;
    private byte[] dialData = null;
    private WristbandDialOrWallPushCallback pushCallback = null;

    /**
     * Only WristbandDialPushSizeResult is handled. The callback stays registered until next()
     * finds every pack sent, or stopPush() is called.
     */
    WristbandDataCallback dataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData data) {
            if (data instanceof WristbandDialPushSizeResult) {
                if (((WristbandDialPushSizeResult) data).isEnablePush()) {
                    BtLogManager.log("可以推送表盘了:");
                    WristbandDialPushHelper.getInstance().setPushing(true);
                    sentPackIndex = 0;
                    next();
                } else {
                    BtLogManager.log("暂时不能推送表盘");
                    WristbandDialPushHelper.getInstance().setPushing(false);
                    if (null != pushCallback) {
                        pushCallback.onFailure();
                    }
                }
            }
        }

        @Override
        public void onTimeOut(WristbandTimeout wristbandTimeout) {
        }
    };

    private void prepareDialPush() {
        // Null comes from a missing or empty file, an IOException, or a null array or conversion
        // result; failure is reported and no size command is sent.
        if (dialData == null) {
            BtLogManager.log("表盘文件为空，推送失败");
            if (pushCallback != null) {
                pushCallback.onFailure();
            }
            resetState();
            return;
        }
        // Ceiling division: a 40-byte file gives 40 / 16 = 2, plus 1 for the 8-byte remainder, so
        // packCount is 3.
        packCount = dialData.length / 16;
        if (dialData.length % 16 != 0) {
            packCount += 1;
        }
        BtLogManager.log("表盘的文件大小:" + dialData.length + ",包数:" + packCount);

        BtLogManager.log("表盘推送大小的结果是:" + WristbandCommandManager.setDialPushSize(packCount));

        // 注册回调，等待设备返回是否可以推送
        BtManager.getInstance().registerWristbandCallback(dataCallback);
    }

    public void next() {

        // An empty array passes prepareDialPush with packCount 0, and every call then stops here.
        if (dialData == null || dialData.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }

        BtLogManager.log("开始下一包表盘:" + sentPackIndex);
        if (sentPackIndex >= packCount) {
            BtLogManager.log("传输完成:");
            WristbandDialPushHelper.getInstance().setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
            dialData = null;
            sentPackIndex = 0;
            if (null != pushCallback) {
                pushCallback.onSuccess();
            }
            resetState();
        } else {
            // 20 byte
            byte[] buf = new byte[20];
            buf[0] = (byte) 0xAB;
            buf[1] = (byte) 0x29;
            // The pack index is written high byte first in two bytes, so only its low 16 bits
            // reach the device.
            buf[2] = (byte) ((sentPackIndex >> 8) & 0xFF);
            buf[3] = (byte) (sentPackIndex & 0xFF);

            int idx = sentPackIndex * 16;
            int maxCount = 16;
            // For the last pack of the 40-byte example, idx is 32 and maxCount becomes 8, which
            // leaves bytes 12 to 19 of the frame at zero.
            if (idx + 16 > dialData.length) {
                maxCount = dialData.length - idx;
            }
            for (int i = 0; i < maxCount; i++) {
                buf[i + 4] = dialData[i + idx];
            }

            BtManager.getInstance().getBaseConnService().sendByByte(buf);

            sentPackIndex++;
            if (pushCallback != null) {
                // Progress runs from 1/packCount up to 1.0, for example 1/3 after the first of
                // three packs; success is reported only by the next call after the last pack.
                pushCallback.onProgress((float) sentPackIndex / (packCount * 1.0f));
            }
        }
    }

    @Override
    public void startPush(String path, String mac, WristbandDialOrWallPushCallback callback) {
        // 1. 记录下
        pushCallback = callback;
        // 2. 读取文件
        dialData = readFileBytes(path);
        // 3. 执行推送的准备操作
        prepareDialPush();
    }

    public void resetAndClear() {

    }


    /**
     * 停止推送
     */
    public void stopPush() {
        // Clearing the data makes later next() calls return early. The pushing flag is cleared
        // and the callback is unregistered.
        WristbandDialPushHelper.getInstance().setPushing(false);
        // The push callback is not called here, so after stopping the caller receives neither
        // success nor failure.
        BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
        dialData = null;
        sentPackIndex = 0;
    }

    private void resetState() {

    }

    /**
     * 读取文件为 byte[] 类型
     *
     * @param cacheFilePath 文件的地址
     * @return byte[]
     */
    private byte[] readFileBytes(String cacheFilePath) {
        try {
            if (TextUtils.isEmpty(cacheFilePath))
                return null;
            File file = new File(cacheFilePath);
            // Returns null for an empty path, a missing file, a zero-length file or an
            // IOException, and prepareDialPush reports each of these as failure.
            if (!file.exists())
                return null;
            if (file.length() < 1)
                return null;
            InputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void startPush(Bitmap bitmap, String mac, WristbandDialOrWallPushCallback callback) {
        super.startPush(bitmap, mac, callback);
        pushCallback = callback;
        // 将 bitmap 转为 RGB565字节数组
        dialData = DialWallUtils.bitmap2RGB565(bitmap);
        prepareDialPush();
    }

    @Override
    public void startPush(byte[] bytes, String address, WristbandDialOrWallPushCallback callback) {
        super.startPush(bytes, address, callback);
        pushCallback = callback;
        // 字节数组
        dialData = bytes;
        prepareDialPush();
    }
}
