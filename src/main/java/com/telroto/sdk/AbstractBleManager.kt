/*
 * Keeps one BLE GATT link to the device and turns it into a serial request and response channel.
 * connect opens the link; the GATT callbacks post to the main thread, discover the service, switch
 * notifications on and only then report onConnected. write queues commands and writeNextCommand
 * sends the head, which stays pending until onResponse sees a matching notification or the timeout
 * runnable fires; either path then sends the next one. onDisconnected resets the queue, pending
 * command, write characteristic and connected flag, both when a new link starts and when the old
 * one drops.
 */
package com.telroto.sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID

private const val RESPONSE_TIMEOUT_DELAY = 2000L

/**
 * Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE to it makes
 * the device send notifications.
 */
private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

/**
 * One GATT link to a bracelet: connects by address, enables notifications on the TelroTo
 * service, writes one queued command at a time and waits up to RESPONSE_TIMEOUT_DELAY for the
 * notification that isSameResponse matches to it. Every notification goes to
 * dispatchResponseInMain on the main thread.
 */
@SuppressLint("MissingPermission")
abstract class AbstractBleManager {

    // GATT callbacks and the timeout are posted here, so the fields below are changed on the main
    // thread, not on the thread the callbacks arrive on.
    private val mMainHandler = Handler(Looper.getMainLooper())
    private lateinit var mContext: Context
    // Identifies the current link: callbacks from another BluetoothGatt object are ignored, and
    // null means no link is open or opening.
    private var mBluetoothGatt: BluetoothGatt? = null
    private var mWriteCharacteristic: BluetoothGattCharacteristic? = null
    private var mConnected = false
    private val mCommandQueue = ArrayDeque<ByteArray>()
    // Non-null while a written command awaits its response; while it is set, write only queues.
    private var mPendingCommand: ByteArray? = null
    private val mOnConnectionStateChangeListenerList = mutableListOf<OnConnectionStateChangeListener>()

    // Gives up on a command that got no matching notification in time and sends the next one, so
    // one lost reply cannot stall the queue.
    private val mResponseTimeoutRunnable = Runnable {
        Log.e(TAG, "response timeout -> ${mPendingCommand?.toHexString()}")
        mPendingCommand = null
        writeNextCommand()
    }

