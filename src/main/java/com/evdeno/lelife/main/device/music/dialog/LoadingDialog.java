/*
 * Non-cancellable loading dialog that shows an animated image and an optional tip line. onCreate
 * inflates the layout and applies the tip, setTips changes the tip later, and every show() starts
 * the image's frame animation.
 */
package com.evdeno.lelife.main.device.music.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;

public class LoadingDialog extends AlertDialog {
    /**
     * Tip text; a null or empty value hides the tip view instead of showing a blank line.
     */
    private String tips;
    private Context context;
    private LayoutInflater inflater;
    private ImageView ivLoading;
    private TextView tvTips;

    public LoadingDialog(Context context, String tips) {
        super(context,R.style.BaseDialog);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
    private void initView() {
        // Inflated with no parent because the dialog window becomes its container through
        // setContentView.
        View view = inflater.inflate(R.layout.dialog_loading,null);
        ivLoading = view.findViewById(R.id.ivLoading);
        tvTips = view.findViewById(R.id.tvTips);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void initData() {
        if (TextUtils.isEmpty(tips)){
            tvTips.setVisibility(View.GONE);
        }else {
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs onCreate to have run, i.e. a first show(), because tvTips is null before that.
     */
    public void setTips(String s){
        tips = s;
        if (TextUtils.isEmpty(tips)){
            tvTips.setVisibility(View.GONE);
        }else {
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();

        // On the first call, super.show() runs onCreate, which sets ivLoading, so the cast must
        // come after it. The image background has to be an AnimationDrawable or the cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        animationDrawable.start();
    }
}
