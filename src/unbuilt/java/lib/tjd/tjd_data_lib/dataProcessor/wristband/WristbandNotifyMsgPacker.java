/*
 * Turns a wristband notification into the byte frames the device receives, and builds a short
 * command that selects which push type is counted. The public packMsgContent overloads only choose
 * a frame cap (4 by default, 8 for JieLi platform devices) and pass it to packContentChunks.
 * packContentChunks encodes the text as UTF-8, cuts it to the cap and splits it across frames.
 * getMsgType supplies the numeric code that every packing method uses: codes 1 to 4 become a
 * single bit in the frame's type byte, and higher codes share 0x10 plus a subtype byte.
 * createFrame writes each frame's header over 0x2E fill, and the last byte of each frame holds a
 * CRC-8.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessageType;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 手环消息推送打包器
 */

public class WristbandNotifyMsgPacker implements BaseWristbandPacker<WristbandMessage>{

    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach the
     * packer.
     */
    private static WristbandNotifyMsgPacker instance = new WristbandNotifyMsgPacker();
    private WristbandNotifyMsgPacker(){}
    public static WristbandNotifyMsgPacker getInstance(){
        return instance;
    }

    @Override
    public byte[] packWriteData(WristbandMessage wristbandMessage) {
        return null;
    }

    /**
     * Maps a message type to its protocol code, 1 to 20. Any type not listed gives -1, and callers
     * treat that like the low codes because -1 <= 4. A null argument throws NullPointerException
     * from the switch.
     */
    public static int getMsgType(WristbandMessageType wristbandMessageType){
        switch (wristbandMessageType){
            case MsgTypeCall:
                return 1;
            case MsgTypeSMS:
                return 2;
            case MsgTypeQQ:
                return 3;
            case MsgTypeWechat:
                return 4;
            case MsgTypeFacebook:
                return 5;
            case MsgTypeTwitter:
                return 6;
            case MsgTypeLinkin:
                return 7;
            case MsgTypeWhatsApp:
                return 8;
            case MsgTypeLine:
                return 9;
            case MsgTypeKakaoTalk:
                return 10;
            case MsgTypeFacebookMessenger:
                return 11;
            case MsgTypeInstagram:
                return 12;
            case MsgTypeWhatsAppBusiness:
                return 13;
            case MsgTypeViber:
                return 14;
            case MsgTypeTelegram:
                return 15;
            case MsgTypeSnapchat:
                return 16;
            case MsgTypeZalo:
                return 17;
            case MsgTypeOutlook:
                return 18;
            case MsgTypeSinaWeibo:
                return 19;
            case MsgTypeVK:
                return 20;

        }
        return -1;
    }

