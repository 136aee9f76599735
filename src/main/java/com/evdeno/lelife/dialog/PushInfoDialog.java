/*
 * Asks the user to confirm a push, then tracks it; the push carries either an image, given by URL
 * or resource id together with its compressed size, or contacts. Each show method first calls
 * show(), which runs onCreate and binds the views, then fills the layout and installs a
 * start-button listener. That listener switches the dialog to progress mode and calls
 * Callback.onStart. The owner then drives the bar and the button text through updateProgress,
 * which takes a 0 to 1 fraction. The three start listeners differ only in the tip text they
 * display.
 */
package com.evdeno.lelife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;

import java.util.Locale;

public class PushInfoDialog extends Dialog {
    private TextView tv_title, tv_size, tv_info_show;
    private ImageView siv_image, iv_close;
    private Button btn_start_push;
    private ProgressBar progress_bar_push;
    /**
     * May be null; starting a push then only changes the UI.
     */
    private Callback callback;


    public PushInfoDialog(Context context, Callback callback) {
        super(context, R.style.transparentFrameWindowStyle);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_push_info);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        btn_start_push = findViewById(R.id.btn_start_push);
        progress_bar_push = findViewById(R.id.progress_bar_push);

        siv_image = findViewById(R.id.siv_image);
        progress_bar_push = findViewById(R.id.progress_bar_push);
        tv_size = findViewById(R.id.tv_size);
        tv_info_show = findViewById(R.id.tv_info_show);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * compressSize is treated as bytes and divided by 1024 for display: 2048 shows "2.00KB" and
     * 1500 shows "1.46KB".
     */
    public void showPushDialOrWallPaper(String imageUrl, int compressSize) {
        show();
        tv_title.setText(R.string.sure_push_dial);
        String sizeStr = String.format(Locale.US, "%.2fKB", compressSize / 1024f);
        tv_size.setText(sizeStr);
        tv_size.setVisibility(View.VISIBLE);

        ImageManager.Load(imageUrl, siv_image);
        siv_image.setVisibility(View.VISIBLE);

        // setOnClickListener replaces any earlier listener, so whichever show method ran last
        // decides the tip text used on start.
        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ClickUtils flags as too fast, so onStart is not raised twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                tv_title.setText(R.string.is_push);
                tv_info_show.setText(R.string.is_push_tips_dial);
                tv_info_show.setVisibility(View.VISIBLE);
                // Close is hidden and the button disabled so the push cannot be abandoned or
                // restarted; the button becomes the percentage readout, starting at "00%".
                iv_close.setVisibility(View.INVISIBLE);
                progress_bar_push.setVisibility(View.VISIBLE);
                btn_start_push.setEnabled(false);
                btn_start_push.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_start_push.setBackgroundResource(R.color.transparent);
                btn_start_push.setText("00%");

                if (callback != null)
                    callback.onStart();
            }
        });
    }

    /**
     * Same as the URL overload, but loads the preview from a drawable resource through
     * ImageManager.
     */
    public void showPushDialOrWallPaper(int resourceId, int compressSize) {
        show();
        tv_title.setText(R.string.sure_push_dial);
        String sizeStr = String.format(Locale.US, "%.2fKB", compressSize / 1024f);
        tv_size.setText(sizeStr);
        tv_size.setVisibility(View.VISIBLE);

        ImageManager.Load(resourceId, siv_image);
        siv_image.setVisibility(View.VISIBLE);

        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                tv_title.setText(R.string.is_push);
                tv_info_show.setText(R.string.is_push_tips_dial);
                tv_info_show.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.INVISIBLE);
                progress_bar_push.setVisibility(View.VISIBLE);
                btn_start_push.setEnabled(false);
                btn_start_push.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_start_push.setBackgroundResource(R.color.transparent);
                btn_start_push.setText("00%");

                if (callback != null)
                    callback.onStart();
            }
        });
    }

    public void showPushContacts() {
        show();
        tv_title.setText(R.string.sure_push_contacts);
        // Hides the size and image rows that an earlier image show may have made visible, since
        // the same instance can be reused.
        tv_size.setVisibility(View.GONE);
        siv_image.setVisibility(View.GONE);

        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    return;
                }

                tv_title.setText(R.string.is_push);
                // The only difference from the image listeners is this contacts-specific tip text.
                tv_info_show.setText(R.string.is_push_tips_contacts);
                tv_info_show.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.INVISIBLE);
                progress_bar_push.setVisibility(View.VISIBLE);
                btn_start_push.setEnabled(false);
                btn_start_push.setTextColor(getContext().getResources().getColor(R.color.white));
                btn_start_push.setBackgroundResource(R.color.transparent);
                btn_start_push.setText("00%");

                if (callback != null)
                    callback.onStart();
            }
        });
    }

    /**
     * Truncates the 0 to 1 fraction to a whole percent: 0.999 gives 99, shown as "99%", and 0.07
     * gives "07%". Must follow a show method, since the bar and the button are bound in onCreate.
     */
    public void updateProgress(float progress) {
        int pro = (int) (progress * 100);
        progress_bar_push.setProgress(pro);
        btn_start_push.setText(String.format(Locale.US, "%02d%%", pro));
    }

    public interface Callback {
        void onStart();
    }
}
