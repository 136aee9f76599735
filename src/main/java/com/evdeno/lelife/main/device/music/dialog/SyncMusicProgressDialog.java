/*
 * Progress dialog for a music transfer that switches from two progress bars to a result panel.
 * updatePro shows the dialog and moves the current and total bars, while updateResult shows it,
 * hides the bars and fills in the result title and text. The isEnd flag decides what the shared
 * cancel button does: during a transfer it calls the subclass's onStopTrans, and after a result it
 * simply closes the dialog. Every show() also restarts the loading animation.
 */
package com.evdeno.lelife.main.device.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;

import npwidget.nopointer.progress.NpRectProgressView;

public abstract class SyncMusicProgressDialog extends Dialog {
    public NpRectProgressView nrpv_current_progress;
    public NpRectProgressView nrpv_total_progress;
    private View ll_pro;
    private View ll_result;
    private TextView tv_result_title;
    private TextView tv_result_info;
    /**
     * False while a transfer is in progress; set by updatePro and updateResult and read by the
     * cancel button.
     */
    private boolean isEnd = false;
    private ImageView ivLoading;

    public SyncMusicProgressDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key may cancel the dialog, but an outside tap may not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.new_dialog_sync_music);
        nrpv_current_progress = (NpRectProgressView) findViewById(R.id.nrpv_current_progress);
        nrpv_total_progress = (NpRectProgressView) findViewById(R.id.nrpv_total_progress);
        ivLoading = findViewById(R.id.ivLoading);
        ll_pro = findViewById(R.id.ll_pro);
        ll_result = findViewById(R.id.ll_result);
        tv_result_title = (TextView) findViewById(R.id.tv_result_title);
        tv_result_info = (TextView) findViewById(R.id.tv_result_info);
        nrpv_current_progress.setUseRoundMode(true);
        nrpv_current_progress.setBgColor(getContext().getResources().getColor(R.color.grey_200));
        nrpv_current_progress.setProgressColor(getContext().getResources().getColor(R.color.colorPrimary));
        nrpv_total_progress.setUseRoundMode(true);
        nrpv_total_progress.setBgColor(getContext().getResources().getColor(R.color.grey_200));
        nrpv_total_progress.setProgressColor(getContext().getResources().getColor(R.color.colorPrimary));
        // Starts in progress mode, with the bars visible and the result panel hidden.
        ll_pro.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.GONE);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a result arrives, the button does not close the dialog; the subclass
                // decides what happens, for example by asking for confirmation.
                if (isEnd) {
                    SyncMusicProgressDialog.this.cancel();
                } else {
                    onStopTrans();
                }
            }
        });
    }

    /**
     * Runs when the button is pressed while isEnd is false; the dialog stays open unless the
     * implementation closes it.
     */
    protected abstract void onStopTrans();

    public void updatePro(float dev, float total) {
        // show() goes first because the first call builds the views in onCreate; on every call the
        // override below also restarts the animation.
        this.show();
        isEnd = false;
        // The values are passed on unchanged to the two bar views.
        nrpv_current_progress.setProgress(dev);
        nrpv_total_progress.setProgress(total);
    }

    public void updateResult(int strTitleId, String info) {
        this.show();
        isEnd = true;
        ll_pro.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        tv_result_title.setText(strTitleId);
        tv_result_info.setText(info);
        // Replaces the listener set in onCreate, so from now on the button only closes the dialog,
        // whatever isEnd holds.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SyncMusicProgressDialog.this.cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Same order as in LoadingDialog: ivLoading is set by onCreate during the first
        // super.show().
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        animationDrawable.start();
    }
}
