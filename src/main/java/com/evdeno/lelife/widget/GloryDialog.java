/*
 * Shows a full-screen badge dialog that is not cancelable. The image and description come from a
 * type number from 1 to 11. Wear stores the type under the "TJD_GLORY_PD_TYPE" preference key and
 * reports 1. Share reports 2. The close icon just dismisses. show() anchors the window to the
 * bottom and stretches it to the window's full width and height. The context must be an Activity,
 * because show() casts it to reach the WindowManager.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.R;

public class GloryDialog extends AlertDialog implements View.OnClickListener {


    private ImageView ivClose,ivGlory;
    private TextView tvNum,tvUnit,tvTips;
    private Button btnWear,btnShare;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Selects the badge in initData and is the value stored on wear.
     */
    private int type;
    private Callback callback;

    /**
     * The callback may be null. The dialog still closes, but wear then saves nothing and no codes
     * are reported.
     */
    public GloryDialog( Context context,  int type,Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        // 获取LayoutInflater对象
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData and addListener use the views it finds.
        initView();
        initData();
        addListener();
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_glory, null);
        ivClose = view.findViewById(R.id.ivClose);
        tvNum = view.findViewById(R.id.tvNum);
        tvUnit = view.findViewById(R.id.tvUnit);
        ivGlory = view.findViewById(R.id.ivGlory);
        tvTips = view.findViewById(R.id.tvTips);
        btnWear = view.findViewById(R.id.btnWear);
        btnShare = view.findViewById(R.id.btnShare);

        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        // With back and outside taps disabled, the close icon, wear and share are the only ways
        // the user can close the dialog.
        this.setCancelable(false);
    }

    private void initData() {
        // Types 1 to 11 each pick the image and string with the matching number. For example, type
        // 3 shows icon_glory_pd_3 with strid_glory_desp_3. Any other value leaves the layout's own
        // image and text untouched.
        switch (type) {
            case 1:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_1);
                tvTips.setText(R.string.strid_glory_desp_1);
                break;
            case 2:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_2);
                tvTips.setText(R.string.strid_glory_desp_2);
                break;
            case 3:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_3);
                tvTips.setText(R.string.strid_glory_desp_3);
                break;
            case 4:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_4);
                tvTips.setText(R.string.strid_glory_desp_4);
                break;
            case 5:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_5);
                tvTips.setText(R.string.strid_glory_desp_5);
                break;
            case 6:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_6);
                tvTips.setText(R.string.strid_glory_desp_6);
                break;
            case 7:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_7);
                tvTips.setText(R.string.strid_glory_desp_7);
                break;
            case 8:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_8);
                tvTips.setText(R.string.strid_glory_desp_8);
                break;
            case 9:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_9);
                tvTips.setText(R.string.strid_glory_desp_9);
                break;
            case 10:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_10);
                tvTips.setText(R.string.strid_glory_desp_10);
                break;
            case 11:
                ivGlory.setImageResource(R.mipmap.icon_glory_pd_11);
                tvTips.setText(R.string.strid_glory_desp_11);
                break;
        }
    }

    private void addListener() {
        ivClose.setOnClickListener(this);
        btnWear.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int  i = view.getId();
        // Each branch dismisses before doing anything else, so the dialog is gone before the
        // callback runs.
        if (i == R.id.btnWear) {
            dismiss();
            // The preference write sits inside the null check, so without a callback, wear closes
            // the dialog but does not store the type.
            if (callback != null) {
                // The type is saved before the callback fires, so a callback that reads this key
                // sees the new value.
                Preferences.putInt("TJD_GLORY_PD_TYPE", type);
                callback.callback(1);
            }
        } else if (i == R.id.btnShare) {
            dismiss();
            if (callback != null) {
                callback.callback(2);
            }
        } else if (i == R.id.ivClose) {
            // Close reports nothing to the callback.
            dismiss();
        }
    }



    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so the layout exists before the window is
        // resized.
        super.show();
        Window window = getWindow();
        // 设置window属性
        window.setGravity(Gravity.BOTTOM);

        int width;
        int height;

        // API 30 and later take width and height from the current window bounds. Older versions
        // use the default Display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = ((Activity)context).getWindowManager().getCurrentWindowMetrics();
            width = windowMetrics.getBounds().width();
            height = windowMetrics.getBounds().height();

        } else {
            Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
            width=d.getWidth();
            height=d.getHeight();
        }

        WindowManager.LayoutParams params= getWindow().getAttributes();
        params.width= width;  //宽度设置为屏幕宽度
        // Full height as well as full width makes the dialog cover the whole window.
        params.height = height;  // 高度设置为屏幕高度
        getWindow().setAttributes(params);

        // Clearing these flags lets the window take focus and interact with the input method. The
        // soft-input mode asks for the keyboard to be shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }



    public interface Callback {
        void callback(int type);
    }

}
