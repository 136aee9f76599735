/*
 * Shows a tip dialog anchored to the bottom edge and stretched to the screen width, built on
 * BaseDialog's mBinding. The constructor stores the title, tip and button labels, then fills the
 * views and attaches the click handlers straight away. Both buttons dismiss the dialog before
 * notifying the callback: the left one calls onFail and the right one onSuccess. The setters
 * return this so calls can be chained before show().
 */
package com.evdeno.componentui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evdeno.common.utils.CommonUtil;
import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogCommonPermissionBottomTipBinding;

/**
 * 通用底部提示dialog --功能权限弹窗
 */
public class CommonBottomPermissionsTipDialog extends BaseDialog<DialogCommonPermissionBottomTipBinding> {

    private String title;
    private String tip;
    /**
     * Only one or two labels are handled; a null array or any other length leaves the buttons as
     * the layout defines them.
     */
    private String[] menu;

    private OnCommonBottomTipDialogCallBack callBack;


    public CommonBottomPermissionsTipDialog(@NonNull Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        // Runs inside the constructor, so mBinding must already be set when BaseDialog's
        // constructor returns.
        initData(title, tip, menu);
    }

    private void initData(String title, String tip, String[] menu) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        // A null or empty title hides the title view instead of showing blank text.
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
        if (menu != null) {
            // A single label goes to the right button, so the only button left visible reports
            // onSuccess; the left button and the spacer are hidden.
            if (menu.length == 1) {
                mBinding.btnRight.setText(menu[0]);
                mBinding.space.setVisibility(View.GONE);
                mBinding.btnLeft.setVisibility(View.GONE);
            } else if (menu.length == 2) {
                mBinding.btnLeft.setText(menu[0]);
                mBinding.btnRight.setText(menu[1]);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
            }
        }
        // When CommonUtil.isOver() is true the _en images are used, otherwise the _ch ones.
        if (CommonUtil.isOver()) {
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_en);
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_en);

        } else {
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_ch);
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_ch);
        }
    }

    protected void initListener() {
        // Clicks while callBack is null only dismiss.
        mBinding.btnLeft.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        mBinding.btnRight.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }


    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the image row.
     */
    public CommonBottomPermissionsTipDialog setImageVisible(int visibility) {
        mBinding.llIv.setVisibility(visibility);
        return this;
    }

    public CommonBottomPermissionsTipDialog setTvTipVisible(int visibility) {
        mBinding.tvTip.setVisibility(visibility);
        return this;
    }

    public CommonBottomPermissionsTipDialog setTvTip(String tip) {
        mBinding.tvTip.setText(tip);
        return this;
    }

    public CommonBottomPermissionsTipDialog setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface OnCommonBottomTipDialogCallBack {

        void onSuccess();

        /**
         * Has an empty default, so callers only need to implement onSuccess.
         */
        default void onFail() {
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = new DisplayMetrics();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        display.getMetrics(d); // 获取屏幕宽、高用

        // Width becomes the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen; the
        // height keeps whatever the window attributes already hold.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //设置窗口背景透明
    }
}
