/*
 * Wraps the Nordic BleManager as an abstract connection layer for a BLE device: public methods
 * queue connect, disconnect, read, write, MTU and notification requests, and each request's
 * callbacks are routed to abstract hooks that a subclass implements. Connection events arrive
 * through an NpBleCallback built in the constructor, which logs them and reports connection state
 * through onConnectStateChange. The GATT handle is shared with BleAbsConnManagerGattCallback,
 * which stores it in bluetoothGatt when required services are checked; onServicesDiscovered then
 * hands that field to onDiscoveredServices. Requests are added with enqueue and run in the
 * library's request queue.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.UUID;

import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpBleCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpDataReceivedCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpDataSentCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpFailCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpSuccessCallback;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.MtuCallback;

public abstract class BleAbsConnManager extends BleManager<NpBleCallback> {
    /**
     * Created during field initialization with this manager as owner, so it exists before the
     * constructor body runs and is the object getGattCallback returns to the library.
     */
    private final BleManagerGattCallback gattCallback = new BleAbsConnManagerGattCallback(this);
    /**
     * Package-private so the GATT callback can fill it. It stays null until
     * isRequiredServiceSupported has run, and onDiscoveredServices receives whatever it holds at
     * that moment.
     */
    BluetoothGatt bluetoothGatt;
    /**
     * Registered with setGattCallbacks at the end of the constructor; no other method here reads
     * it.
     */
    private NpBleCallback bleCallback;

    public BleAbsConnManager(@NonNull Context context) {
        super(context);

        // Only four events change state: connecting reports CONNECTING, ready reports CONNECTED,
        // disconnected reports CONNEXCEPTION, and error reports CONNEXCEPTION only when the link is
        // no longer connected. The other events only log.
        bleCallback = new NpBleCallback() {
            @Override
            public void onBonded(@NonNull BluetoothDevice device) {
                BtLogManager.log("onBonded : " + device.getAddress());
            }

            @Override
            public void onBondingFailed(@NonNull BluetoothDevice device) {
                BtLogManager.log("onBondingFailed : " + device.getAddress());
            }

            @Override
            public void onBondingRequired(@NonNull BluetoothDevice device) {
                BtLogManager.log("onBondingRequired : " + device.getAddress());
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                // Reaching the link is not yet reported as a state change; CONNECTED waits for
                // onDeviceReady, after the library's initialization has finished.
                BtLogManager.log("onDeviceConnected : " + device.getAddress() + "=====>连接成功");
            }

            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                BtLogManager.log("onDeviceConnecting : " + device.getAddress() + "======>连接中");

                //连接中，需要告知连接状态
                onConnectStateChange(BtConnState.CONNECTING);
            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
                BtLogManager.log("onDeviceDisconnected:" + device.getAddress());

                //连接断开，需要告知连接状态
                onConnectStateChange(BtConnState.CONNEXCEPTION);
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                BtLogManager.log("onDeviceDisconnecting : " + device.getAddress());
            }

            @Override
            public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
                BtLogManager.log("onDeviceNotSupported : " + device.getAddress());
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                BtLogManager.log("onDeviceReady : " + device.getAddress());

                //设备就绪，需要告知连接状态
                onConnectStateChange(BtConnState.CONNECTED);
            }

            @Override
            public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
                // An error raised while isConnected is still true leaves the reported state
                // unchanged, so subclasses do not see CONNEXCEPTION for a link that is up.
                BtLogManager.log("onError : " + device.getAddress() + "==========>连接异常");

                //连接出错，需要告知连接状态
                if (!isConnected()) {
                    onConnectStateChange(BtConnState.CONNEXCEPTION);
                }
            }

            @Override
            public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
                BtLogManager.log("onLinkLossOccurred : " + device.getAddress());
            }

            @Override
            public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
                BtLogManager.log("onServicesDiscovered : " + device.getAddress());
                // Uses the stored field because this callback only receives the device; see
                // bluetoothGatt for when it is set.
                onDiscoveredServices(bluetoothGatt);
            }
        };

        setGattCallbacks(bleCallback);
    }

    public void connDevice(BluetoothDevice device){
        // Delegates to the protected connectCode so subclasses can change how the connect request
        // is built while callers keep this entry point.
        connectCode(device);
    }

    protected void connectCode(BluetoothDevice device) {
        // Allows one retry after a 500 ms delay if the first attempt fails. autoConnect is off, so
        // the system makes a direct connection attempt instead of waiting in the background for
        // the device.
        connect(device)
                .retry(1, 500)
                .useAutoConnect(false)
                .enqueue();
    }

    /****************************************************************************************
     * 断开连接
     ****************************************************************************************/
    public void disConnectDevice() {
        // Does nothing when no link is up, so a second call, or a call before connecting, queues
        // no request. Outcomes are only logged; the state change still comes through
        // onDeviceDisconnected.
        if (isConnected()) {
            disconnect()
                    .fail((device, status) -> BtLogManager.log("disConnectDevice -> onRequestFailed = "
                            + device.getAddress() + ",status = " + status))
                    .done(device -> BtLogManager.log("disConnectDevice -> onRequestCompleted = "
                            + device.getAddress()))
                    .enqueue();
        }
    }

    /****************************************************************************************
     * 关闭通知
     ****************************************************************************************/
    public void disableNotification(BluetoothGattCharacteristic characteristic) {
        // Only the descriptor write is logged and no hook is called, so subclasses get no result
        // from this request.
        disableNotifications(characteristic).with(new NpDataSentCallback(characteristic) {
            @Override
            public void onDataSent(@NonNull BluetoothGattCharacteristic characteristic,@NonNull byte[] data) {
                BtLogManager.logBle("onDataSent : " + characteristic.getUuid().toString() + "{ disableNotifications }");
            }
        }).enqueue();
    }

    /****************************************************************************************
     * 打开通知
     ****************************************************************************************/
    public void enableNotification(BluetoothGattCharacteristic characteristic) {
        // Turns notifications on at the device. Incoming values are forwarded only once
        // setCharacteristicNotificationCallback has registered a handler for the same
        // characteristic.
        enableNotifications(characteristic).with(new NpDataSentCallback(characteristic) {
            @Override
            public void onDataSent(@NonNull BluetoothGattCharacteristic characteristic,@NonNull byte[] data) {
                BtLogManager.logBle("onDataSent : " + characteristic.getUuid().toString() + "{ enableNotifications }");
            }
        }).enqueue();
    }

    @NonNull
    @Override
    protected BleManagerGattCallback getGattCallback() {
        // Returns the single instance created at field initialization on every call.
        return gattCallback;
    }

    /****************************************************************************************
     * 日志回调
     ****************************************************************************************/
    @Override
    public void log(int priority, @NonNull String message) {

    }

    /****************************************************************************************
     * 读操作
     ****************************************************************************************/
    public void read(final BluetoothGattCharacteristic characteristic) {
        // Passes the value carried by the read response to onDataRead, together with the
        // characteristic that was requested.
        super.readCharacteristic(characteristic).with((device, data) -> {
            BleAbsConnManager.this.onDataRead(characteristic, data.getValue());

        }).enqueue();
    }

    /****************************************************************************************
     * 设置 MTU
     ****************************************************************************************/
    public void requestMTU(int mtu) {
        requestMtu(mtu).with(new MtuCallback() {
            @Override
            public void onMtuChanged(@NonNull BluetoothDevice device, int mtu) {
                BtLogManager.logBle("onMtuChanged : { " + mtu + " }");

                // This mtu is the size the device agreed to, which can differ from the requested
                // argument, so onMTUChanged receives the negotiated value.
                onMTUChanged(mtu);
            }
        }).enqueue();
    }

    /**
     * Called only from the requestMTU callback, with the negotiated size.
     */
    protected abstract void onMTUChanged(int mtu);

    /****************************************************************************************
     * 打开特征值通知
     ****************************************************************************************/
    public void setCharacteristicNotificationCallback(final BluetoothGattCharacteristic characteristic) {
        // Only registers a handler and is not a queued request, so no enqueue follows. Every
        // notification is forwarded to onDataChanged with status 0, whatever status the callback
        // received.
        setNotificationCallback(characteristic).with(new NpDataReceivedCallback(characteristic) {
            @Override
            public void onDataReceived(@NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] data,int status) {
                BleAbsConnManager.this.onDataChanged(characteristic, data, 0);
            }
        });
    }

    /****************************************************************************************
     * 取消特征值通知
     ****************************************************************************************/
    public void removeNotificationCallback(BluetoothGattCharacteristic characteristic) {
        // Replaces the handler with null, so later notifications for this characteristic are no
        // longer forwarded. Notifications stay enabled on the device until disableNotification is
        // called.
        setNotificationCallback(characteristic).with(null);
    }

    /****************************************************************************************
     * 写操作
     ****************************************************************************************/
    public void write(BluetoothGattCharacteristic characteristic) {
        // UUID and bytes are captured once, before queueing, so each callback below reports these
        // same values.
        final UUID uuid = characteristic.getUuid();
        final byte[] value = characteristic.getValue();

        writeCharacteristic(
                characteristic,
                value)

                .with(new NpDataSentCallback(characteristic) {
                    @Override
                    public void onDataSent(@NonNull BluetoothGattCharacteristic characteristic,@NonNull byte[] data) {

                        BtLogManager.logBle("Write : " + uuid.toString() + "{ " + BtUtil.byte2HexStr(data) + " }");


                    }
                }).
                before(new BeforeCallback() {
                    // Runs when the library starts this request, after earlier queued requests, so
                    // onBeforeWriteData sees writes in the order they actually go out. The service
                    // UUID is read from the characteristic at that moment.
                    @Override
                    public void onRequestStarted(@NonNull BluetoothDevice device) {
                        UUID serviceUuid = characteristic.getService().getUuid();
                        BleAbsConnManager.this.onBeforeWriteData(serviceUuid, uuid, value);
                    }
                }).done(new NpSuccessCallback(characteristic, value) {
                    @Override
                    public void onRequestCompleted( BluetoothGattCharacteristic characteristic, byte[] data) {
                        // 注意 这个data只能拿到发出的值，如果需要知道设备的返回，需要通过其他监听方式
                        BleAbsConnManager.this.onDataWriteSuccess(characteristic, data);
                    }
                })
                .fail(new NpFailCallback(uuid, value) {
                    @Override
                    public void onRequestFailed( UUID uuid, byte[] value, int status) {

                        // Reports the characteristic from the write call, rather than the UUID
                        // handed to this callback, along with the captured bytes and the failure
                        // status.
                        onDataWriteFail(characteristic, value, status);
                    }
                }).enqueue();
    }

    protected abstract void onDiscoveredServices(BluetoothGatt gatt);

    /****************************************************************************************
     * 读操作回调
     ****************************************************************************************/
    protected abstract void onDataRead( BluetoothGattCharacteristic bGC, byte[] value);

    /**
     * status is always 0 when this is called from setCharacteristicNotificationCallback.
     */
    protected abstract void onDataChanged( BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] data,int status);

    /****************************************************************************************
     * 写操作回调
     ****************************************************************************************/
    protected abstract void onBeforeWriteData(UUID serviceID, UUID uuid, byte[] value);

    protected abstract void onDataWriteSuccess(BluetoothGattCharacteristic bGC, byte[] value);

    protected abstract void onDataWriteFail(BluetoothGattCharacteristic bGC, byte[] value, int status);

    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        // Asks the library to drop the device's cached service table on disconnect, so services
        // are discovered afresh on the next connection.
        return true;
    }

    /****************************************************************************************
     * 设备连接状态
     ****************************************************************************************/
    protected abstract void onConnectStateChange(@NonNull BtConnState state);

    /****************************************************************************************
     * 设备配置
     ****************************************************************************************/
    protected abstract void loadCfg();
}
