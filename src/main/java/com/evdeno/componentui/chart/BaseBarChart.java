/*
 * Sets up an MPAndroidChart bar chart as a bare display. Touch, axes, legend and description are
 * all off, and the x range holds 24 slots by default. setBarType chooses which custom renderer
 * draws the bars. setData wraps a BarChartData into the single data set the chart shows, and the
 * range colors kept here are exposed for reading.
 */
package com.evdeno.componentui.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.evdeno.componentui.chart.data.BarChartData;
import com.evdeno.componentui.chart.data.RangeColor;
import com.evdeno.componentui.chart.renderer.CircleBarRenderer;
import com.evdeno.componentui.chart.renderer.CustomBarChartRenderer;
import com.evdeno.componentui.chart.renderer.CylinderBarRenderer;
import com.evdeno.componentui.chart.renderer.RoundBarRenderer;
import com.evdeno.componentui.chart.renderer.RoundTopBarRenderer;
import com.evdeno.componentui.chart.renderer.SleepBarChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class BaseBarChart extends BarChart {
    /**
     * 普通柱状图样式
     */
    public static int BAR_TYPE_NORMAL = 0;
    /**
     * 圆角样式
     */
    public static int BAR_TYPE_ROUND_TOP = BAR_TYPE_NORMAL + 1;
    /**
     * 圆角样式，根据范围颜色填充
     */
    public static int BAR_TYPE_RANGE = BAR_TYPE_ROUND_TOP + 1;
    /**
     * 圆形样式
     */
    public static int BAR_TYPE_CIRCLE = BAR_TYPE_RANGE + 1;

    /**
     * 胶囊
     */
    public static int BAR_TYPE_CYLINDER = BAR_TYPE_CIRCLE + 1;

    /**
     * The bar type values run 0 to 5 in declaration order; setBarType compares against them.
     */
    public static int SLEEP_BAR_TYPE = BAR_TYPE_CYLINDER + 1;
    protected BarDataSet mBarDataSet;
    /**
     * Seconds since the epoch: the constructor divides milliseconds by 1000, and later setData
     * replaces it with the data's time.
     */
    protected long mTime;
    private List<RangeColor> mRangeColors;
    /**
     * Stays 0, the normal type, until setBarType is called. The constructor does not call it, so
     * the library's default renderer is used until then.
     */
    private int mBarType;
    protected BarData mBarData;

    public BaseBarChart(Context context) {
        this(context, null);
    }

    public BaseBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTime = System.currentTimeMillis() / 1000;
        mRangeColors = new ArrayList<>();
        mBarData = new BarData();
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
        // Half a unit on each side centers bars at x = 0 through 23 in 24 equal slots.
        xl.setAxisMinimum(-0.5f);
        xl.setAxisMaximum(23.5f);

    }

    public void setBarType(int barType) {
        mBarType = barType;
        if (barType == BAR_TYPE_ROUND_TOP) {
            setRenderer(new RoundTopBarRenderer(this, mAnimator, mViewPortHandler));
        } else if (barType == BAR_TYPE_RANGE) {
            setRenderer(new RoundBarRenderer(this, mAnimator, mViewPortHandler));
        } else if (barType == BAR_TYPE_CIRCLE) {
            setRenderer(new CircleBarRenderer(this, mAnimator, mViewPortHandler));
        } else if (barType == BAR_TYPE_CYLINDER) {
            setRenderer(new CylinderBarRenderer(this, mAnimator, mViewPortHandler));
        } else if (barType == SLEEP_BAR_TYPE) {
            setRenderer(new SleepBarChartRenderer(this, mAnimator, mViewPortHandler));
        } else {
            // Any value not matched above, the normal type 0 included, falls back to
            // CustomBarChartRenderer.
            setRenderer(new CustomBarChartRenderer(this, mAnimator, mViewPortHandler));
        }
    }

    /**
     * 设置数据
     *
     * @param barChartData 数据
     */
    public void setData(BarChartData barChartData) {
        mTime = barChartData.getTime();
        List<BarEntry> barData = barChartData.getData();
        // A null or empty list leaves the earlier data set in mBarData, and that earlier set is
        // shown again. Otherwise the new set replaces the old one, so mBarData always holds at
        // most one set.
        if (barData != null && barData.size() > 0) {
            mBarDataSet = new BarDataSet(barData, "");
            mBarData.getDataSets().clear();
            mBarData.addDataSet(mBarDataSet);
            mBarData.setDrawValues(false);
        }

        // Colors are applied only when some data set exists, possibly the one kept from an earlier
        // call.
        if (barChartData.getColors() != null && barChartData.getColors().length > 0) {
            if (mBarDataSet != null) {
                mBarDataSet.setColors(barChartData.getColors());
            }
        }
        // This passes the shared BarData to the library's setData(BarData) overload, not back into
        // this method.
        setData(mBarData);
    }

    /**
     * 设置数据范围
     *
     * @param min 最小值
     * @param max 最大值
     */
    public void setValueRange(float min, float max) {
        // Only the left axis is set. It is disabled for drawing, but the library still uses its
        // range to scale bar heights.
        YAxis yAxis = getAxisLeft();
        yAxis.setAxisMinimum(min);
        yAxis.setAxisMaximum(max);
    }

    /**
     * 设置条数
     *
     * @param count 条数
     */
    public void setCount(int count) {
        XAxis xAxis = getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // Example: count 7 gives -0.5 to 6.5, so seven bars sit at x = 0 through 6, each half a
        // unit from the edges.
        xAxis.setAxisMaximum(count - 0.5f);
    }

    public void addRangeColor(RangeColor color) {
        mRangeColors.add(color);
    }

    public int getBarType() {
        return mBarType;
    }

    public List<RangeColor> getRangeColors() {
        // Returns the live list, so colors added later through addRangeColor show up to anyone
        // holding it.
        return mRangeColors;
    }

}
