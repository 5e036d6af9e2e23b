/*
 * Keeps one shared BLE scanner and the single callback it is running with, so that scans started
 * and stopped from different places act on the same state. startScan caches the LE scanner and
 * records the callback, and stopScan later stops that recorded callback. Both methods look up the
 * adapter on each call and do nothing while Bluetooth is off.
 */
package com.dorvador.base.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;

public class BluetoothScanManager {


    /**
     * Created eagerly when the class loads; the private constructor ensures this is the only
     * instance.
     */
    private static final BluetoothScanManager INSTANCE = new BluetoothScanManager();

    private BluetoothLeScanner mBluetoothLeScanner;
    private ScanCallback mScanCallback;

    private BluetoothScanManager() {
    }

    public static BluetoothScanManager getInstance() {
        return INSTANCE;
    }

    public void startScan(Context context, ScanCallback scanCallback) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // Scanning only happens while Bluetooth is enabled.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        // Only the latest callback is kept; a second startScan stops the earlier scan before
        // replacing it, so stopScan stops the one that remains.
        if (mBluetoothLeScanner != null && mScanCallback != null) {
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
        mScanCallback = scanCallback;
        if (mBluetoothLeScanner == null) {
            // Fetched once and cached, so later calls reuse this scanner rather than asking the
            // adapter again.
            mBluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        if (mBluetoothLeScanner != null) {
            mBluetoothLeScanner.startScan(scanCallback);
        }
    }

    public void stopScan(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        // If Bluetooth is off, stopScan returns early and the callback stays recorded; the next
        // startScan then stops it before replacing it.
        if (mBluetoothLeScanner != null) {
            mBluetoothLeScanner.stopScan(mScanCallback);
            // Clearing the callback keeps a later startScan from trying to stop a scan that has
            // already ended.
            mScanCallback = null;
        }
    }
}
