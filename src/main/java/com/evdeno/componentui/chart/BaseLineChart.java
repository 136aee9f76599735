/*
 * Sets up an MPAndroidChart line chart as a bare display. Touch, axes, legend and description are
 * off, and the x axis spans 0 to 1439, one point per minute of a day, matching
 * ChartUtils.timeToIndex. The line color, fill drawable and y range are set through simple
 * setters.
 */
package com.evdeno.componentui.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class BaseLineChart extends LineChart {
    protected LineDataSet mLineDataSet;
    protected int mLineColor;
    protected LineData mLineData;
    protected Drawable mFillDrawable;

    public BaseLineChart(Context context) {
        this(context, null);
    }

    public BaseLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // One shared LineData is created up front; the constructor does not attach it to the
        // chart.
        mLineData = new LineData();
        initView();
    }

    public void initView() {
        setMinOffset(0);
        setBackgroundColor(Color.WHITE);
        getDescription().setEnabled(false);
        setTouchEnabled(false);
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDrawGridBackground(false);

        XAxis xl = getXAxis();
        xl.setEnabled(false);

        YAxis yl = getAxisLeft();
        yl.setEnabled(false);

        YAxis rightYl = getAxisRight();
        rightYl.setEnabled(false);

        Legend l = getLegend();
        l.setEnabled(false);


        xl = getXAxis();
        xl.setAxisMinimum(0f);
        // 1439 is the last minute of a day, 23 × 60 + 59, so x values from ChartUtils.timeToIndex
        // fall within the axis.
        xl.setAxisMaximum(1439);

        setNoDataText("");

    }

    /**
     * 设置线条颜色
     *
     * @param lineColor 颜色值
     */
    public void setLineColor(int lineColor) {
        // Only stores the color; no existing data set is changed and no redraw is requested here.
        mLineColor = lineColor;
    }

    /**
     * 填充颜色
     *
     * @param drawable 填充用的Drawable
     */
    public void setFillDrawable(Drawable drawable) {
        // Stored like the line color: nothing is applied or redrawn by this call.
        mFillDrawable = drawable;
    }

    /**
     * 设置数据范围
     *
     * @param min 最小值
     * @param max 最大值
     */
    public void setValueRange(float min, float max) {
        // The left axis is not drawn, but its minimum and maximum set the vertical scale of the
        // line.
        YAxis yAxis = getAxisLeft();
        yAxis.setAxisMinimum(min);
        yAxis.setAxisMaximum(max);
    }

}
