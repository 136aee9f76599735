/*
 * Shows a fixed help layout in a dialog that ignores the back key and touches outside it, so
 * clicking the iv_cancel icon, which cancels the dialog, is the only way to close it.
 */
package com.evdeno.lelife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;

public class CodeHelpDialog extends Dialog {

    public CodeHelpDialog(Context context) {
        super(context, R.style.baseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_code_help);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
