/*
 * Screen that records one workout of the chosen sport type on an AMap map. RunningTracker reports
 * position, distance and speed through the TrackingListener callbacks, and HighAccuracyTimer adds
 * one to totalSeconds on each tick. Those callbacks refresh the distance, duration and pace labels
 * and keep the formatted strings in fields. The start, pause and stop buttons move through enabled
 * states. Stop saves the kept strings as a summary record and the tracker's points as path rows,
 * then resets everything for a new session. MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.dorvador.smartbracelet.sport.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRouterPathHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivitySportBinding
import com.dorvador.smartbracelet.sport.fragment.SportFragment
import com.dorvador.smartbracelet.sport.logic.HighAccuracyTimer
import com.dorvador.smartbracelet.sport.logic.RunningTracker
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 运动Activity，包含地图显示和运动数据统计
 */
class SportActivity :
    BaseViewBindingActivity<ActivitySportBinding>(),
    View.OnClickListener,
    RunningTracker.TrackingListener {

    // 地图相关变量
    private var aMap: AMap? = null

    // 运动记录
    private lateinit var sportType: String   // 运动类型
    /**
     * Survives pause, so a resumed session keeps counting; only stopRunning sets it back to zero.
     */
    private var totalSeconds: Long = 0  // 累计秒数
    /**
     * These three strings hold what is currently shown, so stopRunning can save exactly the
     * displayed values.
     */
    private var durationFormat: String? = null  // 格式化累计时长输出
    private var distanceFormat: String? = null  // 格式化距离输出
    private var paceFormat: String? = null  // 格式化配速输出

    // 轨迹跟踪器
    private lateinit var runningTracker: RunningTracker

    //高精度计时器
    private var highAccuracyTimer = HighAccuracyTimer(1000) {
        // Each tick counts as one second, so the shown duration is the number of ticks fired while
        // running.
        totalSeconds++
        updateDurationDisplay(totalSeconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 必须要调用此方法来管理地图生命周期
        mContentViewBinding.mapView.onCreate(savedInstanceState)
        // A missing "sportType" extra makes the screen behave as running.
        sportType = intent.getStringExtra("sportType") ?: SportFragment.SPORT_TYPE_RUN
        // Each label combines the action string with the localized sport name, for example start
        // plus the running label.
        mContentViewBinding.btnStart.setText(getString(R.string.sport_start_666, getSportTypeString()))
        mContentViewBinding.btnPause.setText(getString(R.string.sport_pause_666, getSportTypeString()))
        mContentViewBinding.btnStop.setText(getString(R.string.sport_stop_666, getSportTypeString()))
    }

    override fun onResume() {
        super.onResume()
        mContentViewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mContentViewBinding.mapView.onPause()
    }

    /**
     * The timer is stopped so its callback no longer updates views. The isInitialized check covers
     * the case where initData never created the tracker.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        // 销毁轨迹跟踪器
        if (::runningTracker.isInitialized) {
            runningTracker.destroy()
        }
        // 必须要调用此方法来管理地图生命周期
        mContentViewBinding.mapView.onDestroy()
    }

    /**
     * Top controls are pushed below the status bar, and the control row's existing bottom margin
     * is increased by the navigation bar height.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.btnSportRecordHistory.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            statusBarHeight
        (mContentViewBinding.btnFinish.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            statusBarHeight
        (mContentViewBinding.llSportControl.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin +=
            navigationBarHeight
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySportBinding {
        return ActivitySportBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // 初始化地图
        aMap = mContentViewBinding.mapView.map
        mContentViewBinding.btnStart.setOnClickListener(this)
        mContentViewBinding.btnPause.setOnClickListener(this)
        mContentViewBinding.btnStop.setOnClickListener(this)
        mContentViewBinding.btnSportRecordHistory.setOnClickListener(this)
        mContentViewBinding.btnFinish.setOnClickListener(this)

        // 设置地图UI
        aMap?.let {
            // Built-in location, zoom and rotate controls are hidden, so the map is driven by the
            // location layer and the fixed zoom of 16.
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isZoomControlsEnabled = false
            it.uiSettings.isRotateGesturesEnabled = false

            // 开启定位图层
            it.isMyLocationEnabled = true

            // 设置默认缩放级别
            it.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }

    override fun initData() {
        // 初始化轨迹跟踪器
        initializeComponents()

        // 重置显示数据
        resetDisplay()
    }

    /**
     * The activity serves as both the Context and the TrackingListener, and the tracker gets
     * whatever aMap holds at this point.
     */
    private fun initializeComponents() {
        // 创建轨迹跟踪器
        runningTracker = RunningTracker(this, aMap, this)
    }

    // 按钮点击事件
    override fun onClick(v: View) {
        // Matches on the exact view instances from the binding.
        when (v) {
            mContentViewBinding.btnStart -> {
                startRunning()
            }

            mContentViewBinding.btnPause -> {
                pauseRunning()
            }

            mContentViewBinding.btnStop -> {
                stopRunning()
            }

            mContentViewBinding.btnSportRecordHistory -> {
                val context: Context = this
                context.startActivity(Intent(context, SportRecordListActivity::class.java).apply {
                    putExtra("sportType", sportType)
                    if (context !is Activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                })
            }

            mContentViewBinding.btnFinish -> {
                finish()
            }
        }
    }

    // 开始跑步
    private fun startRunning() {
        // 使用轨迹跟踪器开始跟踪; after a pause the same track goes on
        if (runningTracker.isTracking()) runningTracker.resumeTracking() else runningTracker.startTracking()
        // An already-tracking tracker is resumed after a pause instead of restarted, so the same
        // track continues. The timer then resumes adding to totalSeconds.
        startTimer()
        // 更新按钮状态
        updateButtonStates(false, true, true)
        ToastManager.show(getString(R.string.sport_start_666, getSportTypeString()))
    }

    private fun getSportTypeString(): String {
        // Any unrecognised sport type is labelled as running.
        return when (sportType) {
            SportFragment.SPORT_TYPE_RUN -> getString(R.string.sport_running)
            SportFragment.SPORT_TYPE_SLOW_WALK -> getString(R.string.sport_walking)
            SportFragment.SPORT_TYPE_CYCLING -> getString(R.string.sport_cycling)
            else -> getString(R.string.sport_running)
        }
    }

    // 暂停跑步
    private fun pauseRunning() {
        // 使用轨迹跟踪器暂停跟踪
        runningTracker.pauseTracking()
        // Only the timer stops; totalSeconds and the tracked points are kept for a later resume.
        stopTimer()
        // 更新按钮状态
        updateButtonStates(true, false, true)
        ToastManager.show(getString(R.string.sport_pause_666, getSportTypeString()))
    }

    // 停止跑步
    private fun stopRunning() {
        // One timestamp is used for the summary record's time and date text and for every saved
        // path point.
        val now = System.currentTimeMillis()
        // The fallbacks match the values set by resetDisplay, so a session without any update is
        // saved as zero distance, duration and pace.
        AppDatabaseHelper.getSportRecordHistoryDao().insert(
            SportRecordHistoryEntry(
                0L,
                sportType,
                0,
                distanceFormat ?: "0m",
                durationFormat ?: "00:00:00",
                paceFormat ?: "00:00",
                now,
                DateFormatter.getDateFormatStyle2Date(Date(now))
            )
        )
        // Track points are read and saved before stopTracking is called.
        AppDatabaseHelper.getSportRouterPathHistoryDao().insert(
            runningTracker.getTrackPoints().map {
                SportRouterPathHistoryEntry(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    timestamp = now
                )
            }.toMutableList()
        )
        // 使用轨迹跟踪器停止跟踪
        runningTracker.stopTracking()
        // Clears the elapsed count so the next start begins at 00:00:00.
        totalSeconds = 0
        stopTimer()
        // 重置显示
        resetDisplay()
        // 更新按钮状态
        updateButtonStates(true, false, false)
        ToastManager.show(getString(R.string.sport_stop_666, getSportTypeString()))
    }

    /**
     * 启动计时器
     */
    private fun startTimer() {
        highAccuracyTimer.start()
    }

    /**
     * 停止计时器
     */
    private fun stopTimer() {
        highAccuracyTimer.stop()
    }

    /**
     * 更新运动时长显示
     */
    private fun updateDurationDisplay(totalSeconds: Long) {
        // For example, 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // shown as "01:02:05".
        val hours = TimeUnit.SECONDS.toHours(totalSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds) % 60
        val seconds = TimeUnit.SECONDS.toSeconds(totalSeconds) % 60

        durationFormat = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        mContentViewBinding.tvDuration.text = "${getString(R.string.sport_total_time)}: $durationFormat"
    }

    // 重置显示
    private fun resetDisplay() {
        // Restores the zero values that stopRunning falls back to, both in the fields and in the
        // three labels.
        durationFormat = "00:00:00"
        distanceFormat = "0m"
        paceFormat = "00:00"

        mContentViewBinding.tvDistance.text = "${getString(R.string.sport_distance)}: $distanceFormat"
        mContentViewBinding.tvDuration.text = "${getString(R.string.sport_total_time)}: $durationFormat"
        mContentViewBinding.tvPace.text = "${getString(R.string.sport_pace)}: $paceFormat"
    }

    // 更新按钮状态
    private fun updateButtonStates(startEnabled: Boolean, pauseEnabled: Boolean, stopEnabled: Boolean) {
        // Start gives (false, true, true), pause gives (true, false, true) and stop gives (true,
        // false, false).
        mContentViewBinding.btnStart.isEnabled = startEnabled
        mContentViewBinding.btnPause.isEnabled = pauseEnabled
        mContentViewBinding.btnStop.isEnabled = stopEnabled
    }

    // RunningTracker.TrackingListener 接口实现
    override fun onLocationChanged(currentPoint: LatLng, distance: Double, speed: Double) {
        // Tracker callbacks may arrive on another thread, so all view updates are posted to the UI
        // thread.
        runOnUiThread {
            // 更新距离显示
            if (distance < 1000) {
                distanceFormat = "${distance.toInt()}m"
                mContentViewBinding.tvDistance.text = "${getString(R.string.sport_distance)}: $distanceFormat"
            } else {
                distanceFormat = String.format(Locale.getDefault(), "%.2fkm", distance / 1000.0)
                mContentViewBinding.tvDistance.text = "${getString(R.string.sport_distance)}: $distanceFormat"
            }

            // 计算配速
            val pace =
                if (distance.toInt() == 0) Pair(0, 0) else TimeUnit.MILLISECONDS.toMillis(totalSeconds * 1000)
                    .let { Pair(((it / distance).toInt() / 60), ((it / distance).toInt() % 60)) }
            // Elapsed milliseconds divided by metres gives seconds per kilometre, split into
            // minutes and seconds. For example, 600 s over 2000 m gives 600000 / 2000 = 300, shown
            // as "05:00". Any distance under one metre gives "00:00".
            paceFormat = String.format(Locale.getDefault(), "%02d:%02d", pace.first, pace.second)
            mContentViewBinding.tvPace.text = "${getString(R.string.sport_pace)}: $paceFormat"
        }
    }

    /**
     * Both tracking start and stop are confirmed with a toast on the UI thread.
     */
    override fun onTrackingStarted() {
        runOnUiThread {
            ToastManager.show( "轨迹跟踪已启动")
        }
    }

    override fun onTrackingStopped() {
        runOnUiThread {
            ToastManager.show( "轨迹跟踪已结束")
        }
    }

    /**
     * A null error message shows nothing.
     */
    override fun onTrackingError(message: String?) {
        message?.let {
            runOnUiThread {
                ToastManager.show(message)
            }
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }
}
