/*
 * Shows a single-button message dialog pinned to the bottom of the screen at full window width.
 * The constructors store the text and an optional callback. onCreate, which runs on the first
 * show, inflates the layout, fills in the text and wires the confirm button. show() then anchors
 * and stretches the window. Confirm dismisses the dialog and reports 1 when a callback exists.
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
public class BottomTipDialog extends AlertDialog {

    private TextView tvContent;
    private Button btnConfirm;
    private String content="";
    private Callback callback;
    private Context context;
    private LayoutInflater inflater;

    /**
     * This constructor leaves callback null, so confirm only dismisses.
     */
    public BottomTipDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.content = content;
    }
    /**
     * The context must be an Activity, since show() casts it to reach the WindowManager.
     */
    public BottomTipDialog(Context context, String content, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.content = content;
        this.callback = callback;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData and addListener use the views it finds.
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The null check covers the constructor that takes no callback.
                if (callback != null) {
                    callback.callback(1);
                }
            }
        });
    }


    private void initData() {
        tvContent.setText(content);
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_bottom_tip, null);
        tvContent = view.findViewById(R.id.tvContent);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        this.setContentView(view);
        // Outside taps are ignored. setCancelable is left at its default, so the back key can
        // still close the dialog without a callback.
        this.setCanceledOnTouchOutside(false);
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

        // API 30 and later read the current window bounds. Older versions fall back to the default
        // Display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = ((Activity)context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
            width=d.getWidth();
        }

        WindowManager.LayoutParams params= getWindow().getAttributes();
        params.width= width;  //宽度设置为屏幕宽度
        getWindow().setAttributes(params);

        // Clearing these flags lets the window take focus and work with the input method.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the dialog opens.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public interface Callback {
        void callback(int type);
    }
}
