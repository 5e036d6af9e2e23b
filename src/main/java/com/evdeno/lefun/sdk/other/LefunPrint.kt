/*
 * Routes SDK log calls to the LogUtils library and, because isOriOut is fixed true, also to
 * android.util.Log directly. init sets up LogUtils file output and turns its console output off,
 * so console lines come only from the direct Log calls. Each of the four level methods picks the
 * tagged or untagged LogUtils call depending on whether any message parts were passed.
 */
package com.evdeno.lefun.sdk.other

import android.util.Log
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Locale

object LefunPrint {

    @JvmStatic
    fun init(isOpen: Boolean) {
        val config = LogUtils.getConfig()
        config.setFilePrefix("lefunLog")
        config.setLog2FileSwitch(isOpen)
        config.setLogHeadSwitch(false)
        // Offset 1 lets LogUtils skip this wrapper's own frame when it looks up the caller.
        config.setStackOffset(1)
        config.addFileExtraHead(
            mapOf(
                "App Language" to LanguageUtils.getAppContextLanguage().language.lowercase(
                    Locale.getDefault()
                )
            )
        )
        // Console output is left to the direct Log calls in d, i, w and e.
        if (isOriOut) {
            config.setConsoleSwitch(false)
        }
    }

    @JvmStatic
    fun d(tag: String, vararg msg: Any) {
        if (msg.isEmpty()) {
            LogUtils.d(tag)
            if (isOriOut) Log.d("", tag)
        } else {
            LogUtils.dTag(tag, msg)
            if (isOriOut) Log.d(tag, convert(*msg))
        }
    }

    @JvmStatic
    fun i(tag: String, vararg msg: Any) {
        if (msg.isEmpty()) {
            LogUtils.i(tag)
            if (isOriOut) Log.i("", convert(*msg))
        } else {
            LogUtils.iTag(tag, msg)
            if (isOriOut) Log.i(tag, convert(*msg))
        }
    }

    @JvmStatic
    fun w(tag: String, vararg msg: Any) {
        if (msg.isEmpty()) {
            LogUtils.w(tag)
            if (isOriOut) Log.w("", convert(*msg))
        } else {
            LogUtils.wTag(tag, msg)
            if (isOriOut) Log.w(tag, convert(*msg))
        }
    }

    @JvmStatic
    fun e(tag: String, vararg msg: Any) {
        if (msg.isEmpty()) {
            LogUtils.e(tag)
            if (isOriOut) Log.e("", convert(*msg))
        } else {
            LogUtils.eTag(tag, msg)
            if (isOriOut) Log.e(tag, convert(*msg))
        }
    }

    /**
     * Joins the parts with no separator, so ("rssi=", 42) gives "rssi=42".
     */
    private fun convert(vararg msg: Any): String {
        val buffer = StringBuffer()
        for (item in msg) buffer.append(item)
        return buffer.toString()
    }

    private val isOriOut = true
    private var isAgreePrivacy = true
}
