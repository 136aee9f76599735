/*
 * Button callback for ConfirmDialog: onConfirm must be implemented, and onCancel is an optional
 * no-op.
 */
package com.evdeno.lelife.music.dialog;

public abstract class OnCallback {

    protected abstract void onConfirm();

    protected void onCancel() {
    }
}
