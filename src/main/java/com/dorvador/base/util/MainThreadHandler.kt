/*
 * Posts, delays, cancels and repeats Runnables on the main thread through one Handler bound to the
 * main Looper.
 */
package com.dorvador.base.util

import android.os.Handler
import android.os.Looper

import androidx.annotation.NonNull

object MainThreadHandler {

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    fun post(@NonNull r: Runnable) {
        mainThreadHandler.post(r)
    }

    fun postDelayed(@NonNull r: Runnable, delayMillis: Long) {
        mainThreadHandler.postDelayed(r, delayMillis)
    }

    fun remove(@NonNull r: Runnable) {
        mainThreadHandler.removeCallbacks(r)
    }

    fun schedule(
        r: Runnable,
        delayMillis: Long,
        executeImmediately: Boolean = true,
        executeTimes: Int = Int.MAX_VALUE,
        executeFinishCallback: () -> Unit
    ) {
        // This first run happens at once on the caller's thread, not through the handler.
        if (executeImmediately) {
            r.run()
        }
        var currentTimes = 0
        mainThreadHandler.postDelayed(object : Runnable {
            override fun run() {
                // The counter lives in the closure across reposts. For example, with
                // executeImmediately true, executeTimes 3 and delay d, r runs at 0, d and 2d, and
                // the callback fires at 3d.
                if (++currentTimes < executeTimes) {
                    r.run()
                    mainThreadHandler.postDelayed(this, delayMillis)
                } else {
                    executeFinishCallback()
                }
            }
        }, delayMillis)
    }
}
