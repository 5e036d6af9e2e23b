/*
 * Runs a callback repeatedly on a Handler at a fixed interval, posting each run at an absolute
 * uptime target so that time spent in the callback does not push later ticks back. start sets the
 * first target one interval ahead, each tick advances the target by one interval, and stop clears
 * the flag and removes the pending post.
 */
package com.dorvador.smartbracelet.sport.logic;

import android.os.Handler;
import android.os.SystemClock;

public class HighAccuracyTimer {
    private final long interval;
    private final Handler handler = new Handler();
    private final Runnable task;
    private boolean isRunning = false;
    private long expectedTime;

    // 定时回调接口
    public interface TimerCallback {
        void onTick();
    }

    public HighAccuracyTimer(long intervalInMillis, final TimerCallback callback) {
        this.interval = intervalInMillis;
        this.task = new Runnable(){
            @Override
            public void run() {
                // A run that fires after stop sees the flag false and ends the chain without
                // rescheduling.
                if (!isRunning) return;

                // 执行回调
                callback.onTick();

                // 计算下次执行时间（固定间隔）
                long currentTime = android.os.SystemClock.uptimeMillis();
                expectedTime += interval;

                // 已落后于当前时间时，从当前时间重新计算
                if (expectedTime - currentTime < 0) {
                    expectedTime = currentTime + interval;
                }

                // 重新调度（使用postAtTime保证精度）
                handler.postAtTime(this, expectedTime);
            }
        };
    }

    public void start() {
        if (isRunning) return;
        isRunning = true;
        expectedTime = android.os.SystemClock.uptimeMillis() + interval;
        // 一个间隔后执行第一次回调
        handler.postAtTime(task, expectedTime);
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(task);
    }

    public boolean isRunning() {
        return isRunning;
    }
}
