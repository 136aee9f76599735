/*
 * Two-tab segmented control built as a horizontal LinearLayout holding two equal-width TextViews,
 * with the first tab selected at start. Tapping the unselected tab moves the selected state to it,
 * which the seg_selector background reflects, and reports the tab's index, 0 or 1, to the
 * listener. Tapping the already selected tab does nothing. Texts and text size can be changed
 * afterwards.
 */
package com.evdeno.componentui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeno.common.utils.StringUtils;
import com.evdeno.componentui.R;

public class SegmentView extends LinearLayout {

    private TextView textView1;
    private TextView textView2;

    private onSegmentViewClickListener listener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        textView1 = new TextView(getContext());
        textView2 = new TextView(getContext());

        // Width 0 with weight 1 splits the row equally between the two tabs.
        textView1.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        textView2.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        textView1.setText(new StringUtils().getString(R.string.health_check_in_check_in));
        textView2.setText(new StringUtils().getString(R.string.health_check_in_statistics));
        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        // Padding values are raw pixels, not dp.
        textView1.setPadding(3, 6, 3, 6);
        textView2.setPadding(3, 6, 3, 6);
        textView1.setTextColor(getContext().getColor(R.color.color_333333));
        textView2.setTextColor(getContext().getColor(R.color.color_333333));
        // Must run after both TextViews exist, since it sets the size on both.
        setSegmentTextSize(16);
        textView1.setBackgroundResource(R.drawable.seg_selector);
        textView2.setBackgroundResource(R.drawable.seg_selector);
        // The initial selection is set directly, so the listener is never told about it.
        textView1.setSelected(true);


        // Clears any existing children so the layout holds only the two tabs.
        removeAllViews();
        addView(textView1);
        addView(textView2);
        invalidate();


        textView1.setOnClickListener(v -> {
            // The early return keeps repeated taps on the active tab from firing the listener.
            if (textView1.isSelected()) return;
            textView1.setSelected(true);
            textView2.setSelected(false);
            if (listener != null) listener.onSegmentViewClick(textView1, 0);
        });

        textView2.setOnClickListener(v -> {
            if (textView2.isSelected()) return;
            textView2.setSelected(true);
            textView1.setSelected(false);
            if (listener != null) listener.onSegmentViewClick(textView2, 1);
        });


    }


    /**
     * @param textSize sp
     */
    public void setSegmentTextSize(int textSize) {
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    //dp转px
    private static int dp2Px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);   //四舍五入处理
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Tag 0 is the left tab, 1 the right; any other tag is ignored.
     */
    public void setSegmentText(CharSequence text, int tag) {
        if (tag == 0) textView1.setText(text);
        if (tag == 1) textView2.setText(text);
    }

    /**
     * pos is 0 for the left tab and 1 for the right; v is the tapped TextView.
     */
    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View v, int pos);
    }
}
