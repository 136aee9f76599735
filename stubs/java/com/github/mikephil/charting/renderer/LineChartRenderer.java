// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set into a bitmap layer (mBitmapCanvas), then the layer and the circles. */
public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;
    protected final Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;
    protected final Path cubicPath = new Path();
    protected final Path cubicFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        int w = (int) mViewPortHandler.getChartWidth(), h = (int) mViewPortHandler.getChartHeight();
        if (w <= 0 || h <= 0) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != w || mDrawBitmap.getHeight() != h) {
            mDrawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
        c.drawBitmap(mDrawBitmap, 0, 0, null);
        // The library draws circles later in drawExtras, not inside drawData.
        drawCircles(c);
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
        // Dashed lines are not supported here; the library applies the data set's dash path
        // effect.
        mRenderPaint.setPathEffect(null);
        switch (dataSet.getMode()) {
            case CUBIC_BEZIER:
                drawCubicBezier(dataSet);
                break;
            case HORIZONTAL_BEZIER:
                drawHorizontalBezier(dataSet);
                break;
            // STEPPED ends here as straight segments, while the library draws it as steps.
            default:
                drawLinear(c, dataSet);
        }
    }

    private int count(ILineDataSet set) {
        // Counts from index 0 over all entries; the library limits drawing to the entries in the
        // visible x range.
        return Math.max(1, (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
    }

    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        cubicPath.reset();
        Entry prev = dataSet.getEntryForIndex(0);
        cubicPath.moveTo(prev.getX(), prev.getY() * phaseY);
        for (int i = 1; i < count(dataSet); i++) {
            Entry cur = dataSet.getEntryForIndex(i);
            float cpx = prev.getX() + (cur.getX() - prev.getX()) / 2f;
            cubicPath.cubicTo(cpx, prev.getY() * phaseY, cpx, cur.getY() * phaseY, cur.getX(), cur.getY() * phaseY);
            prev = cur;
        }
        strokeAndFill(dataSet);
    }

    protected void drawCubicBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY(), k = dataSet.getCubicIntensity();
        int n = count(dataSet);
        cubicPath.reset();
        Entry first = dataSet.getEntryForIndex(0);
        cubicPath.moveTo(first.getX(), first.getY() * phaseY);
        for (int i = 1; i < n; i++) {
            Entry prevPrev = dataSet.getEntryForIndex(Math.max(i - 2, 0));
            Entry prev = dataSet.getEntryForIndex(i - 1);
            Entry cur = dataSet.getEntryForIndex(i);
            Entry next = dataSet.getEntryForIndex(Math.min(i + 1, n - 1));
            cubicPath.cubicTo(prev.getX() + (cur.getX() - prevPrev.getX()) * k,
                    (prev.getY() + (cur.getY() - prevPrev.getY()) * k) * phaseY,
                    cur.getX() - (next.getX() - prev.getX()) * k,
                    (cur.getY() - (next.getY() - prev.getY()) * k) * phaseY,
                    cur.getX(), cur.getY() * phaseY);
        }
        strokeAndFill(dataSet);
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        cubicPath.reset();
        for (int i = 0; i < count(dataSet); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (i == 0) cubicPath.moveTo(e.getX(), e.getY() * phaseY);
            else cubicPath.lineTo(e.getX(), e.getY() * phaseY);
        }
        strokeAndFill(dataSet);
    }

    /** Turns cubicPath into pixels, fills under it when asked, and strokes it onto the layer. */
    private void strokeAndFill(ILineDataSet dataSet) {
        mChart.getTransformer(dataSet.getAxisDependency()).pathValueToPixel(cubicPath);
        if (dataSet.isDrawFilledEnabled()) {
            MPPointD first = pixel(dataSet, 0), last = pixel(dataSet, count(dataSet) - 1);
            float bottom = mViewPortHandler.contentBottom();
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            // Fills down to the content bottom, where the library fills to the y value its fill
            // formatter returns.
            cubicFillPath.lineTo((float) last.x, bottom);
            cubicFillPath.lineTo((float) first.x, bottom);
            cubicFillPath.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                int save = mBitmapCanvas.save();
                mBitmapCanvas.clipPath(cubicFillPath);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) bottom);
                drawable.draw(mBitmapCanvas);
                mBitmapCanvas.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getFillColor());
                mRenderPaint.setAlpha(dataSet.getFillAlpha());
                mBitmapCanvas.drawPath(cubicFillPath, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        // One color strokes the whole line; the library's linear drawing colors each segment
        // separately when the set has several colors.
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
    }

    private MPPointD pixel(ILineDataSet dataSet, int i) {
        Entry e = dataSet.getEntryForIndex(i);
        Transformer t = mChart.getTransformer(dataSet.getAxisDependency());
        return t.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
    }

    protected void drawCircles(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) continue;
            float r = Utils.convertDpToPixel(set.getCircleRadius());
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int i = 0; i < count(set) && i < set.getEntryCount(); i++) {
                MPPointD p = pixel(set, i);
                if (!mViewPortHandler.isInBoundsLeft((float) p.x) || !mViewPortHandler.isInBoundsRight((float) p.x)) continue;
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle((float) p.x, (float) p.y, r, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) c.drawCircle((float) p.x, (float) p.y, r / 2, mCirclePaintInner);
            }
        }
    }
}
