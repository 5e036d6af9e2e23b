/*
 * Tests the health screens: adding a device from the scan list or a QR code, and showing steps,
 * sleep, heart rate and blood pressure from rows put straight into the database. setUp saves a
 * fixed address as the last device and registers an observer, so the rows shown are the ones keyed
 * by that address and every published event lands in events. Dates come from today, taken once per
 * test instance. The rows store the month plus one, since Calendar months start at 0; steps and
 * measurements use a two-digit year, while sleep uses the full year.
 */
package com.dorvador.smartbracelet.health

import com.dorvador.smartbracelet.idle
import com.dorvador.smartbracelet.pick
import com.dorvador.smartbracelet.pickDay
import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bracelet.SimulatedBracelet
import camera.QrCamera
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.observer.DorvadorObserver
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.bean.ScanAddDeviceBean
import com.dorvador.smartbracelet.common.event.ScanAddDeviceEvent
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepPartHistoryEntry
import com.dorvador.smartbracelet.database.entry.StepHistoryEntry
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.dorvador.smartbracelet.event.ConnectDeviceResultEvent
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.health.activity.BloodPressureActivity
import com.dorvador.smartbracelet.health.activity.HeartRateActivity
import com.dorvador.smartbracelet.health.activity.SleepActivity
import com.dorvador.smartbracelet.health.activity.StepCountActivity
import com.dorvador.smartbracelet.qrcode.QRCodeScanActivity
import com.dorvador.smartbracelet.view.AddDevicePop
import lecho.lib.hellocharts.view.ColumnChartView
import lecho.lib.hellocharts.view.LineChartView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {

    private val mac = "C0:11:22:33:44:55"
    private val events = mutableListOf<Any>()
    private val observer = object : DorvadorObserver {
        override fun update(arg: Any) { events.add(arg) }
    }
    private val today = Calendar.getInstance()

    @Before
    fun setUp() {
        DorvadorObservable.addObserver(observer)
        SmartBraceletKV.saveLastConnectMac(mac)
    }

    @After
    fun tearDown() = DorvadorObservable.removeObserver(observer)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun addDevicePopOpensTheAddScreens() {
        val host = Robolectric.buildActivity(StepCountActivity::class.java).setup().get()
        val pop = AddDevicePop(host)
        // Each button is checked against the next intent the host started, in order.
        pop.contentView.findViewById<View>(R.id.btn_add_device).performClick()
        assertEquals(AddDeviceActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        pop.contentView.findViewById<View>(R.id.btn_scan_add_device).performClick()
        assertEquals(QRCodeScanActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanningListsTheBraceletAndATapAddsIt() {
        // Cleared so that the screen starts with no linked device.
        SmartBraceletKV.saveLastConnectMac("")
        val app = RuntimeEnvironment.getApplication()
        SimulatedBracelet(mac).install(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_add_device)
        // Laid out by hand so the scanned row exists before it is read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("B1", row.findViewById<TextView>(R.id.tv_device_name).text)
        row.performClick()

        assertEquals(mac, SmartBraceletKV.getLastConnectMac())
        // The tap must store the address, add one history row flagged 1, and publish a
        // ConnectDeviceEvent that carries the address.
        assertEquals(listOf(mac to 1), AppDatabaseHelper.getConnectedDeviceHistoryDao().queryAll().map { it.address to it.selfDeveloped })
        assertEquals(mac, (events.single { it is ConnectDeviceEvent } as ConnectDeviceEvent).extra.mac)
        // A successful connect result must close the screen.
        DorvadorObservable.update(ConnectDeviceResultEvent(true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScannedQrCodeAsksToAddItsBracelet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        idle()
        // The scanned text carries the bracelet's address and name; the published bean must hold
        // both, together with true.
        activity.onScanResultCallback(QrCamera.frame("https://app.example/d?idC0:11:22:33:44:55|B1|0x0601"))

        val bean = (events.single { it is ScanAddDeviceEvent } as ScanAddDeviceEvent).extra
        assertEquals(ScanAddDeviceBean(mac, "B1", true), bean)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stepScreenShowsTheDayAndKeepsTheGoal() {
        // The 4200 is the day's step count shown on screen; the other values are not checked here.
        AppDatabaseHelper.getStepHistoryDao().insert(StepHistoryEntry(mac, today.get(Calendar.YEAR) % 2000,
            today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 4200, 3000, 150))
        val activity = Robolectric.buildActivity(StepCountActivity::class.java).setup().get()
        assertEquals("4200", activity.text(R.id.tv_step_total))

        activity.findViewById<View>(R.id.ll_step).performClick()
        // Picker position 11 must give a goal of 12000, both stored and shown.
        pick(11)
        assertEquals(12000, SmartBraceletKV.getTargetStep())
        assertEquals("12000", activity.text(R.id.tv_step_count_value))

        activity.findViewById<View>(R.id.iv_previous_date).performClick()
        // The day before has no row, which is shown as --.
        assertEquals("--", activity.text(R.id.tv_step_total))
    }

    @Test
    fun sleepScreenShowsTheNight() {
        val year = today.get(Calendar.YEAR); val month = today.get(Calendar.MONTH) + 1; val day = today.get(Calendar.DAY_OF_MONTH)
        // The 200 and 250 add up to 450 minutes, which is shown as 7 h 30; the 20 is not counted.
        AppDatabaseHelper.getSleepHistoryDao().insert(SleepHistoryEntry(mac, year, month, day, 200, 250, 20))
        val dao = AppDatabaseHelper.getSleepPartHistoryDao()
        dao.insert(SleepPartHistoryEntry(mac, year, month, day, 1, 0, 0, 200))
        dao.insert(SleepPartHistoryEntry(mac, year, month, day, 4, 20, 1, 250))
        // There are three part rows, but the chart is expected to draw two columns.
        dao.insert(SleepPartHistoryEntry(mac, year, month, day, 13, 0, 1, 30))

        val activity = Robolectric.buildActivity(SleepActivity::class.java).setup().get()
        assertEquals(listOf("7", "30"), listOf(activity.text(R.id.tv_sleep_total_hour), activity.text(R.id.tv_sleep_total_minute)))
        assertEquals("200 min", activity.text(R.id.tv_sleep_deep))
        assertEquals(2, activity.findViewById<ColumnChartView>(R.id.column_chart_view).columnChartData.columns.size)

        activity.findViewById<View>(R.id.iv_previous_date).performClick()
        // The previous day has no rows, so the hour reads 0.
        assertEquals("0", activity.text(R.id.tv_sleep_total_hour))
    }

    @Test
    fun measureScreensShowTheDaysReadingsByHour() {
        // dayKey groups the rows by day, and the hour argument (8 or 9) places each reading on the
        // chart's hourly points.
        val key = MeasureHistoryEntry.dayKey(today.get(Calendar.YEAR) % 2000, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        val dao = AppDatabaseHelper.getMeasureHistoryDao()
        dao.insert(MeasureHistoryEntry(mac, 1000, key, 8, "HeartRate", 72, 0, 0, 0))
        dao.insert(MeasureHistoryEntry(mac, 2000, key, 9, "HeartRate", 80, 0, 0, 0))
        dao.insert(MeasureHistoryEntry(mac, 3000, key, 9, "BloodPressure", 0, 78, 121, 0))

        val heart = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        // The newest heart reading, at time 2000, is the one shown.
        assertEquals("80", heart.text(R.id.tv_measure_result))
        val points = heart.findViewById<LineChartView>(R.id.line_chart_measure_history).lineChartData.lines[0].values
        // Points are indexed by hour, so hours 8 and 9 hold 72 and 80.
        assertEquals(listOf(72f, 80f), listOf(points[8].y, points[9].y))
        heart.findViewById<View>(R.id.iv_previous_date).performClick()
        assertEquals("--", heart.text(R.id.tv_measure_result))

        val pressure = Robolectric.buildActivity(BloodPressureActivity::class.java).setup().get()
        // The row's pressure fields 78 and 121 are shown as 121/78.
        assertEquals("121/78", pressure.text(R.id.tv_measure_result))
    }

    @Test
    fun dayPickerMovesTheStepScreenToThePickedDay() {
        val activity = Robolectric.buildActivity(StepCountActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_date).performClick()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // Picks yesterday in the date dialog; the date label must then show that day as
        // yyyy-MM-dd.
        pickDay(yesterday)
        assertEquals("%04d-%02d-%02d".format(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1,
            yesterday.get(Calendar.DAY_OF_MONTH)), activity.text(R.id.tv_date))
    }
}
