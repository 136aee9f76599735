/*
 * Draws a progress bar with a percentage label that follows the bar's end. updateProgress caps the
 * fraction at 1, formats the label and sets the bar width in proportion to this view's width, with
 * a 15dp minimum. It then places the label centred over the bar's end, kept inside the view's
 * edges.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.Locale;

public class ColorfulProgressView extends RelativeLayout {
    private ProView imProgressView;
    private TextView tvProgressCursorView;
    private float progress = 0;
    private Handler handler = new Handler();

    public ColorfulProgressView(Context context) {
        super(context);
        init(context);
    }

    public ColorfulProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorfulProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_colorful_progress, this);


        imProgressView = findViewById(R.id.imProgressView);
        tvProgressCursorView = findViewById(R.id.tvProgressCursorView);

    }

    /**
     * This must be called after layout. Before that, getWidth() returns 0, so the bar shows at the
     * minimum width and the label sits at the left.
     */
    public void updateProgress(float newProgress) {
        // Values above 1 are capped to 1.
        float progress = newProgress >= 1 ? 1 : newProgress;

        // The percentage is truncated and zero-padded to two digits. For example, 0.456 gives
        // "45%", 0.05 gives "05%" and 1 gives "100%".
        String showStr = String.format(Locale.US, "%02d%%", Float.valueOf(progress * 100).intValue());
        tvProgressCursorView.setText(showStr);

        int screenWidth = getWidth();

        RelativeLayout.LayoutParams progressLayout = (LayoutParams) imProgressView.getLayoutParams();
        // For a view 1000 px wide, progress 0.4 gives a bar 400 px wide.
        progressLayout.width = (int) (screenWidth * progress);

        // 进度条最小宽度
        int width = DensityUtils.dp2px(15);
        if (progressLayout.width < width){
            progressLayout.width = width;
        }

        imProgressView.setLayoutParams(progressLayout);
        imProgressView.postInvalidate();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvProgressCursorView.getLayoutParams();

        // The label is centred on the bar's end and clamped to the view. With a view 1000 px wide
        // and a label 100 px wide: a bar of 30 gives margin 0, a bar of 960 gives 900 (because
        // 960+50 ≥ 1000), and a bar of 400 gives 350. This relies on the label's layout width
        // being a fixed pixel size.
        if (progressLayout.width < (float) params.width / 2) {
            params.leftMargin = 0;
        } else if (progressLayout.width + params.width / 2 >= screenWidth) {
            params.leftMargin = screenWidth - params.width;
        } else {
            params.leftMargin = progressLayout.width - params.width / 2;
        }

        tvProgressCursorView.setLayoutParams(params);
        tvProgressCursorView.postInvalidate();
    }
}
