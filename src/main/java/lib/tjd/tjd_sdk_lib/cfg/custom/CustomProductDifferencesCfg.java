/*
 * Holds per-product Bluetooth settings: a request header byte that starts as 0xAB, a free-form
 * remark, and the service, write and notify characteristic UUIDs. The three UUIDs are supplied
 * together through the constructor, and setters can replace each one later. Nothing here checks
 * them for null or checks that the characteristics belong to the service.
 */
package lib.tjd.tjd_sdk_lib.cfg.custom;

import java.util.UUID;

public class CustomProductDifferencesCfg {
    /**正常情况我们的数据请求头*/
    private byte requestHead = (byte)0xAB;
    private String remark;
    /**服务uuid*/
    private UUID uuid_Service = null;
    /***发送查询数据的uuid*/
    private UUID uuid_CharaWrite = null;
    /**接收数据uuid*/
    private UUID uuid_CharaNotify = null;

    /**
     * Only the UUIDs are set here; requestHead keeps 0xAB and remark stays null until their
     * setters are called.
     */
    public CustomProductDifferencesCfg(UUID uuid_Service, UUID uuid_CharaWrite, UUID uuid_CharaNotify) {
        this.uuid_Service = uuid_Service;
        this.uuid_CharaWrite = uuid_CharaWrite;
        this.uuid_CharaNotify = uuid_CharaNotify;
    }

    public String getRemark() {
        return remark;
    }

    public byte getRequestHead() {
        return requestHead;
    }

    public UUID getUuid_CharaNotify() {
        return uuid_CharaNotify;
    }

    public UUID getUuid_CharaWrite() {
        return uuid_CharaWrite;
    }

    public UUID getUuid_Service() {
        return uuid_Service;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestHead(byte requestHead) {
        this.requestHead = requestHead;
    }

    public void setUuid_CharaNotify(UUID uuid_CharaNotify) {
        this.uuid_CharaNotify = uuid_CharaNotify;
    }

    public void setUuid_CharaWrite(UUID uuid_CharaWrite) {
        this.uuid_CharaWrite = uuid_CharaWrite;
    }

    public void setUuid_Service(UUID uuid_Service) {
        this.uuid_Service = uuid_Service;
    }
}
