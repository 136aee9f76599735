/*
 * Draws a line chart whose curve is uncovered from left to right over ten seconds by clipping the
 * canvas to a growing width. startAnim drives the shared phase field from 0 to 1 and redraws on
 * each step, and onDraw turns phase into the clip width. pauseAnim and resumeAnim act on that same
 * animator, and clear stops it and resets phase so the whole curve shows again.
 */
package com.evdeno.componentui.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.evdeno.componentui.chart.renderer.SportTrailRenderer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * The curve under the dynamic sport trail: it is revealed from left to right while the trail
 * plays, and can be paused and resumed with it.
 */
public class SportTrailChart extends BaseLineChart {

    /**
     * Length of one full reveal in milliseconds, run at a constant rate.
     */
    private static final long DURATION = 10_000;

    private ValueAnimator animator;
    /**
     * Fraction of the width left visible; starting at 1 means a chart that was never animated
     * draws unclipped.
     */
    private float phase = 1f;

    public SportTrailChart(Context context) {
        this(context, null);
    }

    public SportTrailChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new SportTrailRenderer(this, mAnimator, mViewPortHandler));
    }

    public void setColor(int color) {
        setLineColor(color);
    }

    public void setData(List<Entry> values) {
        LineDataSet dataSet = new LineDataSet(values, "");
        // The data set takes mLineColor as it stands at this call.
        dataSet.setColor(mLineColor);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        setData(new LineData(dataSet));
        invalidate();
    }

    public void startAnim() {
        // Cancels any earlier run so that only one animator writes phase.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the new fraction and invalidates, so that onDraw clips to it.
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void pauseAnim() {
        if (animator != null) animator.pause();
    }

    public void resumeAnim() {
        if (animator != null) animator.resume();
    }

    @Override
    public void clear() {
        if (animator != null) animator.cancel();
        // Back to 1 so that data set after a clear is not drawn half hidden.
        phase = 1f;
        super.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The clip width is the view width times phase, so 1000 px at phase 0.25 (2.5 s in) keeps
        // only the left 250 px. The save and restore stop this clip from reaching later drawing.
        canvas.clipRect(0, 0, getWidth() * phase, getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }
}
