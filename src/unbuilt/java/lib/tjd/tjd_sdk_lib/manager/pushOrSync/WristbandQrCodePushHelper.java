/*
 * Pushes a QR code to the wristband. pushQrCode packs the code into byte packets, checks that its
 * content matches the selected QR type, stores the packets and callback, and sends the first
 * packet. Each later call to next sends one more packet and reports progress, and the call after
 * the last packet reports success and resets the list and index. All state lives in the singleton,
 * and while a push runs new requests are dropped without a callback. Only the first packet is sent
 * from pushQrCode, so the rest depend on outside calls to next.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.qrCode.WristbandQrCode;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandQrCodePacker;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandQrCodePushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class WristbandQrCodePushHelper {
    private static WristbandQrCodePushHelper instance = new WristbandQrCodePushHelper();
    private boolean pushing = false;
    private int totalPackets = 0;
    private int packetIndex = 0;
    private List<byte[]> packets = new ArrayList<>();
    /**
     * Replaced on each accepted push and kept after success.
     */
    public WristbandQrCodePushCallback callback;

    private WristbandQrCodePushHelper() {

    }

    /**
     * Returns true only when the selected enum value has its expected content prefix, plus a
     * required query fragment for some types. The first two checks compare case-sensitively, and
     * the rest lower-case the content before comparing prefixes. The contains checks run on the
     * original text, so they stay case-sensitive. Content must be non-null, since it is
     * dereferenced directly.
     */
    private boolean matchesContentType(WristbandQrCode w) {
        String content = w.getContent();
        //微信收款码
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WECHAT_RECEIVING_CODE
                &&
                content.startsWith("wxp://")) {
            return true;
        }

        //微信个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WECHAT_BUSINESS_CARD
                &&
                content.startsWith("https://u.wechat.com")) {
            return true;
        }

        //支付宝收款码
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE
                &&
                content.toLowerCase().startsWith("https://qr.alipay.com/fkx") && content.contains("?t=")) {
            return true;
        }

        //支付宝个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.ALIPAY_BUSINESS_CARD
                &&
                content.toLowerCase().startsWith("https://qr.alipay.com/")) {
            return true;
        }

        //FB个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.FACEBOOK_CARD
                &&
                content.toLowerCase().startsWith("fb://profile?id=")) {
            return true;
        }

        //Ins个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.INSTAGRAM_CARD
                &&
                content.toLowerCase().startsWith("https://www.instagram.com/") && content.contains("utm_source=qr")) {
            return true;
        }

        //LINE个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.LINE_CARD
                &&
                content.toLowerCase().startsWith("https://line.me/ti/p/")) {
            return true;
        }

        //TIKTOK个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.TIKTOK_CARD
                &&
                content.toLowerCase().startsWith("https://vm.tiktok.com/")) {
            return true;
        }

        //Twitter个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.TWITTER_CARD
                &&
                content.toLowerCase().startsWith("https://twitter.com/")) {
            return true;
        }


        //WhatsApp个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WHATSAPP_CARD
                &&
                content.toLowerCase().startsWith("https://wa.me/message/") && content.contains("src=qr")) {
            return true;
        }

        //Paypal个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.PAYPAL_CARD
                &&
                content.toLowerCase().startsWith("https://www.paypal.me/")) {
            return true;
        }

        //QQ收款码
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.QQ_RECEIVING_CODE
                &&
                content.toLowerCase().startsWith("https://i.qianbao.qq.com/wallet/sqrcode.htm")) {
            return true;
        }


        //QQ个人名片
        if (w.getWristbandQrCodeEnum() == WristbandQrCodeEnum.QQ_BUSINESS_CARD
                &&
                content.toLowerCase().startsWith("https://qm.qq.com/cgi-bin/qm/qr")) {
            return true;
        }

        // Reached for any type without a rule here, or when the content fails its type's rule. For
        // example, a type whose prefix matches but whose required query fragment is missing ends
        // here.
        return false;
    }

    public static WristbandQrCodePushHelper getInstance() {
        return instance;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void next() {

        // An empty packet list clears pushing and reports no callback.
        if (packets == null || packets.size() < 1) {
            BtLogManager.log("没有调用开始");
            setPushing(false);
            return;
        }

        int packetIndex = this.packetIndex;

        BtLogManager.log("开始下一包:" + packetIndex);

        // With 3 packets, the first three calls report progress 1/3, 2/3 and 1.0, and the fourth
        // call lands here and reports success.
        if (packetIndex >= totalPackets) {
            BtLogManager.log("二维码推送完成:");
            setPushing(false);

            if (callback != null) {
                callback.onSuccess();
            }

            packets.clear();
            this.packetIndex = 0;
            this.totalPackets = 0;
        } else {
            byte[] data = packets.get(packetIndex);
            BtManager.getInstance().getBaseConnService().sendByByte(data);
            this.packetIndex++;


            if (callback != null) {
                float progress = this.packetIndex / (totalPackets * 1.0f);
                callback.onProgress(progress);
            }
        }
    }

    public void pushQrCode(WristbandQrCode w, WristbandQrCodePushCallback callback) {

        if (isPushing()) {
            BtLogManager.log("当前正在推送二维码信息，不打断");
            return;
        }

        // Packing runs before the type check. An empty result fails with code 1 and a type
        // mismatch fails with code 2, and both leave any earlier push state untouched.
        List<byte[]> contents = WristbandQrCodePacker.getInstance().packQrCodeContent(w);

        if (contents == null || contents.size() < 1) {
            if (callback != null) {
                callback.onFailure(1, "wristbandQrCode data is null ！！！");
            }
            return;
        }

        if (!matchesContentType(w)) {
            if (callback != null) {
                callback.onFailure(2, "Data type does not match ！！！");
            }
            return;
        }

        // The callback is stored only after both checks pass.
        this.callback = callback;

        packets.clear();
        packets.addAll(contents);

        totalPackets = packets.size();

        packetIndex = 0;

        // pushing is set before the first send, so a pushQrCode arriving during the send is
        // refused.
        setPushing(true);

        next();

    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }
}
