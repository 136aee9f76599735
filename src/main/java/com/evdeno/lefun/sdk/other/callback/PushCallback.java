package com.evdeno.lefun.sdk.other.callback;

/**
 * Progress of a dial, wallpaper, QR code or contacts push (progress 0..1).
 */
public interface PushCallback {
    void onSuccess();

    default void onProgress(float progress) {
    }

    default void onFailure() {
    }
}
