/*
 * Splits a QR code's text into frames for the wristband. packQrCodeContent checks the input, turns
 * the text into bytes and gets a type code from toTypeCode. It then emits full 20-byte frames of
 * 14 content bytes each, followed by one final frame sized to the bytes that remain. Every frame
 * starts with a six-byte header: 0xAB, the frame length, 0x50, the type code, the total frame
 * count and the 1-based frame index. No checksum is appended.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.qrCode.WristbandQrCode;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

public class WristbandQrCodePacker implements BaseWristbandPacker<WristbandQrCode>{

    private static WristbandQrCodePacker instance = new WristbandQrCodePacker();
    private WristbandQrCodePacker(){}
    public static WristbandQrCodePacker getInstance(){
        return instance;
    }

    @Override
    public byte[] packWriteData(WristbandQrCode wristbandQrCode) {
        return null;
    }

    /**
     * Content bytes per frame, used only to count frames. The splitting code uses its own
     * effectiveLength of the same value, so the two must change together.
     */
    private final static int contentLength = 14;

    /**
     * Returns the protocol code, 0 to 0x0C, for each listed QR kind, and -1 for null or any other
     * kind.
     */
    private int toTypeCode(WristbandQrCodeEnum wristbandQrCodeEnum) {
        if (wristbandQrCodeEnum == null) {
            return -1;
        }

        switch (wristbandQrCodeEnum) {
            case WECHAT_RECEIVING_CODE: { // 微信收款码
                return 0;
            }
            case WECHAT_BUSINESS_CARD: { // 微信名片
                return 1;
            }
            case ALIPAY_RECEIVING_CODE: { // 支付宝收款码
                return 2;
            }
            case ALIPAY_BUSINESS_CARD: { // 支付宝名片
                return 3;
            }
            case FACEBOOK_CARD: { // facebook名片
                return 0x04;
            }
            case INSTAGRAM_CARD: { //instagram 名片
                return 0x05;
            }
            case LINE_CARD: { // line名片
                return 0x06;
            }
            case TIKTOK_CARD: { // TIKTOK名片
                return 0x07;
            }
            case TWITTER_CARD: { // twitter 名片
                return 0x08;
            }
            case WHATSAPP_CARD: { // whatsapp 名片
                return 0x09;
            }
            case PAYPAL_CARD: { // PayPal名片
                return 0x0A;
            }
            case QQ_RECEIVING_CODE: { // QQ收款码:
                return 0x0B;
            }
            case QQ_BUSINESS_CARD: { // QQ名片
                return 0x0C;
            }
            default: {
                return -1;
            }
        }
    }

    public List<byte[]> packQrCodeContent(WristbandQrCode wristbandQrCode){
        // A null object, a null type or empty text returns null rather than an empty list, so
        // callers must check for null.
        if (wristbandQrCode == null) {
            return null;
        }

        // 先判断二维码类型
        WristbandQrCodeEnum wristbandQrCodeEnum = wristbandQrCode.getWristbandQrCodeEnum();
        if (wristbandQrCodeEnum == null){
            return null;
        }

        String qrCodeText = wristbandQrCode.getContent();
        if (TextUtils.isEmpty(qrCodeText)){
            return null;
        }

        // getBytes() uses the platform default charset, so the byte count, and with it the frame
        // count, can differ from the character count logged below.
        byte[] bytes = qrCodeText.getBytes();

        BtLogManager.log("二维码数据是:" + BtUtil.byte2HexStr(bytes));

        BtLogManager.log("qrCodeText = " + qrCodeText.length() + ",bytes = " + bytes.length);


        /* 内容，AB XX XX XX XX XX 这六个为固定头部数据
         * 1、先判断二维码的数据长度，根据二维码的长度来进行分包
         * 2、根据总包数和自己所在包的位置来计算出发送命令的次数 */
        List<byte[]> resultBytesList = new ArrayList<>();


        // 数据的总长度
        int length = bytes.length;


        // 总共发送的次数
        int total = bytes.length / contentLength;
        // Ceiling division: 30 bytes give a total of 3, and 28 bytes give a total of 2.
        if (bytes.length % contentLength != 0) { // 无法整除，包数+1
            total = bytes.length / contentLength + 1;
        }
        // 构建的二维码二维码的分包下标，从1开始计数
        int index = 1;

        // 根据参数的不同，协议上需要的参数也不同
        int typeCode = toTypeCode(wristbandQrCode.getWristbandQrCodeEnum());
        // An unknown type is only logged. Packing continues, and -1 is written as 0xFF in every
        // header.
        if (typeCode == -1){// 二维码类型未选择！！！
            BtLogManager.log("二维码类型未选择！！！");
        }

        // 头部以外的数据长度  6个字节是头部数据，加起来就是20个字节/包
        int effectiveLength = 14;
        // 最后一包的有效数据长度
        int lastLength = 0;

        // 分包的逻辑是：
        for (int i = 0; i < total - 1; i++) {

            // Every frame but the last is exactly 20 bytes: six header bytes plus 14 content
            // bytes. With a total of 1 this loop does not run.
            byte[] triBytes = new byte[20];

            // 填充头部
            triBytes[0] = (byte) 0xAB; // 二维码为AB 50
            triBytes[1] = (byte) 20;
            triBytes[2] = (byte) 0x50;
            triBytes[3] = (byte) typeCode;
            triBytes[4] = (byte) total;
            // index counts from 1 and reaches total - 1 after the loop; the last frame writes
            // total directly.
            triBytes[5] = (byte) (index++);

            // 填充数据
            int startIndex = effectiveLength * i;
            System.arraycopy(bytes, startIndex, triBytes, 6, effectiveLength);

            resultBytesList.add(triBytes);
        }

        // 组装最后一包，最后一包的长度需要根据实际数据来
        int startIndex = effectiveLength * (total - 1);
        // For non-empty text, startIndex is always below the byte count, so lastLength is 1 to 14.
        // Thus 30 bytes give 2, and 28 bytes give 14, which makes a full 20-byte last frame.
        lastLength = (length - startIndex);
        if (lastLength > 0){
            // The last frame is sized to its content: 2 content bytes make an 8-byte frame, and
            // byte 1 records that size.
            byte[] lastBytes = new byte[lastLength + 6];

            // 填充头部
            lastBytes[0] = (byte) 0xAB; // 二维码为AB 50
            lastBytes[1] = (byte) lastBytes.length;
            lastBytes[2] = (byte) 0x50;
            lastBytes[3] = (byte) typeCode;
            lastBytes[4] = (byte) total;
            lastBytes[5] = (byte) total;

            // 填充数据
            System.arraycopy(bytes, startIndex, lastBytes, 6, lastLength);

            resultBytesList.add(lastBytes);
        }

        return resultBytesList;

    }
}
