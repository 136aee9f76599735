/*
 * Draws each bar of a data set as a dot whose diameter is the bar width and whose top touches the
 * bar's top. drawDataSet turns entries into pixel rectangles through the library's bar buffer.
 * colorOf picks each bar's color from the chart's value ranges or from the data set, and drawBar
 * paints the dot.
 */
package com.evdeno.componentui.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evdeno.componentui.chart.BaseBarChart;
import com.evdeno.componentui.chart.data.RangeColor;

/**
 * Each value drawn as a dot at the top of its bar.
 */
public class CircleBarRenderer extends BarChartRenderer {

    public CircleBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        // The buffer holds four floats per bar (left, top, right, bottom) in value units until
        // pointValuesToPixel converts them in place.
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        for (int j = 0; j < buffer.size(); j += 4) {
            // Bars whose right edge lies left of the viewport are skipped. The first bar starting
            // past its right edge ends the loop, since later bars lie further right.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
            mRenderPaint.setColor(colorOf(dataSet, j / 4));
            drawBar(c, new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]));
        }
    }

    /**
     * The data set's color, or the range color of the bar's value on a BaseBarChart with ranges.
     */
    private int colorOf(IBarDataSet dataSet, int i) {
        // The index check keeps getEntryForIndex inside the data set. The first range containing y
        // wins, so overlapping ranges are settled by list order.
        if (mChart instanceof BaseBarChart && i < dataSet.getEntryCount()) {
            float y = dataSet.getEntryForIndex(i).getY();
            for (RangeColor range : ((BaseBarChart) mChart).getRangeColors()) {
                if (range.contains(y)) return range.getColor();
            }
        }
        return dataSet.getColor(i);
    }

    private void drawBar(Canvas c, RectF bar) {
        // The radius is half the bar width and the centre sits one radius below the top, so width
        // 20 and top 100 give a circle centred at y 110. The bar's height plays no part.
        float r = bar.width() / 2;
        c.drawCircle(bar.centerX(), bar.top + r, r, mRenderPaint);
    }
}
