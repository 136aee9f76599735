/*
 * Shows a two-button confirmation dialog. Cancel dismisses and reports 0, and confirm dismisses
 * and reports 1. The message and callback arrive through the constructor. The views are built in
 * onCreate, which runs on the first show. The setters can change button labels and hide the cancel
 * button.
 */
package com.evdeno.lelife.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.lelife.R;

/**
 * 通用的按钮点dialog
 */
public class ComTipDialog extends AlertDialog {

    private TextView tvContent;
    private Button btnCancel,btnConfirm;
    private String content="";
    private Callback callback;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The callback must be non-null, because both button listeners call it without a check.
     */
    public ComTipDialog(Context context, String content, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.content = content;
        this.callback = callback;
    }


    /**
     * These setters use views found in onCreate, so they work only after the dialog has been shown
     * once. Before that, the button fields are null.
     */
    public void setBtnConfirmTxt(int txt) {
        btnConfirm.setText(txt);
    }
    public void setBtnCancelTxt(int txt) {
        btnCancel.setText(txt);
    }
    /**
     * GONE removes cancel from the layout instead of leaving an empty gap.
     */
    public void setBtnCancelVisible(boolean visible) {
        if (visible) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, since initData and addListener read the views it assigns.
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callback.callback(0);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callback.callback(1);
            }
        });
    }


    private void initData() {
        tvContent.setText(content);
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_common_tip, null);
        tvContent = view.findViewById(R.id.tvContent);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        this.setContentView(view);
        // Outside taps are ignored, but the back key can still cancel the dialog without calling
        // the callback.
        this.setCanceledOnTouchOutside(false);
    }



    public interface Callback {
        void callback(int type);
    }
}
