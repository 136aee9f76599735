/*
 * Reports QR code push progress and outcome; onFailure gets an int code, like the null-data or
 * mismatch codes, plus a message.
 */
package lib.tjd.tjd_sdk_lib.callback;

public interface WristbandQrCodePushCallback {
    /**
     * 将要发送的数据喂 null 了,没法发送,重新校对数据吧
     */
    int CODE_DATA_NULL = 1;
    /**
     * 推送的数据不吻合 接收到的，重推
     */
    int CODE_DATA_MISMATCH = 2;

    void onProgress(float progress);

    void onSuccess();

    void onFailure(int errorCode, String message);
}
