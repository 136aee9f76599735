/*
 * Draws bar charts with MPAndroidChart, adding selection highlighting and rounded caps to the
 * library's bar drawing. drawDataSet first paints optional full-height shadow strips behind each
 * visible entry, then fills the data set's BarBuffer with pixel rectangles and paints each one
 * with a plain, highlighted or gradient paint plus an optional border. The chart behind mChart
 * must be an IndicatorBarChart, because its selected entry and BarChartData supply the highlight
 * state and colours. mBarShadowRectBuffer is reused across every shadow so that no rectangle is
 * allocated per bar.
 */
package com.evdeno.componentui.chart.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.componentui.chart.data.BarChartData;

public class SleepBarChartRenderer extends BarChartRenderer {
    /**
     * Reused for each shadow: only left and right come from data before the pixel transform, then
     * top and bottom are replaced by the content area so the strip covers the chart's full height.
     */
    private RectF mBarShadowRectBuffer = new RectF();


    public SleepBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // With a border width of zero the second drawRect and drawArc for the border are skipped.
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.0F;
        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();
        int k;
        float barWidthHalf;
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            barWidthHalf = this.mChart.getBarData().getBarWidth() / 2.0F;
            int i = 0;

            // Shadows are limited to the share of entries the horizontal animation has revealed:
            // with 10 entries and phaseX 0.55, ceil(5.5) gives 6 shadows, and min keeps the count
            // at or below the entry count.
            for (k = Math.min((int) Math.ceil((double) ((float) dataSet.getEntryCount() * phaseX)), dataSet.getEntryCount()); i < k; ++i) {
                float x = dataSet.getEntryForIndex(i).getX();
                this.mBarShadowRectBuffer.left = x - barWidthHalf;
                this.mBarShadowRectBuffer.right = x + barWidthHalf;
                trans.rectValueToPixel(this.mBarShadowRectBuffer);
                // Shadows whose right edge is left of the viewport are skipped, and the first one
                // starting past the right edge ends the loop, which relies on entries being in x
                // order.
                if (this.mViewPortHandler.isInBoundsLeft(this.mBarShadowRectBuffer.right)) {
                    if (!this.mViewPortHandler.isInBoundsRight(this.mBarShadowRectBuffer.left)) {
                        break;
                    }

                    this.mBarShadowRectBuffer.top = this.mViewPortHandler.contentTop();
                    this.mBarShadowRectBuffer.bottom = this.mViewPortHandler.contentBottom();
                    c.drawRect(this.mBarShadowRectBuffer, this.mShadowPaint);
                }
            }
        }

        // After the transform the buffer holds four pixel values per rectangle, left, top, right
        // and bottom, which the loop below reads at k, k+1, k+2 and k+3.
        BarBuffer buffer = this.mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        // With one colour the paint is set once here, and the per-bar colour and highlight branch
        // below is skipped, so a single-colour data set never shows the highlight colour.
        boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            this.mRenderPaint.setColor(dataSet.getColor());
        }

        // 勾勒 柱状图
        IndicatorBarChart barChart = (IndicatorBarChart)mChart;
        // The cast throws ClassCastException unless the chart is an IndicatorBarChart. The
        // selected entry is null when nothing is selected, and only its x pixel is used.
        BarChartData barChartData = barChart.getBarChartData();
        BarEntry barEntry = barChart.getSelectedEntry();
        boolean isSelected = barEntry != null;
        float xPixel = 0f;
        if (isSelected){
            MPPointD point = trans.getPixelForValues(barEntry.getX(), barEntry.getY());
            xPixel= (float) point.x;
        }
        // Same viewport rule as the shadows, but running past the right edge returns, so no more
        // rectangles of this data set are drawn.
        for (k = 0; k < buffer.size(); k += 4) {
            if (this.mViewPortHandler.isInBoundsLeft(buffer.buffer[k + 2])) {
                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[k])) {
                    return;
                }

                if (!isSingleColor) {
                    float xPixStart = buffer.buffer[k];
                    float xPixEnd = buffer.buffer[k + 2];

                    // The colour index is the rectangle's position in the buffer, for example k =
                    // 8 gives bar 2.
                    int barIndex = k/4;
                    int normalColor = dataSet.getColor(barIndex);
                    this.mRenderPaint.setColor(normalColor);

                    // A bar is highlighted when the selected x pixel lies inside its horizontal
                    // span, edges included. A null highlight array keeps the normal colour;
                    // otherwise the colours cycle, so bar 5 with three highlight colours uses
                    // index 2.
                    if (isSelected&&xPixel>=xPixStart&&xPixel<=xPixEnd){

                        int  highlightColors[] = barChartData.getHighlightColors();
                        if (highlightColors!=null){
                            this.mRenderPaint.setColor(highlightColors[barIndex%highlightColors.length]);
                        }
                    }
                }

                if (dataSet.getGradientColor() != null) {
                    GradientColor gradientColor = dataSet.getGradientColor();
                    // The gradient runs vertically from the bar's bottom (k+3) to its top (k+1). A
                    // per-bar gradient list, checked next, replaces this shader when present.
                    this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[k], buffer.buffer[k + 3], buffer.buffer[k], buffer.buffer[k + 1], gradientColor.getStartColor(), gradientColor.getEndColor(), Shader.TileMode.MIRROR));
                }

                if (dataSet.getGradientColors() != null) {
                    this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[k], buffer.buffer[k + 3], buffer.buffer[k], buffer.buffer[k + 1], dataSet.getGradientColor(k / 4).getStartColor(), dataSet.getGradientColor(k / 4).getEndColor(), Shader.TileMode.MIRROR));
                }

                c.drawRect(buffer.buffer[k], buffer.buffer[k + 1], buffer.buffer[k + 2], buffer.buffer[k + 3], this.mRenderPaint);
                if (drawBorder) {
                    c.drawRect(buffer.buffer[k], buffer.buffer[k + 1], buffer.buffer[k + 2], buffer.buffer[k + 3], this.mBarBorderPaint);
                }
                // Every third rectangle (k = 8, 20, 32, that is rectangles 2, 5, 8) gets a cap: a
                // square as wide as the bar, centred on its top edge, drawn from 180° sweeping
                // 180° clockwise, which fills the upper half-disc to the centre.
                if((k+4)%12==0){
                    float len = (buffer.buffer[k + 2] - buffer.buffer[k]) / 2;
                    float localCenter = (buffer.buffer[k + 2] + buffer.buffer[k])/2;
                    RectF rectF = new RectF(localCenter - len, buffer.buffer[k + 1] - len, localCenter + len, buffer.buffer[k + 1] + len);
                    c.drawArc(rectF, 180, 180, true, mRenderPaint);
                    if (drawBorder){
                        c.drawArc(rectF, 180, 180, true, mBarBorderPaint);
                    }
                }
            }
        }
    }
}
