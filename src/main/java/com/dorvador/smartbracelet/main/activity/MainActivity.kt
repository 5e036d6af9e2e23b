/*
 * Hosts the four tab fragments in a swipe-locked ViewPager2 driven by a radio group, and links the
 * app's event bus to the bracelet SDK. update turns app events into connects, syncs, dial pushes
 * and health tab refreshes. The SDK's connection callbacks and device response listener refresh
 * the equipment and health fragments and answer find-phone, camera and music requests. Listeners,
 * call monitoring and the last-device connect start in initData and are undone in destroy.
 * isConnectRequested links a connect asked for through update to the single
 * ConnectDeviceResultEvent posted when that connection settles.
 */
package com.dorvador.smartbracelet.main.activity

import android.Manifest
import android.media.MediaPlayer
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.camerax.CameraActivity
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.event.ScanAddDeviceEvent
import com.dorvador.smartbracelet.common.event.TakePhotoEvent
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivityNewMainBinding
import com.dorvador.smartbracelet.equipment.DialPushManager
import com.dorvador.smartbracelet.equipment.dialog.SyncDataLoadingDialog
import com.dorvador.smartbracelet.equipment.fragment.EquipmentFragment
import com.dorvador.smartbracelet.equipment.fragment.pushDialFile
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.dorvador.smartbracelet.event.ConnectDeviceResultEvent
import com.dorvador.smartbracelet.event.RefreshDataEvent
import com.dorvador.smartbracelet.event.SyncHistoryEvent
import com.dorvador.smartbracelet.event.UpdateGenderEvent
import com.dorvador.smartbracelet.event.UpdateUnitEvent
import com.dorvador.smartbracelet.event.UploadDialEvent
import com.dorvador.smartbracelet.event.WristbandMeasureHistoryEvent
import com.dorvador.smartbracelet.event.WristbandSleepDetailEvent
import com.dorvador.smartbracelet.event.WristbandStepDetailEvent
import com.dorvador.smartbracelet.health.fragment.HealthFragment
import com.dorvador.smartbracelet.helper.CallStateMonitor
import com.dorvador.smartbracelet.mine.fragment.MineFragment
import com.dorvador.smartbracelet.sport.fragment.SportFragment
import com.telroto.sdk.MusicControlHelper
import com.telroto.sdk.OnConnectionStateChangeListener
import com.telroto.sdk.OnDeviceResponseListenerAdapter
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.TelroToWallpaperPushManager
import com.telroto.sdk.model.BatteryData
import com.telroto.sdk.model.DeviceInfoData
import com.telroto.sdk.model.MusicControlData
import java.io.File

/**
 * The four tabs, and what joins them to the bracelet: connecting, syncing, and the requests the
 * bracelet starts (find phone, camera remote, music control).
 */
class MainActivity : BaseViewBindingActivity<ActivityNewMainBinding>(), OnConnectionStateChangeListener {

