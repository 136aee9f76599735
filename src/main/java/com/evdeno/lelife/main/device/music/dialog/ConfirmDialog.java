/*
 * Modal two-button confirmation dialog with a title and message, taken from string resources or
 * plain strings, whose views exist only after the first show() has run onCreate. Both buttons
 * close the dialog first. The confirm button then calls the overridable onConfirm() hook and then
 * the optional OnCallback, while the cancel button calls only the callback's onCancel. The
 * show(...) overloads and withClickCallback all show the dialog before touching views or state, so
 * they can be chained straight after construction, e.g. new ConfirmDialog(ctx).show(R.string.x).
 */
package com.evdeno.lelife.main.device.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.lelife.R;

public class ConfirmDialog extends Dialog {

    /** 弹窗标题 */
    private String strTitle;
    /** 弹窗内容 */
    private String strMessage;
    private TextView tv_dialog_title;
    private TextView tv_dialog_message;
    private OnCallback onCallback;
    /**
     * Custom button labels; when null or empty, the layout's own button texts are kept.
     */
    private String cancelText;
    private String confirmText;

    /**
     * @param title 标题字符串资源 id
     * @param message 内容字符串资源 id
     */
    public ConfirmDialog(Context context, int title, int message) {
        // Resource ids are resolved here, so title and message are plain strings by the time
        // onCreate puts them into the views.
        super(context, R.style.BaseDialog);
        this.strTitle = context.getResources().getString(title);
        this.strMessage = context.getResources().getString(message);
    }

    /**
     * @param message = Resources.getString(R.string.xxx)
     */
    public ConfirmDialog(Context context, String title, String message) {
        super(context, R.style.BaseDialog);
        this.strTitle = title;
        this.strMessage = message;
    }

    /** 自定义按钮文字 */
    public static ConfirmDialog createWithBtn(Context context, int cancelText, int confirmText) {
        // Built through the context-only constructor, so the title and message stay unset until
        // one of the show(...) overloads supplies them.
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.cancelText = context.getResources().getString(cancelText);
        confirmDialog.confirmText = context.getResources().getString(confirmText);
        return confirmDialog;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_confirm);
        // Neither the back key nor an outside tap closes the dialog; only the two buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView) findViewById(R.id.tv_dialog_message);
        tv_dialog_title.setText(strTitle);
        tv_dialog_message.setText(strMessage);
        Button btn_dialog_cancel = findViewById(R.id.btn_dialog_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            btn_dialog_cancel.setText(cancelText);
        }
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then notifies; with no callback set, the button only closes the
                // dialog.
                ConfirmDialog.this.cancel();
                if (onCallback != null) {
                    onCallback.onCancel();
                }
            }
        });
        Button btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            btn_dialog_confirm.setText(confirmText);
        }
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.cancel();
                // Order is close, then the subclass hook, then the external callback, so an
                // overridden onConfirm and a callback both run.
                ConfirmDialog.this.onConfirm();
                if (onCallback != null) {
                    onCallback.onConfirm();
                }
            }
        });
        // The width is the window width less five 20 dp gaps, i.e. 100 dp narrower; e.g. at 3 px
        // per dp on a 1080 px wide window, 1080 - 5 * 60 = 780 px. Only the width is changed; the
        // height is left as read from the window attributes.
        int spaceWidth = UIHelper.dp2px(20.0F);
        // 窗口当前宽度
        float windowWidth = UIHelper.getWindowWidth(getContext());
        // 窗口当前高度
        float windowHeight = UIHelper.getWindowHeight(getContext());
        // 获取Dialog窗口的Window属性
        WindowManager.LayoutParams wParams = getWindow().getAttributes();
        // 宽度为窗口宽度减去 5 倍间距
        wParams.width = (int) windowWidth - spaceWidth * 5;
        // 将属性设置给窗体
        getWindow().setAttributes(wParams);
    }

    public ConfirmDialog show(String title, String strMessage) {
        // show() must come first: on the first call it runs onCreate, which finds the text views,
        // and before that they are null. The text given here then replaces any title and message
        // passed to the constructor.
        show();
        tv_dialog_title.setText(title);
        tv_dialog_message.setText(strMessage);
        return this;
    }

    public ConfirmDialog show(String strMessage) {
        show();
        // Uses the shared default title resource instead of any title given to the constructor.
        tv_dialog_title.setText(R.string.confirm_dilaog_title);
        tv_dialog_message.setText(strMessage);
        return this;
    }

    /**
     * Here strMessage is a string resource id, resolved by TextView.setText(int).
     */
    public ConfirmDialog show(int strMessage) {
        show();
        tv_dialog_title.setText(R.string.confirm_dilaog_title);
        tv_dialog_message.setText(strMessage);
        return this;
    }

    public ConfirmDialog withClickCallback(OnCallback onCallback) {
        // Shows the dialog as well as storing the callback, so it can serve as the last call in a
        // chain such as createWithBtn(...).withClickCallback(cb).
        this.show();
        this.onCallback = onCallback;
        return this;
    }

    /**
     * Empty hook that runs on confirm, after the dialog closes and before the OnCallback;
     * anonymous subclasses override it instead of passing a callback.
     */
    protected void onConfirm() {
    }


}
