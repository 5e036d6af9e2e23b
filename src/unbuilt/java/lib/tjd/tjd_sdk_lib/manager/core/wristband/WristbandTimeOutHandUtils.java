/*
 * Watches wristband traffic to release the connection manager's writing flag and to report writes
 * that get no matching reply in time. recordWriteTrace stores the command code and the last sent
 * bytes, then arms one delayed timeout. recordReceiveTrace cancels that timeout when a reply with
 * the same command code arrives, or re-arms a 2000 ms wait while a split reply is still
 * incomplete. If the timer fires, handleTimeOut clears the flag and passes the last sent bytes to
 * the manager's IntelMutualCallback. Every postDelayed is preceded by
 * removeCallbacksAndMessages(null), so at most one timeout is pending.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.os.Handler;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.cfg.BtConfig;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.core.BleConnManagerImpl;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDialPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandMsgPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

public class WristbandTimeOutHandUtils {

    private static WristbandTimeOutHandUtils instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * timeout runnables run on that thread.
     */
    private Handler handler = new Handler();
    private BleConnManagerImpl connManager;
    /**
     * Set only by recordWriteTrace; recordReceiveTrace drops any reply whose command byte differs
     * from it.
     */
    private int commandCode = -1;  // 当前发送的写指令的命令帧
    // 记录上一个 从App发往设备的指令数据
    private byte[] lastPackData = null;

    private WristbandTimeOutHandUtils(BleConnManagerImpl connManager) {
        this.connManager = connManager;
    }

    /* 单例模式 */
    public static WristbandTimeOutHandUtils getInstance(BleConnManagerImpl connManager) {
        synchronized (WristbandTimeOutHandUtils.class) {
            if (instance == null) {
                instance = new WristbandTimeOutHandUtils(connManager);
            }
        }
        return instance;
    }

    /**
     * 强制处理 丢包数据场景的超时
     */
    public void forceHandPackLoss() {
        BtLogManager.log("强制处理 丢包数据场景的超时！！！");
        connManager.writing = false;   // 设置不是正在写的状态，防止被锁了
        // Unlike handleTimeOut, this path does not notify the IntelMutualCallback.
        handler.removeCallbacksAndMessages(null); // 移除之前注册的定时器 回调
    }

    /**
     * 记录接收数据的痕迹
     */
    public void recordReceiveTrace(BtServiceCharacteristicUUID btUUID, byte[] data) {
        BtLogManager.logBle("开始记录接收数据痕迹：" + BtUtil.byte2HexStr(data));
        if (connManager.getDeviceType() == DeviceType.WRISTBAND) {
            // 解析命令帧
            byte indexByte = data[2];
            int onlyCmdCode = BtUtil.byte2IntLR(indexByte);  // 只有命令帧，忽略子命令
            BtLogManager.logBle("接收到的指令是 commandEnum = "
                    + WristbandCommandContainer.getInstance().get(onlyCmdCode));
            if (commandCode != onlyCmdCode) {
                // 接收到的数据和 发送的数据的命令帧不一致，直接过滤
                return;
            }
            // 处理分包数据
            if (onlyCmdCode == 0x11 || onlyCmdCode == 0x13 || onlyCmdCode == 0x15) {
                // For 0x11 and 0x13, byte 4 is the pack total and byte 5 the current index; for
                // example, total 3 with index 3 unlocks writing, while index 2 re-arms a 2000 ms
                // timeout.
                int sum = BtUtil.byte2IntLR(data[4]);
                int index = BtUtil.byte2IntLR(data[5]);
                // 0x15 的总包数和索引各占两个字节
                if (onlyCmdCode == 0x15) {
                    sum = BtUtil.byte2IntLR(data[4], data[5]);
                    index = BtUtil.byte2IntLR(data[6], data[7]);
                }
                // 注释：当且仅当 总包数和最后一包的索引相等时，表示接收完成
                handler.removeCallbacksAndMessages(null);
                if (sum == index) {
                    // 解锁
                    connManager.writing = false;
                    BtLogManager.log("最后一包数据接收完成--->移除超时处理");
                } else {
                    // 未收完，2s 内没有下一包则按超时处理
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleTimeOut();
                        }
                    }, 2000);
                }
            } else {
                // 移除之前注册的定时器 回调
                handler.removeCallbacksAndMessages(null);
                // 解锁
                connManager.writing = false;
                BtLogManager.log("移除超时处理");
            }
        }
    }

    /**
     * 记录 写数据的痕迹
     */
    public void recordWriteTrace(BtServiceCharacteristicUUID btUUID, byte[] data) {
        BtLogManager.logBle("准备记录写数据痕迹 " + BtUtil.byte2HexStr(data));
        if (connManager.getDeviceType() == DeviceType.WRISTBAND) {
            // 处理壁纸推送的特殊场景
            if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送壁纸，不记录写");
                // 注释：
                // 当这里是推送状态时，不注册 时间定时器
                // 直接解锁writing写锁
                connManager.writing = false;
                return;
            }
            // 处理表盘推送的特殊场景
            if (WristbandDialPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送表盘，不记录写");
                // 注释：
                // 当这里是推送状态时，不注册 时间定时器
                // 直接解锁writing写锁
                connManager.writing = false;
                return;
            }
            // 处理联系人推送的特殊场景
            if (WristbandContactsPushHelper.getInstance().isPushing()) {
                BtLogManager.log("正在推送联系人，不记录写");
                // 注释：
                // 当这里是推送状态时，不注册 时间定时器
                // 直接解锁writing写锁
                connManager.writing = false;
                return;
            }
            // 处理消息推送的场景
            if (WristbandMsgPushHelper.getInstance().isPushing()
                    || BtUtil.byte2IntLR(data[2]) == 0x16
                    || BtUtil.byte2IntLR(data[2]) == 0x17) {
                // A command byte of 0x16 or 0x17 is handled like an active message push even when
                // the helper reports no push in progress.
                BtLogManager.log("消息推送，不记录写");
                // 注释：
                // 当这里是推送状态时，不注册 时间定时器
                // 直接解锁writing写锁
                connManager.writing = false;
                return;
            }
            // Stored before the 0x0A check, so a 0x0A write becomes the bytes reported by a later
            // timeout while commandCode keeps the previous command.
            lastPackData = data;
            int onlyCmdCode = BtUtil.byte2IntLR(data[2]);  // 只有命令帧，忽略子命令
            // 0x0A 指令不记录超时
            if (onlyCmdCode == 0x0A) {
                connManager.writing = false;
                return;
            }
            commandCode = onlyCmdCode;
            // 移除之前注册的定时器 回调
            handler.removeCallbacksAndMessages(null);
            // 时间定时器，默认3s
            long pracTimeOut = 3000L;
            BtConfig btConfig = BtSDK.getInstance().getBtConfig();
            if (btConfig != null) {
                // A non-null BtConfig replaces the 3000 ms default with its single-pack timeout,
                // but commands 0x28 and 0x2b override either value with 6000 ms and 12000 ms.
                pracTimeOut = btConfig.getSinglePackTimeout();
            }
            // 部分指令使用更长的超时
            if (onlyCmdCode == 0x28) {
                pracTimeOut = 6000L;
            } else if (onlyCmdCode == 0x2b) {
                // 更长的超时 12s
                pracTimeOut = 12000L;
            }

            // postDelayed 里面的数是毫秒
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleTimeOut();
                }
            }, pracTimeOut);
        }
    }

    private void handleTimeOut() {
        // Both trace methods schedule this through the same handler, so it also ends a split reply
        // that stalls for 2000 ms between packs.
        BtLogManager.log("超时指令command = " + commandCode);
        connManager.writing = false;
        IntelMutualCallback intelMutualCallback = connManager.getIntelMutualCallback();
        if (intelMutualCallback != null) {
            intelMutualCallback.onTimeOut(DeviceType.WRISTBAND, lastPackData);
        }
    }

}
