/*
 * Wraps a Jieli BLE BluetoothManager so that each connection passes RCSP authentication before
 * TelroToManager and the listeners in cbManager hear of it. init must run first, because every
 * other member relies on the lateinit fields it fills. Until a device's address maps to true in
 * mAuthDeviceMap, its BLE notifications go to the auth handler; after that they go to
 * TelroToManager. Outgoing data is sent through sendLargeData. Incoming big data cancels any
 * disconnect posted by disconnectDeviceDelay, so that delay acts as a wait for a reply.
 */
package com.dorvador.smartbracelet

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import com.alibaba.aliagentsdk.AliAgentSdk
import com.jieli.bluetooth_connect.bean.BluetoothOption
import com.jieli.bluetooth_connect.impl.BluetoothManager
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback
import com.jieli.jl_rcsp.impl.RcspAuth
import com.jieli.jl_rcsp.interfaces.data.OnDataEventCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.data.SendParams
import com.jieli.jl_rcsp.util.CHexConver
import com.dorvador.base.util.L
import com.dorvador.smartbracelet.jieli.aliagent.tool.bluetooth.BluetoothEventListener
import com.dorvador.smartbracelet.jieli.aliagent.tool.bluetooth.BtEventCbManager
import com.dorvador.smartbracelet.jieli.aliagent.util.HealthUtil
import java.util.UUID

@SuppressLint("StaticFieldLeak")
object TelroToBluetoothManager {
    private lateinit var mBluetoothManager: BluetoothManager
    internal lateinit var mTelroToManager: TelroToManager
    internal lateinit var mRcspAuth: RcspAuth
    /**
     * Keyed by MAC address: true after auth success, false after failure, and removed when a
     * non-connected status arrives. A missing entry counts as unauthenticated.
     */
    private val mAuthDeviceMap: MutableMap<String, Boolean> = HashMap()

    internal val cbManager = BtEventCbManager()
    /**
     * A single shared Runnable instance, so removeCallbacks in onReceiveBigData can cancel what
     * disconnectDeviceDelay posted.
     */
    internal val disconnectDeviceTask = Runnable { disconnectDevice() }

    private val mRcspAuthListener = object : RcspAuth.OnRcspAuthListener {
        override fun onAuthSuccess(bluetoothDevice: BluetoothDevice) {
            L.d("TelroToBluetoothManager","onAuthSuccess")
            mAuthDeviceMap[bluetoothDevice.address] = true
            // A connection is reported as 1 only here, once auth has succeeded, and not when the
            // raw link comes up.
            mTelroToManager.notifyBtDeviceConnection(bluetoothDevice, 1)
            cbManager.onConnection(bluetoothDevice, 1)
        }

        override fun onAuthFailed(bluetoothDevice: BluetoothDevice, code: Int, reason: String) {
            L.e("TelroToBluetoothManager","onAuthFailed")
            mAuthDeviceMap[bluetoothDevice.address] = false
            // On failure, only the listeners get status 2. TelroToManager is not notified.
            cbManager.onConnection(bluetoothDevice, 2)
        }

        override fun onInitResult(initSuccess: Boolean) {}
    }

