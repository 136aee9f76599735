/*
 * Shows a tip dialog with a title row, a message and up to two text buttons, which it fills and
 * wires during construction. A click on the red button dismisses the dialog and then calls onFail;
 * a click on the blue button does the same and calls onSuccess. The static showPermissionsTip
 * methods keep one shared dialog in instance: each call dismisses the previous dialog, builds a
 * new one with a single button and shows it. The dismiss listener clears instance only if it still
 * refers to the dialog being dismissed.
 */
package com.evdeno.componentui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.evdeno.common.log.LogUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogCommontipBinding;

public class CommonTipDialog extends BaseDialog<DialogCommontipBinding> {
    private String title;
    private String tip;
    private String[] menu;
    /**
     * Holds two color resource IDs, [red button, blue button]; null or any other length keeps the
     * layout colors.
     */
    private int[] color = null;


    public interface OnCommonTipDialogCallBack {

        void onSuccess();

        default void onFail() {
        }
    }

    private OnCommonTipDialogCallBack callBack;

    public CommonTipDialog(@NonNull Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, null);
    }

    public CommonTipDialog(@NonNull Context context, String title, String tip, String[] menu, int[] color) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, color);
    }

    /**
     * Read and written only while holding the CommonTipDialog.class lock, both in the synchronized
     * static methods and in the dismiss listener.
     */
    private static CommonTipDialog instance;

    public synchronized static void showPermissionsTip(Context context, OnCommonTipDialogCallBack callBack) {
        if (instance!=null)instance.dismiss();
        // The empty title hides the title row; the app name is passed as the format argument of
        // the tip string.
        instance=new CommonTipDialog(context, "", context.getString(R.string.permission_refuse_tip_show, context.getString(R.string.app_name)), new String[]{context.getString(R.string.login_knew)});
        instance.setCallBack(callBack);
        instance.show();
    }


    public synchronized static void showPermissionsTip(Context context, OnCommonTipDialogCallBack callBack,String tip) {
        if (instance!=null)instance.dismiss();
        // The caller's tip is shown as given, with the same single-button layout.
        instance=new CommonTipDialog(context, "", tip, new String[]{context.getString(R.string.login_knew)});
        instance.setCallBack(callBack);
        instance.show();
    }


    private void initData(String title, String tip, String[] menu, int[] color) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        this.color = color;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        mBinding.tvContent.setText(tip);
        // A null or empty title hides the whole title row.
        if (!TextUtils.isEmpty(title)) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.rlTitle.setVisibility(View.GONE);
        }
        if (menu != null) {
            // A single label goes to the blue button, so that button reports onSuccess, and the
            // red button is hidden.
            if (menu.length == 1) {
                mBinding.tvBlue.setText(menu[0]);
                mBinding.tvRed.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.tvRed.setText(menu[0]);
                mBinding.tvBlue.setText(menu[1]);
                mBinding.tvRed.setVisibility(View.VISIBLE);
            }
        }
        if (color != null && color.length == 2) {
            // The values are treated as color resource IDs and resolved through the context's
            // resources.
            mBinding.tvRed.setTextColor(getContext().getResources().getColor(color[0]));
            mBinding.tvBlue.setTextColor(getContext().getResources().getColor(color[1]));
        }
    }

    protected void initListener() {
        mBinding.tvRed.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onFail();

            }
        });
        mBinding.tvBlue.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();

            }
        });
        // A later setOnDismissListener call replaces this listener.
        setOnDismissListener(dialog -> {
            LogUtils.i("TAG", "消息通知关闭消息了");
            synchronized (CommonTipDialog.class) {
                // The identity check means a dismiss callback from a replaced dialog cannot clear
                // the newer one.
                if (instance == dialog) {
                    instance = null;
                }
            }
        });
    }

    /**
     * Not chainable; clicks made while this is null only dismiss the dialog.
     */
    public void setCallBack(OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }


}
