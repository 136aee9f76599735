/*
 * A bottom-anchored, full-width notice dialog showing a title and a message with a single
 * acknowledge button. The text is fixed at construction. initViews fills the views and wires the
 * button, which closes the dialog and then calls OnKnow on the callback given through setCallBack.
 */
package com.evdeno.feature.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evdeno.componentui.R;
import com.evdeno.componentui.dialog.BaseDialog;
import com.evdeno.feature.friend.databinding.DialogContactTipBinding;

public class ContactTipDialog extends BaseDialog<DialogContactTipBinding> {
    private final String mContent;
    private final String mTitle;
    private OnTopTipDialogCallBack callBack;

    public ContactTipDialog(@NonNull Context mContext, String mContent, String mTitle) {
        super(mContext, R.style.BaseDialog2);
        this.mContext = mContext;
        this.mContent = mContent;
        this.mTitle = mTitle;
    }

    public void showMenuDialog() {
        // Any current showing is dismissed first, so calling this on an open dialog closes it and
        // shows it again.
        dismissMenuDialog();
        this.show();
    }

    /**
     * The lock is the dialog instance itself. dismiss runs only while isShowing reports true, so
     * repeated calls are harmless.
     */
    public synchronized void dismissMenuDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mBinding.tvContent.setText(mContent);
        mBinding.tvTitle.setText(mTitle);
        mBinding.tvKnow.setOnClickListener(v -> {
            dismissMenuDialog();
            // OnKnow is called on the field directly, so setCallBack is expected to have been
            // called before the first tap on the button.
            callBack.OnKnow();
        });
    }


    public void setCallBack(OnTopTipDialogCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This sizing gives a full display width in pixels and keeps the window's existing
        // attribute height.
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnTopTipDialogCallBack {
        void OnKnow();
    }
}
