/*
 * Drives the equipment tab and the screens it opens against a simulated bracelet under
 * Robolectric. It checks both what the UI shows and the frames, settings and database rows that
 * each action leaves behind. Before each test, setUp installs the bracelet and saves its address
 * and name as the last connected device, so connect() links to it through SmartBraceletBleManager;
 * tearDown drops the link again. The helpers host the tab fragment, click views and call idle()
 * after each step, because most effects arrive as work posted to the main looper. Every published
 * event is collected in one list for the tests that look for them.
 */
package com.dorvador.smartbracelet.equipment

import com.dorvador.smartbracelet.idle
import com.dorvador.smartbracelet.await
import com.dorvador.smartbracelet.pick
import com.dorvador.smartbracelet.toastText
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import bracelet.SimulatedBracelet
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.observer.DorvadorObserver
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.equipment.activity.AddContactActivity
import com.dorvador.smartbracelet.equipment.activity.ContactListActivity
import com.dorvador.smartbracelet.equipment.activity.AlarmSettingActivity
import com.dorvador.smartbracelet.equipment.activity.CardPackQrcodeActivity
import com.dorvador.smartbracelet.equipment.activity.DeviceInformationActivity
import com.dorvador.smartbracelet.equipment.activity.FindDeviceActivity
import com.dorvador.smartbracelet.equipment.activity.UpdateAlarmActivity
import com.dorvador.smartbracelet.equipment.activity.WeatherPushActivity
import com.dorvador.smartbracelet.equipment.ext.getRepeatString
import com.dorvador.smartbracelet.equipment.ext.getTimeString
import com.dorvador.smartbracelet.equipment.fragment.EquipmentFragment
import com.dorvador.smartbracelet.event.RefreshDataEvent
import com.dorvador.smartbracelet.util.QrcodeParseUtil
import com.telroto.sdk.model.AlarmData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import weatherserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EquipmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One simulated bracelet per test instance: tests set its fields (battery, alarms, contacts)
     * before connecting and afterwards read what it received.
     */
    private val bracelet = SimulatedBracelet()
    /**
     * Every object published to DorvadorObservable while the observer is registered is appended
     * here, and tests search it by type.
     */
    private val events = mutableListOf<Any>()
    private val observer = object : DorvadorObserver {
        override fun update(arg: Any) { events.add(arg) }
    }

    @Before
    fun setUp() {
        // The bracelet is installed first, then its address and name are saved as the last
        // connected device, which connect() then links to.
        bracelet.install(app)
        DorvadorObservable.addObserver(observer)
        SmartBraceletKV.saveLastConnectMac(bracelet.address)
        SmartBraceletKV.saveLastConnectName(bracelet.name)
    }

    @After
    fun tearDown() {
        // Unregisters the observer from setUp and drops any link, then drains the looper so work
        // posted during the disconnect runs within this test.
        DorvadorObservable.removeObserver(observer)
        SmartBraceletBleManager.disconnectDevice()
        idle()
    }

    /**
     * Links to the last saved device and drains the looper, so the queued connection steps have
     * run before any screen is built.
     */
    private fun connect() {
        SmartBraceletBleManager.connectLastDevice()
        idle()
    }

    /**
     * Hosts a fresh EquipmentFragment in a bare AppCompatActivity; commitNow attaches it
     * synchronously, so requireView() is valid once idle() has run. It returns the host, for
     * reading started activities and dialogs, and the tab's root view, for clicks.
     */
    private fun tab(): Pair<AppCompatActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EquipmentFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return host to fragment.requireView()
    }

    /**
     * Clicks and then drains the looper, so handlers that post work have finished before the next
     * assertion.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Pops the next intent the host started, so each call consumes one; it gives null when nothing
     * was started or the intent has no component.
     */
    private fun nextScreen(host: Activity) = shadowOf(host).nextStartedActivity?.component?.className

    /**
     * Presses confirm on the most recently added dialog fragment. The leading idle() lets the
     * dialog's show transaction run first, and last() picks the newest dialog when earlier ones
     * are still present.
     */
    private fun AppCompatActivity.confirmDialog() {
        idle()
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test
    fun withoutALinkEveryBraceletEntryOnlyToasts() {
        // With no link, tapping the alarm entry must start nothing and only show the not-connected
        // toast; the connect button must open the system Bluetooth settings.
        val (host, tab) = tab()
        tab.click(R.id.tv_alarm_setting)
        assertEquals(null, nextScreen(host))
        assertEquals("Bluetooth not connected", toastText())
        tab.click(R.id.btn_connect_bluetooth30)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(host).nextStartedActivity.action)
    }

    @Test
    fun tabShowsTheLinkBatteryAndDeviceInformation() {
        // Set before connecting, so the tab reads 63 when the link comes up; the tab is expected
        // to show that charge as drawable level 6.
        bracelet.battery = 63
        connect()
        val (host, tab) = tab()
        assertEquals(listOf("B1", bracelet.address), listOf(tab.text(R.id.tv_device_name), tab.text(R.id.tv_device_mac)))
        assertEquals(6, (tab.findViewById<android.widget.ImageView>(R.id.iv_battery_level)).drawable.level)
        tab.click(R.id.tv_device_info)
        assertEquals(DeviceInformationActivity::class.java.name, nextScreen(host))
        // Built directly rather than from the started intent, since the assertion above already
        // checked that the tab launched this screen.
        val info = Robolectric.buildActivity(DeviceInformationActivity::class.java).setup().get()
        assertEquals(listOf(bracelet.address, "v1.5", "v1.0"),
            listOf(info.text(R.id.tv_device_mac_value), info.text(R.id.tv_device_software_value), info.text(R.id.tv_device_hardware_value)))
    }

    @Test
    fun unbindingClearsTheDeviceAndOffersToAddOne() {
        connect()
        // A history row for the bracelet is added so the test can show that unbinding clears it.
        AppDatabaseHelper.getConnectedDeviceHistoryDao().insert(ConnectedDeviceHistoryEntry(bracelet.address, "B1", 1))
        val (host, tab) = tab()
        tab.click(R.id.btn_unbind_device)
        host.confirmDialog()
        // Advances the main looper clock by 300 ms so that work delayed after the confirm runs
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("", SmartBraceletKV.getLastConnectMac())
        assertTrue(AppDatabaseHelper.getConnectedDeviceHistoryDao().queryAll().isEmpty())
        // As part of unbinding, the bracelet must have received a 0x81 command whose byte 6 is 2.
        assertEquals(2, bracelet.lastCommand(0x81)!![6].toInt())
        assertFalse(SmartBraceletBleManager.isConnected())
        // With the device gone, the tab shows its add-device button.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.btn_add_device).visibility)
    }

    @Test
    fun switchesAreSentAndKept() {
        connect()
        val (host, tab) = tab()
        // After the tap, bit 0b10 of the bracelet's first switch byte must be clear.
        tab.click(R.id.toggle_brighten_screen)
        assertEquals(0, bracelet.switchFlags[0].toInt() and 0b10)
        tab.click(R.id.toggle_long_seat_reminder)
        assertFalse(bracelet.intervalReminders[0]!!.first)
        // pick(5) chooses picker position 5 for the drink-water interval, which must reach the
        // bracelet as 120 in the second value of reminder 1.
        tab.click(R.id.tv_drink_water_reminder_time_value)
        pick(5)
        assertEquals(120, bracelet.intervalReminders[1]!!.second)
        tab.click(R.id.toggle_incoming)
        // This switch is checked in the stored settings rather than on the bracelet.
        assertFalse(SmartBraceletKV.isEnabledIncomingCall())
        tab.click(R.id.tv_data_sync)
        // Data sync must publish a RefreshDataEvent, which the test observer collects.
        assertTrue(events.any { it is RefreshDataEvent })
        tab.click(R.id.tv_shake_photo)
        // Opening shake-to-photo must leave byte 6 of the last 0x91 command at 1; the resume below
        // must bring it back to 0.
        assertEquals(1, bracelet.lastCommand(0x91)!![6].toInt())
        // Back from the camera, the tab resumes and ends the bracelet's remote photo mode.
        val fragments = host.supportFragmentManager
        // Capping the fragment at STARTED pauses it, and lifting the cap to RESUMED resumes it.
        // single() assumes the tab is the host's only fragment.
        fragments.beginTransaction().setMaxLifecycle(fragments.fragments.single(), Lifecycle.State.STARTED).commitNow()
        fragments.beginTransaction().setMaxLifecycle(fragments.fragments.single(), Lifecycle.State.RESUMED).commitNow()
        idle()
        assertEquals(0, bracelet.lastCommand(0x91)!![6].toInt())
    }

    @Test
    fun alarmsAreListedAddedEditedAndDeleted() {
        // Alarm 0 is seeded before connecting so that the list loads it. Its bytes 4 and 5 (7 and
        // 30) appear as the row time 07:30. The checks below read byte 1 as the index, byte 2 as
        // the on flag and byte 3 as the weekday mask.
        bracelet.alarms[0] = byteArrayOf(0, 0, 1, 0b11111, 7, 30, 0, 10)
        connect()
        val screen = Robolectric.buildActivity(AlarmSettingActivity::class.java).setup()
        val list = screen.get()
        idle()
        // Robolectric runs no layout pass on its own, so the list is measured and laid out by hand
        // to create its rows before getChildAt is used.
        val rows = list.findViewById<RecyclerView>(R.id.rv_alarm_clock).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("07:30", rows.getChildAt(0).findViewById<TextView>(R.id.tv_alarm_setting_time).text)

        list.findViewById<View>(R.id.iv_right).performClick()
        // The add screen is built from the intent the list screen started, so any extras the list
        // passes come along.
        val add = Robolectric.buildActivity(UpdateAlarmActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.click(R.id.tv_alarm_setting_time)
        pick(6, 45)
        // A save with no weekday chosen must be refused with a toast.
        add.click(R.id.btn_save)
        assertEquals("Select at least one weekday", toastText())
        add.click(R.id.rb_sun)
        add.click(R.id.btn_save)
        idle()
        // After picking 6:45 and Sunday, alarm 1 must hold index 1, hour 6, minute 45 and mask
        // 0b1000000, so Sunday is the seventh bit.
        assertEquals(listOf(1, 6, 45, 0b1000000), bracelet.alarms[1]!!.let { listOf(it[1], it[4], it[5], it[3]).map { b -> b.toInt() } })
        // The list is expected to reload when the screen resumes, which raises the count to 2.
        screen.pause().resume()
        idle()
        assertEquals(2, rows.adapter!!.itemCount)

        // Row 0 is the seeded 07:30 alarm; toggling it must clear byte 2 on the bracelet.
        rows.getChildAt(0).findViewById<View>(R.id.toggle_alarm_setting).performClick()
        idle()
        assertEquals(0, bracelet.alarms[0]!![2].toInt())
        // A long press asks to delete the alarm. After confirming, only alarm 1 may remain, both
        // on the bracelet and in the list.
        rows.getChildAt(0).performLongClick()
        list.confirmDialog()
        assertEquals(setOf(1), bracelet.alarms.keys)
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun alarmTimesAndRepeatDaysReadAsShown() {
        // Weekday flags start at Monday, so true at positions 0, 1 and 6 reads as Mon, Tue, Sun;
        // hour 7 and minute 5 are zero-padded to 07:05.
        val alarm = AlarmData(0, true, booleanArrayOf(true, true, false, false, false, false, true), 7, 5, 0, 10)
        assertEquals("07:05", alarm.getTimeString())
        assertEquals("Mon, Tue, Sun", alarm.getRepeatString(app))
        // With no weekday set, the repeat string is empty.
        assertEquals("", AlarmData(0, true, BooleanArray(7), 12, 0, 0, 10).getRepeatString(app))
    }

    @Test
    fun aContactAddedByHandReachesTheBracelet() {
        connect()
        val screen = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        idle()
        // Submit stays disabled until both name and phone are filled in.
        assertFalse(screen.findViewById<View>(R.id.btn_submit).isEnabled)
        screen.findViewById<EditText>(R.id.et_contact_name).setText("Ann")
        screen.findViewById<EditText>(R.id.et_contact_phone).setText("138 001")
        screen.click(R.id.btn_submit)
        idle()
        // The space in the typed number is gone by the time it reaches the bracelet, so 138 001
        // arrives as 138001.
        assertEquals("Ann" to "138001", bracelet.contacts[0])
    }

    /** The phone's address book: one row per number. */
    class AddressBook : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and sort, and always answers with nine rows of id, name and
         * number. The caller's projection must therefore name exactly three columns, or
         * MatrixCursor rejects each row.
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(projection).apply {
                (1..9).forEach { addRow(arrayOf<Any>(it.toLong(), "N$it", "13800$it")) }
            }
        /**
         * The write operations do nothing, since the screen only reads.
         */
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun atMostEightPhoneContactsArePickedAndPushed() {
        connect()
        // Registers the provider under the contacts authority so the screen's queries reach it;
        // reading also needs READ_CONTACTS granted.
        Robolectric.setupContentProvider(AddressBook::class.java, android.provider.ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(ContactListActivity::class.java).setup().get()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.rv_contact)
        assertEquals(9, list.adapter!!.itemCount)
        (0 until 9).forEach {
            // All nine rows are tapped, each one scrolled to and laid out first so its view holder
            // exists. The ninth tap must be refused, which leaves the count at 8/8.
            list.scrollToPosition(it)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        }
        assertEquals("8/8", screen.text(R.id.tv_current_selected_count))
        // A contact already on the bracelet must not survive the push: the expected values are
        // exactly the eight picked contacts, in order.
        bracelet.contacts[9] = "Old" to "1"
        screen.click(R.id.btn_add_contact)
        assertEquals((1..8).map { "N$it" to "13800$it" }, bracelet.contacts.values.toList())
    }

    @Test
    fun weatherForTheLocationIsShownAndPushed() {
        // use closes the server when the block ends, whether it ends normally or by failure.
        WeatherServer().use { server ->
            server.hold(30.0, 120.0, listOf(
                WeatherServer.Day(21.0, 15.0, 24.0, 60, 3.5, "clear sky", "01d"),
                WeatherServer.Day(18.0, 12.0, 20.0, 80, 5.0, "light rain", "10d"),
                WeatherServer.Day(10.0, 2.0, 12.0, 70, 2.0, "snow", "13d")))
            // A second forecast is held far from the simulated fix. Every value asserted below
            // comes from the forecast held at 30.0, 120.0, so the app must ask for the nearby
            // point.
            server.hold(-30.0, -60.0, listOf(WeatherServer.Day(5.0, 1.0, 6.0, 90, 9.0, "fog", "50d")))
            server.start()
            connect()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = app.getSystemService(LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val screen = Robolectric.buildActivity(WeatherPushActivity::class.java).setup().get()
            // The fix at 30.1, 120.2 lies near the first held point rather than exactly on it.
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.1; longitude = 120.2 })
            // Waits until three 0xA1 frames have arrived, one per forecast day.
            await { bracelet.received.count { it[1] == 0xA1.toByte() } == 3 }
            assertEquals(listOf("clear sky", "21℃", "60 %", "3.5m/s"),
                listOf(screen.text(R.id.tv_weather), screen.text(R.id.tv_temperature), screen.text(R.id.tv_humidity), screen.text(R.id.tv_wind_power)))
            // From each weather frame, takes byte 9 and byte 12; the second value matches each
            // day's first temperature (21, 18, 10), in day order.
            val pushed = bracelet.received.filter { it[1] == 0xA1.toByte() }.map { it[6 + 3].toInt() to it[6 + 6].toInt() }
            assertEquals(listOf(1 to 21, 3 to 18, 4 to 10), pushed)
        }
    }

    @Test
    fun findDeviceRingsAndStops() {
        connect()
        val screen = Robolectric.buildActivity(FindDeviceActivity::class.java).setup().get()
        screen.click(R.id.btn_find)
        screen.click(R.id.btn_cancel)
        idle()
        // Find and then cancel must send two 0x58 frames in that order, with byte 5 being 0 and
        // then 1.
        assertEquals(listOf(0, 1), bracelet.received.filter { it[1] == 0x58.toByte() }.map { it[5].toInt() })
    }

    @Test
    fun aQrCodeImageIsReadKeptAndSentToTheCardPack() {
        connect()
        // The extra selects the wechat slot, which is why the stored text is read with
        // getWechatQrcodeText and byte 6 of the sent frame must be 1.
        val screen = Robolectric.buildActivity(CardPackQrcodeActivity::class.java,
            Intent(app, CardPackQrcodeActivity::class.java).putExtra("isQrcodeTypeWechat", true)).setup().get()
        val image = java.io.File(app.cacheDir, "pay.png")
        // A real QR image is drawn from the text and saved, so the screen has to decode it after
        // the picker returns its uri.
        image.outputStream().use { QrcodeParseUtil.getQrcodeBitmap("wxp://pay-me", 300, 300)!!.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        screen.click(R.id.btn_add_qrcode)
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Delivers the saved file as the result of the picker request the screen has just started.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
        assertEquals("wxp://pay-me", SmartBraceletKV.getWechatQrcodeText())
        screen.click(R.id.btn_bind_qrcode)
        idle()
        val sent = bracelet.lastCommand(0xE3)!!
        assertEquals(1, sent[6].toInt())
        // The QR text follows byte 6 as plain bytes, up to the end of the frame.
        assertEquals("wxp://pay-me", String(sent, 7, sent.size - 7))
    }
}
