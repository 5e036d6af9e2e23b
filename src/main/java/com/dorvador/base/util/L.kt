package com.dorvador.base.util

import android.content.Context
import android.util.Log
import java.io.File
import java.util.Date

/**
 * Log wrapper: prints to logcat while showLog is on and always appends to a log file in the cache
 * dir, which the app can share.
 */
object L {

    private var isShowLog = true

    /**
     * Null until init has run.
     */
    var logFileAbsolutePath: String? = null
        private set

    fun init(context: Context) {
        logFileAbsolutePath = File(context.cacheDir, "log.txt").absolutePath
    }

    fun showLog(showLog: Boolean) {
        isShowLog = showLog
    }

    fun d(tag: String, msg: String) {
        if (isShowLog) Log.d(tag, msg)
        writeToFile("D", tag, msg)
    }

    fun e(tag: String, msg: String) {
        if (isShowLog) Log.e(tag, msg)
        writeToFile("E", tag, msg)
    }

    @Synchronized
    private fun writeToFile(level: String, tag: String, msg: String) {
        val path = logFileAbsolutePath ?: return
        File(path).appendText("${DateFormatter.getDateFormatStyle2Date(Date())} $level/$tag: $msg\n")
    }
}
