/*
 * Draws a single-series line chart on a white background. Labels run along the bottom and left,
 * dashed grid lines cross the plot, a smooth curve with a gradient fill runs through the samples,
 * and an optional vertical marker with an icon follows the touch. onDraw moves the canvas origin
 * to the bottom edge, so every y coordinate is negative and points move up as the value is
 * subtracted. onSizeChanged computes the plot origin (yLine0, xLine0) and the plot size that every
 * drawing step reads. Each onDraw recomputes the sample points before the curve is drawn. Touches
 * report the sample under the finger through OnItemSelectListener and move the marker.
 */
package com.evdeno.lelife.main.home.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evdeno.lelife.R;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

public class GraphChartView extends View {
    private static final String TAG = "GraphChartView";
    /**
     * Kept only so initData can decode the marker icon from resources.
     */
    private Context context;

    private OnItemSelectListener onItemSelectListener;

    /**
     * view的宽度
     */
    private int width = 0;
    /**
     * view的高度
     */
    private int height = 0;

    private Paint linePaint;
    private Paint dashLinePaint;
    private Paint textPaint;

    private Paint mPaint;
    /**
     * Used for the curve stroke, the sample dots and the top stop of the fill gradient.
     */
    private int color = 0xffFF5857;

    private Paint baseShadow;

    /**
     * Shared by the label text, the solid marker line and the dashed grid lines.
     */
    private int textColor = 0xffC7C7C7;

    /**
     * Icon drawn at the foot of the marker line. It is decoded once in initData and recycled by
     * release.
     */
    private Bitmap bitmap;

    private String[] xLabels = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
    private String[] yLabels = new String[]{"20", "40", "60", "80", "100"};

    /**
     * Value that maps to the top grid line. setMaxValue keeps yLabels in step with it.
     */
    private int maxValue = 100;

    /**
     * Pixel distance from the bottom edge up to the x axis. yLine0 is the distance from the left
     * edge to the y axis. Both are set in onSizeChanged.
     */
    private float xLine0 = 0;
    private float yLine0 = 0;

    /**
     * Plot size between the axes and the top and right margins. Every point and grid position is
     * scaled against these.
     */
    private float totalHeight = 0;
    private float totalWidth = 0;

    /**
     * Gap in dp between the labels and the axes. It is converted with dp2px wherever it is used.
     */
    private float spaceHV = 5;

    private List<GraphChartData> dataList;

    private int curIndex = -1;

    /**
     * Chooses the x label layout. Type 1 spreads the labels from axis to axis. Types 2 and 4
     * centre each label in an equal slot. Type 3 does the same but draws only every seventh label.
     */
    private int periodType = 1;
    /**
     * These margins are computed during field initialisation. This works because dp2px reads the
     * system display metrics rather than anything set up in the constructor.
     */
    private float spaceLeft = dp2px(24);
    private float spaceRight = dp2px(32.5f);
    private float spaceBottom = dp2px(30);
    /**
     * Turned on by the first touch-down and required by drawBottomImage.
     */
    private boolean showMotion = false;

    /**
     * X position of the marker line. It goes back to the y axis on each size change.
     */
    private float motionCenterX = 0;

    public GraphChartView(Context context) {
        this(context, null);
    }

    public GraphChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initData, which decodes the icon through this context.
        this.context = context;
        initPaint();
        initData();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(textColor);
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        dashLinePaint = new Paint();
        dashLinePaint.setColor(textColor);
        dashLinePaint.setStrokeWidth(1);
        dashLinePaint.setStyle(Paint.Style.FILL);
        dashLinePaint.setAntiAlias(true);
        // Dashes of 10px on and 10px off, with a phase of 1.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 10}, 1);
        dashLinePaint.setPathEffect(dashPathEffect);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(4);

