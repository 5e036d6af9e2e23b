/*
 * Posts, delays and cancels Runnables on the Android main thread through one lazily created
 * Handler bound to the main Looper.
 */
package com.telroto.sdk.util

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler
 *
 * Java:        MainHandler.post(this);
 * Kotlin:      MainHandler.post(this)
 */
object MainHandler {

    private val mMainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    @JvmStatic
    fun post(r: Runnable) {
        mMainHandler.post(r)
    }

    @JvmStatic
    fun postDelayed(r: Runnable, delayMillis: Long) {
        mMainHandler.postDelayed(r, delayMillis)
    }

    /**
     * Drops every still-pending post of this exact Runnable instance; a run already in progress is
     * not affected.
     */
    @JvmStatic
    fun removeCallbacks(r: Runnable) {
        mMainHandler.removeCallbacks(r)
    }
}
