/*
 * Draws line charts with the library's Bezier renderers and, after each Bezier draw, copies the
 * curve just built in cubicPath into the public mPath so that it stays readable after drawing.
 */
package com.evdeno.componentui.chart.renderer;

import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class SportTrailRenderer extends LineChartRenderer {
    public Path mPath = new Path();
    public SportTrailRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
    @Override
    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        super.drawHorizontalBezier(dataSet);
        // Resetting first means mPath holds only the most recently drawn data set's curve rather
        // than an accumulation of every call.
        mPath.reset();
        mPath.addPath(cubicPath);
    }

    @Override
    protected void drawCubicBezier(ILineDataSet dataSet) {
        super.drawCubicBezier(dataSet);
        mPath.reset();
        mPath.addPath(cubicPath);
    }
}
