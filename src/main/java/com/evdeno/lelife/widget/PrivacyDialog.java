/*
 * Non-cancelable consent dialog with two text links and two buttons, all routed to a single
 * onClick. That method maps the tapped view's id to an integer code and passes it to the optional
 * callback. The two buttons close the dialog, while the two links leave it open.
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

public class PrivacyDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private Callback callback;
    private TextView tvProtection;
    private TextView tvAgreement;
    private Button btnCancel;
    private Button btnConfirm;

    /**
     * The callback may be null; onClick checks it before calling.
     */
    public PrivacyDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        addListener();
    }

    private void initData() {

    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_privacy, null);
        tvProtection = view.findViewById(R.id.tvProtection);
        tvAgreement = view.findViewById(R.id.tvAgreement);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Only the cancel and confirm buttons can close the dialog.
        setCancelable(false);
    }

    private void addListener() {
        tvProtection.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);


    }

    /**
     * code starts at 1, so any id the switch does not match is reported as confirm. Tapping
     * tvAgreement sends 3 and leaves the dialog showing, while btnCancel dismisses and then sends
     * 0.
     */
    @Override
    public void onClick(View v) {
        int code = 1;
        switch (v.getId()) {
            case R.id.tvProtection: {
                code = 2;
                break;
            }
            case R.id.tvAgreement: {
                code = 3;
                break;
            }
            case R.id.btnCancel: {
                code = 0;
                dismiss();
                break;
            }
            case R.id.btnConfirm: {
                code = 1;
                dismiss();
                break;
            }
        }

        if (callback != null) {
            callback.callback(code);
        }
    }

    public interface Callback {
        void callback(int code);
    }

}