        baseShadow = new Paint();
        baseShadow.setStyle(Paint.Style.FILL);
        baseShadow.setColor(0x50FFFFFF);
        baseShadow.setAntiAlias(true);

    }

    private void initData() {
        dataList = new ArrayList<>();
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_motion_p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // measureXLine must run first, because measureYLine derives totalHeight from xLine0.
        width = w;
        height = h;
        measureXLine();
        measureYLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After this translate, a point h pixels above the bottom edge has y = -h. For example,
        // the x axis sits at -xLine0.
        canvas.translate(0, height);
        canvas.drawColor(Color.parseColor("#ffffff"));
        drawXline(canvas);
        drawYline(canvas);
        drawScaleLines(canvas);
        // Points are rebuilt on every frame, so they follow size, maxValue and data changes.
        // drawPath and the touch hit test both read them.
        toCalculatePoints();
        drawPath(canvas);
        drawBottomImage(canvas);
    }

    private void measureXLine() {
        Rect rectText = new Rect();
        // The height of the last label stands in for every x label's height.
        textPaint.getTextBounds(xLabels[xLabels.length - 1], 0, xLabels[xLabels.length - 1].length(), rectText);
        int textH = rectText.height();
        // xLine0 = bottom margin + label height + gap, leaving room for the x labels under the
        // axis.
        xLine0 = spaceBottom + textH + dp2px(spaceHV);
    }

    private void measureYLine() {
        Rect rectText = new Rect();
        textPaint.getTextBounds(yLabels[yLabels.length - 1], 0, yLabels[yLabels.length - 1].length(), rectText);
        int textW = rectText.width();
        int textH = rectText.height();
        yLine0 = spaceLeft + textW + dp2px(spaceHV);
        // Half a label height is kept above the top grid line so the top y label, centred on that
        // line, is not clipped.
        totalHeight = height - xLine0 - textH / 2f;
        totalWidth = width - yLine0 - spaceRight;

        // The marker starts on the y axis.
        motionCenterX = yLine0;
    }

    private void drawXline(Canvas canvas) {
        for (int i = 0; i < xLabels.length; i++) {
            String text = xLabels[i];
            Rect rectText = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rectText);
            int textW = rectText.width();

            float proWidth = (width - yLine0 - spaceRight);
            float realW = 0;
            if (periodType == 1) {
                // The span is divided into length - 1 steps, and each label is centred on a step
                // boundary. With 5 labels and a 400px plot, the label centres fall 0, 100, 200,
                // 300 and 400px right of the y axis.
                realW = i * (proWidth / (xLabels.length - 1)) * 1f - textW / 2f + yLine0;
                // The baseline sits 2dp above the bottom margin, inside the band reserved by
                // measureXLine.
                canvas.drawText(text, realW, -(spaceBottom + dp2px(2)), textPaint);
                continue;
            } else if (periodType == 3) {
                // only every 7th label is drawn
                if (i % 7 == 0) {
                    // Each label gets an equal slot and is centred in it. This is the same spacing
                    // toCalculatePoints gives to samples, so labels line up with points when the
                    // counts match.
                    float itemW = (proWidth) / xLabels.length * 1f;
                    realW = i * itemW + (itemW - textW) / 2f + yLine0;
                    canvas.drawText(text, realW, -(spaceBottom + dp2px(2)), textPaint);
                }
                continue;
            } else if (periodType == 2 || periodType == 4) {
                float itemW = (proWidth) / xLabels.length * 1f;
                realW = i * itemW + (itemW - textW) / 2f + yLine0;
                canvas.drawText(text, realW, -(spaceBottom + dp2px(2)), textPaint);
                continue;
            }
            canvas.drawText(text, realW, -(spaceBottom + dp2px(2)), textPaint);

        }
    }

    private void drawYline(Canvas canvas) {
        for (int i = 0; i < yLabels.length; i++) {
            String text = yLabels[i];
            Rect rectText = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rectText);
            int textH = rectText.height();

            float realH = -xLine0;
            if (i < yLabels.length) {
                // Label i is centred on grid line i + 1, so the axis line itself gets no label.
                // With 5 labels and totalHeight 200, the labels sit 40, 80, 120, 160 and 200px
                // above the axis.
                realH = (i + 1) * (totalHeight / yLabels.length) * 1f - textH / 2f + xLine0;
            }
            realH = -realH;

            // Y labels are left-aligned at the left margin.
            canvas.drawText(text, spaceLeft, realH, textPaint);
        }
    }

    private void drawScaleLines(Canvas canvas) {
        float realH = -xLine0;
        // Draws the axis line first, then one dashed line per y label at the same heights
        // drawYline uses.
        canvas.drawLine(yLine0, realH, width - spaceRight, realH, dashLinePaint);
        for (int i = 0; i < yLabels.length; i++) {
            String text = yLabels[i];
            Rect rectText = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rectText);

            float top = xLine0;
            if (i < yLabels.length) {
                top = (i + 1) * (totalHeight / yLabels.length) * 1f + xLine0;
            }
            realH = -top;

            canvas.drawLine(yLine0, realH, width - spaceRight, realH, dashLinePaint);

        }
    }

    private void toCalculatePoints() {
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        // Each sample gets an equal-width slot and its point goes at the slot centre. With
        // totalWidth 300 and 6 samples, spaceW is 50, so sample 2 lands at yLine0 + 125.
        float spaceW = totalWidth / (dataList.size());
        float max = maxValue * 1f;

        for (int i = 0; i < dataList.size(); i++) {
            GraphChartData graphChartData = dataList.get(i);
            // A value of -1 means no data. That item keeps whatever point it had, and drawPath
            // leaves a gap there.
            if (graphChartData.value == -1) {
                continue;
            }
            graphChartData.pointX = yLine0 + spaceW * i * 1f + spaceW / 2f;
            // Height scales linearly, so values above maxValue rise past the top grid line. For
            // example, value 50 with max 100 and totalHeight 200 gives a height of 100 + xLine0,
            // stored negated.
            graphChartData.pointY = graphChartData.value / max * totalHeight + xLine0;
            graphChartData.pointY = -graphChartData.pointY;
        }

    }

    private void drawPath(Canvas canvas) {
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        Path linePath = new Path();
        for (int i = 0; i < dataList.size(); i++) {
            GraphChartData currentPoint = dataList.get(i);
            if (currentPoint.value == -1) {
                continue;
            }
            // A new sub-path starts at the first sample and after every -1 gap, so separate runs
            // are not joined.
            if (i == 0 || dataList.get(i - 1).value == -1) {
                linePath.moveTo(currentPoint.pointX, currentPoint.pointY);
            }

            GraphChartData nextP;
            // At the end of a run the target is the point itself, so the curve added there has
            // zero length.
            if (i + 1 >= dataList.size() || dataList.get(i + 1).value == -1) {
                nextP = dataList.get(i);
            } else {
                nextP = dataList.get(i + 1);
            }
            // Both control points share the midpoint x. The first is at the current height and the
            // second at the next height. This gives an S-shaped step whose y stays between the two
            // sample heights.
            float conX = (currentPoint.pointX + nextP.pointX) / 2;
            float conY = nextP.pointY;
            linePath.cubicTo(conX, currentPoint.pointY, conX, conY, nextP.pointX, nextP.pointY);

            // Only positive values get a dot. A 3dp stroke with a round cap draws it as a filled
            // circle.
            if (currentPoint.value > 0) {
                mPaint.setStrokeWidth(dp2px(3));
                canvas.drawPoint(currentPoint.pointX, currentPoint.pointY, mPaint);
            }

        }

        // Puts back the curve width after the dot drawing changed it.
        mPaint.setStrokeWidth(4);
        canvas.drawPath(linePath, mPaint);
        // Closes the outline down to the axis under the last and first samples, turning the curve
        // into a fillable area.
        linePath.lineTo(dataList.get(dataList.size() - 1).pointX, -xLine0);
        linePath.lineTo(dataList.get(0).pointX, -xLine0);
        linePath.close();

        // The gradient runs from transparent white at the bottom edge (y 0 after translation) to
        // the curve colour at the top of the view.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, -getMeasuredHeight(), new int[]{0x00ffffff, color}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
        baseShadow.setShader(linearGradient);
        canvas.drawPath(linePath, baseShadow);

    }

    private void drawBottomImage(Canvas canvas) {
        if (showMotion && dataList.size() >= 1) {
            // The icon's bottom rests on the view's bottom edge, centred on the marker x.
            float left = motionCenterX - bitmap.getWidth() / 2f;
            float top = -bitmap.getHeight();
            canvas.drawBitmap(bitmap, left, top, null);
            // The line runs from one pixel above the axis to one pixel below the top grid line.
            canvas.drawLine(motionCenterX, -xLine0 - 1, motionCenterX, -totalHeight - xLine0 + 1, linePaint);
        }
    }

    public void release() {
        if (bitmap != null) {
            // Once recycled, the bitmap can no longer be drawn, so this belongs where the view
            // stops being drawn.
            bitmap.recycle();
        }
    }

    public float dp2px(float dpValue) {
        // Uses the system display metrics rather than the view's context, which is what lets the
        // margin fields call it.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public float sp2px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, Resources.getSystem().getDisplayMetrics());
    }

    public void setDataList(List<GraphChartData> dataList) {
        // The list is kept by reference, and its items have pointX and pointY written on each
        // draw. postInvalidate lets these setters be called from any thread.
        this.dataList = dataList;
        curIndex = -1;
        TJDLog.log("setDataList");
        postInvalidate();
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        TJDLog.log("setCurIndex");
        postInvalidate();
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
        // Only type 1 restores its own labels. For the other types, the caller supplies labels
        // through setxLabels.
        if (periodType == 1) {
            xLabels = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
        }
        TJDLog.log("setPeriodType");
        postInvalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        for (int i = 0; i < 5; i++) {
            // Labels are fifths of the maximum, using integer division. A max of 250 gives 50,
            // 100, 150, 200, 250. A max of 7 gives 1, 2, 4, 5, 7.
            yLabels[i] = "" + maxValue * (i + 1) / 5;
        }
        postInvalidate();
    }

    public void setxLabels(String[] xLabels) {
        this.xLabels = xLabels;
        postInvalidate();
    }

    public void setMotionCenterX(float motionCenterX) {
        this.motionCenterX = motionCenterX;
        postInvalidate();
    }

    public void setShowMotion(boolean showMotion) {
        // No redraw is requested here, so the change shows on the next draw.
        this.showMotion = showMotion;
    }

    /**
     * Down and move both update the marker and ask the parent not to intercept, so scrolling
     * containers do not take over the drag. Returning true keeps the rest of the gesture coming
     * here. Up leaves the marker in place.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showMotion = true;
            onEvent(event.getX(), event.getY());
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            onEvent(event.getX(), event.getY());
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * Reports the first sample whose point lies within the tolerance of x. The tolerance is 10dp
     * when there are fewer than 15 samples and 4dp otherwise. The listener can fire even when x is
     * outside the plot, but the marker moves only when x is between the axis and the right margin.
     */
    private void onEvent(float x, float y) {
        TJDLog.log("x=" + x);
        for (int i = 0; i < dataList.size(); i++) {
            GraphChartData item = dataList.get(i);
            float hitTolerance = dp2px(4);
            if (dataList.size() < 15) {
                hitTolerance = dp2px(10);
            }
            if (x > item.pointX - hitTolerance && x < item.pointX + hitTolerance) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(i);
                }
                break;
            }
        }
        if (x < yLine0 || x > width - spaceRight)
            return;
        setMotionCenterX(x);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }
}
