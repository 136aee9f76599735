/*
 * Draws a ring chart centred in the view. Each item becomes a slice whose sweep is proportional to
 * its value, followed by a 2-degree white gap, and a white disc covers the middle. setDataList
 * assigns colours by type and computes the sweep angles that onDraw reads. Type 1 slices span the
 * full radius and carry a darker inner band, while other types stop at 95% of the radius.
 */
package com.evdeno.lelife.main.home.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HealthPieView extends View {
    private static final String TAG = "HealthPieView";
    private Context context;

    /**
     * view的宽度
     */
    private int width = 0;
    /**
     * view的高度
     */
    private int height = 0;

    private Paint mPaint;

    /**
     * Index 0 is white, used for the gaps and the centre disc. Indexes 1 to 5 are the colours for
     * types 1 to 5. Index 6 is the inner band of type 1 slices.
     */
    private int[] mColors = new int[]{0xffffffff, 0xff30CE91, 0xffFEBF22, 0xffFE8D00, 0xffFE6000, 0xffFF4544, 0xff25A071};

    private List<HealthPieData> dataList;

    /**
     * Angle where the first slice begins. It follows Canvas.drawArc, so it is measured clockwise
     * from the 3 o'clock position.
     */
    private float startAngle = 0;
    /**
     * Multiplies the radius derived from the view size.
     */
    private float scale = 1;

    public HealthPieView(Context context) {
        this(context, null);
    }

    public HealthPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
        initData();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
    }

    private void initData() {
        dataList = new ArrayList<>();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        Log.d(TAG, "width=" + width + ";  height=" + height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // Moves the origin to the centre so every oval can be built symmetrically around zero.
        canvas.translate(width / 2f, height / 2f);

        // Integer division happens before scaling. For example, a 201 by 300 view gives a radius
        // of 100 times scale.
        float realR = Math.min(width, height) / 2 * scale;
        float startA = startAngle;
        RectF oval = new RectF(-realR, -realR, realR, realR);
        float lineR = 0.95f * realR;
        RectF ovalLine = new RectF(-lineR, -lineR, lineR, lineR);
        float ring = 0.55f * realR;
        RectF innerOval = new RectF(-ring, -ring, ring, ring);
        for (int i = 0; i < dataList.size(); i++) {
            HealthPieData healthPieData = dataList.get(i);
            mPaint.setColor(healthPieData.color);
            if (healthPieData.type == 1) {
                canvas.drawArc(oval, startA, healthPieData.angle, true, mPaint);
                // The 55% band is mostly covered later by the 50% centre disc, leaving a thin
                // darker ring inside type 1 slices.
                mPaint.setColor(mColors[6]);
                canvas.drawArc(innerOval, startA, healthPieData.angle, true, mPaint);
                startA = startA + healthPieData.angle;

                mPaint.setColor(mColors[0]);
                // Paints the 2-degree white gap after the slice, at that slice's radius.
                canvas.drawArc(oval, startA, 2, true, mPaint);
            } else {
                canvas.drawArc(ovalLine, startA, healthPieData.angle, true, mPaint);
                startA = startA + healthPieData.angle;

                mPaint.setColor(mColors[0]);
                canvas.drawArc(ovalLine, startA, 2, true, mPaint);
            }
            // Steps past the gap, so the sweeps plus gaps add up to 360 degrees.
            startA = startA + 2;

        }

        mPaint.setColor(mColors[0]);
        // The radius is realR / 2, which turns the pie into a ring.
        canvas.drawCircle(0, 0, realR / 2, mPaint);
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    /**
     * Runs two passes: the first sums values and picks colours, the second divides by the sum.
     * Sweeps share 360 degrees minus 2 per item. Values 30 and 10 give sweeps of 267 and 89. If
     * all values are zero, every percentage and angle becomes NaN.
     */
    public void setDataList(List<HealthPieData> dataList) {
        this.dataList = dataList;

        float sum = 0;
        for (int i = 0; i < dataList.size(); i++) {
            HealthPieData healthPieData = dataList.get(i);
            sum = sum + healthPieData.value;
            if (healthPieData.type == 1) {
                healthPieData.color = mColors[1];
            } else if (healthPieData.type == 2) {
                healthPieData.color = mColors[2];
            } else if (healthPieData.type == 3) {
                healthPieData.color = mColors[3];
            } else if (healthPieData.type == 4) {
                healthPieData.color = mColors[4];
            } else if (healthPieData.type == 5) {
                healthPieData.color = mColors[5];
            } else {
                healthPieData.color = mColors[0];
            }
        }

        for (int i = 0; i < dataList.size(); i++) {
            HealthPieData healthPieData = dataList.get(i);
            healthPieData.percentage = healthPieData.value / sum;
            healthPieData.angle = (healthPieData.value / sum) * (360 - dataList.size() * 2);

        }
        invalidate();

    }

    public float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public float sp2px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, Resources.getSystem().getDisplayMetrics());
    }
}
