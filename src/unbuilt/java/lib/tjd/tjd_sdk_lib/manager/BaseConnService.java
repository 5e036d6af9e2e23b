/*
 * Base for a Bluetooth connection service that tracks the detected device type and the active
 * service, write and receive UUIDs. Connecting, sending and state handling are left to subclasses.
 * cfgUUID feeds ServiceChara entries into serviceCharaList, and the first entry's UUIDs become the
 * active ones. A separate default and alternate UUID set is kept for subclasses to fall back on,
 * and IntelMutualCallback is held for reporting events upward.
 */
package lib.tjd.tjd_sdk_lib.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.log.BtSDKLog;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;

public abstract class BaseConnService {
    /**
     * 可以判断连接的是哪一种类型的设备
     */
    protected DeviceType deviceType = DeviceType.UNKNOWN;
    /**当前的服务uuid*/
    protected UUID serviceUUID = null;
    /**当前要给蓝牙写数据的uuid*/
    protected UUID charaWriteUUID = null;
    /**当前要接收蓝牙写过来的数据uuid*/
    protected UUID charaReceiveUUID = null;

    /**收集使用到的uuid*/
    protected List<ServiceChara> serviceCharaList = new ArrayList<>();


    /**默认的服务uuid*/
    protected UUID defaultServiceUUID = UUID.fromString("000018D0-0000-1000-8000-00805f9b34fb");
    /**默认的读写数据uuid*/
    protected UUID defaultCharaUUID = UUID.fromString("00002b01-0000-1000-8000-00805f9b34fb");
    /**默认的uuid如果没有匹配上，看收集的是否有对应匹配的*/
    protected List<ServiceChara> alternateServiceCharaList = new ArrayList<>();


    protected IntelMutualCallback intelMutualCallback;

    public BaseConnService(IntelMutualCallback intelMutualCallback) {
        this.intelMutualCallback = intelMutualCallback;
    }

    /**
     * Copies the service, write and receive UUIDs from the list's first entry only; an empty list
     * leaves the current UUIDs unchanged.
     */
    private void updateUuidsFromFirstChara() {
        BtSDKLog.log("serviceCharacteristicsList.size = " + serviceCharaList);
        if (serviceCharaList.size() > 0) {
            ServiceChara serviceChara = serviceCharaList.get(0);
            serviceUUID = serviceChara.getServiceUUid();
            charaWriteUUID = serviceChara.getCharaWriteUUid();
            charaReceiveUUID = serviceChara.getCharaReceiveUUid();
        }
    }

    /**
     * When clear is false the list is emptied before adding, so the new entry is the only one and
     * its UUIDs take effect. When clear is true the entry is appended and the existing first entry
     * stays active; for example, adding B to [A] with true gives [A, B] with A's UUIDs in use.
     */
    public void cfgUUID(ServiceChara serviceChara, boolean clear) {
        if (!clear) {
            serviceCharaList.clear();
        }
        serviceCharaList.add(serviceChara);
        updateUuidsFromFirstChara();
    }


    public void connectDevice(String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        connectDevice(device);
    }

    public abstract void connectDevice(BluetoothDevice bluetoothDevice);

    public abstract void disConnectDevice();

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public abstract boolean isConnected();

    public IntelMutualCallback getIntelMutualCallback() {
        return intelMutualCallback;
    }

    public abstract void onConnectState(BtConnState btConnState);

    public abstract void sendByByte(UUID serviceUuid, UUID charaUuid, byte[] data);

    public abstract void sendByString(UUID serviceUuid, UUID charaUuid, String data);

    public abstract void sendByByte(byte[] data);

    public abstract void sendByString(String data);

}