    /**
     * Builds a single-device BLE option with device auth and MTU change enabled. The RCSP auth
     * handshake then sends its bytes through TelroToManager.
     */
    fun init(application: Application) {
        val option = BluetoothOption.createDefaultOption()
        option.setPriority(0)
        option.setNeedChangeBleMtu(true)
        option.setMtu(0x1fd)
        option.setBleScanStrategy(3)
        option.setUseDeviceAuth(true)
        option.setUseMultiDevice(false)
        mBluetoothManager = BluetoothManager(application, option)
        mTelroToManager = TelroToManager(1, mBluetoothManager)
        val op = RcspAuth.IRcspAuthOp { device: BluetoothDevice?, data: ByteArray? ->
            mTelroToManager.sendDataToDevice(
                device,
                data
            )
        }
        mRcspAuth = RcspAuth(op, mRcspAuthListener)
        mBluetoothManager.registerBluetoothCallback(object : BluetoothEventCallback() {
            override fun onBleDataNotification(
                device: BluetoothDevice?,
                uuid: UUID?,
                characteristicUuid: UUID?,
                data: ByteArray?
            ) {
                // Throws if the callback delivers a null device.
                val authDevice = isAuthDevice(device!!)
                if (!authDevice) {
                    mRcspAuth.handleAuthData(device, data)
                } else {
                    mTelroToManager.notifyReceiveDeviceData(device, data)
                }
            }

            override fun onConnection(device: BluetoothDevice?, status: Int) {
                L.d("TelroToBluetoothManager","${device?.address} onConnection, " + " status -> $status")
                val code = HealthUtil.convertWatchConnectStatus(status)
                // Unauthenticated devices must pass RCSP auth before the connection is reported
                if (!isAuthDevice(device!!) && code == 1) {
                    L.d("TelroToBluetoothManager","startAuth")
                    mRcspAuth.startAuth(device)
                } else {
                    // Clearing the entry on any non-connected code makes the next connection
                    // authenticate again. For example, connect (code 1, no entry) leads to
                    // startAuth and then true; a later disconnect removes the entry; reconnecting
                    // starts auth once more.
                    if (code != 1) mAuthDeviceMap.remove(device.address)
                    mTelroToManager.notifyBtDeviceConnection(device, code)
                    cbManager.onConnection(device, code)
                }
            }
        })

        mTelroToManager.registerOnWatchCallback(object : OnWatchCallback() {
            override fun onReceiveBigData(device: BluetoothDevice?, type: Int, data: ByteArray?) {
                L.d("TelroToBluetoothManager","onReceiveBigData -> " + CHexConver.bytesToStr(data))
                cbManager.onReceiveData(device, data)
                // A reply arrived, so any pending delayed disconnect is dropped.
                SmartBraceletApp.instance.mainThreadHandler.removeCallbacks(disconnectDeviceTask)
            }
        })
    }

    fun registerBluetoothEventListener(bluetoothEventListener: BluetoothEventListener) {
        cbManager.addBluetoothEventListener(bluetoothEventListener)
    }

    fun connectDevice(device: BluetoothDevice) {
        mBluetoothManager.connectBLEDevice(device)
    }

    fun sendDataToDevice(data: ByteArray) {
        val cmdStr = CHexConver.bytesToStr(data)
        L.d("TelroToBluetoothManager", "sendDataToDevice, data -> $cmdStr")
        // The payload is wrapped in SendParams with fixed values and sent as one large transfer.
        mTelroToManager.sendLargeData(
            SendParams(
                1,
                0,
                0x1000,
                0x1000,
                data
            ), object : OnDataEventCallback {
                override fun onStop(status: Int, data: ByteArray?) {
                    // When the transfer stops, a payload whose string form contains
                    // "cmdIdentifier" triggers an immediate disconnect.
                    if (cmdStr.contains("cmdIdentifier")) {
                        disconnectDeviceTask.run()
                    }
                }

                override fun onError(error: BaseError?) {
                    L.e("TelroToBluetoothManager","sendLargeData, onError -> $error")
                    // Any send error tears down the BLE link, and also the agent link if it is up.
                    disconnectDevice()
                }

                override fun onBegin(size: Int) {}

                override fun onProgress(progress: Float) {}
            })
    }

    fun disconnectDevice() {
        // Disconnects whichever device the manager reports as connected, since the option allows
        // only one device.
        mBluetoothManager.disconnectBLEDevice(mBluetoothManager.connectedDevice)

        if (SmartBraceletApp.instance.iotConnected) {
            AliAgentSdk.getInstance().getAgent().disconnectLp();
        }
    }

    fun isConnected(device: BluetoothDevice): Boolean {
        return mBluetoothManager.isConnectedBLEDevice(device)
    }

    internal fun isAuthDevice(bluetoothDevice: BluetoothDevice): Boolean {
        // Unknown addresses give false, so devices never seen count as unauthenticated.
        return mAuthDeviceMap[bluetoothDevice.address] ?: false
    }

    fun disconnectDeviceDelay(delay: Long) {
        // Each call posts the task again. onReceiveBigData removes every pending copy.
        SmartBraceletApp.instance.mainThreadHandler.postDelayed(disconnectDeviceTask, delay)
    }
}
