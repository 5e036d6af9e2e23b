/*
 * Drives the TelroTo SDK against a simulated bracelet on Robolectric's Bluetooth shadows and
 * checks what reaches the app. setUp installs the bracelet and registers two listeners that log
 * each callback as a short string in events, and tearDown unregisters them. Tests connect through
 * the saved MAC, call SDK commands, and then compare the bracelet's received writes or the logged
 * events. Some tests skip the link and feed raw frames to TelroToResponse and TelroToDispatch
 * directly.
 */
package com.telroto.sdk

import com.dorvador.smartbracelet.idle
import android.Manifest
import android.os.Looper
import bracelet.SimulatedBracelet
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.telroto.sdk.model.BatteryData
import com.telroto.sdk.model.ContactPushData
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.DeviceUnitData
import com.telroto.sdk.model.TimedSportsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TelroToBleManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bracelet = SimulatedBracelet()
    /**
     * JUnit makes a new instance for each test, so this log starts empty in every test.
     */
    private val events = mutableListOf<String>()
    private val connectionListener = object : OnConnectionStateChangeListener {
        override fun onConnecting() { events.add("connecting") }
        override fun onConnected() { events.add("connected") }
        override fun onDisconnecting() { events.add("disconnecting") }
        override fun onDisConnected() { events.add("disconnected") }
        override fun onTurnOn() {}
        override fun onTurnOff() {}
    }
    private val responseListener = object : OnDeviceResponseListenerAdapter() {
        override fun onCommandResponse(telroToResponse: TelroToResponse) { events.add("cmd ${telroToResponse.cmd}") }
        override fun onGetBatteryResponse(batteryData: BatteryData, isNotify: Boolean) { events.add("battery ${batteryData.battery}") }
        override fun onFindPhoneResponse(startFindPhone: Boolean) { events.add("find phone $startFindPhone") }
        override fun onTimedSportsDataResponse(timedSportsData: TimedSportsData, isNotify: Boolean) { events.add("sport ${timedSportsData.sportsType}") }
    }

    @Before
    fun setUp() {
        bracelet.install(app)
        TelroToBleManager.registerOnConnectionStateChangeListener(connectionListener)
        TelroToBleManager.registerOnDeviceResponseListener(responseListener)
    }

    @After
    fun tearDown() {
        TelroToBleManager.unregisterOnConnectionStateChangeListener(connectionListener)
        TelroToBleManager.unregisterOnDeviceResponseListener(responseListener)
    }

    private fun connect() {
        // Saving the simulated bracelet's address makes connectLastDevice reach it.
        SmartBraceletKV.saveLastConnectMac(bracelet.address)
        SmartBraceletBleManager.connectLastDevice()
        idle()
    }

    @Test
    fun scanFindsTheBracelet() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        val found = mutableListOf<TelroToBLEScanner.BLEDeviceInfo>()
        // The only scan result in range is the one install() added, with the name B1.
        TelroToBLEScanner(app).startScan(10000, object : TelroToBLEScanner.ScanCallback {
            override fun onDeviceFound(deviceInfo: TelroToBLEScanner.BLEDeviceInfo) { found.add(deviceInfo) }
            override fun onNeedRequestScanPermission(permissions: List<String>) {}
            override fun onScanStarted() {}
            override fun onScanStopped() {}
            override fun onScanFailed(errorMsg: String?) {}
        })
        idle()
        assertEquals(listOf(bracelet.address to "B1"), found.map { it.address to it.name })
        // That scan result carries the manufacturer data 0xFF 06 01 that install() advertises.
        assertTrue(found[0].isSelfDeveloped())
    }

    @Test
    fun connectingFetchesTheBraceletsState() {
        bracelet.battery = 57
        bracelet.metric = false
        connect()

        assertTrue(SmartBraceletBleManager.isConnected())
        // Connecting sends commands on its own, so their cmd and battery entries are filtered out
        // before checking the state order.
        assertEquals(listOf("connecting", "connected"), events.filter { !it.startsWith("cmd") && !it.startsWith("battery") })
        assertTrue("battery 57" in events)
        assertEquals(57, DeviceInfoManger.getBattery()!!.battery)
        // With metric false, the bracelet answers 0x54 with 1.
        assertEquals(DeviceUnitData.DeviceUnit.IMPERIAL, DeviceInfoManger.deviceUnitData!!.deviceUnit)
        val info = DeviceInfoManger.getDeviceInfoData()!!
        // Model 2 and features 0b11 are the bracelet's defaults, and its firmware string "15" is
        // expected to read as v1.5.
        assertTrue(info.isBracelet() && info.supportContact && info.supportCardWallet)
        assertEquals("v1.5", "v${info.firmwareMajorVersion}.${info.firmwareMinorVersion}")
        // 60 comes from the bracelet's default long-sit interval reminder.
        assertEquals(60, DeviceInfoManger.getLongSitReminder()!!.period)
        // The command's data starts after the action byte at 5, and the fold reads bytes 6 to 9 as
        // little-endian. For example, 10 20 30 40 (hex) gives 0x40302010.
        val time = bracelet.lastCommand(0x50)!!.copyOfRange(6, 10).foldRight(0) { b, acc -> acc shl 8 or (b.toInt() and 0xFF) }
        val localNow = System.currentTimeMillis() / 1000 + java.util.TimeZone.getDefault().rawOffset / 1000
        // The written time is local seconds, meaning UTC plus the zone's raw offset, and may lag
        // by up to 5 s.
        assertTrue(localNow - time in 0..5)
    }

    @Test
    fun commandsWaitForTheAnswerOrTheTimeout() {
        connect()
        bracelet.received.clear()
        bracelet.silentCommands.add(0x51)
        TelroToBleManager.getBattery()
        TelroToBleManager.getDeviceUnit()
        idle()
        // The bracelet never answers 0x51, so 0x54 is not written while 0x51 still waits.
        assertEquals(listOf(0x51), bracelet.received.map { it[1].toInt() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // After the 2000 ms timeout passes, the queued 0x54 goes out.
        assertEquals(listOf(0x51, 0x54), bracelet.received.map { it[1].toInt() })
        // 84 is 0x54 in decimal.
        assertTrue("cmd 84" in events)
    }

    @Test
    fun braceletFramesAndDisconnectionReachTheApp() {
        connect()
        // The bracelet sends a notify frame of the form 0, 0x59, 3, 0, 1, 0.
        bracelet.send(0x59, byteArrayOf(0))
        idle()
        assertTrue("find phone true" in events)

        SmartBraceletBleManager.disconnectDevice()
        idle()
        assertFalse(SmartBraceletBleManager.isConnected)
        assertEquals(listOf("disconnecting", "disconnected"), events.filter { it.startsWith("disc") })
        val written = bracelet.received.size
        TelroToBleManager.getBattery()
        idle()
        // After disconnecting, the command must not write anything to the bracelet.
        assertEquals(written, bracelet.received.size)
    }

    @Test
    fun eachSettingCommandCarriesItsOperation() {
        // The 8 bytes follow the bracelet's alarm record layout: op, index, on, weekdays, hour,
        // minute, ring mode, snooze.
        bracelet.alarms[0] = byteArrayOf(0, 0, 1, 0, 7, 30, 0, 10)
        bracelet.contacts[0] = "Ann" to "138001"
        connect()
        TelroToBleManager.startBindDevice()
        TelroToBleManager.bindDeviceComplete()
        TelroToBleManager.unBindDevice()
        TelroToBleManager.requestInComingMute(true)
        TelroToBleManager.requestInComingMute(false)
        TelroToBleManager.editContact(ContactPushData(0, "Bo", "139 002"))
        TelroToBleManager.deleteAllAlarms()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Byte 6 is the first data byte after the action byte. The expected lists follow the order
        // of the calls above.
        val payloads = listOf(0x81, 0xA6).associateWith { cmd -> bracelet.received.filter { it[1] == cmd.toByte() }.map { it[6].toInt() } }
        assertEquals(mapOf(0x81 to listOf(0, 1, 2), 0xA6 to listOf(1, 0)), payloads)
        // The bracelet stores the phone as the hex digits of its bytes, cut to the sent length, so
        // "139 002" must arrive as 139002 and replace Ann in slot 0.
        assertEquals(mapOf(0 to ("Bo" to "139002")), bracelet.contacts)
        assertTrue(bracelet.alarms.isEmpty())
    }

    @Test
    fun everyTimedSportKeepsItsOwnCode() {
        // The notify length 62 counts the data from byte 5: the byte 24 plus 61 zero bytes.
        val cross = TelroToResponse.generateResponse(byteArrayOf(0, 0xC1.toByte(), 3, 0, 62, 24) + ByteArray(61))!!
        TelroToDispatch.dispatchResponseInMain(cross, listOf(responseListener))
        assertEquals(listOf("sport CROSS_COUNTRY_RUNNING"), events)
    }

    @Test
    fun malformedFramesAreDropped() {
        assertNull(TelroToResponse.generateResponse(byteArrayOf(0, 0x51)))
        // The length 1 leaves room only for the action byte, with no data.
        assertNull(TelroToResponse.generateResponse(byteArrayOf(0, 0x51, 2, 0, 1, 0)))
        // 9 is neither the response type 2 nor the notify type 3 that the bracelet uses.
        assertNull(TelroToResponse.generateResponse(byteArrayOf(0, 0x51, 9, 0, 2, 0, 80)))
        // The length 9 claims more bytes than follow.
        assertNull(TelroToResponse.generateResponse(byteArrayOf(0, 0x51, 2, 0, 9, 0, 80)))

        // An unknown command still parses, but dispatching it must reach no listener.
        val unknown = TelroToResponse.generateResponse(byteArrayOf(0, 0x7F, 2, 0, 2, 0, 1))!!
        TelroToDispatch.dispatchResponseInMain(unknown, listOf(responseListener))
        assertEquals(emptyList<String>(), events)
    }
}
