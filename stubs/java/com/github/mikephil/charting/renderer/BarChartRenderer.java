// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    private static int bufferSize(IBarDataSet set) {
        return set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSets().get(i);
            mBarBuffers[i] = new BarBuffer(bufferSize(set), data.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        // Rebuilds the buffers here when the data set count or sizes changed; the library's
        // drawData does not, and relies on initBuffers being called when the chart's data is set.
        boolean stale = mBarBuffers == null || mBarBuffers.length != data.getDataSetCount();
        for (int i = 0; !stale && i < mBarBuffers.length; i++) {
            stale = mBarBuffers[i].size() != bufferSize(data.getDataSets().get(i));
        }
        if (stale) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        float barWidth = mChart.getBarData().getBarWidth();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            // Shadows are drawn for every entry with no animation limit or viewport bounds test,
            // whereas the library stops at the animated count and skips bars outside the content
            // area.
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                mBarRect.set(x - barWidth / 2, 0, x + barWidth / 2, 0);
                trans.rectValueToPixel(mBarRect);
                mBarRect.top = mViewPortHandler.contentTop();
                mBarRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarRect, mShadowPaint);
            }
        }
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(barWidth);
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) mRenderPaint.setColor(dataSet.getColor());
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
            if (!isSingleColor) mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
    }
}
