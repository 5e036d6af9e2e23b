/*
 * Runs a queue of wristband tasks one at a time. with or add fill the list while idle, and
 * startSync registers dataCallback and sends the first task through CommandInterpreter. Each
 * device reply or timeout calls syncNext, which sends the next task and reports the current task
 * and progress. Once the index passes the end of the list, completion is posted to the Handler 300
 * ms later, which resets state, reports success and unregisters. The singleton's tasks, syncIndex,
 * syncing and currentTask are shared by all these paths.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandSetResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataSyncCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.CommandInterpreter;
import lib.tjd.tjd_sdk_lib.task.wristband.WristbandTaskInfo;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 数据同步帮助类
 */
public class WristbandDataSyncHelper {
    /**
     * The task most recently sent. A set result only advances the queue when its command enum
     * equals this task's.
     */
    private WristbandTaskInfo currentTask;

    private static WristbandDataSyncHelper instance = new WristbandDataSyncHelper();

    private WristbandDataSyncCallback callback;
    private List<WristbandTaskInfo> tasks = new ArrayList<>();
    private boolean syncing = false;

    private WristbandDataSyncHelper() {
        currentTask = null;
    }

    public static WristbandDataSyncHelper getInstance() {

        return instance;
    }

    /**
     * 在所有的数据同步的过程中添加任务，如果当前正在同步，会触发 return原对象，不执行添加，当前未在同步，则正常添加
     *
     * @param t 传入的任务
     * @return this
     */
    public WristbandDataSyncHelper add(WristbandTaskInfo t) {

        // While syncing, the queue is left unchanged but the singleton is still returned, so a
        // call chain carries on without effect.
        if (syncing) {
            BtLogManager.log("当前正在同步数据，不响应添加任务，return");
            return instance;
        }

        if (t != null) {
            tasks.add(t);
        }

        return instance;
    }

    /**
     * 释放同步助手内存
     */
    public void free() {
        // Unlike stopSync, free also drops the callback.
        stopSync();
        BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
        callback = null;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * 开始同步手环数据，如果当前正在同步，return
     *
     * @param callback 同步回调
     */
    public void startSync(WristbandDataSyncCallback callback) {

        if (syncing) {
            BtLogManager.log("当前正在同步数据，return");
            return;
        }

        // syncing is set before the first send because dataCallback only advances the queue while
        // it is true.
        this.syncing = true;
        this.callback = callback;
        BtManager.getInstance().registerWristbandCallback(dataCallback);
        syncNext();

    }


    /**
     * 清空所有任务，停止同步
     */
    public void stopSync() {
        // Removing handler messages cancels a pending completion, so onSuccess is not reported
        // after a stop. The callback itself is kept.
        syncing = false;
        handler.removeCallbacksAndMessages(null);
        tasks.clear();
        syncIndex = 0;
        BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
    }


    /**
     * 在同步之前执行，告诉管理器，需要同步的数据内容是什么，如果当前正在同步，会触发return原对象，不执行添加，当前未在同步，则正常添加
     *
     * @param mTasks 传入的任务集合
     * @return this
     */
    public WristbandDataSyncHelper with(List<WristbandTaskInfo> mTasks) {
        if (syncing) {
            BtLogManager.log("当前正在同步数据，不响应添加任务，return");
            return instance;
        }

        // with replaces the whole list, and a null argument leaves it empty.
        tasks.clear();

        if (mTasks != null) {
            tasks.addAll(mTasks);
        }

        return instance;

    }

    protected void syncNext() {
        int size = tasks.size();
        int index = syncIndex;
        BtLogManager.log("syncIndex = " + syncIndex + ", size = " + size + ", index = " + index);
        // With an empty list, startSync goes straight here and success is reported 300 ms later.
        if (index >= size) {
            BtLogManager.log("数据同步完成，结束，将在300毫秒后收到回调");
            // Any earlier pending completion is removed first, so the success callback runs at
            // most once per finish.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    syncIndex = 0;
                    syncing = false;

                    if (callback != null) {
                        callback.onSuccess();
                    }
                    tasks.clear();
                    BtManager.getInstance().unRegisterWristbandCallback(dataCallback);
                }
            }, 300);

            return;
        }

        // syncIndex is not advanced until explainTranslation returns, so a failing task never
        // triggers onCurrentTask or onProgress.
        currentTask = tasks.get(index);

        try {
            CommandInterpreter.explainTranslation(currentTask);

            if (callback != null) {
                callback.onCurrentTask(currentTask);
            }

            syncIndex++;
            // Progress counts tasks sent so far: with 4 tasks, sending the first reports 0.25, and
            // sending the last reports 1.0 before its reply arrives.
            float progress = syncIndex / (size * 1.0f);

            if (callback != null) {
                callback.onProgress(progress);
            }

        } catch (Exception e) {
            // A task that throws is skipped by advancing the index and recursing at once, so
            // several failing tasks in a row recurse that many levels deep.
            e.printStackTrace();
            syncIndex++;
            syncNext();
        }


    }

    private Handler handler = new Handler();

    private int syncIndex = 0;

    WristbandDataCallback dataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData data) {
            if (data != null) {
                BtLogManager.log("同步数据过程中的数据:" + data.toString());
            } else {
                BtLogManager.log("同步数据过程中的数据: null ");
            }

            // A set result advances only when its command matches the current task, which drops
            // replies to other commands. Any other non-null data advances the queue
            // unconditionally.
            if (data instanceof WristbandSetResult) {
                WristbandCommandEnum wristbandCommandEnum = ((WristbandSetResult) data).getWristbandCommandEnum();
                if (currentTask != null && wristbandCommandEnum == currentTask.getWristbandCommandEnum()) {
                    if (syncing) {
                        syncNext();
                    }
                }

            } else {
                if (data != null && syncing) {
                    syncNext();
                }
            }

        }


        @Override
        public void onTimeOut(WristbandTimeout timeout) {

            // Advancing on timeout keeps one unanswered task from stalling the rest of the queue.
            BtLogManager.log("超时指令:" + timeout.getWristbandCommandEnum());

            if (syncing) {
                syncNext();
            }
        }
    };
}
