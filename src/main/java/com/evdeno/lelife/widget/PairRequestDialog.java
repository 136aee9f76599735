/*
 * A bottom-anchored confirm dialog that shows a caller-supplied message and reports the user's
 * choice as an action code: 0 for cancel, 1 for confirm. Views are built in onCreate, after which
 * the button setters can change the buttons. show() then stretches the window to the full width
 * and lifts it 20 dp off the bottom.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.xuexiang.xui.utils.DensityUtils;

public class PairRequestDialog extends AlertDialog {

    private Context context;
    private LayoutInflater inflater;
    private TextView tvContent;
    private Button btnCancel;
    private Button btnConfirm;
    private String content = "";
    private Callback callback;

    public interface Callback{
        /**
         * Receives 0 when the cancel button is pressed and 1 for confirm, each time after the
         * dialog has been dismissed.
         */
        void callback(int action);
    }

    /**
     * callback must not be null, as both button handlers call it without a check.
     */
    public PairRequestDialog(Context context, String content, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.content = content;
        this.callback = callback;
    }

    /**
     * The buttons exist only after onCreate, which the first show() triggers, so call these
     * setters after the dialog has been shown.
     */
    public void setBtnConfirmTxt(int resId) {
        btnConfirm.setText(resId);
    }

    public void setBtnCancelTxt(int resId) {
        btnCancel.setText(resId);
    }

    /**
     * GONE also frees the space the cancel button took, leaving confirm alone in the layout.
     */
    public void setBtnCancelVisible(boolean isVisible) {
        if (isVisible) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(0);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });
    }

    private void initData() {
        tvContent.setText(content);
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_pair_config, null);
        tvContent = view.findViewById(R.id.tvContent);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        setContentView(view);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        int w;
        // The context must be an Activity for this cast; the width comes from window metrics on
        // API 30 and above, and from the default display before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            w = ((Activity) context).getWindowManager().getCurrentWindowMetrics()
                    .getBounds().width();
        } else {
            w = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = w;
        // With bottom gravity, y is the offset up from the bottom edge, so the dialog sits 20 dp
        // above it; dp2px converts that to pixels for the screen density.
        lp.y = DensityUtils.dp2px(20.0F);
        this.getWindow().setAttributes(lp);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
