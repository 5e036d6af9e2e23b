/*
 * Watches the phone's call state and turns incoming rings into alerts on the bracelet.
 * startMonitoring checks READ_PHONE_STATE, then registers a TelephonyCallback on API 31+ or the
 * older PhoneStateListener below that. The callback forwards every state to the listener, so both
 * paths share one handler. That handler keeps lastState and wasRinging across events.
 * stopMonitoring takes the same API branch, so it unregisters the object that start registered.
 */
package com.dorvador.smartbracelet.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.DeviceInfoManger

/**
 * Description: 电话监听
 */
class CallStateMonitor(private val context: Context) {

    /**
     * Starts at IDLE, so an OFFHOOK that arrives before any ringing is treated as an outgoing
     * call.
     */
    private var lastState = TelephonyManager.CALL_STATE_IDLE
    /**
     * Set by RINGING and cleared only by IDLE. The answered call RINGING → OFFHOOK → IDLE
     * therefore still sends stopIncomingCall when the call is hung up.
     */
    private var wasRinging = false

    /**
     * Resolved on the first start or stop call, not at construction.
     */
    private val telephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    // API 31 以下使用的监听器，API 31+ 的回调也复用这里的逻辑
    private val phoneStateListener = object : PhoneStateListener() {
        @Deprecated(
            message = "Deprecated in Java",
            level = DeprecationLevel.WARNING
        )
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            Log.d("CallMonitor", "状态变化: ${stateToString(lastState)} → ${stateToString(state)}")

            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    // IDLE → IDLE, or an outgoing call ending (OFFHOOK → IDLE without ringing),
                    // sends nothing to the bracelet.
                    if (wasRinging) {
                        Log.d("CallMonitor", "来电挂断，停止震动")
                        TelroToBleManager.stopIncomingCall()
                        wasRinging = false
                    }
                    lastState = TelephonyManager.CALL_STATE_IDLE
                }

                TelephonyManager.CALL_STATE_RINGING -> {
                    Log.i("CallMonitor", "检测到来电铃声，触发手环震动")
                    wasRinging = true
                    // Every RINGING event calls notifyBraceletVibrate again, and that method does
                    // its own checks each time.
                    notifyBraceletVibrate()
                }

                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    // OFFHOOK never touches the bracelet and leaves wasRinging as it is, so the
                    // stop is sent on the later IDLE.
                    if (wasRinging) {
                        Log.d("CallMonitor", "来电接听，保持震动（用户已在通话）")
                    } else if (lastState == TelephonyManager.CALL_STATE_IDLE) {
                        Log.d("CallMonitor", "拨出电话，停止手环震动")
                    }
                }
            }
            lastState = state
        }
    }

    // API 31+ 使用的新版本回调
    private val callStateCallback by lazy {
        // Created lazily, only when the API 31+ branch first uses it, so TelephonyCallback is
        // never instantiated on older systems.
        object : TelephonyCallback(), TelephonyCallback.CallStateListener {

            override fun onCallStateChanged(state: Int) {
                // 将新回调转换为老方式处理（复用逻辑）
                // state值同 TelephonyManager.CALL_STATE_*
                phoneStateListener.onCallStateChanged(state, null)
            }
        }
    }

    /**
     * 开始监听电话状态
     * @return 是否成功启动
     */
    fun startMonitoring(): Boolean {
        // Without the permission nothing is registered and the caller gets false.
        if (!hasPhoneStatePermission()) {
            Log.e("CallMonitor", "缺少 READ_PHONE_STATE 权限")
            return false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The main executor delivers the new-style callbacks on the main thread.
            telephonyManager.registerTelephonyCallback(ContextCompat.getMainExecutor(context), callStateCallback)
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }

        Log.d("CallMonitor", "监听已启动")
        return true
    }

    /**
     * 停止监听电话状态
     */
    fun stopMonitoring() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback(callStateCallback)
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        Log.d("CallMonitor", "监听已停止")
    }

    /**
     * 发送来电到蓝牙手环
     */
    private fun notifyBraceletVibrate() {
        // The alert is sent only when the bracelet is connected, the incoming-call setting is on,
        // and the device info reports a bracelet. Missing device info counts as not a bracelet.
        if(SmartBraceletBleManager.isConnected() && SmartBraceletKV.isEnabledIncomingCall()) {
            if(DeviceInfoManger.getDeviceInfoData()?.isBracelet() == true) {
                TelroToBleManager.startIncomingCall()
             }
        }
    }

    /**
     * 检查权限
     */
    private fun hasPhoneStatePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Used only for logging. Unknown codes print their raw number.
     */
    private fun stateToString(state: Int): String = when (state) {
        TelephonyManager.CALL_STATE_RINGING -> "响铃"
        TelephonyManager.CALL_STATE_OFFHOOK -> "通话"
        TelephonyManager.CALL_STATE_IDLE -> "空闲"
        else -> "未知($state)"
    }

}
