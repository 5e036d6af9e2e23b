/*
 * Turns high-level wristband requests into command bytes with WristbandDataPackerUtils and writes
 * them to the band through BtManager's connection service. Nearly every public command goes
 * through one of four private senders. Each sender checks the same gates in the same order: the
 * link is connected, the interactive state is IDLE, and the data is not null. It then writes the
 * bytes and returns SUCCESSFUL, which means only that the bytes were handed to the connection
 * service, not what the band answered. The list form of setWeather is the exception: it uses
 * sendMultiPacket, which posts its packets 100 ms apart on a Handler and tracks progress in the
 * two static fields.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.os.Handler;

import java.util.List;
import java.util.UUID;

import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.WristbandFindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.name.WristbandName;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeatherV2;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataPackerUtils;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandInteractiveStateEnum;
import lib.tjd.tjd_sdk_lib.manager.command.CommandSendResult;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_utils_lib.debug.BtDataDebugHelper;
import lib.tjd.tjd_utils_lib.debug.BtDebugCallback;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 手环指令发送管理器
 */
public final class WristbandCommandManager {

    /**
     * True from the moment sendMultiPacket starts a batch until the task for its last packet has
     * run. While it is true, any further sendMultiPacket call returns at once without sending, so
     * only one batch is in flight at a time.
     */
    static boolean multiPacketSending;
    /**
     * Position in the current multi-packet list of the next packet to send; it is set to 0 when a
     * batch starts and again when it finishes.
     */
    static int multiPacketIndex;

    /**
     * 鉴权
     */
    public static CommandSendResult authBindDevice() {
        // Authentication goes through the same gate as every other command, so it fails with
        // PLS_WAIT if the band is not IDLE.
        return sendWithResponse(WristbandDataPackerUtils.authBindDevice());
    }

    /**
     * 发送指令-带返回
     */
    private static CommandSendResult sendWithResponse(final byte[] byteData) {
        // The checks run in a fixed order: connection, then interactive state, then null data. A
        // null command on a disconnected band therefore reports NOT_CONNECTED, not NOT_FOUND.
        BtManager btManager = BtManager.getInstance();
        BtLogManager.logBle("准备发送数据:" + BtUtil.byte2HexStr(byteData));
        //是否已经连接
        if (!btManager.isBtConnected()) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }
        WristbandInteractiveStateEnum state = btManager.getWristbandInteractiveStateEnum();
        BtLogManager.log("当前交互状态:" + state);
        //正在交互
        if (state != WristbandInteractiveStateEnum.IDLE) {
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }
        //数据为空
        if (byteData == null) {
            return CommandSendResult.NOT_FOUND;
        }
        // A registered debug callback sees the exact bytes before they are written; if none is
        // set, the send goes ahead without it.
        BtDebugCallback btDebugCallback = BtDataDebugHelper.getInstance().getBtDebugCallback();
        if (btDebugCallback != null) {
            btDebugCallback.onSend(byteData);
        }
        //发送数据
        btManager.getBaseConnService().sendByByte(byteData);
        // The result comes back right after the write is handed off; any reply from the band is
        // not part of this return value.
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * 发送指令-无返回
     */
    private static CommandSendResult sendWithoutResponse(final byte[] byteData) {
        // Applies the same gate and debug hook as sendWithResponse; the only difference is that
        // the write goes through sendByByteNoResponse.
        BtManager btManager = BtManager.getInstance();
        BtLogManager.logBle("准备发送数据:" + BtUtil.byte2HexStr(byteData));
        //是否已经连接
        if (!btManager.isBtConnected()) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }
        WristbandInteractiveStateEnum state = btManager.getWristbandInteractiveStateEnum();
        BtLogManager.log("当前交互状态:" + state);
        //正在交互
        if (state != WristbandInteractiveStateEnum.IDLE) {
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }
        //数据为空
        if (byteData == null) {
            return CommandSendResult.NOT_FOUND;
        }
        BtDebugCallback btDebugCallback = BtDataDebugHelper.getInstance().getBtDebugCallback();
        if (btDebugCallback != null) {
            btDebugCallback.onSend(byteData);
        }
        //发送数据
        btManager.getBaseConnService().sendByByteNoResponse(byteData);
        // As with the response variant, SUCCESSFUL only means the bytes were passed to the
        // no-response write.
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * 相机设置
     */
    public static CommandSendResult cameraOption(int option) {
        return sendWithResponse(WristbandDataPackerUtils.cameraOption(option));
    }

