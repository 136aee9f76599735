/*
 * Shows a bottom-anchored help dialog at full window width, whose message comes from its layout.
 * It cannot be closed by the back key or an outside tap. Confirm dismisses it and reports 1 when a
 * callback exists. The context must be an Activity, since show() casts it to reach the
 * WindowManager.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.lelife.R;

/**
 * 单个按钮点dialog
 */
public class HelpSearchDialog extends AlertDialog {

    private TextView tvContent;
    private Button btnConfirm;
    private Callback callback;
    private Context context;
    private LayoutInflater inflater;

    /**
     * This constructor leaves callback null, so confirm only dismisses.
     */
    public HelpSearchDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public HelpSearchDialog(Context context, String content, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Of the arguments, only the callback is stored.
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before addListener, which attaches to the button it finds.
        initView();
        addListener();
    }

    private void addListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The null check covers the one-argument constructor.
                if (callback != null) {
                    callback.callback(1);
                }
            }
        });
    }



    private void initView() {
        View view = inflater.inflate(R.layout.dialog_search_help_tip, null);
        tvContent = view.findViewById(R.id.tvContent);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        // With both cancel paths off, confirm is the only way the user can close the dialog.
        this.setCancelable(false);
    }


    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so the content exists before the window is
        // resized.
        super.show();
        Window window = getWindow();
        // 设置window属性
        window.setGravity(Gravity.BOTTOM);

        int width;
        // API 30 and later read the current window bounds. Older versions use the default Display
        // width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = ((Activity)context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
            width=d.getWidth();
        }

        WindowManager.LayoutParams params= getWindow().getAttributes();
        params.width= width;  //宽度设置为屏幕宽度
        getWindow().setAttributes(params);

        // Clearing these flags lets the window take focus and use the input method. The soft-input
        // mode asks for the keyboard when the dialog opens.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public interface Callback {
        void callback(int type);
    }
}
