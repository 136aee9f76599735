/*
 * A modal loading dialog whose layout is inflated on creation, which outside touches cannot
 * dismiss, and whose dismiss can be called while it is not shown.
 */
package com.evdeno.lelife.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evdeno.lelife.R;

public class ProgressDialog extends AlertDialog {

    private Context context;
    private LayoutInflater inflater;
    private TextView tvDes;

    public ProgressDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflater.inflate(R.layout.dialog_progress, null));
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Calling dismiss while the dialog is hidden, such as twice in a row, does nothing and
        // never reaches the base dismiss.
        if (isShowing()) {
            super.dismiss();
        }
    }

}
