/*
 * Draws a two-series line chart of blood pressure readings, with time labels along the bottom,
 * value labels on the left, dashed grid lines and a highlighted vertical marker for the selected
 * reading. Callers feed it through the setters (data list, label arrays, maximum value, period
 * type, selected index), and each setter schedules a redraw. On every draw the view first measures
 * its margins from the label text, then flips the canvas so y grows upward from the bottom edge,
 * and then paints the axes, grid and points in that order. Touch events hit-test against the x
 * positions that the draw pass stored in each data item, so selection depends on at least one
 * prior draw.
 */
package com.evdeno.lelife.main.home.charts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evdeno.lelife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 折线图表
 */
public class HealthLineView extends View {
    private static final String TAG = "HealthLineView";
    private Context context;
    private int width = 0, height = 0;
    private Paint linePaint, textPaint;
    private Paint dashLinePaint;
    private int hcvTextColor = 0xffC7C7C7;//折线图文字颜色
    private int hlvSbpColor = 0xfffD704F;//折线图收缩压颜色
    private int hlvDbpColor = 0xfffeb7a7;//折线图舒张压颜色
    private Paint sbpPaint;
    private Paint dbpPaint;

    private String[] xLabels = {"00:00", "06:00", "12:00", "18:00", "24:00"};
    private String[] yLabels = {"20", "40", "60", "80", "100"};
    private int maxValue = 100;

    /**
     * Bottom margin: the height of the x-label band plus spacing. Every y value is measured upward
     * from this line.
     */
    private float xLine0 = 0;
    /**
     * Left margin: the width of the top y label plus spacing. Grid lines and point slots start at
     * this x.
     */
    private float yLine0 = 0;

    private float totalHeight = 0;
    private float totalWidth = 0;

    private List<HealthBpData> dataList;

    private float spaceHV = 5;

    /**
     * Index of the highlighted reading, or -1 when nothing is selected.
     */
    private int curIndex = -1;
    private int periodType = 1; // 默认本日数据

    public HealthLineView(Context context) {
        this(context, null);
    }

    public HealthLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Colors are read by index within the styleable array, so reordering the declared
        // attributes would swap which color lands in which field.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthLineView);
        hcvTextColor = typedArray.getColor(2, 0Xffc7c7c7);
        hlvSbpColor = typedArray.getColor(1, 0xfffD704F);
        hlvDbpColor = typedArray.getColor(0, 0xfffeb7a7);
        typedArray.recycle();
        initPaint();
        initData();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(hcvTextColor);
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        dashLinePaint = new Paint();
        dashLinePaint.setColor(hcvTextColor);
        dashLinePaint.setStrokeWidth(1);
        dashLinePaint.setStyle(Paint.Style.FILL);
        dashLinePaint.setAntiAlias(true);
        // Dashes are 10px on and 10px off, with a phase of 1. The line style has no effect here
        // because drawLine always strokes.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10, 10}, 1);
        dashLinePaint.setPathEffect(pathEffect);

