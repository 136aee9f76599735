/*
 * Callback contract reporting success, failure, overall progress and indexed per-item progress.
 */
package com.evdeno.lelife.ota.callback;

public interface OTACallback {
    void onSuccess();
    void onFailure();
    void onProgress(float progress);
    void onResProgress(int index, int total, float progress);
}
