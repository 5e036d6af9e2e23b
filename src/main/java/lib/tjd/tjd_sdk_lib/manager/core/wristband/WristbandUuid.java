/*
 * Holds the GATT service, write-characteristic and receive-characteristic UUIDs for two wristband
 * families, and packs each set of three into a ServiceChara on request. All six values use the
 * Bluetooth base UUID with a 16-bit short value. Each family writes and receives on two separate
 * characteristics.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import java.util.UUID;

import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;

public class WristbandUuid {

    /* Lefun 的UUID */
    public static final UUID lefunServiceUuid = UUID.fromString("000018D0-0000-1000-8000-00805f9b34fb");
    public  static final UUID lefunCharaWriteUuid = UUID.fromString("00002D01-0000-1000-8000-00805f9b34fb");
    public  static  final UUID lefunCharaReceiveUuid = UUID.fromString("00002D00-0000-1000-8000-00805f9b34fb");

    /* Tfit 的UUID */
    public static final UUID tfitServiceUuid = UUID.fromString("000018F0-0000-1000-8000-00805f9b34fb");
    public  static  final UUID tfitCharaWriteUuid = UUID.fromString("00002F01-0000-1000-8000-00805f9b34fb");
    public  static final UUID tfitCharaReceiveUuid = UUID.fromString("00002F00-0000-1000-8000-00805f9b34fb");

    /* ***************************** 相关的Get方法 ****************************************/

    /**
     * 获取 Lefun 手环的服务与特征
     */
    public static ServiceChara getLefun(){
        // Builds a new ServiceChara on every call, so a caller that changes the returned object
        // through its setters does not alter the constants or what other callers receive.
        return new ServiceChara(WristbandUuid.lefunServiceUuid, WristbandUuid.lefunCharaWriteUuid,WristbandUuid.lefunCharaReceiveUuid);
    }
    /**
     * 获取 Tfit 手环的服务与特征
     */
    public static ServiceChara getTfit(){
        return new ServiceChara(WristbandUuid.tfitServiceUuid, WristbandUuid.tfitCharaWriteUuid, WristbandUuid.tfitCharaReceiveUuid);
    }
}
