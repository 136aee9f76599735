/*
 * Walks the user through a firmware update. showOTA shows a confirmation, and the start button
 * switches the dialog into progress mode and calls Callback.onStart. The owner then reports
 * progress through the two updateProgress overloads. View fields are bound in onCreate, which
 * Dialog runs on the first show(), so showOTA must be called before either update method. Both
 * update methods take progress as a 0 to 1 fraction and scale it by 100.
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

import com.evdeno.lelife.R;

import java.util.Locale;

public class OTAProgressDialog extends Dialog {
    private TextView tv_title, tv_info_show, tv_jl_ota_type, tv_jl_ota_pro;
    private ImageView iv_close;
    private Button btn_start_push;
    private ProgressBar progress_bar_push;
    private Callback callback;


    public OTAProgressDialog(Context context, Callback callback) {
        super(context, R.style.transparentFrameWindowStyle);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_dialog_ota);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        tv_jl_ota_type = findViewById(R.id.tv_jl_ota_type);
        tv_jl_ota_pro = findViewById(R.id.tv_jl_ota_pro);

        btn_start_push = findViewById(R.id.btn_start_push);
        progress_bar_push = findViewById(R.id.progress_bar_push);

        progress_bar_push = findViewById(R.id.progress_bar_push);

        tv_info_show = findViewById(R.id.tv_info_show);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showOTA() {
        show();
        tv_title.setText(R.string.sure_ota);

        // The listener is attached here rather than in onCreate, so each showOTA call replaces it.
        // It hides close and disables the button, so an update cannot be started twice or
        // abandoned.
        btn_start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_title.setText(R.string.is_ota);
                tv_info_show.setText(R.string.is_push_tips_ota);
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
     * Firmware-stage variant: labels the stage and hides the item counter that the other overload
     * shows.
     */
    public void updateProgress(float progress) {
        tv_info_show.setVisibility(View.VISIBLE);
        tv_jl_ota_type.setText(R.string.ota_firmware);
        tv_jl_ota_type.setVisibility(View.VISIBLE);
        tv_jl_ota_pro.setVisibility(View.GONE);

        // Truncates rather than rounds: 0.456 gives 45, shown as "45%", and 0.05 gives "05%"
        // through the two-digit padding.
        int pro = (int) (progress * 100);
        progress_bar_push.setProgress(pro);
        btn_start_push.setText(String.format(Locale.US, "%02d%%", pro));
    }

    /**
     * Resource-transfer variant that shows which item is in flight, with curCount counted from
     * zero: curCount 2 of totalCount 5 displays "3/5". It leaves the button text and tv_info_show
     * unchanged.
     */
    public void updateProgress(float progress, int curCount, int totalCount) {
        int pro = (int) (progress * 100);
        progress_bar_push.setProgress(pro);
        tv_jl_ota_type.setText(R.string.ota_res);
        tv_jl_ota_type.setVisibility(View.VISIBLE);
        tv_jl_ota_pro.setVisibility(View.VISIBLE);

        progress_bar_push.setProgress(pro);
        tv_jl_ota_pro.setText((curCount + 1) + "/" + totalCount);

    }

    public interface Callback {
        void onStart();
    }
}
