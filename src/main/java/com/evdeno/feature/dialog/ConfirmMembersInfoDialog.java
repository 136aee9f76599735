/*
 * A bottom-anchored, full-width dialog that shows an optional title, an optional tip and one or
 * two buttons, and hands the text typed into its input field to a callback. The constructor stores
 * the title, tip and button labels through initData111. initViews later applies them to the bound
 * views and wires the buttons. onStart sizes the window, and onAttachedToWindow moves focus to the
 * input. Both click handlers read the callback field, so setCallBack can be called at any point
 * before a tap.
 */
package com.evdeno.feature.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.dialog.BaseDialog;
import com.evdeno.feature.friend.databinding.DialogConfirmMembersInfoBinding;

public class ConfirmMembersInfoDialog extends BaseDialog<DialogConfirmMembersInfoBinding> {
    private String title;
    private String tip;
    private String menu[];
    private OnCommonBottomTipDialogCallBack callBack;

    public ConfirmMembersInfoDialog(Context context, String title, String tip, String[] menu) {
        super(context, R.style.BaseDialog);
        // The fields are assigned only after the super call returns, so anything that runs inside
        // the super constructor still sees them as null.
        initData111( title,  tip,  menu);
    }


    public void initData111(String title,String tip, String[] menu){
        this.title = title;
        this.tip = tip;
        this.menu = menu;
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Focus is requested 500 ms after attachment rather than at once. The Handler posts to the
        // looper of the thread that attaches the window.
        new Handler().postDelayed(() -> {
            mBinding.etContent.requestFocus();
        },500);
    }


    @Override
    public void initViews() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title hides the view
        // instead of showing blank text.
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
        // With one label, only the right button gets text, and the left button and spacer are
        // hidden. With two labels, e.g. {"Cancel", "OK"}, "Cancel" goes left and "OK" goes right.
        // A null array, or any other length, keeps the layout's own texts and visibility.
        if (menu!=null) {
            if (menu.length == 1) {
                mBinding.btnRight.setText(menu[0]);
                mBinding.space.setVisibility(View.GONE);
                mBinding.btnLeft.setVisibility(View.GONE);
            }else if (menu.length == 2){
                mBinding.btnLeft.setText(menu[0]);
                mBinding.btnRight.setText(menu[1]);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
            }
        }
        initListener();
    }

    protected void initListener() {
        mBinding.btnLeft.setOnClickListener(v -> {
            // Taps for which ClickUtils.isFastClick returns true are ignored entirely, with no
            // dismissal and no callback.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The dialog closes before onFail runs. Because onFail has a default empty body, a
            // callback that only implements onSuccess gets a silent close.
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        mBinding.btnRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The dialog is not dismissed here. The current input text, possibly empty, goes to
            // onSuccess, and the dialog stays open unless the receiver closes it.
            String content = mBinding.etContent.getText().toString();
            if (callBack != null) {
                callBack.onSuccess(content);
            }
        });
    }


    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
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
        // The width becomes the full display width in pixels, while the height keeps whatever the
        // window attributes already hold.
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
        // A transparent background replaces the window's default one, so only the layout's own
        // drawing is visible around the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * onFail is reached only from the left button and onSuccess only from the right. Implementers
     * must supply onSuccess, while onFail is optional.
     */
    public interface OnCommonBottomTipDialogCallBack {
        default void onFail() {
        }

        void onSuccess(String msg);
    }
}