    /**
     * Held as fields so that events can call the health and equipment fragments directly;
     * createFragment hands back these same instances.
     */
    private val healthFragment = HealthFragment()
    private val equipmentFragment = EquipmentFragment()
    private val fragments: List<Fragment> = listOf(healthFragment, SportFragment(), equipmentFragment, MineFragment())
    private val mCallStateMonitor by lazy { CallStateMonitor(this) }
    /**
     * Used only when startMonitoring reports it could not start. Monitoring starts once the
     * permission is granted, and a denial leaves it off.
     */
    private val mPhoneStatePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) mCallStateMonitor.startMonitoring()
    }
    private val mMusicControlHelper by lazy { MusicControlHelper(this) }
    /**
     * The looping alarm that plays while the bracelet asks to find the phone; null when silent.
     */
    private var mFindPhonePlayer: MediaPlayer? = null
    /** A result is owed to the add-device screens once a connection they asked for settles. */
    private var isConnectRequested = false

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityNewMainBinding.inflate(layoutInflater)

    override fun initViews() {
        mContentViewBinding.vp2Main.isUserInputEnabled = false
        // Keeps all four pages alive, so the fragment fields stay attached and can be refreshed
        // while another tab is shown.
        mContentViewBinding.vp2Main.offscreenPageLimit = fragments.size
        mContentViewBinding.vp2Main.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        val tabs = listOf(R.id.rb_health, R.id.rb_sport, R.id.rb_equipment, R.id.rb_mine)
        // Tab ids are listed in page order, so the checked button's index is the page, which is
        // shown without animation.
        mContentViewBinding.rgMain.setOnCheckedChangeListener { _, checkedId ->
            mContentViewBinding.vp2Main.setCurrentItem(tabs.indexOf(checkedId), false)
        }
        // Checking the first button fires the listener above and opens the health page.
        mContentViewBinding.rbHealth.isChecked = true
    }

    override fun initData() {
        TelroToBleManager.registerOnConnectionStateChangeListener(this)
        TelroToBleManager.registerOnDeviceResponseListener(mOnDeviceResponseListener)
        if (!mCallStateMonitor.startMonitoring()) {
            mPhoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
        // Runs after the listeners are registered, so connection state changes that follow reach
        // this activity.
        SmartBraceletBleManager.connectLastDevice()
    }

    /**
     * Shows the health tab's prompt while notification access, which message forwarding needs,
     * is off.
     */
    fun checkNotificationPermission() {
        healthFragment.refreshNotificationPermission(
            NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
        )
    }

    override fun update(arg: Any) {
        when (arg) {
            is ConnectDeviceEvent -> connect(arg.extra.mac)
            is ScanAddDeviceEvent -> {
                // Stores the scanned device as the last one, so later reloads and reconnects use
                // it. Any stored history row for the address is deleted before the new row is
                // inserted.
                SmartBraceletKV.saveLastConnectMac(arg.extra.address)
                SmartBraceletKV.saveLastConnectName(arg.extra.name)
                AppDatabaseHelper.getConnectedDeviceHistoryDao().deleteDevice(arg.extra.address)
                AppDatabaseHelper.getConnectedDeviceHistoryDao().insert(ConnectedDeviceHistoryEntry(
                    arg.extra.address, arg.extra.name, if (arg.extra.isSelfDevelopDevice) 1 else 0))
                connect(arg.extra.address)
            }
            is RefreshDataEvent -> {
                // A manual refresh shows the loading dialog; a SyncHistoryEvent syncs without it.
                SyncDataLoadingDialog().show(supportFragmentManager, "SyncDataLoadingDialog")
                SmartBraceletBleManager.syncHistory()
            }
            is SyncHistoryEvent -> SmartBraceletBleManager.syncHistory()
            is UploadDialEvent -> pushDialAgain(arg.extra.filePath, arg.extra.previewPic)
            is UpdateGenderEvent -> healthFragment.refreshGender()
            is UpdateUnitEvent -> healthFragment.refreshStepTotal()
            is WristbandStepDetailEvent -> healthFragment.refreshStepTotal()
            is WristbandSleepDetailEvent -> healthFragment.refreshSleepTotal()
            is WristbandMeasureHistoryEvent -> healthFragment.refreshMeasureHistory()
        }
    }

    private fun connect(address: String) {
        // Set before connecting, so the settle callback knows a result is owed.
        isConnectRequested = true
        TelroToBleManager.connect(address)
    }

    private fun pushDialAgain(filePath: String, previewPic: String) {
        val done = { success: Boolean ->
            ToastManager.show(getString(if (success) com.dorvador.smartbracelet.common.R.string.upload_dial_success else com.dorvador.smartbracelet.common.R.string.toast_failed))
        }
        // The "CustomWatchFace" marker sends the file as a wallpaper, and any other value pushes
        // it as a dial file. Progress is ignored in both paths, and only the outcome is toasted.
        if (previewPic == "CustomWatchFace") {
            TelroToWallpaperPushManager.startWallpaperPush(filePath, object : TelroToWallpaperPushManager.OnWallpaperPushListener {
                override fun onWallpaperPushProgress(progress: Int) {}
                override fun onWallpaperPushSuccess() = done(true)
                override fun onWallpaperPushFailed(errorMsg: String) = done(false)
            })
        } else {
            pushDialFile(File(filePath), object : DialPushManager.DialPushCallback {
                override fun onProgress(progress: Float) {}
                override fun onSuccess() = done(true)
                override fun onFailure() = done(false)
                override fun onFinish() {}
            })
        }
    }

    override fun onConnected() = onConnectionSettled(true)

    override fun onDisConnected() = onConnectionSettled(false)

    /**
     * Every settle refreshes the equipment tab. Only the first settle after connect posts a
     * result, and the flag is cleared first so later disconnects post nothing.
     */
    private fun onConnectionSettled(connected: Boolean) {
        equipmentFragment.refreshConnectState(connected)
        if (isConnectRequested) {
            isConnectRequested = false
            DorvadorObservable.update(ConnectDeviceResultEvent(connected))
        }
    }

    override fun onConnecting() {}

    override fun onDisconnecting() {}

    override fun onTurnOn() {}

    /**
     * With Bluetooth off, the bracelet is shown as disconnected. No result event is posted, so a
     * pending request waits for a later settle.
     */
    override fun onTurnOff() = equipmentFragment.refreshConnectState(false)

    private val mOnDeviceResponseListener = object : OnDeviceResponseListenerAdapter() {
        override fun onFindPhoneResponse(startFindPhone: Boolean) {
            // Any running alarm is released before a new one starts or when the request stops, so
            // repeated start requests never stack two players. create can return null, which
            // leaves the phone silent.
            mFindPhonePlayer?.release()
            mFindPhonePlayer = if (startFindPhone) MediaPlayer.create(this@MainActivity, R.raw.alarm)?.apply {
                isLooping = true
                start()
            } else null
        }

        // The bracelet's camera-remote flow: an open request starts CameraActivity, and take and
        // exit requests are passed on as TakePhotoEvent with true or false.
        override fun onOpenAppPhoto() {
            equipmentFragment.openAppPhoto()
            jumpActivity<CameraActivity>()
        }

        override fun onTakePhoto() = DorvadorObservable.update(TakePhotoEvent(true))

        override fun onExitAppPhoto() = DorvadorObservable.update(TakePhotoEvent(false))

        override fun onMusicControlResponse(musicControlData: MusicControlData, isNotify: Boolean) =
            mMusicControlHelper.musicControl(musicControlData)

        override fun onGetBatteryResponse(batteryData: BatteryData, isNotify: Boolean) = equipmentFragment.refreshBattery()

        // A device info response refreshes both the equipment and health tabs.
        override fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean) {
            equipmentFragment.refreshData()
            healthFragment.refreshData()
        }
    }

    /**
     * Unregisters the SDK listeners registered in initData, stops call monitoring and releases any
     * alarm still playing.
     */
    override fun destroy() {
        super.destroy()
        TelroToBleManager.unregisterOnConnectionStateChangeListener(this)
        TelroToBleManager.unregisterOnDeviceResponseListener(mOnDeviceResponseListener)
        mCallStateMonitor.stopMonitoring()
        mFindPhonePlayer?.release()
    }
}
