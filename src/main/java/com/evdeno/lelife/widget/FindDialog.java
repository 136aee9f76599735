/*
 * Shows a modal single-button message dialog that cannot be closed by the back key or an outside
 * tap. Confirm dismisses it and reports 1. The message is set in onCreate, which runs on the first
 * show.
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
 * 单个按钮点dialog
 */
public class FindDialog extends AlertDialog {

    private TextView tvContent;
    private Button btnConfirm;
    private String content="";
    private Callback callback;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The callback must be non-null, since the confirm listener calls it without a check.
     */
    public FindDialog(Context context, String content, Callback callback) {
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
        // initView must run before initData and addListener, which use its views.
        initView();
        initData();
        addListener();
    }

    private void addListener() {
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
        View view = inflater.inflate(R.layout.dialog_find_tip, null);
        tvContent = view.findViewById(R.id.tvContent);

        btnConfirm = view.findViewById(R.id.btnConfirm);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        // With both cancel paths off, the confirm button is the only way the user can close the
        // dialog.
        this.setCancelable(false);
    }


    public interface Callback {
        void callback(int type);
    }
}
