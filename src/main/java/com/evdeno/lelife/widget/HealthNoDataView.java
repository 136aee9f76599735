/*
 * Shows an empty-state view made of an icon and a tip text, both read from the HealthNoDataView
 * XML attributes. A missing or empty tip falls back to R.string.nodata. updateTip swaps both at
 * runtime using the same fallback.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;

public class HealthNoDataView extends LinearLayout {
    private Context context;
    private int iconRes;
    private String tip;
    private ImageView ivIcon;
    private TextView tvNodata;
    public HealthNoDataView(Context context) {
        // Passing null attrs means obtainStyledAttributes yields no values, so tip stays null and
        // iconRes stays 0.
        this(context,null);
    }

    public HealthNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HealthNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthNoDataView);
        // 索引1为提示文字，索引0为图标资源
        tip = typedArray.getString(1);
        iconRes=typedArray.getResourceId(0, 0);
        // The TypedArray is recycled as soon as both values are read, and it must not be used
        // after that.
        typedArray.recycle();

        initView();

    }

    private void initView() {

        inflate(context, R.layout.view_health_nodata, this);
        ivIcon = findViewById(R.id.ivIcon);
        tvNodata = findViewById(R.id.tvNodata);

        // An iconRes of 0 means no icon attribute was given, so the layout's own image stays.
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
        }
        if (!TextUtils.isEmpty(tip)) {
            tvNodata.setText(tip);
        } else {
            tvNodata.setText(getResources().getString(R.string.nodata));
        }
    }
    /**
     * Unlike the XML path, src is applied without a zero check.
     */
    public void updateTip(int src,String tip) {
        ivIcon.setImageResource(src);
        if (!TextUtils.isEmpty(tip)) {
            tvNodata.setText(tip);
        } else {
            tvNodata.setText(getResources().getString(R.string.nodata));
        }
    }
}
