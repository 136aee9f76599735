/*
 * Draws a row of rounded vertical bars, one per slot, each scaled against the largest value given
 * to setData. Measured width is split evenly into barCount bars and the gaps between them. Slots
 * without data get a zero-height bar. The type given with the data picks one of three colours in
 * onDraw, replacing the colour read from attributes.
 */
package com.evdeno.componentui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.evdeno.componentui.R;

import java.util.List;

public class StepBarView extends View {

    public float mWidth, mHeight;

    private Paint mPaintBar;

    private int types;  //决定柱形颜色的类型

    private List<Float> dataList;

    /**
     * Largest value from the last setData call; onDraw treats 0 as 100.
     */
    private float maxData;

    public final float barWidth;
    private final float lineWidth = 1;  //线段宽度
    private final int barCount; //柱形个数
    public int barColor;  //图表色彩

    public StepBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StepBarView, 0, 0);
        barWidth = ta.getDimension(R.styleable.StepBarView_barWidth, 13);
        barCount = ta.getInt(R.styleable.StepBarView_barCount, 24);
        barColor = ta.getColor(R.styleable.StepBarView_barColor, getResources().getColor(R.color.color_1890ff));
        ta.recycle();
        Log.e("dev0424", "barWidth = " + barWidth + "    barCount = " + barCount);
        mPaintBar = new Paint();
        mPaintBar.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newW = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int newH = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // A zero dimension leaves the earlier size in place for drawing.
        if (newW != 0 && newH != 0) {
            mWidth = newW;
            mHeight = newH;
        }
        setMeasuredDimension(newW, newH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*总间隔*/
        float allGap = mWidth - barWidth * barCount;
        /*间隔个数*/
        int gapCount = barCount - 1;
        /*每个间隔*/
        float gap = allGap / gapCount;
        // With mWidth 360, barWidth 13 and 24 bars, the gaps share 360 - 312 = 48, so each gap is
        // 48 / 23, about 2.09.
        for (int i = 0; i < barCount; i++) {
            float left = i * (barWidth + gap);//每个柱形左起坐标（柱形左起横坐标）
            float data = 0f;
            if (null != dataList && dataList.size() > i) {
                data = dataList.get(i);
            }
            // With no data, or a maximum of 0, bars are scaled as if the full height meant 100.
            if (maxData == 0) maxData = 100;
            // With maxData 200, data 50 and mHeight 100, top = 150 / 200 * 100 = 75, so the bar is
            // 25 tall.
            float top = (maxData - data) / maxData * mHeight;
            RectF rectF = new RectF(left, top, left + barWidth, mHeight);
            switch (types) {
                case 1:
                    barColor = getResources().getColor(R.color.color_fbb429);
                    break;
                case 2:
                    barColor = getResources().getColor(R.color.color_ff8c3f);
                    break;
                default:
                    barColor = getResources().getColor(R.color.color_3888ff);
            }
            mPaintBar.setColor(barColor);
            // The corner radius equals barWidth, so narrow bars get fully rounded ends.
            canvas.drawRoundRect(rectF, barWidth, barWidth, mPaintBar);
        }
    }

    public void setData(List<Float> datas, int type) {
        types = type;
        this.dataList = datas;
        // maxData is recomputed from the new data on every call.
        maxData = 0f;
        for (Float f : datas) {
            // A running maximum of zero is always replaced, so the first value seeds it even when
            // it is negative.
            if (maxData == 0 || f > maxData) {
                maxData = f;
            }
        }
    }
}