    private val mBluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> forEachListener { it.onTurnOn() }
                BluetoothAdapter.STATE_OFF -> forEachListener { it.onTurnOff() }
            }
        }
    }

    // Must run before connect, which reads the lateinit mContext.
    fun init(context: Context) {
        mContext = context.applicationContext
        mContext.registerReceiver(mBluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /** Over a copy, so a listener may unregister while it is told. */
    private fun forEachListener(action: (OnConnectionStateChangeListener) -> Unit) =
        mOnConnectionStateChangeListenerList.toList().forEach(action)

    fun registerOnConnectionStateChangeListener(listener: OnConnectionStateChangeListener) {
        if (!mOnConnectionStateChangeListenerList.contains(listener)) {
            mOnConnectionStateChangeListenerList.add(listener)
        }
    }

    fun unregisterOnConnectionStateChangeListener(listener: OnConnectionStateChangeListener) {
        mOnConnectionStateChangeListenerList.remove(listener)
    }

    /**
     * True once the notify characteristic is enabled, until the link drops.
     */
    fun isConnected(): Boolean = mConnected

    /**
     * Drops any current link first. Does nothing while Bluetooth is off.
     */
    fun connect(address: String) {
        val adapter = (mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Returns without touching the current link, so listeners hear no onConnecting.
        if (adapter == null || !adapter.isEnabled || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e(TAG, "can't connect $address")
            return
        }
        // The old link is closed and all state reset first; its later connection-state callbacks
        // then fail the identity check because mBluetoothGatt already holds the new object.
        mBluetoothGatt?.close()
        onDisconnected()
        forEachListener { it.onConnecting() }
        mBluetoothGatt = adapter.getRemoteDevice(address)
            .connectGatt(mContext, false, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun disconnect() {
        // Only asks the platform to disconnect; the reset and onDisConnected follow in
        // onConnectionStateChange.
        val gatt = mBluetoothGatt ?: return
        forEachListener { it.onDisconnecting() }
        gatt.disconnect()
    }

    /**
     * Queues the command; it is written once every earlier command got its response or timed out.
     * Must be called on the main thread.
     */
    fun write(command: ByteArray) {
        if (!mConnected) {
            Log.e(TAG, "not connected, dropped ${command.toHexString()}")
            return
        }
        mCommandQueue.addLast(command)
        // An idle link writes at once; otherwise onResponse or the timeout writes this command in
        // its turn.
        if (mPendingCommand == null) {
            writeNextCommand()
        }
    }

    private fun writeNextCommand() {
        val command = mCommandQueue.removeFirstOrNull() ?: return
        val gatt = mBluetoothGatt
        val characteristic = mWriteCharacteristic
        // The command is already off the queue here, so with no link it is not written and nothing
        // becomes pending.
        if (gatt == null || characteristic == null) return
        mPendingCommand = command
        characteristic.value = command
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        gatt.writeCharacteristic(characteristic)
        // Started whatever writeCharacteristic returned, so a write the platform refuses also ends
        // by timeout.
        mMainHandler.postDelayed(mResponseTimeoutRunnable, RESPONSE_TIMEOUT_DELAY)
    }

    private fun onResponse(response: ByteArray) {
        // Only a notification that isSameResponse pairs with the pending command releases the
        // queue; every notification, matching or not, still reaches dispatchResponseInMain.
        if (mPendingCommand != null && isSameResponse(mPendingCommand, response)) {
            mMainHandler.removeCallbacks(mResponseTimeoutRunnable)
            mPendingCommand = null
            writeNextCommand()
        }
        dispatchResponseInMain(response)
    }

    // Listeners are not told here, so connect can reset without reporting onDisConnected.
    private fun onDisconnected() {
        mMainHandler.removeCallbacks(mResponseTimeoutRunnable)
        mCommandQueue.clear()
        mPendingCommand = null
        mWriteCharacteristic = null
        mConnected = false
    }

    private val mBluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mMainHandler.post {
                if (gatt != mBluetoothGatt) return@post
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    gatt.close()
                    mBluetoothGatt = null
                    onDisconnected()
                    forEachListener { it.onDisConnected() }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            mMainHandler.post {
                val service = gatt.getService(UUID.fromString(TelroToServiceUUIDConst.SERVICE_UUID))
                val notifyCharacteristic = service?.getCharacteristic(UUID.fromString(TelroToServiceUUIDConst.NOTIFY_CHARACTERISTIC_UUID))
                mWriteCharacteristic = service?.getCharacteristic(UUID.fromString(TelroToServiceUUIDConst.WRITE_CHARACTERISTIC_UUID))
                // disconnect leads back through onConnectionStateChange, which resets state and
                // tells listeners.
                if (notifyCharacteristic == null || mWriteCharacteristic == null) {
                    Log.e(TAG, "TelroTo service not found")
                    gatt.disconnect()
                    return@post
                }
                gatt.setCharacteristicNotification(notifyCharacteristic, true)
                val descriptor = notifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)
                // With no configuration descriptor the link counts as ready at once.
                if (descriptor == null) {
                    onNotificationEnabled()
                } else {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Runs for any descriptor write and any status; onNotificationEnabled ignores repeats.
            mMainHandler.post { onNotificationEnabled() }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value ?: return
            mMainHandler.post { onResponse(value) }
        }

        // Newer platform versions pass the value in; both forms end in onResponse on the main
        // thread.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            mMainHandler.post { onResponse(value) }
        }
    }

    private fun onNotificationEnabled() {
        // The descriptor path or the no-descriptor path reports onConnected once per link, since
        // onDisconnected clears the flag.
        if (mConnected) return
        mConnected = true
        forEachListener { it.onConnected() }
    }

    /**
     * Hands a notification on; always called on the main thread.
     */
    protected abstract fun dispatchResponseInMain(response: ByteArray)

    /**
     * Whether the response answers the command that is waiting for one.
     */
    protected abstract fun isSameResponse(command: ByteArray?, response: ByteArray?): Boolean
}
