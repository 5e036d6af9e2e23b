/*
 * Drives the app end to end under Robolectric against a SimulatedBracelet: first-start consent and
 * profile screens, the sync of steps, sleep and readings into the Room DAOs and the health tab,
 * and commands the bracelet sends back to the phone. Most tests call boundMain, which installs the
 * simulated bracelet, saves its address as the last connected device and builds MainActivity, so
 * the activity connects and syncs as it starts. State is shared through SmartBraceletKV, the
 * database and SmartBraceletBleManager; tearDown destroys the controllers kept in screens and
 * disconnects, so each test begins without a live connection. Bracelet traffic is checked through
 * bracelet.send, lastCommand and received, and UI steps are followed by idle so posted work runs
 * before any assertion.
 */
package com.dorvador.smartbracelet.main

import com.dorvador.smartbracelet.idle
import com.dorvador.smartbracelet.all
import com.dorvador.smartbracelet.await
import com.dorvador.smartbracelet.pickDay
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Environment
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import bracelet.SimulatedBracelet
import com.amap.api.location.AMapLocationClient
import com.dorvador.camerax.CameraActivity
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.WelcomeActivity
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepHistoryEntry
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry
import com.dorvador.smartbracelet.health.activity.HeartRateActivity
import com.dorvador.smartbracelet.main.activity.MainActivity
import com.dorvador.smartbracelet.mine.activity.SetPersonalInfoActivity
import com.dorvador.smartbracelet.service.NotifyService
import com.telroto.sdk.model.DeviceInfoManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import lecho.lib.hellocharts.view.LineChartView
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bracelet = SimulatedBracelet()
    /**
     * Controllers a test wants destroyed in tearDown; only MainActivity and CameraActivity
     * controllers are added, the other screens are built without being kept.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.destroy() }
        // Drops the connection that boundMain or a test opened, so the next test does not start
        // already connected; idle then drains whatever this queued on the main looper.
        SmartBraceletBleManager.disconnectDevice()
        idle()
    }

    /**
     * Clicks and then drains the main looper, so work the click handler posts has finished before
     * the caller asserts.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Yields the class name of the next activity this one started, or null; each call also removes
     * that intent from Robolectric's queue, so a second call sees the following one.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

    private fun boundMain(): MainActivity {
        bracelet.install(app)
        // The address is saved before the activity is built so MainActivity, on setup, connects to
        // this simulated device.
        SmartBraceletKV.saveLastConnectMac(bracelet.address)
        // The trailing idle lets connection and sync callbacks complete before the test reads the
        // database or the views.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get().also { idle() }
    }

    @Test
    fun firstStartGoesThroughConsentAndProfileToTheMainScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        // Accepting the consent dialog must set the privacy flag at once; the test then advances
        // the looper two seconds before it expects the next screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(SmartBraceletKV.isAgreeUserPrivacy())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(SetPersonalInfoActivity::class.java.name, welcome.next())

        val profile = Robolectric.buildActivity(SetPersonalInfoActivity::class.java).setup().get()
        // Saving before any birthday is chosen must be refused, leaving the profile unmarked.
        profile.click(R.id.btn_save)
        assertFalse(SmartBraceletKV.hasSetPersonalInfo())
        profile.click(R.id.ll_birthday)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // DatePicker months are zero-based, so month 4 is May and the stored birthday reads
        // 1990-05-06; the test relies on the dialog's last button confirming the choice.
        dialog.all(DatePicker::class.java).single().updateDate(1990, 4, 6)
        dialog.all(Button::class.java).last().performClick()
        profile.click(R.id.btn_save)
        assertEquals("1990-05-06", SmartBraceletKV.getUserBirthday())
        assertTrue(SmartBraceletKV.hasSetPersonalInfo())
        // No height was chosen on the screen, so 170 is what the save step passes on to
        // DeviceInfoManger.
        assertEquals(170, DeviceInfoManger.personalInfoData!!.height)
        assertEquals(MainActivity::class.java.name, profile.next())

        // Kept in screens so tearDown destroys it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main)
        // Four pages, and selecting rb_equipment must move the pager to index 2.
        assertEquals(4, pager.adapter!!.itemCount)
        main.click(R.id.rb_equipment)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun declinedConsentLeavesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        // Declining must leave the consent flag false and finish the welcome screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(SmartBraceletKV.isAgreeUserPrivacy())
        assertTrue(welcome.isFinishing)
        var locationError = 0
        // With consent declined, the location client is expected to report error 555 to the
        // listener; locationError stays 0 if the listener is never called, and the assertion
        // fails.
        AMapLocationClient(app).apply { setLocationListener { locationError = it.errorCode } }.startLocation()
        assertEquals(555, locationError)
    }

    @Test
    fun laterStartGoesStraightToTheMainScreen() {
        // Consent, birthday and the profile flag are preset so the welcome screen skips both
        // onboarding steps.
        SmartBraceletKV.setAgreeUserPrivacy(true)
        SmartBraceletKV.saveUserBirthday("1990-01-01")
        SmartBraceletKV.markHasSetPersonalInfo()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, welcome.next())
        // Age is expected from the year alone: in 2025 it is 2025 − 1990 = 35, whatever the
        // birthday's month and day.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1990, DeviceInfoManger.personalInfoData!!.age)
    }

    @Test
    fun syncFillsRoomFromTheBraceletAndTheHealthTab() {
        val today = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence + 1 to get the month as the bracelet and the DAOs
        // use it.
        val (year, month, day) = listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        // Bracelet step and sleep records carry a two-digit year, e.g. 2025 % 100 = 25.
        bracelet.steps.add(listOf(year % 100, month, day, 4321))
        bracelet.sleeps.add(listOf(year % 100, month, day, 20, 250, 200))
        // A reading of 75 stamped with the current time in epoch seconds, which must come back as
        // the latest HeartRate row.
        bracelet.measures[0] = mutableListOf(listOf((today.timeInMillis / 1000).toInt(), 75))
        val main = boundMain()

        assertTrue(SmartBraceletBleManager.isConnected())
        // Step rows are looked up with year % 2000 while sleep rows use the full year; for 2000 to
        // 2099, year % 2000 equals the two-digit year the bracelet sent, e.g. 25 for 2025.
        assertEquals(4321, AppDatabaseHelper.getStepHistoryDao().query(bracelet.address, year % 2000, month, day)!!.stepSum)
        assertEquals(200, AppDatabaseHelper.getSleepHistoryDao().query(bracelet.address, year, month, day)!!.sumDeep)
        assertEquals(75, AppDatabaseHelper.getMeasureHistoryDao().queryLatest(bracelet.address, "HeartRate")!!.heartRate)
        // The health tab must show the synced step total as plain text.
        assertEquals("4321", main.findViewById<TextView>(R.id.tv_step).text.toString())
    }

    @Test
    fun healthTabShowsTheDayFromRoomAndAnEmptyDayAsZero() {
        val today = Calendar.getInstance()
        val (year, month, day) = listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        // Rows are inserted straight into Room before MainActivity starts, so the health tab shows
        // them without any bracelet data.
        AppDatabaseHelper.getSleepHistoryDao().insert(SleepHistoryEntry(bracelet.address, year, month, day, 200, 250, 20))
        val key = MeasureHistoryEntry.dayKey(year % 2000, month, day)
        AppDatabaseHelper.getMeasureHistoryDao().insert(MeasureHistoryEntry(bracelet.address, 1, key, 9, "BloodPressure", 0, 78, 121, 0))
        val main = boundMain()
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        // 7 h 30 min is 450 minutes, the sum of the 200 and 250 given to the sleep entry; blood
        // pressure is shown as 121 over 78.
        assertEquals(listOf("7", "30", "121/78"), listOf(text(R.id.tv_sleep_hour_value), text(R.id.tv_sleep_minute_value), text(R.id.tv_blood_pressure_value)))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_enable_notification).visibility)
        // The previous day has no rows, so the views must fall back to zeros rather than keep
        // today's values.
        main.click(R.id.iv_previous_date)
        assertEquals(listOf("0", "0/0"), listOf(text(R.id.tv_sleep_hour_value), text(R.id.tv_blood_pressure_value)))
    }

    @Test
    fun readingsOfDaysWhoseDigitsJoinAlikeStayApart() {
        // Both dates are a year back at 09:00; November 1 (11, 1) and January 11 (1, 11) give the
        // same digits 1, 1, 1 when month and day are written side by side, so a key built that way
        // would make them collide.
        val (november1, january11) = listOf(Calendar.NOVEMBER to 1, Calendar.JANUARY to 11).map { (month, day) ->
            Calendar.getInstance().apply { set(get(Calendar.YEAR) - 1, month, day, 9, 0) }
        }
        bracelet.measures[0] = mutableListOf(listOf((november1.timeInMillis / 1000).toInt(), 75))
        val main = boundMain()
        // Opens the date picker, chooses the day through the shared pickDay helper and reads the
        // heart-rate text shown after.
        fun heartRateOn(day: Calendar) = main.click(R.id.tv_date).let { pickDay(day); main.findViewById<TextView>(R.id.tv_heart_rate_value).text.toString() }
        // January 11 is asked first and must show 0, proving November 1's reading is not served
        // for it.
        assertEquals(listOf("0", "75"), listOf(heartRateOn(january11), heartRateOn(november1)))

        val chart = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        // The same lookup in HeartRateActivity, returning the result text and the y of chart point
        // 9, which the test expects to hold the 09:00 reading.
        fun chartOn(day: Calendar) = chart.click(R.id.tv_date).let { pickDay(day) }.let {
            chart.findViewById<TextView>(R.id.tv_measure_result).text.toString() to
                chart.findViewById<LineChartView>(R.id.line_chart_measure_history).lineChartData.lines[0].values[9].y
        }
        // A day without readings shows -- and a zero point, while November 1 shows 75 in both
        // places.
        assertEquals(listOf("--" to 0f, "75" to 75f), listOf(chartOn(january11), chartOn(november1)))
    }

    @Test
    fun aUsedDialChosenAgainIsPushedAgain() {
        val main = boundMain()
        // 300 bytes counting up and wrapping after 255, so a truncated or reordered transfer fails
        // the array comparison.
        val dial = ByteArray(300) { it.toByte() }
        val file = java.io.File(app.cacheDir, "d1.bin").apply { writeBytes(dial) }
        // Clicking a used-dial history entry with main as context must push the stored file to the
        // bracelet again.
        UsedDialHistoryEntry(bracelet.address, "https://dial.example/d1.png", file.path, 0).onItemClick(main, null, 0)
        // The transfer runs asynchronously; await polls until the simulated bracelet holds every
        // byte.
        await { bracelet.dialFile.size() == dial.size }
        org.junit.Assert.assertArrayEquals(dial, bracelet.dialFile.toByteArray())
    }

    @Test
    fun findPhoneRingsUntilTheBraceletStopsIt() {
        // ShadowMediaPlayer rejects data sources it has no media info for; this provider answers
        // for every source, so the ringing player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val main = boundMain()
        // Command 0x59 with payload 0 must start a looping player; the same command with payload 1
        // must release it, leaving the field null.
        bracelet.send(0x59, byteArrayOf(0))
        idle()
        val player = shadowOf(main.findPlayer())
        assertTrue(main.findPlayer()!!.isLooping)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        bracelet.send(0x59, byteArrayOf(1))
        idle()
        assertNull(main.findPlayer())
    }

    /**
     * Reads MainActivity's private player field by reflection; null means no ringing player is
     * held.
     */
    private fun MainActivity.findPlayer() = MainActivity::class.java.getDeclaredField("mFindPhonePlayer")
        .apply { isAccessible = true }.get(this) as android.media.MediaPlayer?

    @Test
    fun musicKeysFromTheBraceletReachThePlayer() {
        boundMain()
        // Command 0x90 with payload 2 must reach AudioManager as one media key press: a down event
        // followed by its up event.
        bracelet.send(0x90, byteArrayOf(2))
        idle()
        val keys = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).dispatchedMediaKeyEvents
        assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys.map { it.action })
    }

    @Test
    fun theBraceletOpensTheCameraTakesAPhotoAndClosesIt() {
        val main = boundMain()
        // Command 0x91 with payload 2 opens CameraActivity; payload 0 then saves a photo and
        // payload 1 closes the screen.
        bracelet.send(0x91, byteArrayOf(2))
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, intent.component!!.className)
        // Built from the captured intent so the camera screen receives whatever main put in it,
        // and kept for teardown.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().also { screens.add(it) }.get()
        bracelet.send(0x91, byteArrayOf(0))
        idle()
        // Exactly one non-empty picture must exist in the app's external pictures directory.
        assertEquals(1, camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.count { it.length() > 0 })
        bracelet.send(0x91, byteArrayOf(1))
        idle()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aChosenAppsNotificationIsForwardedAndAnIncomingCallAlertsUntilItEnds() {
        val main = boundMain()
        // MainActivity asks for READ_PHONE_STATE when it starts; Robolectric records the request
        // without answering it, so the grant is applied and the result callback called by hand.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val notification = Notification.Builder(app, "c").setContentText("hello").build()
        val service = Robolectric.setupService(NotifyService::class.java)
        // Posts the notification straight to the listener service, as the system would; the
        // package is one the app is expected to forward.
        service.onNotificationPosted(StatusBarNotification("com.tencent.mm", null, 1, null, 0, 0, 0, notification, android.os.Process.myUserHandle(), 0))
        idle()
        // Command 0xA0 carries the text after its first seven bytes, so "hello" fills bytes 7 to
        // 11.
        assertEquals("hello", String(bracelet.lastCommand(0xA0)!!.let { it.copyOfRange(7, it.size) }))

        SmartBraceletKV.enableIncomingCall(true)
        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // With incoming-call alerts enabled, a ringing state must send 0xA5, and returning to idle
        // must send a second, different 0xA5 frame.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        idle()
        val ring = bracelet.lastCommand(0xA5)!!
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        idle()
        // Frames hold their command at index 1; exactly two call frames means one when the call
        // rings and one when it ends.
        val calls = bracelet.received.filter { it[1] == 0xA5.toByte() }
        assertEquals(2, calls.size)
        assertFalse(ring.contentEquals(calls.last()))
    }
}
