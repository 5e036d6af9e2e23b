/*
 * Builds the ongoing notification that keeps an SDK service in the foreground, and clears
 * notifications again. The shared instance creates the channel on Android 8 and later, then builds
 * the notification with the app icon and a tap action that opens a view intent. It then promotes
 * the passed service to the foreground under notificationId. The built notification and its
 * builder stay in fields after each call.
 */
package com.evdeno.lefun.sdk.other

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.Utils

class NotifyManager {

    companion object {
        /**
         * Created on first use, so the fields below live on this one object unless callers
         * construct their own.
         */
        val instance by lazy { NotifyManager() }
    }

    private val channelId = "101"
    private val channelName: String by lazy {
        "健康通知"
    }
    /**
     * Id passed to startForeground; posting again under the same id updates the same foreground
     * notification.
     */
    val notificationId = 101
    var notification: Notification? = null
    private var notifyUpdateTime = 0L
    private var builder: Notification.Builder? = null


    fun createForegroundNotification(service: Service) {
        val notificationManager =
            Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8 a notification must name a channel, so the channel is registered before
        // the builder uses channelId. Older versions use the builder without a channel.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager.createNotificationChannel(channel)
            val bundle = Bundle()
            bundle.putBoolean("isClear", true)
            Notification.Builder(Utils.getApp(), channelId)
                .setExtras(bundle)
                .setContentText("Lefun Health")
                .setPriority(Notification.PRIORITY_LOW)
                .setOngoing(true)
        } else {
            val bundle = Bundle()
            bundle.putBoolean("isClear", true)
            Notification.Builder(Utils.getApp())
                .setExtras(bundle)
                .setContentText("Lefun Health")
                .setPriority(Notification.PRIORITY_LOW)
                .setOngoing(true)
        }
        notification = builder!!
            .setSmallIcon(Utils.getApp().applicationInfo.icon)
            .setContentIntent(Utils.getApp().getClickPendingIntent())
            .build()
        // The service must be running when this is called, because startForeground ties the
        // notification's lifetime to that service.
        service.startForeground(notificationId, notification)
        notifyUpdateTime = System.currentTimeMillis()
    }

    private fun Context.getClickPendingIntent(): PendingIntent {
        val clickIntent =
            Intent("android.intent.action.VIEW", Uri.parse("sampleapp://app.example/def"))
        clickIntent.addCategory(Intent.CATEGORY_DEFAULT)
        return PendingIntent.getActivity(
            this,
            0,
            clickIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Cancels every notification this app has posted, not only the one with notificationId.
     */
    fun cancelNotification() {
        val notificationManager =
            Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

}
