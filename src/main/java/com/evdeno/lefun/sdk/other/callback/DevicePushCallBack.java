package com.evdeno.lefun.sdk.other.callback;

/**
 * Progress of a file pushed to the watch. A failure comes either as a DevicePushErrorEnum value or
 * as a text; an implementation handles the form it cares about.
 */
public interface DevicePushCallBack {
    void onSuccess();

    default void onProgress(float progress) {
    }

    default void onFailure(int errId) {
    }

    default void onFailure(String msg) {
    }
}
