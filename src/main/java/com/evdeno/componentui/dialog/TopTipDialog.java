/*
 * Shows a full-width tip dialog pinned to the top of the screen, with one content text and a
 * "know" button. Its content is fixed at construction and rendered in initViews, and its main
 * container gets a drop shadow. A tap on the button closes the dialog first, then notifies an
 * optional callback.
 */
package com.evdeno.componentui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ShadowUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogTipTopBinding;
import com.evdeno.componentui.utils.UIHelper;

public class TopTipDialog extends BaseDialog<DialogTipTopBinding> {
    private final Context mContext;
    private OnTopTipDialogCallBack callBack;
    private final String mContent;

    public TopTipDialog(Context context,String content) {
        super(context, R.style.BaseDialog2);
        this.mContext = context;
        mContent=content;
    }

    /**
     * Closes any showing instance before show(), so repeated calls never stack windows.
     */
    public void showMenuDialog() {
        dismissMenuDialog();
        show();
    }

    public synchronized void dismissMenuDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mBinding.tvContent.setText(mContent);
        ShadowUtils.apply(mBinding.llMain, new ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(mContext, R.color.color_2b000000))
                .setShadowRadius(UIHelper.dp2px(12.0F))
                .setShadowSize(UIHelper.dp2px(4.0F))
        );
        // Dismisses before calling OnKnow, so the callback sees the dialog already closed; with no
        // callback set, a tap only closes it.
        mBinding.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenuDialog();
                if (callBack != null) {
                    callBack.OnKnow();
                }
            }
        });
    }

    public interface OnTopTipDialogCallBack {
        void OnKnow();
    }

    public void setCallBack(OnTopTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.TOP);

        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);

        // Full display width at the current attribute height, over a fully transparent window
        // background.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
}
