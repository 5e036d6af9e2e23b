/*
 * Stand-in for the bracelet itself (a device): a plain simulated TelroTo bracelet that
 * Robolectric's Bluetooth shadows reach. It advertises with a name and the manufacturer data
 * 0xFF 06 01, accepts the GATT connection, exposes service FF12 with write FF13 and notify FF14,
 * and answers each written command with a response frame built from the values below, which a
 * run can set. send() makes it start a frame itself (find phone, take photo, music control).
 */
package bracelet

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import java.util.UUID

class SimulatedBracelet(val address: String = "C0:11:22:33:44:55", val name: String = "B1") {

    var battery = 80
    var charging = false
    /** 0 rectangle watch, 1 round watch, 2 bracelet, 3 round bracelet */
    var model = 2
    var heartRate = true
    var bloodPressure = true
    var bloodOxygen = true
    var hardwareVersion = "10"
    var firmwareVersion = "15"
    /** bit 0 contacts, bit 1 card wallet */
    var features = 0b11
    var metric = true
    var hour12 = false
    /** the two switch bytes of command 0x80; bit 1 of the first is raise-to-wake */
    var switchFlags = byteArrayOf(0b10, 0)
    /** interval reminders by event code (0 long sit, 1 drink water): on, period in minutes */
    val intervalReminders = mutableMapOf(0 to (true to 60), 1 to (false to 30))
    /** alarms by index, each as its 8-byte record (op, index, on, weekdays, hour, minute, ring mode, snooze) */
    val alarms = sortedMapOf<Int, ByteArray>()
    /** contacts by slot: name to phone digits */
    val contacts = sortedMapOf<Int, Pair<String, String>>()
    /** history it reports: steps as (year, month, day, steps); nights as (year, month, day, awake, light, deep) minutes */
    val steps = mutableListOf<List<Int>>()
    val sleeps = mutableListOf<List<Int>>()
    /** latest measures by type (0 heart rate, 1 SpO2, 2 blood pressure): (epoch seconds, value[, low]) */
    val measures = mutableMapOf<Int, MutableList<List<Int>>>()
    /** commands it never answers */
    val silentCommands = mutableSetOf<Int>()

    /** the dial file pushed to it (command 0xE0), and the custom dial's time setting (0xE1) */
    val dialFile = java.io.ByteArrayOutputStream()
    var dialTimeSetting: ByteArray? = null

    /** every command written to it, in order */
    val received = mutableListOf<ByteArray>()
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private lateinit var notifyCharacteristic: BluetoothGattCharacteristic

