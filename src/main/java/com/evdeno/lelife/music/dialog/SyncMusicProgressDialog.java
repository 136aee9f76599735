/*
 * A music-transfer dialog with a current progress bar, a total progress bar and a result panel.
 * updatePro shows the dialog in progress mode and updateResult switches it to the result panel;
 * isEnd records which of the two is active. The cancel button calls the subclass's onStopTrans
 * during a transfer and closes the dialog once a result is shown. show() also starts the loading
 * animation.
 */
package com.evdeno.lelife.music.dialog;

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

    /**
     * False while progress is shown and true after updateResult; it decides what the cancel button
     * does.
     */
    private boolean isEnd = false;
    private View ll_pro;
    private View ll_result;
    private TextView tv_result_title;
    private TextView tv_result_info;

    public SyncMusicProgressDialog(Context context                    ) {
        super(context, R.style.baseDialog);

    }


    private ImageView ivLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key can close the dialog even mid-transfer, and doing so does not call
        // onStopTrans; outside taps cannot close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.new_dialog_sync_music);
        nrpv_current_progress = findViewById(R.id.nrpv_current_progress);
        nrpv_total_progress = findViewById(R.id.nrpv_total_progress);
        ivLoading = findViewById(R.id.ivLoading);
        ll_pro = findViewById(R.id.ll_pro);
        ll_result = findViewById(R.id.ll_result);
        tv_result_title = findViewById(R.id.tv_result_title);
        tv_result_info = findViewById(R.id.tv_result_info);
        nrpv_current_progress.setUseRoundMode(true);
        nrpv_current_progress.setBgColor(getContext().getResources().getColor(R.color.grey_200));
        nrpv_current_progress.setProgressColor(getContext().getResources().getColor(R.color.colorPrimary));

        nrpv_total_progress.setUseRoundMode(true);
        nrpv_total_progress.setBgColor(getContext().getResources().getColor(R.color.grey_200));
        nrpv_total_progress.setProgressColor(getContext().getResources().getColor(R.color.colorPrimary));
        ll_pro.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.GONE);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a result arrives, tapping cancel asks the subclass to stop the transfer
                // and leaves the dialog open.
                if (isEnd) {
                    cancel();
                } else {
                    onStopTrans();
                }
            }
        });

    }

    protected abstract void onStopTrans();

    public void updatePro(float progress, float total_progress) {
        // Shows the dialog if it is hidden and sets both bars. It resets isEnd but does not change
        // which panel is visible.
        show();
        isEnd = false;
        nrpv_current_progress.setProgress(progress);
        nrpv_total_progress.setProgress(total_progress);
    }

    public void updateResult(int sucOrFail, String msg) {
        // sucOrFail is a string resource id used as the result title, and msg fills the info line.
        // The cancel listener is replaced so the button only closes the dialog.
        show();
        isEnd = true;
        ll_pro.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        tv_result_title.setText(sucOrFail);
        tv_result_info.setText(msg);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        // super.show() must run first: on the first call it runs onCreate, which finds ivLoading.
        // The view's background must be an AnimationDrawable, or the cast throws
        // ClassCastException.
        super.show();
        ((AnimationDrawable) ivLoading.getBackground()).start();
    }
}
