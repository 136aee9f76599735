/*
 * Bottom-anchored, full-width message dialog that the user can close only through its confirm
 * button. It shows an optional caller-supplied message in place of the layout's text. Confirm
 * dismisses the dialog and then reports code 1 to the optional callback.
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

public class PairFailureDialog extends AlertDialog {
    /**
     * Cast to Activity in show(), so the dialog needs an Activity context.
     */
    private Context context;
    private LayoutInflater inflater;
    private Callback callback;
    private TextView tvContent;
    private Button btnConfirm;
    private String msg;

    /**
     * Leaves msg and callback null, so the layout's own text stays and confirm only dismisses.
     */
    public PairFailureDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sets up the same fields as the one-argument constructor rather than calling it, then stores
     * msg and callback.
     */
    public PairFailureDialog(Context context, String msg, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    private void addListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is already closed when the callback runs.
                dismiss();
                if (callback != null) {
                    callback.callback(1);
                }
            }
        });
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_pair_failure, null);
        tvContent = view.findViewById(R.id.tvContent);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        // A null msg keeps whatever text the layout defines.
        if (msg != null) {
            tvContent.setText(msg);
        }
        setContentView(view);
        // With back and outside-touch cancel both off, the confirm button is the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Runs after super.show() so onCreate has run and the window exists. The window is stretched
     * to the screen width, using window metrics on API 30 and above and the display width below
     * that. The focus flags are cleared and the soft input is set visible.
     */
    @Override
    public void show() {
        super.show();
        android.view.Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        int screenWidth;
        if (Build.VERSION.SDK_INT >= 30) {
            screenWidth = ((Activity)context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            screenWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        layoutParams.width = screenWidth;
        getWindow().setAttributes(layoutParams);
        int flag = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

        window.clearFlags(flag);//需要
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface Callback {
        void callback(int code);
    }

}
