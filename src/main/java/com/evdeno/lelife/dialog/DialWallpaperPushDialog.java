/*
 * Asks the user to confirm pushing a dial or wallpaper image, showing its size and count, then
 * turns the start button into a percentage readout while the transfer runs. Subclasses supply
 * onStartClick to begin the transfer and may override onCancel to react to the close button. The
 * image is set by showImage, which must come first because show() runs onCreate and binds every
 * view. setProgress relies on those bindings and reports progress on a 0 to 100 scale.
 */
package com.evdeno.lelife.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;

import java.util.Locale;

import npwidget.nopointer.progress.NpRectProgressView;

public abstract class DialWallpaperPushDialog extends Dialog {


    private String title;
    private String mSize, mCount;

    private ImageView image_push;
    private View btn_close;
    private NpRectProgressView npRectProgressView;
    private Button btn_start_push;
    private TextView tv_title, tv_size_push, tv_size_push_kb, tv_count_push;


    public DialWallpaperPushDialog(Activity context, String title) {
        super(context, R.style.transparentFrameWindowStyle);
        this.title = title;
        this.mSize = "";
        this.mCount = "";
    }

    /**
     * An empty or null title is replaced with a single space; mSize and mCount are stored as
     * given.
     */
    public DialWallpaperPushDialog(Context context, String title, String mSize, String mCount) {
        super(context, R.style.transparentFrameWindowStyle);
        if (TextUtils.isEmpty(title)) {
            this.title = " ";
        } else {
            this.title = title;
        }

        this.mSize = mSize;
        this.mCount = mCount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_dialog_dial_wallpaper_push);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        image_push = findViewById(R.id.image_push);

        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Runs after dismiss, so an override sees the dialog already closed.
                onCancel();
            }
        });

        npRectProgressView = (NpRectProgressView) findViewById(R.id.npRectProgressView);
        npRectProgressView.setBgColor(getContext().getResources().getColor(R.color.grey_200));
        npRectProgressView.setProgressColor(getContext().getResources().getColor(R.color.cl_blue));


        btn_start_push = findViewById(R.id.btn_start_push);
        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Hides close and disables the button before onStartClick, so the user cannot
                // start twice or leave mid-transfer; the button text becomes the progress readout.
                btn_close.setVisibility(View.GONE);
                btn_start_push.setClickable(false);
                btn_start_push.setEnabled(false);
                btn_start_push.setBackgroundResource(R.drawable.new_border_push);
                btn_start_push.setText("0%");
                onStartClick();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_size_push = findViewById(R.id.tv_size_push);
        tv_size_push_kb = findViewById(R.id.tv_size_push_kb);
        tv_count_push = findViewById(R.id.tv_count_push);

        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        tv_title.setVisibility(View.INVISIBLE);
        // The KB unit label shows only beside a non-empty size, and mCount is appended to an empty
        // string, so a null count displays as the text null.
        if (!TextUtils.isEmpty(mSize)) {
            tv_size_push.setText("" + mSize);
            tv_size_push_kb.setVisibility(View.VISIBLE);
        } else {
            tv_size_push.setText("");
            tv_size_push_kb.setVisibility(View.GONE);
        }
        tv_count_push.setText("" + mCount);
    }

    public void showImage(String imageUrl) {
        show();
        ImageManager.Load(imageUrl, image_push);
    }

    /**
     * Expects a percentage: 37.5 shows "37.50%" on the button and sets the bar to 0.375. A
     * negative value makes the close button visible again, and any value from zero up keeps it
     * hidden.
     */
    public void setProgress(float progress) {

        btn_start_push.setText(String.format(Locale.US, "%.2f%%", progress));
        npRectProgressView.setProgress(progress / 100f);
        if (progress >= 0) {
            btn_close.setVisibility(View.GONE);
        } else {
            btn_close.setVisibility(View.VISIBLE);
        }
    }



    protected void onCancel() {

    }

    protected abstract void onStartClick();

}
