/*
 * Presents an install prompt with a title and image, then switches to a progress display once the
 * caller starts the install. Callers use showPushDialOrWallPaper first, because show() runs
 * onCreate, where every view field is looked up; showInstalling and updateProgress then act on
 * those fields. The install button only notifies the Callback: the owner does the work and feeds
 * progress back through updateProgress.
 */
package com.evdeno.lelife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.widget.ColorfulProgressView;

public class DialInstallDialog extends Dialog {


    private TextView tv_title;
    private ImageView siv_image;
    private Button btn_start_push;

    private ColorfulProgressView colorfulProgressView;
    private ImageView iv_close;
    /**
     * May be null; the install button then does nothing beyond its fast-click check.
     */
    private Callback callback;


    public DialInstallDialog(Context context, Callback callback) {
        super(context, R.style.transparentFrameWindowStyle);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_install_info);
        colorfulProgressView = findViewById(R.id.colorfulProgressView);
        iv_close = findViewById(R.id.iv_close);
        siv_image = findViewById(R.id.siv_image);
        tv_title = findViewById(R.id.tv_title);

        btn_start_push = findViewById(R.id.btnInstall);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that ClickUtils reports as too fast, so onStart is not fired
                // twice in quick succession.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
    }

    public void showPushDialOrWallPaper(String imageUrl, String title) {
        show();
        tv_title.setText(title);

        ImageManager.Load(imageUrl, siv_image);
        siv_image.setVisibility(View.VISIBLE);
    }


    /**
     * Hides close and install so neither can be used mid-install; nothing in this class makes them
     * visible again.
     */
    public void showInstalling() {
        iv_close.setVisibility(View.INVISIBLE);
        btn_start_push.setVisibility(View.INVISIBLE);
        colorfulProgressView.setVisibility(View.VISIBLE);
    }


    public void updateProgress(float progress) {
        colorfulProgressView.updateProgress(progress);
    }


    public interface Callback {
        void onStart();
    }
}
