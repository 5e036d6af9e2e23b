/*
 * Lists nearby Bluetooth devices for pairing with the bracelet app, and lets the user open the QR
 * code scanner instead. On startup the activity registers a permission launcher and then starts a
 * timed scan. If the scanner asks for permissions, a banner slides in from the top while the
 * system dialog is shown. When permissions are granted the scan restarts, and a denial shows an
 * explanation dialog. Each device the scanner reports is added to a list, which is re-sorted by
 * signal strength. Connect events from elsewhere show a loading dialog, and a connect result
 * closes the screen.
 */
package com.dorvador.smartbracelet.health.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.getStatusBarHeight
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.dialog.LoadingDialog
import com.dorvador.smartbracelet.common.dialog.LocationPermissionExplainDialog
import com.dorvador.smartbracelet.databinding.ActivityAddDeviceBinding
import com.dorvador.smartbracelet.databinding.LayoutPermissionRequestBinding
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.dorvador.smartbracelet.event.ConnectDeviceResultEvent
import com.dorvador.smartbracelet.health.adapter.AddDeviceAdapter
import com.dorvador.smartbracelet.qrcode.QRCodeScanActivity
import com.telroto.sdk.TelroToBLEScanner
import java.io.File

class AddDeviceActivity : BaseViewBindingActivity<ActivityAddDeviceBinding>(), View.OnClickListener {

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Backing list shared by reference with the adapter, so it is changed in place and followed by
     * an adapter notify.
     */
    private val dataList = mutableListOf<TelroToBLEScanner.BLEDeviceInfo>()

    private val addDeviceAdapter by lazy {
        AddDeviceAdapter(this, dataList)
    }

    private val mBLEScanner by lazy {
        TelroToBLEScanner(this)
    }

    private var loadingDialog: LoadingDialog? = null

    private val permissionDescViewBinding by lazy {
        LayoutPermissionRequestBinding.inflate(layoutInflater)
    }

    /**
     * Scanner callbacks run against this activity's views, so the scanner is released in destroy.
     */
    private val mScanCallback = object : TelroToBLEScanner.ScanCallback {
        override fun onNeedRequestScanPermission(permissions: List<String>) {
            L.d(TAG, "onNeedRequestScanPermission")
            // The launcher must already be registered, which initData does before it first calls
            // startScan.
            permissionLauncher.launch(permissions.toTypedArray())
            permissionDescViewBinding.tvPermissionTitle.text =
                getString(
                    R.string.permission_usage_instruction_666,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //蓝牙权限
                        getString(R.string.permission_bluetooth)
                    } else {
                        //精确定位权限
                        getString(R.string.permission_location)
                    })
            permissionDescViewBinding.tvPermissionContent.text = getString(R.string.permission_bluetooth_desc)

            // post waits for layout so the banner's height is known. The banner starts hidden
            // above the screen by its own height and slides down over 300 ms to sit just below the
            // status bar. For example, a 200 px banner with a 24 px status bar moves from -200 to
            // 24.
            permissionDescViewBinding.root.post {
                permissionDescViewBinding.root.translationY =
                    -permissionDescViewBinding.root.height.toFloat()
                permissionDescViewBinding.root.visibility = View.VISIBLE
                val animator = ObjectAnimator.ofFloat(
                    permissionDescViewBinding.root,
                    "translationY",
                    -permissionDescViewBinding.root.height.toFloat(),
                    getStatusBarHeight().toFloat(),
                )
                animator.duration = 300
                animator.start()
            }

            (window.decorView as ViewGroup).addView(
                permissionDescViewBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        override fun onScanStarted() {
            L.d(TAG, "onScanStarted")
        }

        override fun onScanStopped() {
            L.d(TAG, "onScanStopped")
        }

        override fun onDeviceFound(deviceInfo: TelroToBLEScanner.BLEDeviceInfo) {

            L.d(TAG, "onDeviceFound -> $deviceInfo")
            // The adapter is attached only when the first device arrives, so the list stays empty
            // until then.
            if (null == mContentViewBinding.rvAddDevice.adapter) {
                mContentViewBinding.rvAddDevice.adapter = addDeviceAdapter
            }

            // Devices whose name contains "watch", ignoring case, are inserted at the front.
            // Others are appended.
            if (deviceInfo.name?.contains("watch", true) == true) {
                dataList.add(0, deviceInfo)
            } else {
                dataList.add(deviceInfo)
            }

            if (dataList.size > 1) {
                // sortByDescending is stable, so the strongest signal comes first and ties keep
                // their insertion order. For example, devices at -70 and -40 become -40, -70. Two
                // devices at -55 keep a "watch" device ahead of the other.
                dataList.sortByDescending {
                    it.rssi
                }
            }

            addDeviceAdapter.notifyDataSetChanged()
        }

        override fun onScanFailed(errorMsg: String?) {
            L.d(TAG, "onScanFailed -> $errorMsg")

        }
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
    ): ActivityAddDeviceBinding {

        val binding = ActivityAddDeviceBinding.inflate(layoutInflater)

        return binding
    }

    override fun initViews() {

        mContentViewBinding.newHeader.tvTitle.text = getString(R.string.device_add)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener(this)

        mContentViewBinding.btnScanAddDevice.setOnClickListener(this)

    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val layoutParams = mContentViewBinding.newHeader.root.layoutParams as MarginLayoutParams
        // Only a fixed positive height is extended. MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left alone. For example, a 56 px header with a 24 px status bar
        // becomes 80 px, and its top padding takes up the added 24 px.
        if (layoutParams.height > 0) {
            layoutParams.height = layoutParams.height + statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)

        val lp = mContentViewBinding.btnScanAddDevice.layoutParams as MarginLayoutParams
        // Lifts the scan button above the navigation bar by that bar's height.
        lp.bottomMargin += navigationBarHeight
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(
            this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color
        )
    }

    override fun initData() {

        // Registered here, before any scan starts, so that onNeedRequestScanPermission can launch
        // it.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->

                (window.decorView as ViewGroup).removeView(permissionDescViewBinding.root)

                // If any permission is denied, an explanation dialog is shown and the scan is not
                // restarted. If all are granted, or the result map is empty, the scan runs again.
                if (result.isNotEmpty()) {
                    result.entries.forEach {

                        if (!it.value) {
                            val locationPermissionDialog = LocationPermissionExplainDialog()
                            locationPermissionDialog.show(
                                supportFragmentManager, "LocationPermissionExplainDialog"
                            )
                            return@registerForActivityResult
                        }
                    }

                    mBLEScanner.startScan(SCAN_PERIOD, mScanCallback)
                } else {
                    mBLEScanner.startScan(SCAN_PERIOD, mScanCallback)
                }
            }

        // Starts a scan for SCAN_PERIOD. If permissions are missing, the scanner reports this
        // through onNeedRequestScanPermission instead of scanning.
        mBLEScanner.startScan(SCAN_PERIOD, mScanCallback)
    }

