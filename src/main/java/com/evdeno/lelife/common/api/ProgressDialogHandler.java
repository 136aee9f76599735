/*
 * Keeps at most one ProgressDialog, built lazily on the first show message and dropped on dismiss.
 * Messages with any other what value are ignored.
 */
package com.evdeno.lelife.common.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) the progress dialog of a request on the main
 * thread. Cancelling the dialog tells the listener, which drops the request.
 */
public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final ProgressDialogListener listener;
    private final Context context;
    private ProgressDialog dialog;

    public ProgressDialogHandler(ProgressDialogListener listener, Context context) {
        // Bound to the main looper, so messages sent from any thread are handled on the thread
        // where dialogs can be shown.
        super(Looper.getMainLooper());
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                if (dialog == null) {
                    dialog = new ProgressDialog(context);
                    dialog.setCancelable(true);
                    dialog.setOnCancelListener(d -> listener.onCancelProgress());
                }
                // A repeated show message while the dialog is up does nothing, instead of showing
                // it twice.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (dialog != null) {
                    dialog.dismiss();
                    // Clearing the field makes the next show message build a fresh dialog with its
                    // own cancel listener.
                    dialog = null;
                }
                break;
        }
    }
}
