/*
 * Follows a wristband sync: onCurrentTask gives each task's type and count, onProgress the
 * progress, then onSuccess or onFailure, which carries no detail.
 */
package lib.tjd.tjd_sdk_lib.callback;

import lib.tjd.tjd_sdk_lib.task.wristband.WristbandTaskInfo;

/**
 * 类说明：手环数据同步回调
 */
public interface WristbandDataSyncCallback {
    /**
     * @param taskInfo 任务发送的类型和数量信息
     */
    void onCurrentTask(WristbandTaskInfo taskInfo);

    /**
     * @param progress 进度
     */
    void onProgress(float progress);

    void onSuccess();

    void onFailure();
}
