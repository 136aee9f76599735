/*
 * Draws a single horizontal sleep bar split into deep, light and remaining segments, with widths
 * in proportion to durations summed from the HealthData list. setList stores the list and restarts
 * a 500 ms linear animation from 0 to 100. Each new animated value calls invalidate, and onDraw
 * clips the canvas to that fraction of the width. Each segment is a thin solid strip above a block
 * whose gradient fades to white. Paints are created in initData, and the shaders are rebuilt on
 * every draw.
 */
package com.evdeno.feature.health.weigth;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.evdeno.component.module.data.HealthData;
import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.feature.health.R;

import java.util.List;

/**
 * 首页睡眠数据 柱状图
 */
public class SleepHomeItemBarChart extends View {

    /**
     * Gap in pixels between neighbouring segments; two gaps are reserved, so the segments share
     * the width minus 20.
     */
    private final int padding = 10;
    /**
     * Thickness in pixels of the solid strip drawn just above each gradient block.
     */
    private final int lineHeight = 4;

    private List<HealthData> mList;

    private Paint mPaintDeep, mPaintDeepLine;//深睡眠画笔
    private Paint mPaintShallow, mPaintShallowLine;//浅睡眠画笔
    private Paint mPaintSober, mPaintSoberLine;//清醒时间画笔

    private final int[] deepColors = {getResources().getColor(R.color.color_9d51f6), getResources().getColor(R.color.white), getResources().getColor(R.color.white)};
    private final int[] shallowColors = {getResources().getColor(R.color.color_d26df7), getResources().getColor(R.color.white), getResources().getColor(R.color.white)};
    private final int[] soberColors = {getResources().getColor(R.color.color_ed6eb1), getResources().getColor(R.color.white), getResources().getColor(R.color.white)};
    private final float[] deepPositions = {0.2f, 1f};
    private final float[] shallowPositions = {0.2f, 1f};
    private final float[] soberPositions = {0.2f, 1f};

    private ValueAnimator animator;
    /**
     * Current reveal percentage from 0 to 100, written by the animator listener and read by onDraw
     * to size the clip.
     */
    private int animatorProgress = 0;


    public SleepHomeItemBarChart(Context context) {
        super(context);
        initData();
    }

