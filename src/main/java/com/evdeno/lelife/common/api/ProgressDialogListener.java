/*
 * ProgressObserver implements this and hands itself to its ProgressDialogHandler as the listener.
 */
package com.evdeno.lelife.common.api;

public interface ProgressDialogListener {
    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    public void onCancelProgress();
}
