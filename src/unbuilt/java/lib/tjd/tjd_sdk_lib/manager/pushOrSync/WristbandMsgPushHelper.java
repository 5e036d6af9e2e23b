/*
 * Sends a notification message to the wristband as a list of pre-packed byte packets, one packet
 * per call to next. The three pushMsg overloads differ only in what the packer receives (the
 * message alone, device info, or an MTU), and all pass the packets to beginPush. For call-type
 * messages the first packet goes out at once. For other types only a count command is sent, and
 * pushing is set if that send succeeds, so the first next must come from elsewhere. No caller
 * callback is reported.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessageType;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandNotifyMsgPacker;
import lib.tjd.tjd_sdk_lib.manager.command.CommandSendResult;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class WristbandMsgPushHelper {
    private static WristbandMsgPushHelper instance = new WristbandMsgPushHelper();
    private boolean pushing = false;
    private int totalPackets = 0;
    private int packetIndex = 0;
    private List<byte[]> packets = new ArrayList<>();

    private WristbandMsgPushHelper() {

    }

    /**
     * A message arriving while another is pushing is dropped, not queued.
     */
    private void beginPush(WristbandMessage wristbandMessage, List<byte[]> contents) {
        if (isPushing()) {
            BtLogManager.log("当前正在推送消息，不打断");
            return;
        }

        packets.clear();
        // Packets are copied into the helper's own list. addAll rejects a null list, so the packer
        // must return one.
        packets.addAll(contents);

        totalPackets = packets.size();

        packetIndex = 0;


        if (wristbandMessage.getWristbandMessageType() != WristbandMessageType.MsgTypeCall) {
            CommandSendResult result = WristbandCommandManager.syncNotifyMsgCount(wristbandMessage);
            BtLogManager.log("通知消息条数的是:" + result);
            // If the count command fails to send, pushing stays false but the packets remain
            // loaded.
            if (result == CommandSendResult.SUCCESSFUL) {
                setPushing(true);
            }
        } else {
            setPushing(true);
            next();
        }
    }

    public static WristbandMsgPushHelper getInstance() {
        return instance;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void next() {

        if (packets == null || packets.size() < 1) {
            BtLogManager.log("没有调用开始");

            // An empty packet list also clears pushing, so a failed pack cannot leave the helper
            // stuck.
            setPushing(false);
            return;
        }

        int packetIndex = this.packetIndex;

        BtLogManager.log("开始下一包消息内容:" + packetIndex);

        // With 2 packets, the first two calls send packets 0 and 1, and the third call lands here
        // and resets the state.
        if (packetIndex >= totalPackets) {
            BtLogManager.log("消息推送完成:");
            setPushing(false);
            packets.clear();
            this.packetIndex = 0;
            this.totalPackets = 0;
        } else {
            byte[] data = packets.get(packetIndex);
            BtManager.getInstance().getBaseConnService().sendByByte(data);
            this.packetIndex++;
        }
    }


    public void pushMsg(WristbandMessage wristbandMessage) {

        List<byte[]> contents = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage);

        beginPush(wristbandMessage, contents);

    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }

    /**
     * 推送消息
     *
     * @param wristbandMessage 推送的消息内容
     * @param w                手表的数据内容
     */
    public void pushMsg(WristbandMessage wristbandMessage, WristbandInfo w) {
        List<byte[]> contents = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage, w);

        beginPush(wristbandMessage, contents);
    }


    public void pushMsg(WristbandMessage wristbandMessage, int mtu) {
        List<byte[]> contents = WristbandNotifyMsgPacker.getInstance().packMsgContent(wristbandMessage, mtu);

        beginPush(wristbandMessage, contents);
    }
}
