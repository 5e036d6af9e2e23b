/*
 * Covers running workouts: SportActivity times and measures a run from simulated GPS fixes and
 * stores a record with its route, SportRecordListActivity opens a stored route on an AMap map, and
 * RunningTracker adds up distance between fixes. setUp agrees to the location privacy terms,
 * grants location permissions and enables GPS so fixes reach the app. fix delivers a point a given
 * distance north of a fixed origin, and idleFor advances the main looper's clock, which is what
 * the workout timer sees as time passing. Records and their route points are linked by a shared
 * timestamp.
 */
package com.dorvador.smartbracelet.sport

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRouterPathHistoryEntry
import com.dorvador.smartbracelet.sport.activity.SportActivity
import com.dorvador.smartbracelet.sport.activity.SportRecordListActivity
import com.dorvador.smartbracelet.sport.activity.SportRouterPathHistoryActivity
import com.dorvador.smartbracelet.sport.fragment.SportFragment
import com.dorvador.smartbracelet.sport.logic.RunningTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SportTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)

    @Before
    fun setUp() {
        // The user has agreed to the privacy policy, as the welcome screen then tells the location service.
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Advances the simulated clock and runs everything that falls due, so timers see the seconds
     * pass.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A GPS fix this many metres north of 30°N 120°E. */
    private fun fix(northMetres: Double) {
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // 111 190 m per degree of latitude, so 100 m north is about 0.000899°; the tests
            // convert back with the same factor.
            latitude = 30.0 + northMetres / 111_190.0
            longitude = 120.0
            time = System.currentTimeMillis()
            // The fix carries the current wall and boot-relative times.
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        // Delivers the location to listeners before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SportActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aWorkoutIsTimedMeasuredAndStoredWithItsRoute() {
        val activity = Robolectric.buildActivity(SportActivity::class.java,
            Intent(app, SportActivity::class.java).putExtra("sportType", SportFragment.SPORT_TYPE_RUN)).setup().get()
        activity.findViewById<View>(R.id.btnStart).performClick()
        fix(0.0)
        idleFor(30)
        fix(100.0)
        idleFor(30)
        // Two 30-second legs of 100 m each give 200 m after one minute.
        fix(200.0)
        assertEquals("Distance: 200m", activity.text(R.id.tvDistance))
        assertEquals("Pace: 04:59", activity.text(R.id.tvPace))

        activity.findViewById<View>(R.id.btnPause).performClick()
        // Ten paused minutes and a fix 999 m north; neither must count, as the totals and stored
        // route below show.
        idleFor(600)
        fix(999.0)
        activity.findViewById<View>(R.id.btnStart).performClick()
        idleFor(60)
        fix(300.0)
        // Total time is 30 + 30 + 60 = 120 s; the 600 paused seconds are left out.
        assertEquals("Total time: 00:02:00", activity.text(R.id.tvDuration))
        // Stopping saves the record and its route to Room.
        activity.findViewById<View>(R.id.btnStop).performClick()

        val record = AppDatabaseHelper.getSportRecordHistoryDao().queryAllSportRecordHistory(SportFragment.SPORT_TYPE_RUN).single()
        // 300 m is the 200 m before the pause plus the 100 m to the 300 m fix; the 999 m fix adds
        // nothing.
        assertEquals(listOf("300m", "00:02:00", "06:39"), listOf(record.distance, record.totalTime, record.pace))
        val route = AppDatabaseHelper.getSportRouterPathHistoryDao().querySportRouterPathHistory(record.timestamp)
        // Route points converted back to metres must be exactly the four fixes taken while
        // running.
        assertEquals(listOf(0, 100, 200, 300), route.map { Math.round((it.latitude - 30.0) * 111_190.0).toInt() })
    }

    @Test
    fun recordsOpenTheirRouteFittedOnTheMap() {
        // Record and route rows share timestamp 77, which links them.
        AppDatabaseHelper.getSportRecordHistoryDao().insert(SportRecordHistoryEntry(sportType = SportFragment.SPORT_TYPE_RUN, distance = "1.20km", timestamp = 77))
        AppDatabaseHelper.getSportRouterPathHistoryDao().insert(listOf(
            SportRouterPathHistoryEntry(latitude = 30.0, longitude = 120.0, timestamp = 77),
            SportRouterPathHistoryEntry(latitude = 30.01, longitude = 120.02, timestamp = 77)))
        val list = Robolectric.buildActivity(SportRecordListActivity::class.java,
            Intent(app, SportRecordListActivity::class.java).putExtra("sportType", SportFragment.SPORT_TYPE_RUN)).setup().get()
        // measure and layout make the RecyclerView create its rows, so the first one can be
        // clicked.
        val rows = list.findViewById<RecyclerView>(R.id.rv_sport_record).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        // The route screen is opened with the record's timestamp.
        assertEquals(77L, opened.getLongExtra("timestamp", 0))

        val route = Robolectric.buildActivity(SportRouterPathHistoryActivity::class.java, opened).setup().get()
        // The map view is the first child of the content view.
        val map = (route.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as MapView).map
        assertEquals(listOf(30.0 to 120.0, 30.01 to 120.02), map.polylines.single().points.map { it.latitude to it.longitude })
        // The visible bounds must equal the route's corners, so the camera is fitted to exactly
        // the two points.
        assertEquals(listOf(30.0, 120.0, 30.01, 120.02), map.shownBounds.let { listOf(it.southwest.latitude, it.southwest.longitude, it.northeast.latitude, it.northeast.longitude) })
    }

    @Test
    fun theTrackerSumsGreatCircleStepsAndSkipsRepeatsAndErrors() {
        val seen = mutableListOf<Double>()
        val errors = mutableListOf<String?>()
        // The listener keeps each reported total distance and each error.
        val tracker = RunningTracker(app, MapView(app, null).map, object : RunningTracker.TrackingListener {
            override fun onLocationChanged(location: LatLng, totalDistance: Double, speed: Double) { seen.add(totalDistance) }
            override fun onTrackingStarted() {}
            override fun onTrackingStopped() {}
            override fun onTrackingError(error: String?) { errors.add(error) }
        })
        tracker.startTracking()
        // Fixes 3 s apart at 0, 0, +1000 and −1000 m give totals 0, 0 (the repeat adds nothing),
        // 1000, then 1000 + 2000 = 3000.
        listOf(0.0, 0.0, 1000.0, -1000.0).forEach { idleFor(3); fix(it) }
        assertEquals(listOf(0, 0, 1000, 3000), seen.map { Math.round(it).toInt() })
        // The repeated fix still counts as a track point, so four fixes give four points.
        assertEquals(4, tracker.trackPoints.size)

        // The location service refuses until the privacy policy is agreed; the tracker reports it.
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(app, false)
        // Pause then resume restarts location updates while consent is withdrawn, which must
        // produce exactly one error.
        tracker.pauseTracking()
        tracker.resumeTracking()
        // Consent is restored before the assertion.
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(app, true)
        assertTrue(errors.single()!!.contains("555"))
    }
}
