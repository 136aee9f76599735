/*
 * Shows a tip dialog anchored to the bottom of the screen at full width, with one confirm button.
 * Confirming dismisses it and reports code 1 to the Callback. Views are built in onCreate, and
 * show() then sizes and positions the window, so the context must be an Activity.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.evdeno.lelife.R;
import com.xuexiang.xui.utils.DensityUtils;

public class DeviceWearTipDialog extends AlertDialog {

    private Context context;

    private DeviceWearTipDialog.Callback callback;

    private LayoutInflater inflater;

    private Button btnConfirm;

    public DeviceWearTipDialog(Context context, Callback callback){
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    public void setBtnConfirmTxt(int res){
        // btnConfirm is only set in onCreate, so this must be called after the dialog has first
        // been shown.
        btnConfirm.setText(res);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    private void addListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 1 is the only code this dialog ever reports.
                callback.callback(1);
            }
        });
    }

    private void initView() {
        View v = inflater.inflate(R.layout.dialog_device_wear_tip,null);
        btnConfirm = v.findViewById(R.id.btnConfirm);
        setContentView(v);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        int screenWidth;
        // API 30 and later read the width from the current window metrics; older versions use the
        // display width. Both casts need an Activity context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidth = ((Activity) context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }else{
            screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = screenWidth;
        // With BOTTOM gravity this lifts the dialog 20 dp above the bottom edge.
        lp.y = DensityUtils.dp2px(20.0F);
        getWindow().setAttributes(lp);
        // Clearing these flags lets the window take focus and the soft keyboard, and the mode asks
        // for the keyboard to be shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface Callback{
        void callback(int code);
    }
}
