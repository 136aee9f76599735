/*
 * Reports dial or wallpaper push progress and a detail-free success or failure.
 */
package lib.tjd.tjd_sdk_lib.callback;

/**
 * 类说明：表盘或壁纸推送回调
 */
public interface WristbandDialOrWallPushCallback {
    void onProgress(float progress);

    void onSuccess();

    void onFailure();
}
