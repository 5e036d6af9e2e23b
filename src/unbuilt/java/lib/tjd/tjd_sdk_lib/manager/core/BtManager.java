/*
 * Singleton that builds the BLE connection service and passes its callbacks on to listeners
 * inherited from BtBaseManager. The IntelMutualCallback it creates is the single entry point from
 * the connection layer. Each received packet first goes to the debug callback. It then goes either
 * to ThirdPartyCharaListener or to the regular dataListener, chosen by looking up a token built
 * from the packet's service and characteristic UUIDs. Callers register tokens with
 * addThirdPartyServiceCharaToken, which decides that routing, and turn characteristic
 * notifications on or off with the enable and disable methods.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_utils_lib.debug.BtDataDebugHelper;
import lib.tjd.tjd_utils_lib.debug.BtDebugCallback;

/**
 * 功能描述：链接连接管理类
 * 蓝牙指令一一对应管理类
 */
public class BtManager extends BtBaseManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null, and the private
     * constructor keeps this the only instance.
     */
    private static BtManager instance = new BtManager();

    public static BtManager getInstance() {
        return instance;
    }

    /**
     * Keys are the upper-case service UUID, an underscore, then the upper-case characteristic
     * UUID. The same string is rebuilt in onDataReceive and onDataWrite, so a format change must
     * be made in all three places. Adding the same pair twice leaves one entry.
     */
    private HashSet<String> thirdPartyTokens = new HashSet<>();
    private ThirdPartyCharaListener thirdPartyCharaListener;

    private BtManager() {
    }

    @Override
    public BaseConnService initConnService() {
        // A fresh callback is made for each service created, but every one reads this manager's
        // shared listeners and token set.
        return new BleConnManagerImpl(createMutualCallback());
    }

    IntelMutualCallback createMutualCallback() {
        return new IntelMutualCallback() {
            @Override
            public void onDataReceive(DeviceType deviceType, BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data) {
                // The debug callback sees every packet, third-party ones included, before any
                // routing decision.
                BtDebugCallback btDebugCallback = BtDataDebugHelper.getInstance().getBtDebugCallback();
                if (btDebugCallback != null) {
                    btDebugCallback.onReceive(data);
                }
                // Both UUIDs are upper-cased with Locale.US exactly as in
                // addThirdPartyServiceCharaToken, so lower-case hex from the stack still matches a
                // stored token, e.g. service 0000aaaa-… with characteristic 0000bbbb-… becomes
                // "0000AAAA-…_0000BBBB-…".
                String originUUIDs = serviceCharacteristicUUID.getServiceUUID().toString().toUpperCase(Locale.US) + "_" + serviceCharacteristicUUID.getCharacteristicUUID().toString().toUpperCase(Locale.US);
                if (thirdPartyTokens.contains(originUUIDs)) {
                    if (thirdPartyCharaListener != null) {
                        thirdPartyCharaListener.onDataReceive(serviceCharacteristicUUID, data);
                    }
                    // Returning here keeps registered third-party data away from dataListener even
                    // when no third-party listener is set; in that case the packet reaches only
                    // the debug callback.
                    return;
                }
                if (dataListener != null) {
                    dataListener.onDataReceive(deviceType, serviceCharacteristicUUID, data);
                }
            }

            @Override
            public void onMtuChange(int mtu) {
                if (mtuCallback != null) {
                    mtuCallback.omMtu(mtu);
                }
            }

            @Override
            public void onConnectedStateChange(BtConnState btConnState) {
                handleConnState(btConnState);
            }

            @Override
            public void notSupport() {
                // Every registered connection callback is told the device is unsupported.
                for (BtConnCallback callback : connCallbacks) {
                    callback.notSupport();
                }
            }

            @Override
            public void onDataWrite(BtServiceCharacteristicUUID characteristicUUID, byte[] data, boolean state) {
                String originUUIDs = characteristicUUID.getServiceUUID().toString().toUpperCase(Locale.US) + "_" + characteristicUUID.getCharacteristicUUID().toString().toUpperCase(Locale.US);
                // Only writes on registered third-party characteristics are reported; writes on
                // any other characteristic produce no callback from this method.
                if (thirdPartyTokens.contains(originUUIDs)) {
                    if (thirdPartyCharaListener != null) {
                        thirdPartyCharaListener.onDataWrite(characteristicUUID, data, state);
                    }
                }
            }

            @Override
            public void onTimeOut(DeviceType deviceType, byte[] data) {
                if (dataListener != null) {
                    dataListener.onTimeOut(deviceType, data);
                }
            }
        };
    }

    /**
     * 第三方UUID控制
     */
    public interface ThirdPartyCharaListener {
        void onDataReceive(BtServiceCharacteristicUUID connectedDevice, byte[] data);

        void onDataWrite(BtServiceCharacteristicUUID connectedDevice, byte[] data, boolean state);
    }

    /**
     * Replaces any earlier listener; setting null stops third-party delivery, while packets
     * matching a token are still held back from dataListener.
     */
    public void setThirdPartyCharaListener(ThirdPartyCharaListener thirdPartyCharaListener) {
        this.thirdPartyCharaListener = thirdPartyCharaListener;
    }

    /**
     * 监听第三方蓝牙数据
     *
     * @param serviceUUID        服务UUID
     * @param characteristicUUID 特征值UUID
     */
    public void addThirdPartyServiceCharaToken(UUID serviceUUID, UUID characteristicUUID) {
        String token = serviceUUID.toString().toUpperCase(Locale.US) + "_" + characteristicUUID.toString().toUpperCase(Locale.US);
        thirdPartyTokens.add(token);
    }

    /**
     * 开启第三方命令监听
     * 通用型可以拿来监听
     *
     * @param serviceUUID        服务UUID
     * @param characteristicUUID 特征值UUID
     */
    public void enableThirdPartyServiceChara(UUID serviceUUID, UUID characteristicUUID) {
        try {
            // Any exception in this chain is caught and printed, so the call returns without
            // signalling failure and nothing is enabled. Examples are a cast failure, or a service
            // or characteristic the connected device does not offer.
            BleConnManagerImpl baseConnService = (BleConnManagerImpl) getBaseConnService();
            BluetoothGattCharacteristic characteristic = baseConnService.getBluetoothGatt().getService(serviceUUID).getCharacteristic(characteristicUUID);
            // Notification is enabled, then a notification callback is attached. Whether the
            // incoming data reaches ThirdPartyCharaListener or dataListener is decided by the
            // token set, not by this step.
            baseConnService.getNpBleAbsConnManager().enableNotification(characteristic);
            baseConnService.getNpBleAbsConnManager().setCharacteristicNotificationCallback(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭第三方命令监听
     *
     * @param serviceUUID        服务UUID
     * @param characteristicUUID 特征值UUID
     */
    public void disableThirdPartyServiceChara(UUID serviceUUID, UUID characteristicUUID) {
        BleConnManagerImpl baseConnService = (BleConnManagerImpl) getBaseConnService();
        // Reverses enableThirdPartyServiceChara and is skipped when no connection service exists.
        // The token is not removed, so writes and any remaining packets on this pair still route
        // to the third-party listener.
        if (baseConnService != null) {
            BluetoothGattCharacteristic characteristic = baseConnService.getBluetoothGatt().getService(serviceUUID).getCharacteristic(characteristicUUID);
            baseConnService.getNpBleAbsConnManager().disableNotification(characteristic);
            baseConnService.getNpBleAbsConnManager().removeNotificationCallback(characteristic);
        }
    }
}
