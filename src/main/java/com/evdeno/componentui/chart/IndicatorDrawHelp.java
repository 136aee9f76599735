package com.evdeno.componentui.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdeno.componentui.R;
import com.evdeno.componentui.utils.UIHelper;

/**
 * Indicator draw help
 */
public class IndicatorDrawHelp {
    private final float mIndicatorHeight;
    private final float mIndicatorRadius;
    private final Paint mPaintIndicator, mPaintIndicatorBg, mPaintBigRound;

    /**
     * Sizes are read from dimen resources once, so the helper must be built after resources are
     * available.
     */
    public IndicatorDrawHelp() {
        mIndicatorHeight = UIHelper.src_dp2px(R.dimen.dp_20);
        mIndicatorRadius = UIHelper.src_dp2px(R.dimen.dp_10);

        // draw indicator line
        mPaintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintIndicator.setColor(Color.parseColor("#1E000000"));
        mPaintIndicator.setStrokeWidth(UIHelper.src_dp2px(R.dimen.dp_1));

        mPaintBigRound = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBigRound.setColor(Color.WHITE);
        mPaintBigRound.setStyle(Paint.Style.FILL);

        mPaintIndicatorBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintIndicatorBg.setStyle(Paint.Style.FILL);
        mPaintIndicatorBg.setStrokeWidth(UIHelper.src_dp2px(R.dimen.dp_1));
        mPaintIndicatorBg.setColor(Color.parseColor("#f1f3f5"));
    }

    /**
     * draw Indicator vertical line
     *
     * @param c            canvas
     * @param topY         top line y value
     * @param bottomY      bottom line y value
     * @param mIndicatorX indicator point x
     */
    public void drawIndicatorLine(Canvas c, float topY, float bottomY, float mIndicatorX) {
        c.drawLine(mIndicatorX, topY, mIndicatorX, bottomY, mPaintIndicator);

    }

    /**
     * draw Indicator round point and shadow
     *
     * @param c            canvas
     * @param mViewHeight  view height
     * @param mViewWidth   view width
     * @param mIndicatorX indicator point x
     */
    public void drawIndicatorCircle(Canvas c, float mViewHeight, float mViewWidth, float mIndicatorX) {
        // The band top sits 16dp above the bottom edge (20dp minus 4dp).
        float y = mViewHeight - mIndicatorHeight + UIHelper.src_dp2px(R.dimen.dp_4);
        Path path = new Path();
        path.moveTo(0, y);//left top
        path.lineTo(mIndicatorX - UIHelper.src_dp2px(R.dimen.dp_12), y);
        //半圆
        path.quadTo(mIndicatorX, y - UIHelper.src_dp2px(R.dimen.dp_16), mIndicatorX + UIHelper.src_dp2px(R.dimen.dp_12), y);
        path.lineTo(mViewWidth, y);//right top
        path.lineTo(mViewWidth, mViewHeight);//right bottom
        path.lineTo(0, mViewHeight);//left bottom
        c.drawPath(path, mPaintIndicatorBg);

        float circleTop = mViewHeight - mIndicatorHeight;

        //绘制的是第二个原型阴影
        c.drawCircle(mIndicatorX, circleTop + mIndicatorRadius, mIndicatorRadius, mPaintBigRound);
    }

    public void setIndicatorColor(int mIndicatorColor) {
        mPaintIndicator.setColor(mIndicatorColor);
    }

}
