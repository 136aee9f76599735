/*
 * Keeps at most one loading dialog in a static field, so any code can show or hide a spinner with
 * an optional tip without holding a reference. The showLoading variants all skip work while a
 * dialog is already showing, and otherwise build a new one that replaces the stored instance.
 * dismissLoading closes that instance and always clears it, and dismiss stops the animation before
 * the window closes.
 */
package com.evdeno.componentui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogLoadingNewBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingNewBinding> {

    private static LoadingDialog instance;

    /**
     * A null or empty tip falls back to the srl_footer_loading string; drop decides whether
     * back-press can cancel.
     */
    public LoadingDialog(Context context,String tip, boolean drop) {
        super(context,R.style.BaseDialog);
        //初始化
        mBinding.tvTip.setText(TextUtils.isEmpty(tip) ? getContext().getString(R.string.srl_footer_loading) : tip);
        setCancelable(drop);
    }

    public static synchronized void showLoading(Context context) {
        showLoading(context, "", false);
    }

    public static synchronized void showLoading (Context context, String tip) {
        showLoading(context, tip, false);
    }

    public static synchronized void showLoading(Context context,boolean drop) {
        showLoading(context, "",drop);
    }

    /**
     * The cast assumes context is an Activity; any other context throws inside the try, so nothing
     * is shown, yet instance is still replaced by the new dialog.
     */
    public static synchronized void showLoading (Context context, String tip,boolean drop) {
        if (instance != null && instance.isShowing()) {
            return;
        }
        instance = new LoadingDialog(context, tip, drop);
        try {
            if (!((Activity)context).isFinishing()){
                instance.show();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses a separate Activity only for the finishing check, so context need not be an Activity
     * here; unlike the variant above, exceptions from show() are not caught.
     */
    public static synchronized void showLoading (Context context, Activity activity, String tip, boolean drop) {
        if (instance != null && instance.isShowing()) {
            return;
        }
        instance = new LoadingDialog(context, tip, drop);
        if (!activity.isFinishing()){
            instance.show();
        }
    }


    /**
     * The finally block clears instance even when dismiss throws, so the next showLoading always
     * creates a new dialog.
     */
    public static synchronized void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            instance = null;
        }
    }

    @Override
    public void dismiss() {
        mBinding.lvLoading.cancelAnimation();
        super.dismiss();
    }

    /**
     * False when no dialog has been created or after dismissLoading cleared it.
     */
    public static boolean isShow() {
        if (instance != null) {
            return instance.isShowing();
        }
        return false;
    }
}
