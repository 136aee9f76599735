/*
 * Shows a dialog, closable by touching outside it, with an optional title, optional body text and
 * one acknowledge button whose click is passed to a callback. The constructor stores the texts,
 * sets the views from them and attaches the button listener, in that order, so the visibility
 * checks read the fields just assigned.
 */
package com.evdeno.feature.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.dialog.BaseDialog;
import com.evdeno.feature.user.databinding.DialogDailyTaskDescriptionLayoutBinding;

public class DailyTaskDescriptionDialog extends BaseDialog<DialogDailyTaskDescriptionLayoutBinding> {


    private String title;
    private String tip;

    public DailyTaskDescriptionDialog(Context context, String title, String tip) {
        super(context, R.style.BaseDialog);
        initData(title, tip);
    }

    private void initData(String title, String tip) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        // A null or empty string hides its view with GONE so it takes no space; for example title
        // "" and tip "Done" shows only the body.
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

    protected void initListener() {
        // The listener does not dismiss the dialog itself; it drops clicks that
        // ClickUtils.isFastClick flags and otherwise calls the callback only if one has been set.
        mBinding.btnRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    private OnCommonBottomTipDialogCallBack callBack;

    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

}
