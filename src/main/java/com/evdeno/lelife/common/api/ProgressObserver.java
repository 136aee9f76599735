/*
 * RxJava observer base that checks the network and shows a progress dialog when subscribed, turns
 * errors into toasts, and dismisses the dialog when the stream ends. Cancelling the dialog
 * disposes the subscription through onCancelProgress. Subclasses supply onNext and may override
 * onFinish, which runs before dismissal on both the error and the completion path.
 */
package com.evdeno.lelife.common.api;

import android.content.Context;
import android.widget.Toast;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.NetworkUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ProgressObserver<T> extends DisposableObserver<T>
        implements ProgressDialogListener {
    private Context context;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * True unless the two-argument constructor turns it off; it only affects showing, and
     * dismissal is still sent.
     */
    private boolean showDialog=true;

    public ProgressObserver(Context context) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(this, context);
    }
    public ProgressObserver(Context context,boolean showDialog) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(this, context);
        this.showDialog = showDialog;
    }

    private void showProgressDialog(){
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Clearing the handler makes dismissal happen at most once, and any show or dismiss call
     * afterwards does nothing.
     */
    private void dismissProgressDialog(){
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }
    @Override
    protected void onStart() {

        // With no network, the subscription is disposed before any dialog is shown, so there is
        // nothing to dismiss.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_exception, Toast.LENGTH_SHORT).show();
            if (!isDisposed()) {
                dispose();
            }
            return;
        }
        if (showDialog){
            showProgressDialog();
        }

    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        onFinish();

        // Timeouts get their own text, an ApiException shows its message as is, and everything
        // else gets the generic network message.
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, R.string.network_timeout, Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, R.string.network_exception, Toast.LENGTH_SHORT).show();
        } else if (e instanceof ApiException) {
            //是服务器异常
            int errCode = ((ApiException) e).code;
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.network_exception, Toast.LENGTH_SHORT).show();
        }

        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        onFinish();
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {

        // Guarded so that a cancel after the subscription is already disposed does nothing
        // further.
        if (!isDisposed()) {

            dispose();
        }
    }

    public void onFinish() {
    }
}
