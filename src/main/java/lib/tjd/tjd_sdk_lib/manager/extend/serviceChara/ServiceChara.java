/*
 * Holds one service UUID together with the characteristic used for writes and the one used for
 * receiving, and all three can be replaced through setters.
 */
package lib.tjd.tjd_sdk_lib.manager.extend.serviceChara;

import java.util.UUID;

public class ServiceChara {
    // 服务的UUID
    private UUID serviceUUid;

    // 写特征的UUID
    private UUID charaWriteUUid;

    // 接收特征的UUID
    private UUID charaReceiveUUid;

    /* 构造方法：全参 - 读写是同一个特征 */
    public ServiceChara(UUID serviceUUid, UUID charaWriteUUid) {
        this.serviceUUid = serviceUUid;
        this.charaWriteUUid = charaWriteUUid;
        // Reusing the write UUID here means getCharaReceiveUUid returns the same characteristic as
        // getCharaWriteUUid until setCharaReceiveUUid is called.
        this.charaReceiveUUid = charaWriteUUid;
    }

    /* 构造方法：全参 - 读写是不同的两个特征 */
    public ServiceChara(UUID serviceUUid, UUID charaWriteUUid, UUID charaReceiveUUid) {
        this.serviceUUid = serviceUUid;
        this.charaWriteUUid = charaWriteUUid;
        this.charaReceiveUUid = charaReceiveUUid;
    }

    /* ********************************************* Get、Set 方法 ***************************************************** */

    public UUID getCharaReceiveUUid() {
        return charaReceiveUUid;
    }

    public UUID getCharaWriteUUid() {
        return charaWriteUUid;
    }

    public UUID getServiceUUid() {
        return serviceUUid;
    }

    /**
     * No argument is checked, so a null passed to a constructor or a setter is stored and later
     * returned as is.
     */
    public void setCharaReceiveUUid(UUID charaReceiveUUid) {
        this.charaReceiveUUid = charaReceiveUUid;
    }

    public void setCharaWriteUUid(UUID charaWriteUUid) {
        this.charaWriteUUid = charaWriteUUid;
    }

    public void setServiceUUid(UUID serviceUUid) {
        this.serviceUUid = serviceUUid;
    }
}
