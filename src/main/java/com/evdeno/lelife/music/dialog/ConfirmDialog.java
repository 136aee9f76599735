/*
 * A confirm/cancel dialog that the back key and outside taps cannot dismiss. The constructors or
 * createWithBtn store the title, message and button labels, and onCreate applies them. The show
 * overloads call show() first so the views exist, then overwrite the title and message. Confirm
 * closes the dialog, runs the overridable onConfirm hook, then calls the optional OnCallback;
 * cancel closes it and calls only the callback's onCancel.
 */
package com.evdeno.lelife.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;

public class ConfirmDialog extends Dialog {

    private TextView tv_dialog_title;
    private TextView tv_dialog_message;
    private OnCallback onCallback;

    private String confirmText;
    private String cancelText;

    private String strTitle;
    private String strMessage;

    public ConfirmDialog(Context context, int strTitle, int strMessage) {
        super(context, R.style.baseDialog);
        this.strTitle = context.getResources().getString(strTitle);
        this.strMessage = context.getResources().getString(strMessage);
    }

    public ConfirmDialog(Context context, String strTitle, String strMessage) {
        super(context, R.style.baseDialog);
        this.strTitle = strTitle;
        this.strMessage = strMessage;
    }

    /**
     * Builds a dialog with custom button labels taken from string resources; the title and message
     * stay null until a show overload sets them.
     */
    public static ConfirmDialog createWithBtn(Context context, int cancelValue, int confirmValue) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.cancelText = context.getResources().getString(cancelValue);
        confirmDialog.confirmText = context.getResources().getString(confirmValue);
        return confirmDialog;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.baseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_confirm);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView) findViewById(R.id.tv_dialog_message);
        tv_dialog_title.setText(strTitle);
        tv_dialog_message.setText(strMessage);

        Button btnCancel = (Button) findViewById(R.id.btn_dialog_cancel);
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (onCallback != null)
                    onCallback.onCancel();
            }
        });
        Button btnConfirm = (Button) findViewById(R.id.btn_dialog_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // Anonymous subclasses override this hook; it runs before the optional callback.
                onConfirm();
                if (onCallback != null)
                    onCallback.onConfirm();
            }
        });

        int margin = QMUIDisplayHelper.dp2px(getContext(), 20);
        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        QMUIDisplayHelper.getScreenHeight(getContext());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: a 20 dp margin at density 3 is 60 px, so on a 1080 px screen the width is 1080
        // − 5 × 60 = 780 px.
        params.width = screenWidth - margin * 5;
        getWindow().setAttributes(params);
    }

    public ConfirmDialog show(String title, String message) {
        // show() comes first because the first show triggers onCreate, which creates the text
        // views set below; the texts given here replace the ones from the constructor.
        show();
        tv_dialog_title.setText(title);
        tv_dialog_message.setText(message);
        return this;
    }

    public ConfirmDialog show(String message) {
        show();
        // Uses the default title string with the given message.
        tv_dialog_title.setText(R.string.confirm_dilaog_title);
        tv_dialog_message.setText(message);
        return this;
    }

    public ConfirmDialog show(int strResId) {
        show();
        tv_dialog_title.setText(R.string.confirm_dilaog_title);
        // Same as the message overload, except that the message is a string resource id.
        tv_dialog_message.setText(strResId);
        return this;
    }

    protected void onConfirm() {
    }

    public ConfirmDialog withClickCallback(OnCallback callback) {
        // Shows the dialog with its constructor texts. The callback is read only when a button is
        // clicked, so storing it just after show still takes effect.
        show();
        onCallback = callback;
        return this;
    }
}
