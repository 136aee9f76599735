/*
 * Drives a hold-to-confirm gesture. ACTION_DOWN starts a linear animator from 0 to 1. Each frame
 * stores the animator's value in progress and redraws, and onDraw sweeps an arc of 360 times
 * progress degrees around a filled circle. When the value reaches 1 the listener gets
 * onPressCompleted and progress returns to 0. An UP or CANCEL while the animator is still running
 * cancels it, clears the ring and reports onPressCancel. Letting go after completion reports
 * nothing.
 */
package com.evdeno.lelife.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round stop button that has to be held: a ring fills while it is pressed, and the action runs
 * only when the ring is full. Letting go earlier cancels.
 */
public class TouchLoadingView extends View {
    /**
     * Hold time in milliseconds for the ring to fill.
     */
    private static final long PRESS_DURATION = 1500;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Ranges from 0 to 1; it is the fraction of the ring that is drawn.
     */
    private float progress = 0;
    private ValueAnimator animator;
    private OnPressCompletedListener onPressCompletedListener;

    public TouchLoadingView(Context context) {
        this(context, null);
    }

    public TouchLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FF4B4B"));
        ringPaint.setColor(Color.parseColor("#FF4B4B"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPressCompletedListener(OnPressCompletedListener listener) {
        this.onPressCompletedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is one sixteenth of the smaller side. For a 160 px view the stroke is 10, the
        // filled circle's radius is 80 minus 20, so 60, and the ring is centred at radius 75.
        float stroke = size / 16f;
        ringPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f - stroke * 2, circlePaint);
        // The ring's box is inset by half a stroke, so its outer edge touches the view's edge.
        ringRect.set(cx - size / 2f + stroke / 2, cy - size / 2f + stroke / 2, cx + size / 2f - stroke / 2, cy + size / 2f - stroke / 2);
        // An angle of -90 starts the arc at the top and it grows clockwise; progress 0.5 draws 180
        // degrees.
        canvas.drawArc(ringRect, -90, 360 * progress, false, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startPress();
                // Returning true on down keeps the later UP and CANCEL events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This applies only while the animator is running, so letting go after completion,
                // or after a cancel, fires no callback.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                    progress = 0;
                    invalidate();
                    if (onPressCompletedListener != null) {
                        onPressCompletedListener.onPressCancel();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startPress() {
        if (onPressCompletedListener != null) {
            onPressCompletedListener.onPressStart();
        }
        // A new animator is built for each press.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(PRESS_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
            // The redraw requested above runs later and reads the reset 0, so the ring clears once
            // the action has fired.
            if (progress >= 1) {
                progress = 0;
                if (onPressCompletedListener != null) {
                    onPressCompletedListener.onPressCompleted();
                }
            }
        });
        animator.start();
    }

    public interface OnPressCompletedListener {
        void onPressCompleted();

        void onPressStart();

        void onPressCancel();
    }
}
