/*
 * Pushes a wallpaper image to a connected wristband as a stream of 20-byte frames through one
 * shared instance. startPush picks the image bytes from the bean. prepareAndSendSize then
 * optionally swaps byte pairs, counts 16-byte packets, sends that count to the watch and registers
 * dataCallback. When the watch answers that pushing is allowed, the callback resets the index and
 * sends the first frame. Each later next() call sends one more frame and reports progress, and the
 * call after the last frame unregisters the callback and reports success. A timeout unregisters
 * the callback and drops the data.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandWallpaperPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandWallpaperPushBean;
import lib.tjd.tjd_sdk_lib.utils.DialWallUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 手表的壁纸推送工具类
 */
public class WristbandWallpaperPushHelper {

    private int packetLength = 20;        //一个数据包是字节数量
    /**
     * Number of 16-byte packets, rounded up; set in prepareAndSendSize and compared against
     * packetIndex in next().
     */
    private int packetCount = 0;          //一共要制成几个包
    /**
     * Index of the next packet to send; it is also the sequence number written into that packet's
     * frame.
     */
    private int packetIndex = 0;      //当前位置
    private byte[] data = null;          //要被推送的数据
    /**
     * Kept across pushes until changed; when true, prepareAndSendSize swaps each byte pair of data
     * before counting packets.
     */
    private boolean needSwap = false;//高低可交换

    /**
     * Set true only once the watch accepts the size, and set false on completion, timeout or
     * stopPush.
     */
    private boolean pushing = false;

    private WristbandDialOrWallPushCallback pushCallback;

    /**
     * Eagerly created single instance; every push shares its fields, so starting a second push
     * overwrites the state of one in progress.
     */
    private static WristbandWallpaperPushHelper instance = new WristbandWallpaperPushHelper();

    private WristbandWallpaperPushHelper() {
    }

    public static WristbandWallpaperPushHelper getInstance() {
        return instance;
    }

