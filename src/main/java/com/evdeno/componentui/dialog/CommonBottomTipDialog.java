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
import com.evdeno.componentui.databinding.DialogCommonBottomTipBinding;

/**
 * 通用底部提示dialog
 */
public class CommonBottomTipDialog extends BaseDialog<DialogCommonBottomTipBinding> {

    /**
     * Fills a bottom-anchored, full-width tip dialog through BaseDialog's mBinding during
     * construction. It shows the title and tip only when they are non-empty, maps one or two
     * labels onto the buttons, and picks an image set from CommonUtil.isOver(). Each button click
     * dismisses the dialog, then calls onFail for the left button or onSuccess for the right.
     * setCallBack returns nothing, so unlike the view setters it cannot be chained.
     */
    private String title;
    private String tip;
    /**
     * Lengths other than one or two, or null, leave the button texts and visibility from the
     * layout unchanged.
     */
    private String[] menu;

    private OnCommonBottomTipDialogCallBack callBack;


    public CommonBottomTipDialog(@NonNull Context context,String title,String tip,String []menu) {
        super(context, R.style.BaseDialog);
        // mBinding is read inside initViews here, so BaseDialog's constructor must have created
        // it.
        initData(title,tip,menu);
    }

    private void initData(String title,String tip,String []menu) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
        if (!TextUtils.isEmpty(title)){
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(title);
        }else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tip)){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(tip);
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        if (menu!=null){
            // With one label the right button carries it and reports onSuccess; the left button
            // and the spacer are hidden.
            if (menu.length==1){
                mBinding.btnRight.setText(menu[0]);
                mBinding.space.setVisibility(View.GONE);
                mBinding.btnLeft.setVisibility(View.GONE);
            }else if (menu.length==2){
                mBinding.btnLeft.setText(menu[0]);
                mBinding.btnRight.setText(menu[1]);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
            }
        }
        // A true result selects the _en mipmaps for both images, a false one the _ch mipmaps.
        if (CommonUtil.isOver()){
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_en);
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_en);

        }else {
            mBinding.iv1.setImageResource(R.mipmap.img_toast_set_ch);
            mBinding.iv2.setImageResource(R.mipmap.img_toast_ble_ch);
        }
    }

    protected void initListener() {
        // Dismissal happens first; a null callBack makes the click only close the dialog.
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
     * Expects a View visibility constant for the image row.
     */
    public CommonBottomTipDialog setImageVisible(int visibility){
        mBinding.llIv.setVisibility(visibility);
        return this;
    }

    public CommonBottomTipDialog setTvTipVisible(int visibility){
        mBinding.tvTip.setVisibility(visibility);
        return this;
    }

    public CommonBottomTipDialog setTvTip(String tip){
        mBinding.tvTip.setText(tip);
        return this;
    }

    /**
     * Returns void, so it must be called on its own rather than in a chain.
     */
    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonBottomTipDialogCallBack {

        void onSuccess();

        /**
         * An empty default lets callers skip handling the left button.
         */
        default void onFail(){}
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = new DisplayMetrics();
        Display display = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        display.getMetrics(d); // 获取屏幕宽、高用

        // Sets the width to the display's pixel width and keeps the current height attribute.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //设置窗口背景透明
    }
}
