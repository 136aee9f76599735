/*
 * Shows a bottom-anchored tip dialog with an optional title, an optional body text and a single
 * confirm button. The constructor stores both strings and then binds them to the views and wires
 * the button, so the text is fixed once the dialog is built. The callback can be set any time
 * before a tap, because the click handler reads the field only when clicked. onStart stretches the
 * window to the full display width each time the dialog starts.
 */
package com.evdeno.feature.health.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.dialog.BaseDialog;
import com.evdeno.feature.health.databinding.DialogReminderRulesTipLayoutBinding;

public class ReminderRulesTipShowDialog extends BaseDialog<DialogReminderRulesTipLayoutBinding> {
    private String title;
    private String tip;
    private OnCommonBottomTipDialogCallBack callBack;

    public ReminderRulesTipShowDialog(Context context, String title, String tip) {
        super(context, R.style.BaseDialog);
        this.initData(title, tip);
    }

    private void initData(String title, String tip) {
        // The fields are assigned before initViews and initListener run because initViews reads
        // title and tip; a tap outside the dialog closes it.
        this.setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.initViews();
        this.initListener();
    }

    @Override
    public void initViews() {
        // A null or empty string hides its view with GONE, so the layout collapses instead of
        // leaving a blank line; the same rule applies to tip below.
        if (!TextUtils.isEmpty(this.title)) {
            this.mBinding.tvTitle.setVisibility(View.VISIBLE);
            this.mBinding.tvTitle.setText(this.title);
        } else {
            this.mBinding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.tip)) {
            this.mBinding.tvContent.setVisibility(View.VISIBLE);
            this.mBinding.tvContent.setText(this.tip);
        } else {
            this.mBinding.tvContent.setVisibility(View.GONE);
        }

        this.mBinding.btnRight.setText(this.mContext.getString(R.string.know));
    }

    protected void initListener() {
        this.mBinding.btnRight.setOnClickListener((v) -> {
            // Taps that ClickUtils reports as fast repeats are dropped, and the handler never
            // dismisses the dialog itself, so closing is left to the callback or an outside touch.
            if (!ClickUtils.isFastClick()) {
                if (this.callBack != null) {
                    this.callBack.onSuccess();
                }

            }
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width becomes the display's full pixel width while the height already in the window
        // attributes is kept.
        dialogWindow.setLayout(dm.widthPixels, lp.height);
        // A colour of 0 is fully transparent, so only the layout's own background shows around the
        // content.
        ColorDrawable dw = new ColorDrawable(0);
        dialogWindow.setBackgroundDrawable(dw);
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();
    }
}
