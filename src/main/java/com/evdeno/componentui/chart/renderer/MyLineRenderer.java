/*
 * Extends the library's line renderer without changes: the chart, animator and viewport handler
 * pass straight to LineChartRenderer, so lines draw the default way.
 */
package com.evdeno.componentui.chart.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The line renderer of IndicatorLineChart.
 */
public class MyLineRenderer extends LineChartRenderer {

    public MyLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
