package com.evdeno.lefun.sdk.other.callback;

/**
 * Progress of a firmware update (progress 0..1); onResProgress reports the resource files of an
 * update that has several.
 */
public interface OTACallback {
    void onSuccess();

    void onProgress(float progress);

    void onFailure();

    default void onResProgress(int index, int total, float progress) {
    }
}