        textPaint = new Paint();
        textPaint.setColor(hcvTextColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));

        sbpPaint = new Paint();
        sbpPaint.setColor(hlvSbpColor);
        sbpPaint.setStyle(Paint.Style.STROKE);
        sbpPaint.setStrokeCap(Paint.Cap.ROUND);
        sbpPaint.setAntiAlias(true);

        dbpPaint = new Paint();
        dbpPaint.setColor(hlvDbpColor);
        dbpPaint.setStyle(Paint.Style.STROKE);
        dbpPaint.setStrokeCap(Paint.Cap.ROUND);
        dbpPaint.setAntiAlias(true);
    }

    /**
     * 初始化数据
     */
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
        measureXLine();
        measureYLine();
        // After this translate, y = 0 is the bottom edge, and content is drawn at negative y to
        // appear higher up.
        canvas.translate(0, height);
        canvas.drawColor(Color.parseColor("#ffffff"));
        drawXline(canvas);
        drawYline(canvas);
        drawScaleLines(canvas);
        drawPoints(canvas);
    }

    /**
     * 测算X轴参数
     */
    private void measureXLine() {
        Rect rect = new Rect();
        // The last x label is used as a representative to size the bottom band, which assumes all
        // labels have roughly the same height.
        textPaint.getTextBounds(xLabels[xLabels.length - 1], 0, xLabels[xLabels.length - 1].length(), rect);
        int xTextTopHeight = rect.height();
        xLine0 = xTextTopHeight + dp2px(spaceHV);
    }

    /**
     * 测算Y轴参数
     */
    private void measureYLine() {
        Rect rect = new Rect();
        textPaint.getTextBounds(yLabels[yLabels.length - 1], 0, yLabels[yLabels.length - 1].length(), rect);
        int yText1Width = rect.width();
        int yText1Height = rect.height();
        yLine0 = yText1Width + dp2px(spaceHV);
        // Half the top label's height is reserved at the top so the highest y label is not
        // clipped.
        totalHeight = height - xLine0 - yText1Height / 2f;
        totalWidth = width - yLine0;
    }

    /**
     * 绘制X轴
     *
     * @param canvas Canvas
     */
    private void drawXline(Canvas canvas) {
        float text_X = 0;
        for (int i = 0; i < xLabels.length; i++) {
            String str = xLabels[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int textWidth = rect.width();
            if (periodType == 1) {
                if (i < xLabels.length - 1) {
                    // For the daily period, labels sit on n-1 equal intervals and are centered on
                    // their tick. For example, with width 1000, yLine0 40 and 5 labels, the
                    // interval is 240, so "12:00" is centered at 40 + 480.
                    text_X = ((width - yLine0) / (xLabels.length - 1) * i * 1f - textWidth / 2f) + yLine0;
                } else {
                    // The last daily label is right-aligned to its tick so it ends at the right
                    // edge instead of overflowing it.
                    text_X = ((width - yLine0) / (xLabels.length - 1) * i * 1f - textWidth) + yLine0;
                }
                canvas.drawText(str, text_X, -dp2px(1), textPaint);
            } else if (periodType == 2) {
                // Other periods split the width into one slot per label and center each label in
                // its slot. This matches how drawPoints places one reading per slot.
                text_X = (((width - yLine0) / xLabels.length) * 1f - textWidth) / 2f + (((width - yLine0) / xLabels.length) * i * 1f) + yLine0;
                canvas.drawText(str, text_X, -dp2px(1), textPaint);
            } else if (periodType == 3) {
                // Only every seventh label is drawn, so a long label array stays readable.
                if (i % 7 == 0) {
                    text_X = (((width - yLine0) / xLabels.length) * 1f - textWidth) / 2f + (((width - yLine0) / xLabels.length) * i * 1f) + yLine0;
                    canvas.drawText(str, text_X, -dp2px(1), textPaint);
                }
            } else if (periodType == 4) {
                text_X = (((width - yLine0) / xLabels.length) * 1f - textWidth) / 2f + (((width - yLine0) / xLabels.length) * i * 1f) + yLine0;
                canvas.drawText(str, text_X, -dp2px(1), textPaint);
            } else {
                text_X = 0;
                canvas.drawText(str, text_X, -dp2px(1), textPaint);
            }
        }
    }

    /**
     * 绘制Y轴
     *
     * @param canvas Canvas
     */
    private void drawYline(Canvas canvas) {
        float textY = 0;
        for (int i = 0; i < yLabels.length; i++) {
            String str = yLabels[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int textHeight = rect.height();
            if (i < yLabels.length) {
                // Each label is centered vertically on grid line i+1. With totalHeight 400 and 5
                // labels, label "60" is centered at 240 + xLine0.
                textY = (totalHeight / yLabels.length * (i + 1) * 1f - textHeight / 2f + xLine0);
            } else {
                textY = -xLine0;
            }
            canvas.drawText(str, 0, -textY, textPaint);
        }
    }

    /**
     * 绘制刻度线
     *
     * @param canvas Canvas
     */
    private void drawScaleLines(Canvas canvas) {
        // Baseline dashed line at the bottom margin, which represents the zero value.
        canvas.drawLine(yLine0, -xLine0, width, -xLine0, dashLinePaint);
        float textY = 0;
        for (int i = 0; i < yLabels.length; i++) {
            String str = yLabels[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            if (i < yLabels.length) {
                // Grid line i sits at fraction (i+1)/labels of the plot height, so the last line
                // meets the top of the plot area.
                textY = (totalHeight / yLabels.length * (i + 1) * 1f + xLine0);
            } else {
                textY = -xLine0;
            }
            canvas.drawLine(yLine0, -textY, width, -textY, dashLinePaint);
        }
    }

    /**
     * 绘制测量数据点
     *
     * @param canvas Canvas
     */
    private void drawPoints(Canvas canvas) {
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        Path spbPath = new Path();
        Path dpbPath = new Path();
        boolean isFirst = true;
        // Each reading gets an equal slot and is placed at the slot's center. For example, a
        // totalWidth of 960 and 24 readings gives 40 per slot, so reading 3 sits at yLine0 + 120 +
        // 20.
        float itemDisWidth = totalWidth / dataList.size();
        for (int i = 0; i < dataList.size(); i++) {
            HealthBpData healthBpData = dataList.get(i);
            float maxvalue = maxValue * 1f;
            // A value of -1 in either series marks a missing reading. It gets no point, and the
            // path joins its neighbours directly because isFirst stays false.
            if (healthBpData.sbp == -1 || healthBpData.dbp == -1) {
                continue;
            }
            healthBpData.pointX = 0f;
            // The computed x is stored on the item so onEvent can hit-test touches against it
            // later.
            healthBpData.pointX = yLine0 + i * itemDisWidth + itemDisWidth / 2f;
            // 给收缩压舒张压赋值
            healthBpData.pointSbpY = healthBpData.sbp / maxvalue * totalHeight + xLine0;
            healthBpData.pointDbpY = healthBpData.dbp / maxvalue * totalHeight + xLine0;

            if (this.curIndex != -1 && this.curIndex == i) {
                // The selection marker spans the plot from the baseline to the top, inset by 1px
                // at each end.
                canvas.drawLine(healthBpData.pointX, -xLine0 - 1, healthBpData.pointX, -totalHeight - xLine0 + 1, linePaint);
            }

            // The width is reset on every pass because the same paints are widened below to draw
            // the dots.
            sbpPaint.setStrokeWidth(4);
            dbpPaint.setStrokeWidth(4);
            if (isFirst) {
                spbPath.moveTo(healthBpData.pointX, -healthBpData.pointSbpY);
                dpbPath.moveTo(healthBpData.pointX, -healthBpData.pointDbpY);
                isFirst = false;
            } else {
                spbPath.lineTo(healthBpData.pointX, -healthBpData.pointSbpY);
                dpbPath.lineTo(healthBpData.pointX, -healthBpData.pointDbpY);
            }
            // The growing path is drawn on each iteration before the dot, so every dot is painted
            // on top of the line segments.
            canvas.drawPath(spbPath, sbpPaint);
            canvas.drawPath(dpbPath, dbpPaint);

            sbpPaint.setStrokeWidth(dp2px(5));
            dbpPaint.setStrokeWidth(dp2px(5));
            canvas.drawPoint(healthBpData.pointX, -healthBpData.pointSbpY, sbpPaint);
            canvas.drawPoint(healthBpData.pointX, -healthBpData.pointDbpY, dbpPaint);
        }
    }

    public float dp2px(float value) {
        // Conversion uses the system display metrics rather than this view's context resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public float sp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 设置数据
     *
     * @param dataList List<HealthBpData>
     */
    public void setDataList(List<HealthBpData> dataList) {
        this.dataList = dataList;
        postInvalidate();
    }

    /**
     * 设置当前修正标识位
     *
     * @param curIndex int
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        postInvalidate();
    }

    /**
     * 设置当前周期(日期、本周、本月、本年)
     *
     * @param periodType int
     */
    public void setPeriodType(int periodType) {
        this.periodType = periodType;
        if (periodType == 1) {
            // Only the daily period restores the fixed hour labels. For any other period, the
            // labels stay whatever was set last, so setxLabels has to be called after this method
            // to change them.
            xLabels = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
        }
        postInvalidate();
    }

    /**
     * 设置最大值
     *
     * @param maxValue int
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        for (int i = 0; i < 5; i++) {
            // Integer division sets the scale, so a maximum of 180 gives the labels 36, 72, 108,
            // 144 and 180. The array is changed in place, and its five entries are assumed by the
            // loop bound.
            yLabels[i] = maxValue * (i + 1) / 5 + "";
        }
        postInvalidate();
    }

    /**
     * 设置X轴数据
     *
     * @param xLabels String[]
     */
    public void setxLabels(String[] xLabels) {
        this.xLabels = xLabels;
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both press and drag update the selection, so sliding a finger scrubs through the
        // readings.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onEvent(event.getX(), event.getY());
            //触发父容器中不要拦截事件控件，如 ViewPager、NestedScrollView、RecyclerView ...
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            onEvent(event.getX(), event.getY());
            getParent().requestDisallowInterceptTouchEvent(true);// 触发父容器中不要拦截事件控件，如 ViewPager、NestedScrollView等
        }
        // Returning true consumes the gesture so that later move events keep arriving at this
        // view.
        return true;
    }

    private void onEvent(float x, float y) {
        for (int i = 0; i < dataList.size(); i++) {
            HealthBpData healthBpData = dataList.get(i);
            // When there are 15 or more readings, the slots are narrower, so the hit window
            // shrinks from ±10dp to ±4dp to keep neighbouring readings from overlapping.
            float confine = dataList.size() >= 15 ? dp2px(4) : dp2px(10);
            // Only the x coordinate is tested. A touch anywhere in the column selects the reading.
            boolean isCollision = x > healthBpData.pointX - confine && x < healthBpData.pointX + confine;
            if (isCollision && healthBpData.sbp != -1 && healthBpData.dbp != -1) {
                // The first match wins. Missing readings are skipped even though they may still
                // carry a pointX from an earlier draw.
                setCurIndex(i);
                if (onItemSelectListener != null) {
                    // The listener fires on every hit, even if the index is already selected.
                    onItemSelectListener.onItemSelected(i);
                }
                break;
            }
        }
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }

}