    public SleepHomeItemBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }


    /**
     * Keeps a reference to the caller's list rather than a copy, and restarts the reveal animation
     * on every call, including a call with null.
     */
    public void setList(List<HealthData> mList) {
        this.mList = mList;
        setAnimator();
    }

    /**
     * The null checks keep existing paints on a repeat call, but the animator is created again on
     * every call.
     */
    private void initData() {
        if (mPaintDeepLine == null) {
            mPaintDeepLine = new Paint();
            mPaintDeepLine.setStyle(Paint.Style.FILL);
            mPaintDeepLine.setColor(getResources().getColor(R.color.color_9d51f6));
            mPaintDeepLine.setStrokeWidth(2);
        }
        if (mPaintDeep == null) {
            mPaintDeep = new Paint();
            mPaintDeep.setStyle(Paint.Style.FILL);
            mPaintDeep.setStrokeWidth(2);
        }
        if (mPaintShallowLine == null) {
            mPaintShallowLine = new Paint();
            mPaintShallowLine.setStyle(Paint.Style.FILL);
            mPaintShallowLine.setColor(getResources().getColor(R.color.color_d26df7));
            mPaintShallowLine.setStrokeWidth(2);
        }
        if (mPaintShallow == null) {
            mPaintShallow = new Paint();
            mPaintShallow.setStyle(Paint.Style.FILL);
            mPaintShallow.setStrokeWidth(2);
        }
        if (mPaintSoberLine == null) {
            mPaintSoberLine = new Paint();
            mPaintSoberLine.setStyle(Paint.Style.FILL);
            mPaintSoberLine.setColor(getResources().getColor(R.color.color_ed6eb1));
            mPaintSoberLine.setStrokeWidth(2);
        }
        if (mPaintSober == null) {
            mPaintSober = new Paint();
            mPaintSober.setStyle(Paint.Style.FILL);
            mPaintSober.setStrokeWidth(2);
        }
        // ofInt with a single value sets only the end value; setAnimator sets 0 to 100 explicitly
        // before each start.
        animator = ValueAnimator.ofInt(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Skips invalidate when the integer value has not changed since the last frame, so
                // repeated frames at the same percentage cause no redraw.
                if (animatorProgress == (Integer) animation.getAnimatedValue()) {
                    return;
                }
                animatorProgress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Width follows the parent's measure spec, but height is always 50dp whatever the spec
        // asks for.
        int height = UIHelper.dp2px(50);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        float allTime = 0;
        float deepTime = 0;
        float lightTime = 0;

        if (mList != null) {
            for (HealthData item : mList) {
                // Every item's duration adds to the total, but only sleep types 1 and 2 are summed
                // separately; time of any other type ends up in the remaining segment.
                float duration = item.getValue("value_duration");
                allTime += duration;
                switch (item.getValue("value_sleep_type")) {
                    case 1:
                        //浅睡
                        lightTime += duration;
                        break;
                    case 2:
                        //深睡
                        deepTime += duration;
                        break;
                }
            }
        }

        float deepSize = 0;
        // The guards stop a division by a zero total; with no data both sizes stay 0 and the
        // remaining segment fills the whole width.
        if (deepTime != 0 && allTime != 0) {
            // Example: width 320, deep 120 and light 180 out of a total of 400 gives usable width
            // 300, deep 90, light 135, and the remainder 75.
            deepSize = (width - padding * 2) * (deepTime / allTime);
        }

        float lightSize = 0;
        if (lightTime != 0 && allTime != 0) {
            lightSize = (width - padding * 2) * (lightTime / allTime);
        }

        // Width left after both sleep segments and both gaps; it is used only to centre the last
        // gradient.
        float soberSize = width - deepSize - lightSize - padding * 2;

        // Reveal the bars from left to right as the animation progresses.
        canvas.save();
        // At progress 50 on a 320 px view, only x below 160 is painted.
        canvas.clipRect(0, 0, width * (animatorProgress / 100f), height);

        // The deep segment starts at x 0; its strip sits lineHeight pixels above height/4, and its
        // block runs from height/4 to the bottom.
        canvas.drawRect(new RectF(0, (height / 4) - lineHeight, deepSize, height / 4), mPaintDeepLine);
        mPaintDeep.setShader(new LinearGradient(deepSize / 2, height / 4, deepSize / 2, height, getResources().getColor(R.color.color_9d51f6), getResources().getColor(R.color.white), Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(0, height / 4, deepSize, height), mPaintDeep);

        canvas.drawRect(new RectF(deepSize + padding, (height / 4) - lineHeight, deepSize + padding + lightSize, height / 4), mPaintShallowLine);
        // This gradient starts at half height while the block starts at height/4, so CLAMP paints
        // the upper band of the block in solid color; the last segment starts its gradient at
        // three quarters for a deeper solid band.
        mPaintShallow.setShader(new LinearGradient(deepSize + padding + lightSize / 2, (height / 4) * 2, deepSize + padding + lightSize / 2, height, getResources().getColor(R.color.color_d26df7), getResources().getColor(R.color.white), Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(deepSize + padding, (height / 4), deepSize + padding + lightSize, height), mPaintShallow);

        // The last segment runs to the full width, so it takes up whatever the two float segment
        // widths leave.
        canvas.drawRect(new RectF(deepSize + lightSize + padding * 2, (height / 4) - lineHeight, width, height / 4), mPaintSoberLine);
        mPaintSober.setShader(new LinearGradient(deepSize + lightSize + padding * 2 + soberSize / 2, (height / 4) * 3, deepSize + lightSize + padding * 2 + soberSize / 2, height, getResources().getColor(R.color.color_ed6eb1), getResources().getColor(R.color.white), Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(deepSize + lightSize + padding * 2, (height / 4), width, height), mPaintSober);
        canvas.restore();

    }

    /**
     * 开启动画
     */
    public void setAnimator() {
        // Resets progress so that onDraw paints nothing until the animator's first new value
        // arrives.
        animatorProgress = 0;
        animator.setIntValues(0, 100);
        animator.start();
    }
}
