/*
 * Draws barCount vertical bars spread evenly across the view, each a bordered track with a fill
 * rising from the bottom in proportion to its value. setData stores the values and records the
 * largest as the full-height reference; bar i shows element i, and bars without an element stay
 * empty. Bar width and count come from the StepBarView styled attributes, and the size used for
 * drawing is captured in onMeasure.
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

public class StandBarView extends View {

    private List<Float> dataList;
    /**
     * Value drawn at full height; 0 means unset and makes onDraw use 100.
     */
    private float maxData;

    private final float lineWidth = 1.0f;//线宽
    public final float barWidth;
    private final int barCount;
    public float mWidth, mHeight;
    private Paint mPaintBar;
    private int color_f8f8f8;
    private int color_eeeeee;
    private int color_07c05d;

    public StandBarView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StepBarView, 0, 0);
        // The getDimension default is in pixels, so without the attribute a bar is 13px wide.
        barWidth = t.getDimension(R.styleable.StepBarView_barWidth, 13.0f);
        barCount = t.getInt(R.styleable.StepBarView_barCount, 24);
        t.recycle();
        Log.e("StandBarView", "barWidth = " + barWidth + "    barCount = " + barCount);
        mPaintBar = new Paint();
        mPaintBar.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Zero-sized measures are ignored, so mWidth and mHeight keep the last non-zero size.
        if (width != 0 && height != 0) {
            mWidth = width;
            mHeight = height;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Gap that makes the first bar start at 0 and the last end at mWidth: width 360 with 24
        // bars of 13 gives (360 - 312) / 23 ≈ 2.09.
        float mSpace = (mWidth - barCount * barWidth) / (barCount - 1);
        // Colours are resolved on the first draw and cached; 0 marks one not yet loaded.
        if(color_f8f8f8 == 0) {
            color_f8f8f8 = getResources().getColor(R.color.color_f8f8f8);
        }
        if(color_eeeeee == 0) {
            color_eeeeee = getResources().getColor(R.color.color_eeeeee);
        }
        if(color_07c05d == 0) {
            color_07c05d = getResources().getColor(R.color.color_07c05d);
        }

        for (int i = 0; i < barCount; i++) {
            float rectStart = (mSpace + barWidth) * i;
            //画外层边框
            mPaintBar.setColor(color_eeeeee);
            RectF outerRect = new RectF(rectStart, 0, rectStart + barWidth, mHeight);
            canvas.drawRoundRect(outerRect, barWidth, barWidth, mPaintBar);

            //画内层底色,四周各缩进一个线宽
            mPaintBar.setColor(color_f8f8f8);
            // Inset by lineWidth on every side so the outer shape shows as a 1px border.
            RectF innerRect = new RectF(rectStart + lineWidth, lineWidth, rectStart + barWidth - lineWidth, mHeight - lineWidth);
            canvas.drawRoundRect(innerRect, barWidth, barWidth, mPaintBar);

            //计算动态高度
            float height = 0;
            // Bars past the end of the list get height 0, so the fill top equals mHeight and
            // nothing shows.
            if (dataList != null) {
                if(dataList.size() > i) {
                    height = dataList.get(i);
                }
            }
            // Falls back to 100 when no data has set a maximum. That value persists until setData
            // recomputes the maximum from new data.
            if(maxData == 0) maxData = 100;
            //算出当前所占比例
            float _recentHeight = (float) (maxData - height) / (float)maxData * mHeight;
            RectF fillRect = new RectF(rectStart, _recentHeight, rectStart + barWidth, mHeight);
            mPaintBar.setColor(color_07c05d);
            canvas.drawRoundRect(fillRect, barWidth, barWidth, mPaintBar);
        }
    }

    // 设置数据
    public void setData(List<Float> l) {
        // Does not call invalidate; the new data appears on the next redraw.
        dataList = l;
        maxData = 0;
        for(Float f : l) {
            // While maxData is 0 any element replaces it; after that only a larger one does. If
            // every value is 0, maxData stays 0 and onDraw falls back to 100.
            if(maxData == 0 || f > maxData) maxData = f;
        }
    }
}