    /**
     * 分包
     */
    private List<byte[]> packContentChunks(WristbandMessage wristbandMessage, int maxPackLength) {

        List<byte[]> resultList = new ArrayList<>();

        String message = wristbandMessage.getMessageContent();
        try {
            // A null content throws NullPointerException here. The UTF-8 byte count, not the
            // character count, drives all splitting, so a Chinese character usually takes three
            // bytes.
            byte[] bytes = message.getBytes("utf-8");
            int length = bytes.length;
            BtLogManager.log("推送消息的总字节长度 = " + length);

            final int packSize = 20;

            // The cap is maxPackLength times 20 raw bytes, so 4 gives 80 bytes. Each frame carries
            // only 13 or 12 content bytes, so 80 bytes become 7 frames in either branch (80/13 and
            // 80/12 both round up to 7).
            int maxLength = maxPackLength * packSize;// 超出的部分截掉
            boolean truncated = length > maxLength;
            if (length > maxLength) {
                length = maxLength;
            }
            // Keeps only the first length bytes, so later copies never index past the cap.
            byte[] oldBytes = new byte[length];
            System.arraycopy(bytes, 0, oldBytes, 0, oldBytes.length);
            bytes = oldBytes;
            BtLogManager.log("最大能推送消息的总字节长度:" + length);

            int msgType = getMsgType(wristbandMessage.getWristbandMessageType());

            // Codes 1 to 4 (and -1) use a 7-byte overhead: six header bytes before the content and
            // the CRC after it. That leaves 13 content bytes in a 20-byte frame.
            if (msgType <= 4) {
                int packetSize = 7;
                int factSize = packSize - packetSize;

                // Ceiling division: 30 bytes split into 13, 13 and 4, so packCount is 3 and the
                // frames are 20, 20 and 11 bytes long.
                int packCount = length / factSize;
                if (length % factSize != 0) {
                    packCount += 1;
                }

                BtLogManager.log("packCount = " + packCount + ",maxPackLength = " + maxPackLength);

                BtLogManager.log("packCount = " + packCount + ",maxPackLength = " + maxPackLength);
                for (int i = 0; i < packCount; i++) {
                    int startIndex = i * factSize;
                    int currentLength = length - startIndex;
                    BtLogManager.log("第" + (i) + "次后剩余length：" + currentLength);
                    // Only the last frame gets fewer than factSize bytes; every earlier frame is
                    // full.
                    if (currentLength >= factSize) {
                        currentLength = factSize;
                    }
                    // The frame is sized before the truncation trim below, so shortening
                    // currentLength leaves trailing fill in the frame rather than making it
                    // smaller.
                    byte[] newBytes = createFrame(msgType, packetSize + currentLength);
                    // 总包数
                    newBytes[4] = (byte) packCount;
                    // 当前次数
                    newBytes[5] = (byte) (i + 1);

                    if (i == packCount - 1) {
                        // When the text was cut to the cap, the last frame copies three fewer
                        // content bytes. Its final three content positions keep the 0x2E fill from
                        // createFrame.
                        if (truncated && currentLength > 3) { // 内容被截断
                            currentLength -= 3;
                        }
                    }
                    System.arraycopy(bytes, startIndex, newBytes, 6, currentLength);
                    // crc
                    byte crc = WristbandCRCUtil.getCrc8(newBytes);
                    newBytes[newBytes.length - 1] = crc;
                    resultList.add(newBytes);
                }
            } else {
                // Codes above 4 need a subtype byte at index 6, so the overhead is 8 and each
                // frame carries 12 content bytes. For example, 30 bytes give frames of 20, 20 and
                // 14 bytes.
                int packetSize2 = 8;
                int factSize2 = packSize - packetSize2;

                int packCount = length / factSize2;
                if (length % factSize2 != 0) {
                    packCount += 1;
                }
                BtLogManager.log("packCount = " + packCount + ",maxPackLength = " + maxPackLength);

                for (int i = 0; i < packCount; i++) {
                    int startIndex = i * factSize2;
                    int currentLength = length - startIndex;
                    BtLogManager.log("第" + (i) + "次后剩余length：" + currentLength);
                    if (currentLength >= factSize2) {
                        currentLength = factSize2;
                    }

                    byte[] newBytes = createFrame(msgType, packetSize2 + currentLength);
                    // 总包数
                    newBytes[4] = (byte) packCount;
                    // 当前次数
                    newBytes[5] = (byte) (i + 1);

                    // The subtype is the code minus 4: WhatsApp, code 8, becomes 4. Byte 3 already
                    // holds the shared 0x10 from createFrame.
                    newBytes[6] = (byte) (msgType - 4);
                    if (i == packCount - 1) {
                        if (truncated && currentLength > 3) { // 内容被截断
                            currentLength -= 3;
                        }
                    }
                    System.arraycopy(bytes, startIndex, newBytes, 7, currentLength);
                    // crc
                    byte crc = WristbandCRCUtil.getCrc8(newBytes);
                    newBytes[newBytes.length - 1] = crc;
                    resultList.add(newBytes);
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Java platforms always support UTF-8, so this path is not expected. If it is taken,
            // getBytes has thrown before any frame was built, and an empty list is returned.
            e.printStackTrace();
        }

        // Frame sizes are summed only for the log; the list is returned unchanged.
        int totalLength = 0;
        for (byte[] bytes : resultList) {
            totalLength += bytes.length;
            BtLogManager.log("bytes = " + BtUtil.debug(bytes));
        }

        BtLogManager.log("totalLength = " + totalLength);

        return resultList;
    }

    /**
     * Without device information the cap is 4, which means at most 80 content bytes.
     */
    public List<byte[]> packMsgContent(WristbandMessage wristbandMessage){
        // 默认情况下，只支持4包
        return packMsgContent(wristbandMessage, 4);
    }

    public List<byte[]> packMsgContent(WristbandMessage wristbandMessage, int maxPackLength){
        return packContentChunks(wristbandMessage, maxPackLength);
    }

    public List<byte[]> packMsgContent(WristbandMessage wristbandMessage, WristbandInfo wristbandInfo) {
        // A null info, or any platform other than JieLi, keeps the cap at 4. JieLi raises it to 8,
        // which means 160 content bytes.
        int maxPackLength = 4;
        if (wristbandInfo != null){
            WristbandPlatformEnum wristbandPlatformEnum = wristbandInfo.getWristbandPlatformEnum();

            if (WristbandPlatformEnum.JieLi == wristbandPlatformEnum){
                BtLogManager.log("杰理设备，推送8包");
                maxPackLength = 8;
            }
        }
        return packContentChunks(wristbandMessage, maxPackLength);
    }

    /**
     * 创建长度为length的推送帧，先填充0x2E，再写入前4个字节的头部
     */
    private static byte[] createFrame(int pushType, int length) {

        // Every byte starts as 0x2E, so any slot not overwritten by header, content or CRC keeps
        // that value.
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) { // 先默认填充0x2E
            bytes[i] = 0x2E;
        }

        // 前2个字节是 AB 加长度
        bytes[0] = (byte) 0xAB;
        // The length byte is the full frame size, header and CRC included. Frames here are at most
        // 20 bytes, so the cast does not wrap.
        bytes[1] = (byte) length;
        bytes[2] = 0x17; // 代表是推送消息
        // Codes 1 to 4 become the flags 0x01, 0x02, 0x04 and 0x08. A code of -1 gives 2^-2 = 0.25,
        // which casts to 0. All higher codes share 0x10.
        if (pushType <= 4) {
            bytes[3] = (byte) (Math.pow(2, pushType - 1));
        } else {
            bytes[3] = 0x10;
        }
        return bytes;
    }

    /**
     * 用命令的方式设置为选择的推送
     */
    public byte[] packMsgCount(WristbandMessage wristbandMessage){
        // Builds the bare count payload, with no header or CRC. Codes up to 4 give two bytes
        // {flag, 0x01}; higher codes give three bytes {0x10, 0x01, code-4}, so WhatsApp (code 8)
        // gives {0x10, 0x01, 0x04}.
        int msgType = getMsgType(wristbandMessage.getWristbandMessageType());
        byte[] bytes;
        if (msgType <= 4){
            bytes = new byte[2];
            bytes[0] = (byte) (Math.pow(2,msgType - 1));
        }else {
            bytes = new byte[3];
            bytes[0] = 0x10;
            bytes[2] = (byte) (msgType - 4);
        }

        bytes[1] = 0x01; // 计入统计
        return bytes;
    }

}
