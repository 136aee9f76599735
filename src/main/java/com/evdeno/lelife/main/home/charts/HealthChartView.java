/*
 * Draws a vertical bar chart of HealthData ranges with y-axis labels, x-axis labels, dashed grid
 * lines and a draggable marker line with an icon, and reports touched bars to a listener. Layout
 * is measured in onSizeChanged, the x-axis offset first and then the y-axis offset and plot size.
 * onDraw then works with its origin at the bottom-left corner: heights are kept as positive
 * distances from the bottom and negated when drawn. drawBars writes each item's bar edges into its
 * HealthData, and touch handling reads those edges back, so hit testing reflects the most recent
 * draw. Setters for data, labels, period and scale store values and post a redraw.
 */
package com.evdeno.lelife.main.home.charts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evdeno.lelife.R;

import java.util.ArrayList;
import java.util.List;

public class HealthChartView extends View {

    private static final String TAG = "HealthChartView";
    private int width = 0;
    private int height = 0;
    private Context context;
    private int hcvTextColor = 0xFFC7C7C7;
    private int hcvBarColor = 0xFFFF5857;

    /**
     * Replaced by setxLabels; for period type 1 these are spread from the y axis to the right end,
     * otherwise each is centred in its own slot.
     */
    private String[] xLabels = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00",};
    /**
     * Five labels, one per dashed grid line counted from the bottom; setMaxValue rewrites indexes
     * 0 to 4 in place.
     */
    private String[] yLabels = new String[]{"20", "40", "60", "80", "100"};
    /**
     * Value drawn at full plot height: a bar value v reaches v / maxValue of totalHeight above the
     * x axis.
     */
    private int maxValue = 100;
    /**
     * Distance in pixels from the view bottom up to the x axis; every vertical position is a
     * height above the bottom offset by this.
     */
    private float xLine0 = 0f;
    /**
     * Horizontal pixel position of the y axis, where the grid, bars and marker range begin.
     */
    private float yLine0 = 0f;
    private float totalHeight = 0f; // Y轴线总长度，用于图表绘制面积
    private float totalWidth = 0f; // x轴线总长度，用于图表绘制面积
    private float spaceHV = 5;// 间距，dp单位，水平竖直方向通用局边距
    /**
     * dp2px reads system display metrics rather than the context, so it can run in field
     * initialisers before the constructor body.
     */
    private float barWidth = dp2px(4);// 柱子宽度
    private float spaceBar = 0;// 每根柱子占用的宽度
    private Paint linePaint;// 画线的画笔
    private Paint dashLinePaint;// 虚线的画笔
    private Paint textPaint;// 文字画笔
    private Paint barPaint;// 柱子画笔
    private List<HealthData> dataList;// 柱子数据
    private int curIndex = -1;// 当前选中项，-1为未选中
    private OnItemSelectListener onItemSelectListener;
    /**
     * Replaced in the constructor by the layout attribute, which is null when the attribute is
     * absent; comparisons call equals on the constant, so null matches no type.
     */
    private String hcvType = "CHART_TYPE_HR"; // 图表类型：hr，step，bo，bp
    /**
     * 1 spreads labels evenly, 3 labels every seventh slot, 2 and 4 centre each label in its slot;
     * setPeriodType uses 4dp bars for 1 and 3 and 8dp otherwise.
     */
    private int periodType = 1; // 周期类型，1为天
    private float spaceLeft = dp2px(24);// 左侧边距，主要用来放Y轴文字
    private float spaceRight = dp2px(32.5f); // 右侧边距
    private float spaceBottom = dp2px(30);// 底部边距
    private boolean showMotion = false; // 是否显示运动图标
    private Bitmap bitmap;
    /**
     * Horizontal centre of the marker line and icon; reset to the y axis on each size change and
     * moved by touches.
     */
    private float motionCenterX = 0; //运动图标的坐标


    public HealthChartView(Context context) {
        this(context, null);
    }

