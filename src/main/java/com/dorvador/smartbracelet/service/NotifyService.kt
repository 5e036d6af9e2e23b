/*
 * Forwards phone notifications to the connected bracelet as MessageData pushes through
 * TelroToBleManager. When a notification is posted, it returns at once if SmartBraceletBleManager
 * reports no connection. Otherwise the posting app's package name picks both the message type and
 * the index of its on/off byte in the push-setting array from SmartBraceletKV. The notification
 * text goes along, or a generic tip when there is none. The removal and listener-connection
 * callbacks only log and check the connection.
 */
package com.dorvador.smartbracelet.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.dorvador.base.util.L
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.MessageData

/**
 * 手机通知服务
 */
class NotifyService : NotificationListenerService() {

    /**
     * Marks an app as enabled in the push-setting bytes; any other byte value leaves that app's
     * notifications unsent.
     */
    private val checkedValue: Byte = 1.toByte()

    /**
     * Fallback message text, resolved from resources only on first use and then cached for the
     * service's lifetime.
     */
    private val commonTips by lazy { applicationContext.getString(R.string.new_message_tips) }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        L.d(TAG, "notification package name: ${sbn?.packageName}")
        // Settings are read only after this check, so nothing is loaded or pushed while the
        // bracelet is disconnected.
        if (!SmartBraceletBleManager.isConnected) {
            return
        }
        val pushSetting = SmartBraceletKV.getPushSetting()
        // Falls back to commonTips when sbn, the notification or its extras are null. It also
        // falls back when EXTRA_TEXT is missing or not stored as a String, since Bundle.getString
        // returns null for a value of another type.
        val notificationTips = sbn?.notification?.extras?.getString(Notification.EXTRA_TEXT) ?: commonTips
        L.d(TAG, "notification notificationTips: $notificationTips")
        when (sbn?.packageName) {
            "com.tencent.mm" -> {   // 微信
                if (pushSetting[0] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.WECHAT, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.tencent.mobileqq" -> {  // QQ
                if (pushSetting[1] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.QQ, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.facebook.katana" -> { // Facebook （脸书）
                if (pushSetting[3] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.FACEBOOK, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.twitter.android" -> { // Twitter （推特）
                if (pushSetting[4] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.TWITTER, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.whatsapp" -> { // WhatsApp
                if (pushSetting[5] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.WHATS_APP, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "jp.naver.line.android" -> { // LINE
                if (pushSetting[6] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.LINE, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.facebook.orca" -> { // Facebook  Messenger （脸书信使信息）
                if (pushSetting[8] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.FACEBOOK_MESSENGER, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }
            "com.instagram.android" -> {    // Instagram
                if (pushSetting[9] == checkedValue) {
                    val data = MessageData(MessageData.MessageType.INSTAGRAM, notificationTips)
                    TelroToBleManager.pushMessage(data)
                }
            }

            "com.android.mms" -> {  // 短信
                // SMS is pushed without consulting any push-setting byte, so it goes out whenever
                // the bracelet is connected.
                val data = MessageData(MessageData.MessageType.MESSAGE, notificationTips)
                TelroToBleManager.pushMessage(data)
            }

            else -> {}
        }
    }

    /**
     * Logs the removed notification's package name and returns when the bracelet is disconnected.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        L.d(TAG, "onNotificationRemoved -> ${sbn?.packageName}")
        if (!SmartBraceletBleManager.isConnected) {
            return
        }
        if (SmartBraceletKV.isEnabledIncomingCall()) {
            if (sbn?.packageName == "com.android.incallui") {
            }
        }
    }

    /**
     * Called when the system binds this listener; it only logs, as does the disconnect callback
     * below.
     */
    override fun onListenerConnected() {
        L.d(TAG, "onListenerConnected")
    }

    override fun onListenerDisconnected() {
        L.d(TAG, "onListenerDisconnected")
    }

    companion object {
        private const val TAG = "NotifyService"
    }
}
