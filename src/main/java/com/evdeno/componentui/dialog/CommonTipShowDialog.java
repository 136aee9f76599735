/*
 * Shows a bottom-anchored, full-width tip dialog with an optional title, an optional message and a
 * single acknowledgement button. The constructor stores the texts, then fills the views and wires
 * the button right away. Any empty text hides its view instead of leaving a blank row. Clicking
 * the button only forwards to the callback, and the dialog stays open unless the callback closes
 * it.
 */
package com.evdeno.componentui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogCommonTipLayoutBinding;

public class CommonTipShowDialog extends BaseDialog<DialogCommonTipLayoutBinding> {
    private String title;
    private String tip;
    private OnCommonBottomTipDialogCallBack callBack;


    /**
     * Title and tip may be null or empty; either case hides the matching text view rather than
     * failing.
     */
    public CommonTipShowDialog(Context context, String title, String tip) {
        super(context, R.style.BaseDialog);
        initData(title, tip);
    }



    /**
     * Must run after the superclass constructor, because initViews reads mBinding and mContext,
     * which that constructor is expected to supply.
     */
    private void initData(String title, String tip) {
        // Lets a tap outside the window cancel the dialog, since the button never dismisses it.
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        // TextUtils.isEmpty treats null and "" alike, so both give GONE and the row takes no
        // space.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tip)) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(tip);
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        mBinding.btnRight.setText(mContext.getString(R.string.know));
    }

    /**
     * Debounces the button with ClickUtils.isFastClick so a rapid double tap does not fire
     * onSuccess twice; with no callback set, a click does nothing.
     */
    protected void initListener() {
        mBinding.btnRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();
    }

    /**
     * Window layout is applied in onStart so it holds each time the dialog is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);

        // Stretches the window to the full display width but keeps whatever height the attributes
        // already hold.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
}
