/*
 * Runs a queue of wristband tasks one at a time. with() or add() fill the list while no sync is
 * running, and startSync registers a data callback and dispatches the first task. The queue moves
 * to the next task on a WristbandSetResult whose command matches the current task, on any other
 * non-null data, and on every timeout. A task that never answers therefore still advances once its
 * timeout fires. syncIndex, currentTask and isSyncing are the shared state. When the index passes
 * the end, completion is posted 300 ms later on the handler; it resets the state, calls onSuccess,
 * clears the list and unregisters the callback.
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
 * 手环的数据同步
 * 依次执行任务，并回调当前任务、进度和完成
 */
public class WristbandDataSyncHelper {
    private static final WristbandDataSyncHelper wristbandSyncHelper = new WristbandDataSyncHelper();
    private final List<WristbandTaskInfo> wristbandTaskInfoList = new ArrayList<>();
    private WristbandDataSyncCallback dataSyncCallback;
    private WristbandTaskInfo currentTask = null;
    private boolean isSyncing = false;
    private int syncIndex = 0;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * initialises this class.
     */
    private final Handler handler = new Handler();

    private WristbandDataSyncHelper() {
    }

    public static WristbandDataSyncHelper getInstance() {
        return wristbandSyncHelper;
    }

    public boolean isSyncing() {
        return isSyncing;
    }

    public void setSyncing(boolean syncing) {
        isSyncing = syncing;
    }

    /**
     * 设置要同步的任务
     *
     * @param wristbandSyncInfo 同步的数据
     * @return WristbandDataSyncHelper
     */
    public WristbandDataSyncHelper with(List<WristbandTaskInfo> wristbandSyncInfo) {
        if (isSyncing) {
            BtLogManager.log("当前正在同步数据，不响应添加任务，return");
            return wristbandSyncHelper;
        }
        // Replaces the queue rather than adding to it; a null list leaves the queue empty.
        wristbandTaskInfoList.clear();
        if (wristbandSyncInfo != null) {
            wristbandTaskInfoList.addAll(wristbandSyncInfo);
        }
        return wristbandSyncHelper;
    }

    /**
     * 添加同步
     *
     * @param wristbandSyncInfo 同步的数据
     * @return WristbandDataSyncHelper
     */
    public WristbandDataSyncHelper add(WristbandTaskInfo wristbandSyncInfo) {
        if (isSyncing) {
            BtLogManager.log("当前正在同步数据，不响应添加任务，return");
            return wristbandSyncHelper;
        }
        if (wristbandSyncInfo != null) {
            wristbandTaskInfoList.add(wristbandSyncInfo);
        }
        return wristbandSyncHelper;
    }

    /**
     * 开始同步
     *
     * @param callback 同步的回调
     */
    public void startSync(WristbandDataSyncCallback callback) {
        if (isSyncing) {
            BtLogManager.log("当前正在同步数据，return");
            return;
        }
        // Set before the first dispatch so that replies to it are acted on. With an empty queue,
        // nextTask goes straight to the delayed completion.
        isSyncing = true;
        this.dataSyncCallback = callback;
        BtManager.getInstance().registerWristbandCallback(wristbandDataCallback);
        nextTask();
    }

    final WristbandDataCallback wristbandDataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData data) {
            if (data != null) {
                BtLogManager.log("同步数据过程中的数据:" + data.toString());
            } else {
                BtLogManager.log("同步数据过程中的数据: null ");
            }

            if (data instanceof WristbandSetResult) {
                WristbandCommandEnum wristbandCommandEnum = ((WristbandSetResult) data).getWristbandCommandEnum();
                // A set result for a different command is ignored, so it cannot move the queue
                // past a task still waiting for its own result.
                if (currentTask != null && wristbandCommandEnum == currentTask.getWristbandCommandEnum()) {
                    if (isSyncing) {
                        nextTask();
                    }
                }
            } else {
                if (data != null) {
                    if (isSyncing) {
                        nextTask();
                    }
                }

            }
        }

        @Override
        public void onTimeOut(WristbandTimeout timeout) {
            // 如果出现超时，还是需要请求下一条，直到全部执行结束
            BtLogManager.log("超时指令:" + timeout.getWristbandCommandEnum());

            if (isSyncing) {
                nextTask();
            }

        }
    };

    protected void nextTask() {

        final int size = wristbandTaskInfoList.size();
        int index = syncIndex;
        BtLogManager.log("syncIndex = " + syncIndex + ", size = " + size + ", index = " + index);
        if (index >= size) {
            BtLogManager.log("数据同步完成，结束，将在300毫秒后收到回调");
            // Cancels any completion posted earlier, so repeated end-of-queue calls from late
            // replies lead to a single onSuccess.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {

                syncIndex = 0;
                isSyncing = false;
                if (dataSyncCallback != null) {
                    dataSyncCallback.onSuccess();
                }
                wristbandTaskInfoList.clear();
                BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
            }, 300);
        } else {
            // currentTask is set before dispatch so that the callback can match the reply to it.
            currentTask = wristbandTaskInfoList.get(index);
            try {
                CommandInterpreter.explainTranslation(currentTask);
                if (dataSyncCallback != null) {
                    dataSyncCallback.onCurrentTask(currentTask);
                }
                // 设置同步到哪一条
                syncIndex = syncIndex + 1;
                // 进度回调
                index = syncIndex;
                // Counts dispatched tasks: with 4 tasks the first dispatch reports 0.25 and the
                // last reports 1.0, before any reply to it.
                float progress = index / (size * 1.0f);
                if (dataSyncCallback != null) {
                    dataSyncCallback.onProgress(progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BtLogManager.log("devA WristbandDataSyncHelper 发生异常e=" + e.getMessage());
                // A task that throws is skipped and the next one is dispatched at once by
                // recursion, one level per failing task, until the end of the queue.
                syncIndex = syncIndex + 1;
                nextTask();
            }
        }

    }

    /**
     * 停止同步
     */
    public void stopSync() {
        // Also cancels a pending completion, so onSuccess is not called after a stop;
        // dataSyncCallback is kept until free().
        isSyncing = false;
        handler.removeCallbacksAndMessages(null);
        wristbandTaskInfoList.clear();
        syncIndex = 0;
        BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
    }

    /**
     * 释放
     */
    public void free() {
        stopSync();
        BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
        dataSyncCallback = null;
    }
}
