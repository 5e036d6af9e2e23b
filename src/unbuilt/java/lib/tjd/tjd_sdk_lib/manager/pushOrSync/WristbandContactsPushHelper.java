/*
 * Streams a contact list to the wristband as 20-byte packets. startPush encodes the contacts into
 * one delimited byte payload, works out how many 16-byte slices it needs, sends that count to the
 * device and registers dataCallback. When the device replies with a push-size result that allows
 * the push, dataCallback marks pushing and sends the first packet. Each later call to next sends
 * one more slice and reports progress, and the call after the last slice reports success and
 * unregisters. The singleton keeps payload, packetIndex and packetCount between these calls, and
 * only the first next comes from dataCallback, so later packets wait for outside calls to next.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.contacts.WristbandContactsPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandContactsPushCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BaseConnService;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.WristbandContactPushBean;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 联系人推送管理助手
 */
public class WristbandContactsPushHelper {
    /**
     * One eagerly created instance holds all push state, so only one contact push can be tracked
     * at a time.
     */
    private static WristbandContactsPushHelper instance = new WristbandContactsPushHelper();
    private WristbandContactsPushCallback callback;
    /**
     * packetCount is the payload length divided by 16, rounded up, and packetIndex is the next
     * slice to send; next advances it only after a send.
     */
    private int packetCount = 0;
    private int packetIndex = 0;
    private byte[] payload = null;
    /**
     * Set true only once the device accepts the size. startPush checks it to refuse a second push.
     */
    private boolean pushing = false;
    private BaseConnService connService;

    private WristbandContactsPushHelper() {

    }

    public static WristbandContactsPushHelper getInstance() {
        return instance;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void next() {
        // When next is called before startPush has built a payload, or after a finish or stop has
        // cleared it, it only logs.
        if (payload == null || payload.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }

        // This local copy is the pre-increment index, and both the packet header and the payload
        // offset use it.
        int packetIndex = this.packetIndex;

        BtLogManager.log("开始下一包联系人:" + packetIndex);

        // The call after the last slice ends the push rather than sending anything: with
        // packetCount 3, the fourth call lands here.
        if (packetIndex >= packetCount) {
            BtLogManager.log("传输完成:");
            setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
            payload = null;
            this.packetIndex = 0;

            if (callback != null) {
                callback.onSuccess();
            }

            clearState();
            return;
        }


        // Each packet holds two fixed header bytes, the packet index as two big-endian bytes, then
        // up to 16 payload bytes. Unused tail bytes stay zero from array initialisation. For
        // example, index 300 gives data[2] = 0x01 and data[3] = 0x2C.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAB;
        data[1] = (byte) 0x30;
        data[2] = (byte) ((packetIndex >> 8) & 0xff);
        data[3] = (byte) (packetIndex & 0xff);

        int index = packetIndex * 16;
        // Only the final slice can be short. With a 40-byte payload, packet 2 starts at offset 32
        // and copies 8 bytes, leaving 8 zero bytes of padding.
        int len = index + 16 > payload.length ? payload.length - index : 16;

        for (int i = 0; i < len; i++) {
            data[i + 4] = payload[i + index];
        }

        // The connection service is fetched afresh from BtManager for every packet.
        BtManager.getInstance().getBaseConnService().sendByByte(data);
        this.packetIndex++;

        if (callback != null) {
            // Progress is the share of packets sent after the increment, so 3 packets report 1/3,
            // 2/3 and 1.0. The 1.0 report comes one call before onSuccess.
            float progress = this.packetIndex / (packetCount * 1.0f);
            callback.onProgress(progress);
        }

    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }

    public void startPush(WristbandContactPushBean bean, WristbandContactsPushCallback callback) {

        // A request made while a push is running is dropped without any callback.
        if (isPushing()) return;

        if (bean == null) {
            if (callback != null) {
                callback.onFailure(1, "data null");
            }
            return;
        }

        // encodeContacts returns null for a missing or empty list, and that is reported as failure
        // code 1.
        payload = encodeContacts(bean);

        if (payload == null) {
            BtLogManager.log("联系人文件为空，推送失败");
            if (callback != null) {
                callback.onFailure(1, "data null");
            }
            clearState();
            return;
        }

        // The callback is stored only after the payload is valid, so an early failure does not
        // replace the callback of an earlier push.
        this.callback = callback;

        connService = BtManager.getInstance().getBaseConnService();


        // Ceiling division: a 40-byte payload gives 2 full slices with 8 bytes left over, so total
        // becomes 3.
        int total = payload.length / 16;
        if (payload.length % 16 != 0) {
            total++;
        }

        packetCount = total;
        BtLogManager.log("联系人的文件大小:" + payload.length + ",包数:" + packetCount);


        // The device answers this size command with a WristbandContactsPushSizeResult, which
        // dataCallback handles once registered on the next line.
        BtLogManager.log("联系人推送大小的结果是:" + WristbandCommandManager.setContactPushSize(packetCount));

        BtManager.getInstance().registerWristbandCallback(dataCallback);

    }


    /**
     * Clears the payload and index so later next calls only log. packetCount and the callback are
     * kept, and no callback fires.
     */
    public void stopPush() {
        BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
        setPushing(false);
        payload = null;
        packetIndex = 0;

        clearState();
    }

    private byte[] encodeContacts(WristbandContactPushBean bean) {
        if (bean == null) return null;
        if (bean.getContactBeanList() == null) return null;

        List<ContactBean> contactBeanList = bean.getContactBeanList();
        if (contactBeanList.size() < 1) return null;
        int contactSize = contactBeanList.size();
        StringBuilder sb = new StringBuilder();
        sb.append("{*$#");
        for (int i = 0; i < contactSize; i++) {
            sb.append("[@");
            sb.append(i);
            ContactBean contactBean = contactBeanList.get(i);
            sb.append(contactBean.getName());
            sb.append("%&");
            sb.append(contactBean.getNumber());
        }
        sb.append("#$*}");
        return sb.toString().getBytes();
    }

    /**
     * Only push-size results are handled. An accepting result resets the index and sends the first
     * packet. A refusing result reports failure code 2, and pushing stays false.
     */
    WristbandDataCallback dataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData data) {
            if (data instanceof WristbandContactsPushSizeResult) {
                boolean pushContacts = ((WristbandContactsPushSizeResult) data).isEnablePush();
                if (pushContacts) {
                    BtLogManager.log("可以推送联系人了:");
                    setPushing(true);
                    packetIndex = 0;

                    next();
                } else {
                    BtLogManager.log("暂时不能推送联系人");

                    if (callback != null) {
                        callback.onFailure(2, "Cannot push contacts");
                    }
                }

            }
        }


        @Override
        public void onTimeOut(WristbandTimeout timeout) {

        }
    };

    private void clearState() {
        // Nothing to clear at present
    }

    public void resetAndClear() {
    }

}
