/*
 * Drives one BLE connection through an anonymous BleAbsConnManager subclass whose callbacks feed
 * this class. After services are discovered, identifyDevice picks write and notify
 * characteristics, first from the wristband UUIDs configured through cfgUUID and then from the
 * default watch UUIDs, and sets deviceType. If neither matches, it reports notSupport and
 * disconnects. Send methods write through connManager only once a write characteristic exists;
 * each successful write advances whichever push helper is active, and leaving the CONNECTED state
 * stops syncing and clears all push flags. Received data, write results, MTU and state changes are
 * forwarded to IntelMutualCallback.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import lib.tjd.tjd_bt_lib.core.conn.nordic.BleAbsConnManager;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.cfg.BtConfig;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandTimeOutHandUtils;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDataSyncHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDialPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandMsgPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandQrCodePushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

public class BleConnManagerImpl extends BaseConnService {

    /**当前的扫描到的 nordic 蓝牙 的bluetoothGatt*/
    private BluetoothGatt bluetoothGatt;

    /**
     * Created in the constructor and used for every connect, write, notification setup and MTU
     * request.
     */
    private BleAbsConnManager connManager = null;

    /**写数据的蓝牙特征*/
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Receive characteristic chosen by identifyDevice; notifications are enabled on it once
     * identification succeeds.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Set to true by every send call and reset to false only in onConnectState within this class;
     * nothing here clears it when a write completes.
     */
    public boolean writing = false;

    /**
     * Builds the connection manager with BtSDK's context; the overridden callbacks below are how
     * GATT events reach this instance and the push helpers.
     */
    public BleConnManagerImpl(IntelMutualCallback intelMutualCallback) {
        super(intelMutualCallback);
        connManager = new BleAbsConnManager(BtSDK.getContext()) {
            @Override
            protected void loadCfg() {

            }

            @Override
            protected void onBeforeWriteData(UUID uuidService, UUID uuidCharacteristic, byte[] data) {
                // The pair built here keys the write record made below, together with the payload,
                // for this instance.
                BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(uuidService, uuidCharacteristic);
                // Watch payloads are logged as text and wristband payloads as hex; while
                // deviceType is UNKNOWN nothing is logged, but the write is still recorded.
                if (deviceType == DeviceType.WATCH) {
                    BtLogManager.logBle("写数据之前：serviceUuid = " + uuidService + "，charaUuid = " + uuidCharacteristic + "，data = " + new String(data));
                } else if (deviceType == DeviceType.WRISTBAND) {
                    BtLogManager.logBle("写数据之前：serviceUuid = " + uuidService + "，charaUuid = " + uuidCharacteristic + "，data = " + BtUtil.byte2HexStr(data));
                }
                //当前插入数据的记录
                WristbandTimeOutHandUtils.getInstance(BleConnManagerImpl.this).recordWriteTrace(btServiceCharacteristicUUID, data);
            }

            @Override
            protected void onConnectStateChange(BtConnState connectState) {
                // Routes every state change through onConnectState so push and sync cleanup runs
                // before the callback is told.
                BleConnManagerImpl.this.onConnectState(connectState);
            }

            /**接收到数据*/
            @Override
            protected void onDataChanged(BluetoothGattCharacteristic characteristic, byte[] btArr, int lenMax) {
                // The key is rebuilt from the characteristic's own service, so data from any
                // notifying characteristic reaches the callback tagged with where it came from.
                UUID serviceUuid = characteristic.getService().getUuid();
                UUID charaUuid = characteristic.getUuid();
                BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);
                if (deviceType == DeviceType.WATCH) {
                    BtLogManager.logBle("接收到数据：" + charaUuid + " -> " + new String(btArr));
                } else if (deviceType == DeviceType.WRISTBAND) {
                    BtLogManager.logBle("接收到数据：" + charaUuid + " -> " + BtUtil.byte2HexStr(btArr));
                }
                /**接收到数据*/
                try {
                    // Exceptions thrown by the callback are caught and printed so they do not
                    // propagate back into the connection manager's notification handling.
                    if (intelMutualCallback != null) {
                        intelMutualCallback.onDataReceive(deviceType, btServiceCharacteristicUUID, btArr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onDataWriteFail(BluetoothGattCharacteristic characteristic, byte[] data, int lenLimit) {
                // A failed write is only reported with success false; no push helper is advanced,
                // so an active push does not move to its next packet from here.
                BtLogManager.logBle("onDataWriteFail:" + characteristic.getUuid().toString() + "->" + BtUtil.byte2HexStr(data));
                UUID serviceUuid = characteristic.getService().getUuid();
                UUID charaUuid = characteristic.getUuid();
                BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);

                if (intelMutualCallback != null) {
                    intelMutualCallback.onDataWrite(btServiceCharacteristicUUID, data, false);
                }
            }

            /**写数据成功回调*/
            @Override
            protected void onDataWriteSuccess(BluetoothGattCharacteristic characteristic, byte[] data) {
                BtLogManager.logBle("onDataWriteSuccess:" + characteristic.getUuid().toString() + "->" + BtUtil.byte2HexStr(data));
                UUID serviceUuid = characteristic.getService().getUuid();
                UUID charaUuid = characteristic.getUuid();
                BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);

                if (intelMutualCallback != null) {
                    intelMutualCallback.onDataWrite(btServiceCharacteristicUUID, data, true);
                }

                // Only the first pushing helper in this order is advanced: dial, wallpaper,
                // contacts, QR code, message. Each success therefore triggers at most one next
                // packet.
                if (WristbandDialPushHelper.getInstance().isPushing()) {
                    BtLogManager.log("当前正在推送表盘:");
                    WristbandDialPushHelper.getInstance().next();
                } else if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                    BtLogManager.log("当前正在推送壁纸:");
                    WristbandWallpaperPushHelper.getInstance().next();
                } else if (WristbandContactsPushHelper.getInstance().isPushing()) {
                    BtLogManager.log("当前正在推送联系人");
                    WristbandContactsPushHelper.getInstance().next();

                } else if (WristbandQrCodePushHelper.getInstance().isPushing()) {
                    BtLogManager.log("当前正在二维码");
                    WristbandQrCodePushHelper.getInstance().next();
                } else if (WristbandMsgPushHelper.getInstance().isPushing()) {
                    BtLogManager.log("当前正在推送消息:");
                    // With the default interval of 50, the thread delivering this callback sleeps
                    // 50 ms before the next message packet; a null config or an interval of 0 or
                    // less sends immediately.
                    BtConfig btConfig = BtSDK.getInstance().getBtConfig();
                    if (btConfig!=null&&btConfig.getMsgPushInterval()>0) {
                        try {
                            Thread.sleep(btConfig.getMsgPushInterval());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    WristbandMsgPushHelper.getInstance().next();
                }
            }

            @Override
            protected void onDiscoveredServices(BluetoothGatt mBluetoothGatt) {
                // The GATT must be stored before identifyDevice runs, since every service lookup
                // there goes through it.
                bluetoothGatt = mBluetoothGatt;
                identifyDevice();
            }

            @Override
            protected void onMTUChanged(int mtu) {
                // MTU changes are only forwarded; nothing in this class stores the value.
                if (intelMutualCallback != null) {
                    intelMutualCallback.onMtuChange(mtu);
                }
            }

            @Override
            protected void onDataRead(BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bytes) {

            }

        };

    }


    /**根据蓝牙扫描的对象，直接连接*/
    @Override
    public void connectDevice(BluetoothDevice bluetoothDevice) {
        // Characteristics are not chosen here; they are set later, when service discovery triggers
        // identifyDevice.
        connManager.connDevice(bluetoothDevice);
    }

    @Override
    public void disConnectDevice() {
        connManager.disConnectDevice();
    }

    /**
     * Null until the first service discovery callback has arrived.
     */
    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public BleAbsConnManager getNpBleAbsConnManager() {
        return connManager;
    }

    @Override
    public boolean isConnected() {
        return connManager.isConnected();
    }

    @Override
    public void onConnectState(BtConnState btConnState) {
        // Any state change, including a new connection, clears the writing flag.
        writing = false;
        BtLogManager.log("onConnectState = " + btConnState);
        // For every state but CONNECTED, sync is stopped and all five push flags are cleared, so a
        // later write success cannot advance a transfer that belonged to the dropped link.
        if (btConnState != BtConnState.CONNECTED) {
            if (WristbandDataSyncHelper.getInstance().isSyncing()) {
                WristbandDataSyncHelper.getInstance().stopSync();
            }
            if (WristbandDialPushHelper.getInstance().isPushing()) {
                WristbandDialPushHelper.getInstance().setPushing(false);
            }
            if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                WristbandWallpaperPushHelper.getInstance().setPushing(false);
            }
            if (WristbandContactsPushHelper.getInstance().isPushing()) {
                WristbandContactsPushHelper.getInstance().setPushing(false);
            }
            if (WristbandMsgPushHelper.getInstance().isPushing()) {
                WristbandMsgPushHelper.getInstance().setPushing(false);
            }
            if (WristbandQrCodePushHelper.getInstance().isPushing()) {
                WristbandQrCodePushHelper.getInstance().setPushing(false);
            }
        }
        // The callback is told about every state, including CONNECTED, after the cleanup.
        if (intelMutualCallback != null) {
            intelMutualCallback.onConnectedStateChange(btConnState);
        }
    }

    @Override
    public void requestMtu(int mtu) {
        super.requestMtu(mtu);
        // super does nothing, so the request goes straight to the connection manager.
        connManager.requestMTU(mtu);
    }

    @Override
    public void sendByByte(byte[] data) {
        // Both guards return silently: writeCharacteristic is null until identifyDevice has
        // assigned one, and null data is dropped without error.
        if (writeCharacteristic == null) {
            return;
        }
        if (data == null) {
            return;
        }
        writing = true;
        // The payload goes onto the shared write characteristic and is written with whatever write
        // type that characteristic currently has.
        writeCharacteristic.setValue(data);
        BtLogManager.log("开始写数据");
        connManager.write(writeCharacteristic);
    }


    @Override
    public void sendByByteNoResponse(byte[] data) {
        // Follows sendByByte, but forces a no-response write for this one call.
        if (writeCharacteristic == null) {
            return;
        }
        if (data == null) {
            return;
        }
        writing = true;
        writeCharacteristic.setValue(data);
        BtLogManager.log("开始写数据");
        // setWriteType changes the shared characteristic, so the previous type is restored after
        // the write. Later writes through writeCharacteristic keep their own write type.
        int previousWriteType = writeCharacteristic.getWriteType();
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        connManager.write(writeCharacteristic);
        writeCharacteristic.setWriteType(previousWriteType);
    }

    @Override
    public void sendByString(String data) {
        if (writeCharacteristic == null) {
            return;
        }
        if (data == null) {
            return;
        }
        writing = true;

        // Unlike the UUID-addressed sendByString, which stores the string's own bytes, this
        // converts data with BtUtil.hexStr2Byte before writing to the shared characteristic.
        writeCharacteristic.setValue(BtUtil.hexStr2Byte(data));
        BtLogManager.log("开始写数据");
        connManager.write(writeCharacteristic);
    }

    @Override
    public void sendByStringNoResponse(UUID serviceUuid, UUID charaUuid, String data) {
        // The writeCharacteristic check only confirms that identification has succeeded; the
        // target is looked up by the given UUIDs on the current GATT on each call.
        if (writeCharacteristic == null) {
            return;
        }
        writing = true;
        BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(serviceUuid).getCharacteristic(charaUuid);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // setValue(String) stores the string's bytes as they are, with no hex conversion.
        characteristic.setValue(data);
        connManager.write(characteristic);
    }

    /**查找对应的uuid，做发送默认的还是后面加入扫描默认匹配的*/
    private final void identifyDevice() {
        // Reset first so a failed identification leaves UNKNOWN rather than the type from an
        // earlier connection.
        deviceType = DeviceType.UNKNOWN;
        BtLogManager.log("开始识别设备");
        //优先识别手环的uuid，找不到再继续往下走
        BluetoothGattService dftBluetoothGattService = bluetoothGatt.getService(serviceUUID);
        // The configured list is searched only when the active service is absent. The first
        // service present wins even if its characteristics are missing, in which case
        // identification falls through to the watch check.
        if (dftBluetoothGattService == null) {
            BtLogManager.log("默认的手环uuid没有匹配到，需要找适配列表里面的" + serviceCharaList);
            for (ServiceChara serviceChara : serviceCharaList) {
                BluetoothGattService bluetoothGattService = bluetoothGatt.getService(serviceChara.getServiceUUid());
                if (bluetoothGattService != null) {
                    writeCharacteristic = bluetoothGattService.getCharacteristic(serviceChara.getCharaWriteUUid());
                    notifyCharacteristic = bluetoothGattService.getCharacteristic(serviceChara.getCharaReceiveUUid());
                    dftBluetoothGattService = bluetoothGattService;
                    break;
                }
            }

        } else {
            // If the active service exists but lacks either characteristic, the list is not tried
            // and the watch check runs next.
            notifyCharacteristic = dftBluetoothGattService.getCharacteristic(charaReceiveUUID);
            writeCharacteristic = dftBluetoothGattService.getCharacteristic(charaWriteUUID);
        }
        // All three must be found; for example, a present service and write characteristic with a
        // missing receive characteristic fails here and moves on to the watch UUIDs.
        if (dftBluetoothGattService != null && notifyCharacteristic != null && writeCharacteristic != null) {
            BtLogManager.log("识别成功，此设备是手环");
            deviceType = DeviceType.WRISTBAND;
            // Notifications are enabled and registered on the receive characteristic before
            // returning as a wristband.
            connManager.enableNotification(notifyCharacteristic);
            connManager.setCharacteristicNotificationCallback(notifyCharacteristic);
            return;
        }

        //识别手表的uuid
        dftBluetoothGattService = bluetoothGatt.getService(defaultServiceUUID);

        // Same lookup as above, but over the default watch service and alternateServiceCharaList.
        if (dftBluetoothGattService == null) {
            for (ServiceChara defaultServiceChara : alternateServiceCharaList) {
                BluetoothGattService bluetoothGattService = bluetoothGatt.getService(defaultServiceChara.getServiceUUid());
                if (bluetoothGattService != null) {
                    writeCharacteristic = bluetoothGattService.getCharacteristic(defaultServiceChara.getCharaWriteUUid());
                    notifyCharacteristic = bluetoothGattService.getCharacteristic(defaultServiceChara.getCharaReceiveUUid());
                    dftBluetoothGattService = bluetoothGattService;
                    break;
                }
            }

        } else {
            // Both are looked up with defaultCharaUUID, so on the default watch service writes and
            // notifications use the same characteristic.
            writeCharacteristic = dftBluetoothGattService.getCharacteristic(defaultCharaUUID);
            notifyCharacteristic = dftBluetoothGattService.getCharacteristic(defaultCharaUUID);
        }
        if (dftBluetoothGattService != null && notifyCharacteristic != null && writeCharacteristic != null) {
            BtLogManager.log("识别成功，此设备是手表");
            deviceType = DeviceType.WATCH;
            connManager.enableNotification(notifyCharacteristic);
            connManager.setCharacteristicNotificationCallback(notifyCharacteristic);
            return;
        }
        // Neither set matched, so the callback hears notSupport before the link is dropped, and
        // deviceType stays UNKNOWN.
        BtLogManager.log("无识别结果，未知设备！！！断开连接");
        if (intelMutualCallback != null) {
            intelMutualCallback.notSupport();
        }
        disConnectDevice();
    }

    @Override
    public void sendByByte(UUID serviceUuid, UUID charaUuid, byte[] data) {
        // Requires a prior successful identification; the characteristic is fetched fresh from the
        // current GATT by service and characteristic UUID, and the shared write characteristic is
        // left untouched.
        if (writeCharacteristic == null) {
            return;
        }
        writing = true;
        BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(serviceUuid).getCharacteristic(charaUuid);
        characteristic.setValue(data);
        connManager.write(characteristic);
    }

    @Override
    public void sendByString(UUID serviceUuid, UUID charaUuid, String data) {
        if (writeCharacteristic == null) {
            return;
        }
        writing = true;
        BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(serviceUuid).getCharacteristic(charaUuid);
        // The string's bytes are stored directly, unlike the hex conversion in
        // sendByString(String).
        characteristic.setValue(data);
        connManager.write(characteristic);
    }

    @Override
    public void sendByByteNoResponse(UUID serviceUuid, UUID charaUuid, byte[] data) {
        // Same lookup as the UUID-addressed sendByByte, but the write goes out without response.
        if (writeCharacteristic == null) {
            return;
        }
        writing = true;
        BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(serviceUuid).getCharacteristic(charaUuid);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        characteristic.setValue(data);
        connManager.write(characteristic);
    }
}
