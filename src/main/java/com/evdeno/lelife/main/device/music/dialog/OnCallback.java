/*
 * Confirm handler for ConfirmDialog; handling cancel is optional and does nothing by default.
 */
package com.evdeno.lelife.main.device.music.dialog;

public abstract class OnCallback {

    protected abstract void onConfirm();

    protected void onCancel() {
    }

}
