/*
 * Lazily builds, on first use of threadPool, one shared pool of two threads.
 */
package com.dorvador.base.util

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPoolManager {

    private val threadPoolExecutor: ThreadPoolExecutor by lazy {
        // When both threads are busy and two tasks are queued, a new task discards the oldest
        // queued one, which never runs.
        ThreadPoolExecutor(
            2,
            2,
            30L,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(2),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        )
    }

    val threadPool: ThreadPoolExecutor
        get() = threadPoolExecutor
}
