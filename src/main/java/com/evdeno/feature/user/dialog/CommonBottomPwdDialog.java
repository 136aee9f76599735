/*
 * Shows a dialog anchored to the bottom of the screen, with an optional title and tip, one or two
 * action buttons and a single input field. The field is set up for a password when type is 0 and
 * for a numeric code for any other type. The constructor stores its arguments, then builds the
 * views and wires the click handlers. A caller registers a callback afterwards with setCallBack,
 * and the handlers read that field only at click time. Spaces are kept out of the input by
 * rewriting the text whenever one appears, and onStart stretches the window to the full screen
 * width.
 */
package com.evdeno.feature.user.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.dialog.BaseDialog;
import com.evdeno.componentui.utils.EmojiInputFilter;
import com.evdeno.feature.user.databinding.DialogCommonBottomPwdBinding;

public class CommonBottomPwdDialog extends BaseDialog<DialogCommonBottomPwdBinding> {
    private String title;
    private String tip;
    private String[] menu;
    /**
     * 0 selects password mode and any other value selects code mode. initViews reads it.
     */
    private Integer type;
    private OnCommonBottomTipDialogCallBack callBack;

    public CommonBottomPwdDialog(Context context, String title, String tip, String[] menu, Integer type) {
        super(context, R.style.BaseDialog);
        initData(title, tip, menu, type);
    }

    /**
     * Runs from the constructor, and initViews uses mBinding, so the binding must already exist
     * once the super constructor returns.
     */
    private void initData(String title, String tip, String[] menu, Integer type) {
        setCanceledOnTouchOutside(true);
        this.title = title;
        this.tip = tip;
        this.menu = menu;
        this.type = type;
        initViews();
        initListener();
    }

    @Override
    public void initViews() {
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
            // With one label, it goes on the right button and the left button and the spacer are
            // hidden. With two, menu[0] goes on the left and menu[1] on the right. A null menu or
            // any other length leaves the buttons as the layout defines them.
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

        // Password mode shows the forgot-password and show-password controls and hides get-code.
        // Code mode reverses this and switches to a numeric keyboard.
        if (type == 0) {
            mBinding.tvForgotPwd.setVisibility(View.VISIBLE);
            mBinding.ivShowPwd.setVisibility(View.VISIBLE);
            mBinding.etPassword.setHint(getContext().getString(R.string.login_pwd));
            mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.tvGetCode.setVisibility(View.GONE);
            // setFilters replaces any filters already on the field. The two modes pass different
            // arguments to EmojiInputFilter, 16 here and 6 for code mode.
            mBinding.etPassword.setFilters(new InputFilter[]{new EmojiInputFilter(16)});
        } else {
            mBinding.tvForgotPwd.setVisibility(View.GONE);
            mBinding.ivShowPwd.setVisibility(View.GONE);
            mBinding.etPassword.setHint(getContext().getString(R.string.login_code));
            mBinding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.tvGetCode.setVisibility(View.VISIBLE);
            mBinding.etPassword.setFilters(new InputFilter[]{new EmojiInputFilter(6)});
        }
        mBinding.etPassword.addTextChangedListener(textChanged);
    }

    protected void initListener() {
        // Dismisses before notifying, so onFail runs with the dialog already closed.
        mBinding.btnLeft.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        // Leaves the dialog open, so closing it after a successful entry is up to onSuccess.
        mBinding.btnRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
        mBinding.tvGetCode.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (callBack != null) {
                callBack.onGetCode();
            }
        });
    }

    private TextWatcher textChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 禁止输入中存在空格
            if ((s.toString()).contains(" ")) {
                String[] str = s.toString().split(" ");
                StringBuffer withoutSpaces = new StringBuffer();
                for (String string : str) {
                    withoutSpaces.append(string);
                }
                mBinding.etPassword.setText(withoutSpaces.toString());
                // Moves the cursor back to where the edit began. Typing a space after "ab" gives
                // start 2, and the cursor returns to position 2 in "ab".
                mBinding.etPassword.setSelection(start);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        d.getMetrics(dm);
        // Width becomes the full screen width taken from the display metrics, while the height
        // keeps the window's current value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnCommonBottomTipDialogCallBack {
        /**
         * A no-op by default, so implementers must supply only onSuccess and onGetCode.
         */
        default void onFail() {
        }

        void onSuccess();

        void onGetCode();
    }
}