    override fun onResume() {
        super.onResume()
        // The radar animation runs only while the screen is visible. It starts in onResume and
        // stops in onStop.
        mContentViewBinding.radarView.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        mContentViewBinding.radarView.stopAnimation()
    }

    override fun destroy() {
        super.destroy()
        L.d(TAG, "finishScanDevice")
        mBLEScanner.release()
    }

    override fun update(arg: Any) {
        when (arg) {
            is ConnectDeviceEvent -> {
                // A new dialog is created for each connect event, and the field keeps only the
                // latest one.
                loadingDialog = LoadingDialog()
                loadingDialog?.show(supportFragmentManager, "loadingDialog")
            }

            is ConnectDeviceResultEvent -> {
                // dismissAllowingStateLoss avoids an exception if the result arrives after the
                // activity state has been saved.
                loadingDialog?.dismissAllowingStateLoss()
                finish()
            }

            else -> {

            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            if (it == mContentViewBinding.newHeader.ivLeft) {
                finish()
            } else if (it == mContentViewBinding.newHeader.ivRight) {
                L.logFileAbsolutePath?.let { path ->
                    L.d(TAG, "share log file path = $path")
                    val file = File(path)
                    val contentUri: Uri = FileProvider.getUriForFile(
                        this@AddDeviceActivity, "$packageName.fileprovider", file
                    )
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        type = contentResolver.getType(contentUri)
                        `package` = "com.tencent.mm"
                    }
                    startActivity(Intent.createChooser(sendIntent, null))

                }
            } else if (it == mContentViewBinding.btnScanAddDevice) {
                // The scan button opens the QR code scanner as an alternative way to add a device.
                startActivity(
                    Intent(
                        this@AddDeviceActivity, QRCodeScanActivity::class.java
                    )
                )
            }
        }
    }

    companion object {
        /**
         * 10 * 1000 = 10000, passed to every startScan call as the scan period.
         */
        private const val SCAN_PERIOD: Long = 10 * 1000
    }

}
