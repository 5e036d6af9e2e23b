/*
 * Acts as the library-side GATT callback bound to one BleAbsConnManager. It accepts every device
 * as supporting the required services and, during that check, hands the GATT handle to the owner's
 * bluetoothGatt field; initialization and disconnect only log.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpBleCallback;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

import no.nordicsemi.android.ble.BleManager;

class BleAbsConnManagerGattCallback extends BleManager<NpBleCallback>.BleManagerGattCallback {
    final BleAbsConnManager owner;

    BleAbsConnManagerGattCallback(BleAbsConnManager manager) {
        // manager.super() ties this inner-class instance to the given manager's BleManager.
        manager.super();
        owner = manager;
    }

    @Override
    protected void initialize() {
        BtLogManager.log("initialize");
    }

    @Override
    public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        owner.bluetoothGatt = gatt;
        return true;
    }

    @Override
    protected void onDeviceDisconnected() {
        BtLogManager.log("onDeviceDisconnected-->mGattCallback");
    }
}
