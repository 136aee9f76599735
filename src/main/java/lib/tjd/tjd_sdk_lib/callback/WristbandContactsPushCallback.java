/*
 * Reports contact push progress and outcome; onFailure gets an int code, like those declared here,
 * plus a message.
 */
package lib.tjd.tjd_sdk_lib.callback;

public interface WristbandContactsPushCallback {
    /**
     * 将要发送的数据喂 null 了,没法发送,重新校对数据吧
     */
    int CODE_DATA_NULl = 1;
    /**
     * 当前手表型号 不支持 联系人
     */
    int CODE_CANT_PUSH_CONTACTS = 2;

    void onProgress(float progress);

    void onSuccess();

    void onFailure(int errorCode, String message);
}