    /**
     * Turns Bluetooth on, makes the phone BLE-capable, and puts this bracelet in range.
     */
    fun install(context: Context) {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        val shadowDevice = Shadow.extract<ShadowBluetoothDevice>(device)
        shadowDevice.setName(name)
        shadowDevice.setGattConnectionInterceptor { accept(it) }
        val advertising = byteArrayOf(2, 0x01, 0x06, 4, 0xFF.toByte(), 0x06, 0x01, 0x00,
            (name.length + 1).toByte(), 0x09) + name.toByteArray()
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, advertising) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, scanRecord, -60, 0L))
    }

    private fun accept(newGatt: BluetoothGatt) {
        gatt = newGatt
        val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(newGatt)
        appCallback = shadowGatt.gattCallback
        val service = BluetoothGattService(uuid("FF12"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(uuid("FF13"), BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        notifyCharacteristic = BluetoothGattCharacteristic(uuid("FF14"), BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ)
        notifyCharacteristic.addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notifyCharacteristic)
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(notifyCharacteristic)
        shadowGatt.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                appCallback!!.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
                appCallback!!.onServicesDiscovered(gatt, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                appCallback!!.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                appCallback!!.onCharacteristicWrite(gatt, characteristic, status)
                val command = characteristic.value.clone()
                received.add(command)
                respond(command).forEach { notifyApp(it) }
            }
        })
        shadowGatt.notifyConnection(address)
    }

    /** The link drops, as when the bracelet goes out of range. */
    fun dropLink() {
        val gatt = gatt ?: return
        appCallback!!.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    }

    /** A notify frame the bracelet starts by itself. */
    fun send(cmd: Int, data: ByteArray) = notifyApp(frame(cmd, NOTIFY, null, data))

    private fun notifyApp(frame: ByteArray) {
        appCallback!!.onCharacteristicChanged(gatt!!, notifyCharacteristic, frame)
    }

    /** The latest command of that code written to it, or null. */
    fun lastCommand(cmd: Int): ByteArray? = received.lastOrNull { it[1] == cmd.toByte() }

    private fun respond(command: ByteArray): List<ByteArray> {
        val cmd = command[1].toInt() and 0xFF
        val action = command[5].toInt()
        val data = command.copyOfRange(6, command.size)
        if (cmd in silentCommands) return emptyList()
        history(cmd, action)?.let { return listOf(frame(cmd, RESPONSE, action, it)) }
        if (action != 0) {
            onSet(cmd, action, data)
            // A transport-data answer carries its result in the fourth byte.
            return listOf(frame(cmd, RESPONSE, action, if (action == 2) ByteArray(4) else byteArrayOf(0)))
        }
        if (cmd == 0x83) {
            // The alarm count, each alarm, then the first free index (0xFF once all five are used).
            val free = (0 until 5).firstOrNull { it !in alarms } ?: 0xFF
            return listOf(frame(cmd, RESPONSE, 0, byteArrayOf(1, alarms.size.toByte()))) +
                alarms.values.map { frame(cmd, RESPONSE, 0, it) } + frame(cmd, RESPONSE, 0, byteArrayOf(2, free.toByte()))
        }
        val answer = when (cmd) {
            0x51 -> byteArrayOf((battery or (if (charging) 0x80 else 0)).toByte())
            0x54 -> byteArrayOf(if (metric) 0 else 1)
            0x5B -> byteArrayOf(if (hour12) 0 else 1)
            0x5C -> deviceInfo()
            0x80 -> switchFlags.copyOf()
            0x85 -> {
                val event = data[0].toInt()
                val (on, period) = intervalReminders[event] ?: (false to 0)
                byteArrayOf(event.toByte(), ((if (on) 0x80 else 0) or 0x7F).toByte(), 0, 0, 23, 59, period.toByte())
            }
            0xA4 -> byteArrayOf(((0 until 10).firstOrNull { it !in contacts } ?: 0).toByte())
            else -> byteArrayOf(0)
        }
        return listOf(frame(cmd, RESPONSE, 0, answer))
    }

    private fun le(value: Int, bytes: Int) = ByteArray(bytes) { (value shr (8 * it)).toByte() }

    /** The history records of commands 0xC8 (steps), 0xC9 (sleep) and 0xCA (latest measures of the type in the action byte). */
    private fun history(cmd: Int, action: Int): ByteArray? = when (cmd) {
        0xC8 -> steps.fold(ByteArray(0)) { all, (y, m, d, n) -> all + byteArrayOf(d.toByte(), m.toByte()) + le(y, 2) + le(n, 4) }
        0xC9 -> sleeps.fold(ByteArray(0)) { all, (y, m, d, awake, light, deep) ->
            all + byteArrayOf(d.toByte(), m.toByte()) + le(y, 2) + le(light, 2) + le(deep, 2) + le(awake, 2)
        }
        0xCA -> measures[action].orEmpty().fold(ByteArray(0)) { all, values -> all + le(values[0], 4) + values.drop(1).map { it.toByte() } }
        else -> null
    }

    private operator fun <T> List<T>.component6() = this[5]

    private fun onSet(cmd: Int, action: Int, data: ByteArray) {
        when (cmd) {
            0xE0 -> if (action == 1) dialFile.reset() else dialFile.write(data, 10, data.size - 10)
            0xE1 -> dialTimeSetting = data
            0x83 -> when (data.getOrNull(0)?.toInt()) {
                3 -> alarms.clear()
                2 -> alarms.remove(data[1].toInt())
                else -> alarms[data[1].toInt()] = data.copyOf()
            }
            0xA4 -> when (data.getOrNull(0)?.toInt()) {
                3 -> contacts.clear()
                2 -> contacts.remove(data[1].toInt())
                0, 1 -> {
                    val nameLength = data[2].toInt()
                    val phoneLength = data[3 + nameLength].toInt()
                    val phone = data.copyOfRange(4 + nameLength, data.size).joinToString("") { "%02X".format(it) }.take(phoneLength)
                    contacts[data[1].toInt()] = String(data, 3, nameLength) to phone
                }
            }
            0x54 -> metric = data[0].toInt() == 0
            0x5B -> hour12 = data[0].toInt() == 0
            0x80 -> switchFlags = data.copyOfRange(0, 2)
            0x85 -> intervalReminders[data[0].toInt()] = (data[1].toInt() and 0x80 != 0) to (data[6].toInt() and 0xFF)
        }
    }

    private fun deviceInfo(): ByteArray {
        val info = ByteArray(40)
        info[0] = model.toByte()
        if (heartRate) info[10] = 0x80.toByte()
        if (bloodPressure) info[11] = 1
        if (bloodOxygen) info[13] = 1
        hardwareVersion.toByteArray().copyInto(info, 32)
        firmwareVersion.toByteArray().copyInto(info, 34)
        info[36] = features.toByte()
        return info
    }

    private fun frame(cmd: Int, type: Int, action: Int?, data: ByteArray): ByteArray {
        // A response counts the action byte in its length; a notify carries its data from byte 5.
        val head = if (action == null) byteArrayOf(0, cmd.toByte(), type.toByte(), 0, data.size.toByte())
        else byteArrayOf(0, cmd.toByte(), type.toByte(), 0, (data.size + 1).toByte(), action.toByte())
        return head + data
    }

    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805F9B34FB")

    companion object {
        private const val RESPONSE = 2
        private const val NOTIFY = 3
    }
}