    /**
     * 查找设备
     */
    public static CommandSendResult findDevice() {
        return sendWithResponse(WristbandDataPackerUtils.getFindDevice());
    }

    /**
     * 查询电量
     */
    public static CommandSendResult getBattery() {
        return sendWithResponse(WristbandDataPackerUtils.getBattery());
    }

    /**
     * 查询设备闹钟
     */
    public static CommandSendResult getDeviceClock() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceClock());
    }

    /**
     * 查询设备日期和时间
     */
    public static CommandSendResult getDeviceDateTime() {

        return sendWithResponse(WristbandDataPackerUtils.getDeviceDateTime());
    }

    /**
     * 查询喝水提醒
     */
    public static CommandSendResult getDeviceDrinkWater() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceDrinkWater());
    }

    /**
     * 查询功能
     */
    public static CommandSendResult getDeviceFunction() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceFunction());
    }

    /**
     * 查询基础信息
     */
    public static CommandSendResult getDeviceInfo() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceInfo());
    }

    /**
     * 查询久坐提醒
     */
    public static CommandSendResult getDeviceLongSit() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceLongSit());
    }

    /**
     * 查询屏幕参数
     */
    public static CommandSendResult getDeviceScreenPara() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceScreenPara());
    }

    /**
     * 查询某天的睡眠详情
     */
    public static CommandSendResult getDeviceSleepDetail(WristbandDay day) {
        // The chosen day is encoded into the request by the packer. The sleep detail itself comes
        // back later as a separate packet, not in this result.
        return sendWithResponse(WristbandDataPackerUtils.getSleepDetail(day));
    }

    /**
     * 查询某天的睡眠总数据
     */
    public static CommandSendResult getDeviceSleepTotal(WristbandDay day) {
        return sendWithResponse(WristbandDataPackerUtils.getSleepTotal(day));
    }

    /**
     * 查询某天的计步详情
     */
    public static CommandSendResult getDeviceStepDetail(WristbandDay day) {

        return sendWithResponse(WristbandDataPackerUtils.getStepDetail(day));
    }

    /**
     * 查询某天的计步总量
     */
    public static CommandSendResult getDeviceStepTotal(WristbandDay day) {
        return sendWithResponse(WristbandDataPackerUtils.getStepTotal(day));
    }

    /**
     * 查询设备界面设置
     */
    public static CommandSendResult getDeviceUI() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceUI());
    }

    /**
     * 查询设备单位和时间格式
     */
    public static CommandSendResult getDeviceUnitAndTimeFormat() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceUnitAndTimeFormat());
    }

    /**
     * 查询个人信息
     */
    public static CommandSendResult getDeviceUserInfo() {
        return sendWithResponse(WristbandDataPackerUtils.getDeviceUserInfo());
    }

    /**
     * 查询心率监测设置
     */
    public static CommandSendResult getHrMonitor() {
        return sendWithResponse(WristbandDataPackerUtils.getHrMonitor());
    }

    /**
     * 查询表盘布局
     */
    public static CommandSendResult getLayoutPara() {
        return sendWithResponse(WristbandDataPackerUtils.getLayoutPara());
    }

    /**
     * 查询mac地址30
     */
    public static CommandSendResult getMac30() {
        return sendWithResponse(WristbandDataPackerUtils.getMac30());
    }

    /**
     * 查询其他功能
     */
    public static CommandSendResult getOtherFunction() {
        return sendWithResponse(WristbandDataPackerUtils.getOtherFunction());
    }

    /**
     * 查询计步目标
     */
    public static CommandSendResult getStepTarget() {
        // The public name differs from the packer method it calls, getDeviceStepTarget; the two
        // are the same request.
        return sendWithResponse(WristbandDataPackerUtils.getDeviceStepTarget());
    }

    /**
     * 修改设备姓名
     */
    public static CommandSendResult modifyDeviceName(WristbandName wristbandName) {
        return sendWithResponse(WristbandDataPackerUtils.modifyDeviceName(wristbandName));
    }

    /**
     * 查找手机应答
     */
    public static CommandSendResult responseFindPhone(WristbandFindPhoneResponse findPhoneResponse) {
        return sendWithResponse(WristbandDataPackerUtils.responseFindPhone(findPhoneResponse));
    }

    /**
     * 发送其他指令。
     *
     * @param byteData 指令内容
     */
    public static CommandSendResult sendOtherCommand(byte[] byteData) {
        // Raw bytes bypass the packer entirely and are sent as given. A null array is rejected
        // with NOT_FOUND, but only after the connection and IDLE checks pass.
        return sendWithResponse(byteData);
    }

    /**
     * 发送其他指令-无返回
     *
     * @param byteData 指令内容
     */
    public static CommandSendResult sendOtherCommandNoResponse(byte[] byteData) {
        // Same as sendOtherCommand, but the write uses the no-response path.
        return sendWithoutResponse(byteData);
    }

    /**
     * 设置联系人推送大小
     */
    public static CommandSendResult setContactPushSize(int size) {
        // The size is passed to the packer unchanged; no range check happens here.
        return sendWithResponse(WristbandDataPackerUtils.setContactPushSize(size));
    }

    /**
     * 设置设备闹钟
     */
    public static CommandSendResult setDeviceClock(WristbandAlarmClock wristbandAlarmClock) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceClock(wristbandAlarmClock));
    }

    /**
     * 设置设备日期和时间
     */
    public static CommandSendResult setDeviceDateTime(WristbandDateTime wristbandDateTime) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceDateTime(wristbandDateTime));
    }

    /**
     * 设置喝水提醒
     */
    public static CommandSendResult setDeviceDrinkWater(WristbandDrinkWater wristbandDrinkWater) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceDrinkWater(wristbandDrinkWater));
    }

    /**
     * 设置功能
     */
    public static CommandSendResult setDeviceFunction(WristbandFuncState wristbandDeviceFunctionState) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceFunction(wristbandDeviceFunctionState));
    }

    /**
     * 设置语言
     */
    public static CommandSendResult setDeviceLang(WristbandLang wristbandLang) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceLang(wristbandLang));
    }

    /**
     * 设置久坐提醒
     */
    public static CommandSendResult setDeviceLongSit(WristbandLongSit wristbandLongSit) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceLongSit(wristbandLongSit));
    }

    /**
     * 设置设备单位和时间格式
     */
    public static CommandSendResult setDeviceUnitAndTimeFormat(WristbandStandardInfo wristbandStandardInfo) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceUnitAndTimeFormat(wristbandStandardInfo));
    }

    /**
     * 设置个人信息
     */
    public static CommandSendResult setDeviceUserInfo(WristbandUserInfo wristbandUserInfo) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceUserInfo(wristbandUserInfo));
    }

    /**
     * 设置表盘推送大小
     */
    public static CommandSendResult setDialPushSize(int size) {
        return sendWithResponse(WristbandDataPackerUtils.setDialPushSize(size));
    }

    /**
     * 设置心率监测
     */
    public static CommandSendResult setHrMonitor(WristbandHrMonitor wristbandHrMonitor) {
        return sendWithResponse(WristbandDataPackerUtils.setHrMonitor(wristbandHrMonitor));
    }

    /**
     * 设置表盘布局
     */
    public static CommandSendResult setLayoutPara(WristbandLayoutPara layoutPara) {
        return sendWithResponse(WristbandDataPackerUtils.setLayoutPara(layoutPara));
    }

    /**
     * 设置计步目标
     */
    public static CommandSendResult setStepTarget(WristbandStepTarget wristbandStepTarget) {
        return sendWithResponse(WristbandDataPackerUtils.setDeviceStepTarget(wristbandStepTarget));
    }

    /**
     * 设置壁纸推送大小
     */
    public static CommandSendResult setWallpaperPushSize(int size) {
        return sendWithResponse(WristbandDataPackerUtils.setWallpaperPushSize(size));
    }

    /**
     * 设置天气
     */
    public static CommandSendResult setWeather(WristbandWeather wristbandWeather) {
        // This overload sends a single packet through the normal gate. The List overload further
        // down uses the timed multi-packet path instead.
        return sendWithResponse(WristbandDataPackerUtils.setWeather(wristbandWeather));
    }

    /**
     * 开始测量
     */
    public static CommandSendResult startMeasure(WristbandMeasureType wristbandMeasureType) {
        return sendWithResponse(WristbandDataPackerUtils.startMeasure(wristbandMeasureType));
    }

    /**
     * 同步测量历史
     *
     * @param wristbandMeasureType 测量类型
     */
    public static CommandSendResult syncMeasureHistory(WristbandMeasureType wristbandMeasureType) {
        return sendWithResponse(WristbandDataPackerUtils.syncMeasureHistory(wristbandMeasureType));
    }

    /**
     * 同步消息数量
     */
    public static CommandSendResult syncNotifyMsgCount(final WristbandMessage wristbandMessage) {
        return sendWithResponse(WristbandDataPackerUtils.syncNotifyMsgCount(wristbandMessage));
    }

    /**
     * 发送天气（v2）
     */
    public static CommandSendResult setWeather(List<WristbandWeatherV2> data) {
        // Unlike the other commands, this one returns null in every case. Each packet is gated one
        // by one inside the timed task, and those per-packet results are dropped.
        return sendMultiPacket(WristbandDataPackerUtils.setWeather(data));
    }

    /**
     * 间隔100毫秒发送多包数据
     *
     * @param packets 多包数据
     */
    private static CommandSendResult sendMultiPacket(final List<byte[]> packets) {
        BtManager btManager = BtManager.getInstance();
        // All packets are logged before the busy check, so they appear in the log even when the
        // call is rejected.
        for (final byte[] bytes : packets) {
            BtLogManager.log("即将要发送的多包数据:" + BtUtil.byte2HexStr(bytes));
        }
        // A call made while a batch is running loses its packets; they are neither queued nor
        // merged into the current batch.
        if (multiPacketSending) {
            return null;
        }
        multiPacketSending = true;
        multiPacketIndex = 0;
        // The no-argument Handler binds to the calling thread's Looper. This method must therefore
        // be called on a thread that has one, and every packet is sent on that thread.
        final Handler handler = new Handler();
        // The size is captured once; the task compares multiPacketIndex against it to decide
        // whether to post itself again.
        final int size = packets.size();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Each packet goes through the full gate. If the band is busy or disconnected at
                // that moment, that packet is not written, yet the index still advances to the
                // next one.
                sendWithResponse(packets.get(multiPacketIndex));
                multiPacketIndex++;
                // Example with 3 packets: they are sent at about 100, 200 and 300 ms. After the
                // third, the index becomes 3, which is at least the size, so the batch ends and
                // the flag clears.
                if (multiPacketIndex >= size) {
                    multiPacketSending = false;
                    // Clears anything still pending on this Handler; this task is the only thing
                    // posted to it.
                    handler.removeCallbacksAndMessages(null);
                    multiPacketIndex = 0;
                } else {
                    // The task posts itself again, so there is always exactly one pending send
                    // until the list runs out.
                    handler.postDelayed(this, 100);
                }
            }
        };
        // Even the first packet waits 100 ms, so a batch of n packets takes about n times 100 ms
        // to finish.
        handler.postDelayed(task, 100);
        // The caller gets null right away, before any packet has been sent.
        return null;
    }

    /**
     * 发送其他设备指令。（自行指定 后面要处理的uuid）
     */
    public static CommandSendResult sendOtherCommand(UUID serviceUUID, UUID characteristicUUID, byte[] byteData) {
        // The bytes are written to the given service and characteristic rather than the default
        // command channel.
        return sendUuidWithResponse(serviceUUID, characteristicUUID, byteData);
    }

    /**
     * 发送其他设备指令-无返回。（自行指定 后面要处理的uuid）
     */
    public static CommandSendResult sendOtherCommandNoResponse(UUID serviceUUID, UUID characteristicUUID, byte[] byteData) {
        return sendUuidWithoutResponse(serviceUUID, characteristicUUID, byteData);
    }

    /**
     * 发送设备指令。（自行指定 后面要处理的uuid）。
     *
     * @param serviceUUID        服务uuid
     * @param characteristicUUID 特征uuid
     * @param byteData           指令内容
     */
    public static CommandSendResult sendOtherCommand(UUID serviceUUID, UUID characteristicUUID, String byteData) {
        // String.getBytes() encodes with the platform default charset, so the bytes on the wire
        // depend on that charset.
        return sendUuidWithResponse(serviceUUID, characteristicUUID, byteData.getBytes());
    }

    /**
     * 发送设备指令-无返回 。（自行指定 后面要处理的uuid）
     *
     * @param serviceUUID        服务uuid
     * @param characteristicUUID 特征uuid
     * @param byteData           指令内容
     */
    public static CommandSendResult sendOtherCommandNoResponse(UUID serviceUUID, UUID characteristicUUID, String byteData) {
        return sendUuidWithoutResponse(serviceUUID, characteristicUUID, byteData.getBytes());
    }

    /**
     * 发送uuid数据指令-无返回
     */
    private static CommandSendResult sendUuidWithoutResponse(UUID serviceUUID, UUID characteristicUUID, byte[] byteData) {
        // Uses the same connection, IDLE and null gate as the other senders, but unlike
        // sendWithResponse it does not call the debug callback.
        BtManager btManager = BtManager.getInstance();
        BtLogManager.logBle("即将要发送的数据:" + BtUtil.byte2HexStr(byteData));
        //是否已经连接
        if (!btManager.isBtConnected()) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }
        WristbandInteractiveStateEnum state = btManager.getWristbandInteractiveStateEnum();
        BtLogManager.log("当前交互状态:" + state);
        //正在交互
        if (state != WristbandInteractiveStateEnum.IDLE) {
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }
        //数据为空
        if (byteData == null) {
            return CommandSendResult.NOT_FOUND;
        }
        //发送数据
        BtManager.getInstance().getBaseConnService().sendByByteNoResponse(serviceUUID, characteristicUUID, byteData);
        // SUCCESSFUL means only that the UUID-targeted no-response write was handed to the
        // connection service.
        return CommandSendResult.SUCCESSFUL;
    }

    /**
     * 发送uuid数据指令-带返回
     */
    private static CommandSendResult sendUuidWithResponse(UUID serviceUUID, UUID characteristicUUID, byte[] byteData) {
        // Mirrors sendUuidWithoutResponse except that it writes with sendByByte. The debug
        // callback is not called here either.
        BtManager btManager = BtManager.getInstance();
        BtLogManager.logBle("即将要发送的数据:" + BtUtil.byte2HexStr(byteData));
        //是否已经连接
        if (!btManager.isBtConnected()) {
            BtLogManager.log("未连接");
            return CommandSendResult.NOT_CONNECTED;
        }
        WristbandInteractiveStateEnum state = btManager.getWristbandInteractiveStateEnum();
        BtLogManager.log("当前交互状态:" + state);
        //正在交互
        if (state != WristbandInteractiveStateEnum.IDLE) {
            BtLogManager.log("正在交互，请等待");
            return CommandSendResult.PLS_WAIT;
        }
        //数据为空
        if (byteData == null) {
            return CommandSendResult.NOT_FOUND;
        }
        //发送数据
        BtManager.getInstance().getBaseConnService().sendByByte(serviceUUID, characteristicUUID, byteData);
        return CommandSendResult.SUCCESSFUL;
    }

}
