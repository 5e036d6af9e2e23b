/*
 * Scans for nearby Bluetooth LE devices. It reports only named devices whose advertisement carries
 * a specific manufacturer-specific marker, and each address only once per scan. startScan runs the
 * support, enabled, permission and already-scanning checks in that order. It then clears the found
 * list, starts the platform scan and schedules stopScan after the given period. Platform results
 * are reposted to the main looper, so the found list and the caller's callback are touched there.
 * release stops any scan, drops every pending post on the handler and forgets the caller's
 * callback.
 */
package com.telroto.sdk

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

class TelroToBLEScanner(private val context: Context) {
    private val bluetoothManager
            by lazy { context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager }
    private val bluetoothAdapter by lazy { bluetoothManager.adapter }
    /**
     * The three system objects are lazy, so they are fetched on first use. The platform gives a
     * null bluetoothLeScanner while Bluetooth is off.
     */
    private val bluetoothLeScanner by lazy { bluetoothAdapter.bluetoothLeScanner }

    /**
     * Holds the devices reported during the current scan, and startScan clears it. BLEDeviceInfo
     * equality compares only the address, so contains() filters out repeat advertisements from the
     * same device.
     */
    private val findDeviceList = mutableListOf<BLEDeviceInfo>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This is one shared instance, so startScan can cancel an earlier pending auto-stop with
     * removeCallbacks before posting a new one.
     */
    private val stopScanRunnable = Runnable { stopScan() }

    private val userScanCallback by lazy {
        object : android.bluetooth.le.ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Results are handled on the main thread, so findDeviceList and scanCallback are
                // read and changed from that thread only.
                mainHandler.post {
                    val device = result.device!!
                    // If the device object has no name, the name is taken from the advertisement's
                    // scan record instead.
                    val deviceName = device.name ?: result.scanRecord?.deviceName
                    val mDevice = BLEDeviceInfo(
                        device, deviceName, device.address,
                        rssi = result.rssi,
                        scanRecord = result.scanRecord?.bytes
                    )

                    // Skips devices with no name, devices whose scan record lacks the marker that
                    // isSelfDeveloped checks, and addresses already reported in this scan.
                    if (mDevice.name.isNullOrEmpty() || !mDevice.isSelfDeveloped() || findDeviceList.contains(
                            mDevice
                        )
                    ) {
                        return@post
                    }

                    findDeviceList.add(mDevice)

                    scanCallback?.onDeviceFound(mDevice)
                }
            }

            /**
             * Each batched result goes through the single-result path, so filtering and
             * deduplication work the same way.
             */
            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                for (result in results) {
                    onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }

            override fun onScanFailed(errorCode: Int) {
                mainHandler.post {
                    // Clearing the flag lets a later startScan go ahead. The scheduled stopScan
                    // then does nothing, because isScanning is already false.
                    isScanning = false
                    scanCallback?.onScanFailed("BLE scan failed with error code: $errorCode")
                }
            }
        }
    }

    /**
     * Check if Bluetooth is available and enabled
     */
    fun isBluetoothAvailable(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    /**
     * Check if BLE is supported on this device
     */
    fun isBLESupported(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * From API level S on, only BLUETOOTH_SCAN is checked. Below that, either location permission
     * is enough.
     */
    fun checkPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    private var isScanning: Boolean = false

    private var scanCallback: ScanCallback? = null

    /**
     * Start BLE scanning
     */
    fun startScan(
        scanPeriod: Long,
        callback: ScanCallback
    ) {
        if (!isBLESupported()) {
            callback.onScanFailed("BLE not supported on this device")
            return
        }

        if (!isBluetoothAvailable()) {
            callback.onScanFailed("Bluetooth not available or not enabled")
            return
        }

        if (!checkPermissions()) {
            // The list asked for is wider than what checkPermissions tests. It adds
            // BLUETOOTH_CONNECT, or asks for both location permissions.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mutableListOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                mutableListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            callback.onNeedRequestScanPermission(permissions)
            return
        }

        // This check comes after the others. A second call during a scan fails without replacing
        // the active callback or clearing the found list.
        if (isScanning) {
            callback.onScanFailed("Scan already in progress")
            return
        }

        scanCallback = callback
        findDeviceList.clear()

        try {
            // isScanning is set only after startScan returns. If it throws, the scanner stays idle
            // and no auto-stop is scheduled.
            bluetoothLeScanner.startScan(userScanCallback)
            isScanning = true
            scanCallback?.onScanStarted()

            // Stop scanning after specified period
            mainHandler.removeCallbacks(stopScanRunnable)
            // The postDelayed delay is in milliseconds. When it runs, stopScan fires onScanStopped
            // on the main thread.
            mainHandler.postDelayed(stopScanRunnable, scanPeriod)
        } catch (e: SecurityException) {
            scanCallback?.onScanFailed(e.message)
        } catch (e: Exception) {
            scanCallback?.onScanFailed(e.message)
        }
    }

    /**
     * Stop BLE scanning
     */
    fun stopScan() {
        // The isScanning guard means a repeat call, or a call after onScanFailed, does not touch
        // the platform scanner and sends no second onScanStopped.
        if (isScanning) {
            bluetoothLeScanner.stopScan(userScanCallback)
            isScanning = false
            scanCallback?.onScanStopped()
        }
    }

    /**
     * Release resources
     */
    fun release() {
        stopScan()
        // Passing null removes every pending post on this handler, including queued scan results
        // and the auto-stop.
        mainHandler.removeCallbacksAndMessages(null)
        scanCallback = null
    }

    data class BLEDeviceInfo(
        val device: BluetoothDevice,
        val name: String?,
        val address: String,
        val rssi: Int,
        val scanRecord: ByteArray?
    ) {
        /**
         * Identity is the address only. The same device seen again with a different RSSI or scan
         * record counts as a duplicate.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BLEDeviceInfo

            return address == other.address
        }

        override fun hashCode(): Int {
            return address.hashCode()
        }

        /**
         * Check if this device is a self-developed device
         */
        fun isSelfDeveloped(): Boolean {
            if (scanRecord == null) {
                return false
            }

            // Walks the advertisement as a chain of length-prefixed structures, where byte i is
            // the length and byte i+1 is the type. It returns true at the first structure with
            // type 0xFF followed by 0x06 and 0x01. Example: for [02 01 06 03 FF 06 01], i=0 has
            // type 01 and does not match. The walk then jumps to i=0+2+1=3, where FF 06 01
            // matches.
            var i = 0
            val length = scanRecord.size
            while (i != -1) {
                if (i >= length) {
                    return false
                }
                val len = scanRecord[i].toInt() and 0xFF

                if (i + 1 >= length) {
                    return false
                }
                if (i + 3 < length
                    && (scanRecord[i + 1] == 0xFF.toByte())
                    && (scanRecord[i + 2] == 0x06.toByte())
                    && (scanRecord[i + 3] == 0x01.toByte())
                ) {
                    return true
                }
                // A zero length byte moves ahead by one, so trailing zero bytes are stepped over
                // until i reaches the end.
                i = i + len + 1
            }

            return false
        }
    }

    /**
     * onDeviceFound and platform scan failures arrive on the main thread. onScanStarted,
     * onNeedRequestScanPermission and precondition failures run on the thread that called
     * startScan.
     */
    interface ScanCallback {
        fun onDeviceFound(deviceInfo: BLEDeviceInfo)
        fun onNeedRequestScanPermission(permissions: List<String>)
        fun onScanStarted()
        fun onScanStopped()
        fun onScanFailed(errorMsg: String?)
    }
}
