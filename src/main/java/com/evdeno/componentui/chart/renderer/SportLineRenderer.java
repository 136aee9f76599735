/*
 * Draws line charts through the library's horizontal Bezier path and adds a dot when a data set
 * has exactly one entry, since a single point forms no visible segment. mPaint is configured once
 * in the constructor and recoloured on each draw from the render paint.
 */
package com.evdeno.componentui.chart.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.evdeno.componentui.utils.UIHelper;

public class SportLineRenderer extends LineChartRenderer {
    private final Paint mPaint;
    private final Paint mWhitePaint;
    public SportLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A round cap makes drawPoint produce a dot as wide as this stroke instead of a square.
        mPaint.setStrokeWidth(UIHelper.dp2px(4.0F));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWhitePaint.setColor(Color.WHITE);
    }
    @Override
    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        super.drawHorizontalBezier(dataSet);
        //当只有一个点的时候,画点
        int entryCount = dataSet.getEntryCount();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        if (entryCount == 1) {
            // This runs after the parent call, so the dot takes the colour the render paint holds
            // for this data set. It is drawn into the same bitmap canvas as the line.
            mPaint.setColor(mRenderPaint.getColor());
            final Entry firstEntry = dataSet.getEntryForIndex(0);
            MPPointD pos = trans.getPixelForValues(firstEntry.getX(), firstEntry.getY());
            mBitmapCanvas.drawPoint((float) pos.x, (float) pos.y, mPaint);
        }
    }
}
