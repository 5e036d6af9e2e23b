/*
 * Runs a Nordic DFU firmware update for one device and reports it through an OTACallback. initDfu
 * must come first: it stores the context and registers the progress listener, whose events go to
 * the callback that start stores. start configures the DFU initiator from the zip at filePath and
 * launches DfuService. When the update completes, aborts or fails, the listener reports the
 * result. After a short delay it clears a notification and unregisters itself, so initDfu has to
 * be called again before the next update.
 */
package com.evdeno.lefun.sdk.device.work.nordicsemi

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.callback.OTACallback
import java.io.File
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuOTAImpl {

    private val TAG = "DfuOTAImpl"

    private lateinit var context: Context
    private lateinit var otaCallback: OTACallback

    fun initDfu(context: Context) {
        //监听DFU升级
        this.context = context
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)
    }

    private fun complete(context: Context) {
        //取消DFU升级监听
        DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener)
    }

    /**
     * A later call replaces otaCallback, so events from an update still running go to the newest
     * callback.
     */
    fun start(address: String, name: String?, filePath: String, otaCallback: OTACallback) {
        this.otaCallback = otaCallback
        val starter =
            DfuServiceInitiator(address) //DFU服务 mac地址
                .setDeviceName(name) //DFU服务 设备名
                .setKeepBond(true)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(true)
                .setPacketsReceiptNotificationsValue(12)
                .setPrepareDataObjectDelay(400L)
                .setCurrentMtu(512)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        if (Build.VERSION.SDK_INT >= 26) {
            //Android 8  创建通知渠道
            DfuServiceInitiator.createDfuNotificationChannel(LefunSdk.context)
        }
        // The same path serves both as the file URI and as the zip path.
        starter.setZip(Uri.fromFile(File(filePath)), filePath)
        //调用升级DfuService
        starter.start(LefunSdk.context, DfuService::class.java)
        LogUtils.i("开始OTA")
    }

    private val dfuProgressListener: DfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(
            deviceAddress: String, percent: Int, speed: Float,
            avgSpeed: Float, currentPart: Int, partsTotal: Int
        ) {
            //升级进度
            LogUtils.i(TAG, "percent = $percent")
            // The library reports whole percent, so 45 becomes 0.45f for the callback.
            otaCallback.onProgress((percent / 100f))
        }

        override fun onDfuCompleted(deviceAddress: String) {
            //升级成功
            LogUtils.i(TAG, "OTA成功    $deviceAddress")
            otaCallback.onSuccess()
            cancelNotification()
        }

        override fun onDfuAborted(deviceAddress: String) {
            //升级终止
            LogUtils.i(TAG, "OTA中止    $deviceAddress")
            otaCallback.onFailure()
            cancelNotification()
        }

        override fun onError(
            deviceAddress: String,
            error: Int,
            errorType: Int,
            message: String
        ) {
            //升级出错
            LogUtils.e(
                TAG,
                "OTA失败    $deviceAddress    error = $error    errorType = $errorType    message = $message"
            )
            otaCallback.onFailure()
            cancelNotification()
        }
    }

    //取消DFU升级的通知栏
    private fun cancelNotification() {
        // Runs 200 ms later on the main thread, after the callback has already been told the
        // result.
        ThreadUtils.runOnUiThreadDelayed({
            val notificationManager =
                LefunSdk.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(283)
            LogUtils.e(TAG, "通知栏取消")
            // Unregisters using the context stored by initDfu; if initDfu was never called, this
            // lateinit access throws.
            complete(context)
        }, 200)

    }

}