    public HealthChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthChartView);
        hcvType = typedArray.getString(R.styleable.HealthChartView_hcvType);
        hcvTextColor = typedArray.getColor(R.styleable.HealthChartView_hcvTextColor, 0xFFC7C7C7); //默认灰色
        hcvBarColor = typedArray.getColor(R.styleable.HealthChartView_hcvBarColor, 0xFFFF5857); // 默认红色
        typedArray.recycle();

        // Oxygen gets fixed percentage labels; drawBars maps 50 to the axis and 100 to the top, so
        // 60% to 100% fall on the five grid lines.
        if ("CHART_TYPE_BO".equals(hcvType)) {
            yLabels = new String[]{"60%", "70%", "80%", "90%", "100%"}; // 血氧纵坐标单位为百分比
        }
        // Paints must exist before onSizeChanged, which measures text with textPaint.
        initPaint();
        initData();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(hcvTextColor);
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        dashLinePaint = new Paint();
        dashLinePaint.setColor(hcvTextColor);
        dashLinePaint.setStrokeWidth(1);// 线宽
        dashLinePaint.setStyle(Paint.Style.FILL);
        dashLinePaint.setAntiAlias(true);
        // Dashes and gaps of 10px each, with a phase of 1.
        DashPathEffect coursePathEffect = new DashPathEffect(new float[]{10, 10}, 1);
        dashLinePaint.setPathEffect(coursePathEffect);

        textPaint = new Paint();
        textPaint.setColor(hcvTextColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));

        barPaint = new Paint();
        barPaint.setColor(hcvBarColor);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
    }

    private void initData() {
        dataList = new ArrayList<>();
        // Decoded only here; release recycles it.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_motion_p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w; //占满
        height = h; // 占满
        // Order matters because measureYLine subtracts xLine0 to get totalHeight; labels set later
        // are measured again only on the next size change.
        measureXLine();// 计算x轴所在位置
        measureYLine();// 依赖xLine0，须在measureXLine之后计算
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 原点移到左下角
        super.onDraw(canvas);
        // Moves the origin to the bottom-left corner, so a point h pixels above the bottom is
        // drawn at y = -h.
        canvas.translate(0, height);
        canvas.drawColor(Color.parseColor("#ffffff"));

        // Labels and grid first, then bars, then the marker so it stays on top.
        drawXline(canvas);
        drawYline(canvas);
        drawScaleLines(canvas);
        drawBars(canvas);
        drawBottomImage(canvas);
    }

    /**
     * x轴第一点所在的y方向位置
     */
    private void measureXLine() {
        Rect textBounds = new Rect();
        // The last label's height stands for every x label when placing the axis.
        textPaint.getTextBounds(xLabels[xLabels.length - 1], 0, xLabels[xLabels.length - 1].length(), textBounds);
        int height = textBounds.height();
        xLine0 = spaceBottom + height + dp2px(spaceHV);
    }

    /**
     * 计算Y轴方向时有的尺寸
     * y轴第一点所在的x， 图表第一根竖直虚线
     * y轴高度，也就是柱子图的最大高度
     * y轴长度，理论柱子个数为y轴长度/柱子宽度，实际柱子个数为数组长度
     */
    private void measureYLine() {
        Rect textBounds = new Rect();
        textPaint.getTextBounds(yLabels[yLabels.length - 1], 0, yLabels[yLabels.length - 1].length(), textBounds);
        int width = textBounds.width();
        int height = textBounds.height();
        // totalHeight leaves half a label above the top grid line so the top y label fits;
        // totalWidth ends spaceRight before the right edge.
        yLine0 = spaceLeft + width + dp2px(spaceHV);
        totalHeight = this.height - xLine0 - height / 2f;
        totalWidth = this.width - yLine0 - spaceRight; // 减去右边距
        motionCenterX = yLine0;
    }

    private void drawXline(Canvas canvas) {
        for (int i = 0; i < xLabels.length; i++) {
            String xLabel = xLabels[i];
            Rect bounds = new Rect();
            textPaint.getTextBounds(xLabel, 0, xLabel.length(), bounds);
            int xLabelWidth = bounds.width();
            float baseX = width - yLine0 - spaceRight; // 单侧
            float left = 0;
            if (periodType == 1) {  // 一天，均分时间
                // Evenly spaced ticks from the y axis to the right end, each label centred on its
                // tick: with baseX 400 and five labels, label 2 is centred at yLine0 + 200.
                left = baseX / (xLabels.length - 1) * i * 1f - xLabelWidth / 2f + yLine0;
                // Baseline 2dp above the bottom margin, below the x axis.
                float bottom = -(spaceBottom + dp2px(2)); // 向上为负方向
                canvas.drawText(xLabel, left, bottom, textPaint);
            } else {
                if (periodType == 3) {
                    // Only indexes 0, 7, 14 and so on get a label, each centred in its slot like
                    // the bars.
                    if (i % 7 == 0) { // 每7项显示一个标签
                        left = baseX / xLabels.length * 1f * i + (baseX / xLabels.length * 1f - xLabelWidth) / 2 + yLine0;
                        float bottom = -(spaceBottom + dp2px(2)); // 向上为负方向
                        canvas.drawText(xLabel, left, bottom, textPaint);
                    }
                } else {
                    if (periodType == 2 || periodType == 4) {
                        // Centred in slot i of width baseX / n: with baseX 400 and 8 labels, label
                        // 3 is centred at yLine0 + 175.
                        left = baseX / xLabels.length * 1f * i + (baseX / xLabels.length * 1f - xLabelWidth) / 2 + yLine0;
                    }
                    float bottom = -(spaceBottom + dp2px(2)); // 向上为负方向
                    canvas.drawText(xLabel, left, bottom, textPaint);
                }
            }
        }
    }

    private void drawYline(Canvas canvas) {
        for (int i = 0; i < yLabels.length; i++) {
            String yLabel = yLabels[i];
            Rect bounds = new Rect();
            textPaint.getTextBounds(yLabel, 0, yLabel.length(), bounds);
            int yLabelHeight = bounds.height();
            float baseY = -xLine0;
            if (i < yLabels.length) {
                // Grid line i sits at (i + 1) / n of totalHeight above the axis; lowering the
                // baseline by half the text height centres the label on that line.
                baseY = totalHeight / yLabels.length * (i + 1) * 1f - yLabelHeight / 2f + xLine0;
            }
            float left = spaceLeft;
            float top = -baseY;
            canvas.drawText(yLabel, left, top, textPaint);
        }
    }

    private void drawScaleLines(Canvas canvas) {
        float startY = -xLine0; // 起始Y位置
        float right = width - spaceRight;
        // Dashed line along the x axis, the zero level.
        canvas.drawLine(yLine0, startY, right, startY, dashLinePaint);
        for (int i = 0; i < yLabels.length; i++) {
            String yLabel = yLabels[i];
            Rect bounds = new Rect();
            textPaint.getTextBounds(yLabel, 0, yLabel.length(), bounds);
            float baseY = xLine0;
            if (i < yLabels.length) {
                // Line i matches label i, so with five labels the top line at totalHeight marks
                // maxValue.
                baseY = totalHeight / yLabels.length * (i + 1) * 1f + xLine0; // 从0刻度开始绘制
            }
            startY = -baseY;
            canvas.drawLine(yLine0, startY, right, startY, dashLinePaint);
        }
    }

    private void drawBars(Canvas canvas) {
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        // Each item gets an equal slot: totalWidth 480 and 24 items give 20px slots, and a 4px bar
        // in slot i spans yLine0 + 20i + 8 to yLine0 + 20i + 12.
        spaceBar = totalWidth / dataList.size();  // 按数据个数均分宽度
        for (int i = 0; i < dataList.size(); i++) {
            HealthData healthData = dataList.get(i);
            healthData.lx = yLine0 + spaceBar * i * 1f + (spaceBar - barWidth) / 2;
            healthData.rx = yLine0 + spaceBar * i * 1f + (spaceBar + barWidth) / 2;
            if ("CHART_TYPE_BO".equals(hcvType)) { // 血氧特殊处理
                // Oxygen maps 50 to 0 and 100 to full height: max 80 with maxValue 100 gives (80 -
                // 50) * 2 / 100 = 0.6 of totalHeight.
                healthData.ry = (healthData.min - 50) * 2f / maxValue * totalHeight + xLine0;
                healthData.ly = (healthData.max - 50) * 2f / maxValue * totalHeight + xLine0;
                // Values below 50 would fall below the axis, so they are clamped to it.
                if (healthData.ly < xLine0) { //小于起始绘制位置，取起始位置
                    healthData.ly = xLine0;
                }
                if (healthData.ry < xLine0) {
                    healthData.ry = xLine0;
                }
                // Overrides the min-based bottom so oxygen bars always rise from the axis.
                healthData.ry = xLine0; // 血氧柱子从0刻度开始绘制
            } else {
                // ry and ly are heights above the bottom for min and max: min 60, max 120,
                // maxValue 150 and totalHeight 300 give ry = 120 + xLine0 and ly = 240 + xLine0.
                healthData.ry = healthData.min * 1f / maxValue * totalHeight + xLine0; // 从0刻度开始绘制
                healthData.ly = healthData.max * 1f / maxValue * totalHeight + xLine0;
            }
            // Items with max of 0 or less keep their slot and edges but draw nothing.
            if (healthData.max > 0) {
                if (healthData.ly == healthData.ry) { //最大高度和最小高度相同，直接绘制为圆
                    // A zero-height range becomes a dot of diameter barWidth whose top touches the
                    // value level.
                    canvas.drawCircle(healthData.lx + barWidth / 2, -healthData.ly + barWidth / 2, barWidth / 2, barPaint);
                } else {
                    RectF rectF = new RectF(healthData.lx, -healthData.ly, healthData.rx, -healthData.ry);
                    // A corner radius of half the width rounds both ends of the bar.
                    canvas.drawRoundRect(rectF, barWidth / 2, barWidth / 2, barPaint);
                }
            }
        }
    }

    private void drawBottomImage(Canvas canvas) {
        // Needs setShowMotion(true) or a touch, and at least one item.
        if (showMotion && dataList.size() >= 1) { //显示运动图标

            // Icon centred on the marker with its bottom edge on the view bottom.
            float bitmapX = motionCenterX - bitmap.getWidth() / 2f;
            float bottom = bitmap.getHeight();
            canvas.drawBitmap(bitmap, bitmapX, -bottom, null); // 图标底部贴齐视图底部

            //画竖直线
            float startX = motionCenterX;
            float stopX = motionCenterX;
            // The line runs from 1px above the x axis to 1px below the top of the plot.
            float startY = -xLine0 - 1;
            float stopY = -totalHeight - xLine0 + 1;
            canvas.drawLine(startX, startY, stopX, stopY, linePaint);
        }
    }


    /**
     * Recycles the marker icon; initData is the only place that decodes it, so the icon is not
     * rebuilt for later draws.
     */
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * dp转px
     */
    public float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 设置柱子数据
     */
    public void setDataList(List<HealthData> dataList) {
        // Kept by reference; drawBars writes lx, rx, ly and ry into these items on every draw.
        this.dataList = dataList;
        postInvalidate();
    }

    public List<HealthData> getDataList() {
        return dataList;
    }

    /**
     * 设置当前选中第i个
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        postInvalidate();
    }

    /**
     * 设置X轴数据
     */
    public void setxLabels(String[] xLabels) {
        // Used as given; the x axis height stays as measured at the last size change.
        this.xLabels = xLabels;
        postInvalidate();
    }

    public String[] getxLabels() {
        return this.xLabels;
    }

    /**
     * 设置周期类型，1为天
     */
    public void setPeriodType(int periodType) {
        this.periodType = periodType;
        // A period change clears the selection and, for days, restores the five fixed hour labels.
        curIndex = -1;
        if (periodType == 1) { //day
            xLabels = new String[]{"00:00", "06:00", "12:00", "18:00", "24:00"};
        }
        if (periodType == 1 || periodType == 3) {
            barWidth = dp2px(4);
        } else {
            barWidth = dp2px(8);
        }
        postInvalidate();
    }

    /**
     * 设置最大值，决定柱子图的比例
     */
    public void setMaxValue(int currentMaxValue) {
        // Oxygen keeps maxValue at 100, which its 50-to-100 mapping in drawBars depends on.
        if ("CHART_TYPE_BO".equals(hcvType)) { // 血氧最大值固定
            return;
        } else if ("CHART_TYPE_STEP".equals(hcvType)) { // 步数最大值按区间步长向上取整
            int gap = 50;
            if (currentMaxValue < 500) {
                gap = 50;
            } else if (currentMaxValue < 1000) {
                gap = 100;
            } else if (currentMaxValue >= 5000) {
                gap = 1000;
            } else {
                gap = 500;
            }
            // Rounds up to the next multiple of gap, always strictly above the input: 730 uses gap
            // 100 and gives 800, 1000 uses gap 500 and gives 1500, 6200 gives 7000.
            maxValue = (currentMaxValue / gap + 1) * gap;
            for (int i = 0; i < 5; i++) {
                int value = maxValue * (i + 1) / 5;
                // Values of 1000 or more print as float thousands: 1400 becomes 1.4K and 7000
                // becomes 7.0K.
                if (value >= 1000) {
                    yLabels[i] = value / 1000.0f + "K";
                } else {
                    yLabels[i] = value + "";
                }

            }

        } else if ("CHART_TYPE_HR".equals(hcvType) || "CHART_TYPE_BP".equals(hcvType)) { // 心率血压
            // Heart rate and blood pressure use the input unchanged; labels use integer division,
            // so 130 gives 26, 52, 78, 104, 130.
            maxValue = currentMaxValue;
            for (int i = 0; i < 5; i++) {
                yLabels[i] = maxValue * (i + 1) / 5 + "";
            }
        }
        // Other types, including a null type, only get a redraw.
        postInvalidate();
    }


    public void setMotionCenterX(float motionCenterX) {
        this.motionCenterX = motionCenterX;
        postInvalidate();
    }

    public void setShowMotion(boolean showMotion) {
        // No redraw is posted; the flag takes effect on the next draw.
        this.showMotion = showMotion;
    }

    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        // Down turns the marker on, and both down and move update selection and marker; other
        // actions do nothing but are still consumed.
        if (mEvent.getAction() == MotionEvent.ACTION_DOWN) {
            showMotion = true;
            onEvent(mEvent.getX(), mEvent.getY());
            // Stops ancestors such as scroll containers from intercepting the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true); // 不干扰滑动
        } else if (mEvent.getAction() == MotionEvent.ACTION_MOVE) {
            onEvent(mEvent.getX(), mEvent.getY());
            getParent().requestDisallowInterceptTouchEvent(true); // 不干扰滑动
        }
        // Returning true for every event keeps the gesture's later events coming to this view.
        return true;
    }

    private void onEvent(float x, float y) {
        //查找x落在哪根柱子的触摸区域里
        for (int i = 0; i < dataList.size(); i++) {
            HealthData data = dataList.get(i);
            // Touch tolerance beside each bar is 2dp, or 8dp when there are fewer than 15 items.
            float dv = dp2px(2);
            if (dataList.size() < 15) {
                dv = dp2px(8);
            }
            // Uses the bar edges from the last drawBars; the first item hit is reported and the
            // search stops.
            if (x > (data.lx - dv) && x < (data.rx + dv)) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelected(i);
                }
                break;
            }
        }
        //在图表区域内时移动运动图标
        if (x >= yLine0 && x <= (width - spaceRight)) {
            // The marker follows any x inside the plot's horizontal range, whether or not a bar
            // was hit.
            setMotionCenterX(x);
        }
    }

    /**
     * 点击事件反馈，用于通知外部类
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /**
     * Receives the index into the data list of the bar under the touch.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