    /**
     * 型号以5031或5331开头的为80x160的矩形屏
     */
    public static final boolean isRectangleScreen_80_160(WristbandInfo info) {
        if (info != null) {
            String deviceInternalModelHex = info.getDeviceInternalModelHex();
            if (deviceInternalModelHex.startsWith("5031") || deviceInternalModelHex.startsWith("5331")) {
                return true;
            }
        }
        return false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void setNeedSwap(boolean needSwap) {
        this.needSwap = needSwap;
    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }

    /**
     * 开始推送
     */
    public void startPush(WristbandWallpaperPushBean bean, WristbandDialOrWallPushCallback pushCallback) {
        // Replaces any earlier callback, so only the latest caller hears progress, success or
        // failure.
        this.pushCallback = pushCallback;
        // Sources are checked in the order file path, bitmap, bytes, and each non-null one
        // replaces data, so raw bytes win over a bitmap, which wins over a file; the file is still
        // decoded even when bytes are also given.
        if (!TextUtils.isEmpty(bean.getFilePath())) {
            data = decodeFileData(bean);
        }

        if (bean.getBitmap() != null) {
            data = DialWallUtils.bitmap2RGB565(bean.getBitmap());
        }

        // The caller's array is used directly, so a byte swap in prepareAndSendSize changes it in
        // place.
        if (bean.getBytes() != null) {
            data = bean.getBytes();
        }
        prepareAndSendSize();
    }

    public void stopPush() {
        setPushing(false);
        data = null;
        packetIndex = 0;
        clearState();
    }

    public void resetAndClear() {
    }

    /**
     * 准备数据并发送尺寸
     */
    private void prepareAndSendSize() {
        // Null data, for example from a failed file decode, ends the push with onFailure before
        // anything is sent.
        if (this.data == null) {
            BtLogManager.log("壁纸文件为空，推送失败");
            if(pushCallback != null)pushCallback.onFailure();
            clearState();
            return;
        }
        //壁纸的数据反转
        if (needSwap) {
            swapByteOrder();
        }
        //封装好包
        packetCount = (data.length / 16) + (data.length % 16 != 0 ? 1 : 0);

        BtLogManager.log("壁纸的文件大小:" + data.length + ",包数:" + packetCount);
        //开始推送壁纸
        BtLogManager.log("壁纸推送大小的结果是:" + WristbandCommandManager.setWallpaperPushSize(packetCount));
        BtManager.getInstance().registerWristbandCallback(dataCallback);
    }

    /**
     * 字节顺序交换（高低位交换）
     */
    private void swapByteOrder() {
        int length = data.length;
        // Swaps each adjacent pair in place, so {1,2,3,4,5} becomes {2,1,4,3,5}; with an odd
        // length the last byte stays put.
        for (int i = 0; i < length - 1; i += 2) {
            byte temp = data[i];
            data[i] = data[i + 1];
            data[i + 1] = temp;
        }
    }

    public void next() {
        // Returns at once when no push holds data, such as after completion, a timeout or
        // stopPush.
        if (data == null || data.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }

        BtLogManager.log("开始下一包壁纸:" + packetIndex);

        //所有包都已发送
        if (packetIndex >= packetCount) {
            BtLogManager.log("传输完成:");
            setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
            data = null;
            packetIndex = 0;
            if(pushCallback !=null)pushCallback.onSuccess();
            clearState();
            return;
        }
        //0xAB,0x2C
        byte[] dataSend = new byte[20];
        dataSend[0] = (byte) 0xAB;
        dataSend[1] = (byte) 0x2C;

        //1.序号
        int index_src = packetIndex;
        // Index is written high byte first and keeps only its low 16 bits, so packet 300 is sent
        // as 0x01, 0x2C.
        dataSend[2] = (byte) ((index_src >> 8) & 0xFF);
        dataSend[3] = (byte) (index_src & 0xFF);

        //2.包数据
        int pack_size;

        // Offset of this packet in data: packet 6 starts at byte 96.
        pack_size = index_src * 16;//每包16个

        //要传的数据
        int length = 16;

        //如果溢出了
        if (pack_size + 16 > data.length) {
            length = data.length - pack_size;
        }

        //向数据包中塞数据
        for (int i = 0; i < length; i++) {
            dataSend[4 + i] = data[i + pack_size];
        }

        BtManager.getInstance().getBaseConnService().sendByByte(dataSend);

        // Advanced before reporting so progress counts this packet: with 7 packets the first call
        // reports 1/7, about 0.14, and the last reaches 1.0.
        packetIndex++;
        if(pushCallback != null)pushCallback.onProgress(packetIndex/(packetCount * 1.0f));
    }

    /**
     * Reacts only to the size result; any other data from the watch is ignored here.
     */
    WristbandDataCallback dataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData wristbandData) {
            //壁纸推送数据的回调
            if (wristbandData instanceof WristbandWallpaperPushSizeResult) {
                WristbandWallpaperPushSizeResult result = (WristbandWallpaperPushSizeResult) wristbandData;
                if (result.isEnablePush()) {
                    BtLogManager.log("可以推送壁纸了:");
                    setPushing(true);
                    //重置壁纸推送index
                    packetIndex = 0;
                    next();
                } else {
                    BtLogManager.log("暂时不能推送壁纸");
                    if(pushCallback != null)pushCallback.onFailure();
                }
            }
        }

        @Override
        public void onTimeOut(WristbandTimeout timeout) {
            BtLogManager.log("超时");
            setPushing(false);
            if(pushCallback != null)pushCallback.onFailure();
            BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
            data = null;
            packetIndex = 0;
        }

    };


    /**
     * Reads the image file, scales it to the watch screen and converts it with
     * DialWallUtils.bitmap2RGB565; returns null for an empty path, a missing or empty file, or any
     * exception thrown along the way, which is printed.
     */
    private byte[] decodeFileData(WristbandWallpaperPushBean bean) {
        String filePath = bean.getFilePath();
        try {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            if (file.length() < 1) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            int screenWidth;
            int screenHeight;


            // Each of width and height falls back to 240 on its own when not positive: width 0
            // with height 200 gives 240x200.
            screenWidth = bean.getWristbandScreenPara().getScreenWidth() > 0 ? bean.getWristbandScreenPara().getScreenWidth() : 240;
            screenHeight = bean.getWristbandScreenPara().getScreenHeight() > 0 ? bean.getWristbandScreenPara().getScreenHeight() : 240;

            // The 80x160 size applies only when both given values are exactly 0, so width 0 with
            // height 200 still gives 240x200 on such a model.
            if (isRectangleScreen_80_160(bean.getWristbandInfo())) {

                //宽高都没有给出时，才使用80x160
                if (bean.getWristbandScreenPara().getScreenWidth() == 0 && bean.getWristbandScreenPara().getScreenHeight() == 0) {
                    screenWidth = 80;
                    screenHeight = 160;
                }
            }

            //先压缩
            bitmap = DialWallUtils.resizeBitmap(bitmap, screenWidth, screenHeight);

            //转为手表可以使用的byte[]

            byte[] data = DialWallUtils.bitmap2RGB565(bitmap, screenWidth, screenHeight);

            return data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void clearState() {
    }

}
