/*
 * Abstract push listener: subclasses must implement progress, success and failure, while start and
 * restore default to no-ops.
 */
package com.evdeno.lelife.push.dial.callback;

public abstract class PushCallback {

    public PushCallback() {

    }

    public void onStart() {

    }

    public abstract void onProgress(float v);

    public abstract void onSuccess();

    public abstract void onFailure();

    public void onJLRestoreWatchSystem() {

    }
}
