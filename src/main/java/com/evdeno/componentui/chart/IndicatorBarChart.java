/*
 * Draws a bar chart with a vertical indicator that the user drags and that snaps to the nearest x
 * slot, reporting the chosen entry to a listener. The constructor and setData put a transparent,
 * zero-height scale data set at index 0, with one entry per slot for the current type, so snapping
 * has targets even without real data; real bars follow as later data sets. Touch moves the
 * indicator, and checkAttach or forceAttach snap it using the left-axis transformer. onDraw paints
 * labels, scale lines, range fills and the indicator through IndicatorDrawHelp before the chart
 * library draws its own output on top.
 */
package com.evdeno.componentui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.evdeno.componentui.chart.data.BarChartData;
import com.evdeno.componentui.chart.data.RangeFill;
import com.evdeno.componentui.chart.data.XAxisLabel;
import com.evdeno.componentui.utils.DrawTextUtils;
import com.evdeno.componentui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * BarChart with data indicator
 */
public class IndicatorBarChart extends BaseBarChart {

    //Y轴左侧刻度
    private float mPaddingStart;
    //Y轴右侧刻度
    private float mPaddingEnd;
    /**
     * Pixel x of the indicator. It comes from the touch x, clamped to the range from 0 to the view
     * width minus mPaddingEnd, and is then replaced by the pixel x of the snapped entry.
     */
    private float mIndicatorX;

    /**
     * Decides per touch event whether the parent may intercept the gesture.
     */
    private final MyGestureDetector mDetector = new MyGestureDetector();
    private final IndicatorDrawHelp mDrawHelp = new IndicatorDrawHelp();
    private int mType = ChartUtils.TYPE_DAY;
    /**
     * Replaced by refreshLabels whenever the type or time changes.
     */
    private XAxisLabel[] mLabels = XAxisLabel.DAY_LABELS;
    /**
     * Zero means the library's default bar color is kept; it is read only when setData builds the
     * main data set.
     */
    private int mBarColor;
    private int mHighlightColor;
    private BarChartData mBarChartData;
    private BarEntry mSelectedEntry;
    private OnSelectListener mSelectListener;
    /**
     * Horizontal span of scale lines and range fills, set in onSizeChanged from the view width and
     * the two paddings.
     */
    private float mDrawStart;
    private float mDrawEnd;
    private final Paint mPaintText;
    private final Paint mPaintHighlight;
    // 刻度
    private final Paint mScaleLinePaint;
    private final Paint mScaleTextPaint;
    /**
     * Width of the widest current label, recomputed on every draw by getTextWidth.
     */
    private float textWidth;
    private float mScaleTextPadding;
    /**
     * Y values of the horizontal scale lines; empty by default, so no scale lines are drawn.
     */
    private float[] mScaleArr = new float[]{};
    private int mViewWidth;
    private int mViewHeight;
    /**
     * When true, snapping goes through forceAttach, where a data entry within forceMax pixels
     * beats the scale slots.
     */
    private boolean isForceAttach = false;
    private float forceMax = 50;
    private boolean isShowScaleDecimal = false;

    private final Paint mPaintRangeFill;
    /**
     * Drawn on every frame in insertion order, so later ranges paint over earlier ones.
     */
    private List<RangeFill> mRangeFills = new ArrayList<>();

    public IndicatorBarChart(Context context) {
        this(context, null);
    }

    public IndicatorBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IndicatorBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The 12 and 30 offsets match mPaddingStart and mPaddingEnd below, so scale lines line up
        // with the content area; the bottom offset leaves room for the labels and the indicator
        // strip.
        setExtraTopOffset(10);
        setExtraBottomOffset(60);
        setExtraLeftOffset(12);
        setExtraRightOffset(30);
        mPaddingStart = UIHelper.dp2px(12);
        mPaddingEnd = UIHelper.dp2px(30);
        mScaleTextPadding = UIHelper.dp2px(2);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(Color.parseColor("#999999"));
        mPaintText.setTextSize(UIHelper.dp2px(10));
        mPaintText.setStrokeWidth(1);

        mPaintHighlight = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintHighlight.setColor(Color.parseColor("#333333"));
        mPaintHighlight.setTextSize(UIHelper.dp2px(10));
        mPaintHighlight.setFakeBoldText(true);
        mPaintHighlight.setStrokeWidth(1);

        mScaleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleLinePaint.setColor(Color.parseColor("#EEEEEE"));
        mScaleLinePaint.setStrokeWidth(UIHelper.dp2px(1));

        mScaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleTextPaint.setColor(Color.parseColor("#999999"));
        mScaleTextPaint.setStrokeWidth(UIHelper.dp2px(1));
        mScaleTextPaint.setTextSize(UIHelper.dp2px(10));

        mPaintRangeFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintRangeFill.setColor(Color.parseColor("#EEEEEE"));
        mPaintRangeFill.setStrokeWidth(UIHelper.dp2px(1));
        mPaintRangeFill.setStyle(Paint.Style.FILL);
        mPaintRangeFill.setTextSize(UIHelper.dp2px(10));

        // With the default day type this adds 24 entries, x 0 to 23, so data set 0 exists before
        // any setData call.
        mBarData.addDataSet(createXScaleData());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        mDrawStart = mPaddingStart;
        mDrawEnd = w - mPaddingEnd;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // All of these are painted before super.onDraw, so the chart library draws over them.
        drawXLabel(canvas);
        drawScale(canvas);
        drawRangeFill(canvas);
        RectF rectF = mViewPortHandler.getContentRect();
        //绘制指示点的线和第一个阴影
        mDrawHelp.drawIndicatorLine(canvas, rectF.top, rectF.bottom, mIndicatorX);
        //绘制指示点圆和第二个阴影
        mDrawHelp.drawIndicatorCircle(canvas, mViewHeight, mViewWidth, mIndicatorX);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouch returns false only for a clear downward swipe; in that case the parent is
        // allowed to intercept, and in every other case it is kept from doing so.
        boolean isTouch = mDetector.onTouch(event);
        requestDisallowInterceptTouchEvent(isTouch);
        mIndicatorX = event.getX();

        // Example: width 1080 and mPaddingEnd of 90 px keep the indicator between 0 and 990.
        if (mIndicatorX < 0) {
            mIndicatorX = 0;
        } else if (mIndicatorX > mViewWidth - mPaddingEnd) {
            mIndicatorX = mViewWidth - mPaddingEnd;
        }

        // On ACTION_DOWN the indicator follows the finger without snapping; every later event
        // snaps it and so fires the listener, including each move.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            checkAttach();
        }
        invalidate();
        // Always consuming the event and never calling super keeps the whole gesture here and
        // bypasses the library's own touch handling.
        return true;
    }

    /**
     * 绘制刻度
     *
     * @param c 画布
     */
    private void drawScale(Canvas c) {
        // Each value is turned into a pixel y through getY; its label sits in the right margin
        // just past mDrawEnd, 10 px below the line.
        for (float score : mScaleArr) {
            float y = getY(score);
            c.drawLine(mDrawStart, y, mDrawEnd, y, mScaleLinePaint);
            // Example: 12.5 is shown as "12.5" with decimals on, otherwise truncated to "12".
            String text = isShowScaleDecimal ? score + "" : (int) score + "";
            c.drawText(text + "", mDrawEnd + mScaleTextPadding, y + 10, mScaleTextPaint);
        }
    }

    /**
     * For each range, draws a boundary line at its max, then either its own text or its max value,
     * then a filled rectangle from max down to min.
     */
    private void drawRangeFill(Canvas canvas) {

        if (mRangeFills.isEmpty())
            return;

        for (RangeFill range : mRangeFills) {

            // Truncates toward zero, so a max of 7.8 puts both the line and the label at 7 when
            // isInteger is set.
            int max = (int) range.getMax();
            float maxY = getY(range.isInteger() ? max : range.getMax());
            float minY = getY(range.getMin());

            int lineColor = range.getLineColor();
            int fillColor = range.getFillColor();

            mPaintRangeFill.setColor(lineColor);
            int lineStyle = range.getLineStyle();
            // The paint is shared across ranges, so the dash effect from an earlier range must be
            // cleared first.
            mPaintRangeFill.setPathEffect(null);
            // Style 1 draws 15 px dashes with 5 px gaps; any other value draws a solid line.
            if (lineStyle == 1) {
                //虚线
                mPaintRangeFill.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
                canvas.drawLine(mDrawStart, maxY, mDrawEnd, maxY, mPaintRangeFill);
            } else {
                //实线
                canvas.drawLine(mDrawStart, maxY, mDrawEnd, maxY, mPaintRangeFill);
            }

            // A custom text is drawn 15 px above the line, 25 text paddings left of mDrawEnd;
            // without it, the numeric max goes in the right margin like a scale label.
            if (!TextUtils.isEmpty(range.getRangText())) {
                mPaintRangeFill.setColor(range.getRangTextColor());
                canvas.drawText(range.getRangText(), mDrawEnd - mScaleTextPadding * 25, maxY - 15, mPaintRangeFill);
            } else {
                String text = range.isInteger() ? max + "" : range.getMax() + "";
                canvas.drawText(text + "", mDrawEnd + mScaleTextPadding, 10 + maxY, mPaintRangeFill);
            }

            // The fill reuses the same paint, so the color and the path effect are reset before
            // the rectangle is drawn.
            mPaintRangeFill.setColor(fillColor);
            mPaintRangeFill.setPathEffect(null);
            canvas.drawRect(mDrawStart, maxY, mDrawEnd, minY, mPaintRangeFill);
        }
    }

    /**
     * Maps a data value to a pixel y through the left axis, the axis the bars use; only y of the
     * result is read.
     */
    private float getY(float max) {
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        MPPointD position = transformer.getPixelForValues(1, max);
        return (float) position.y;
    }

    /**
     * 根据图表类型生成x轴刻度数据
     *
     * @return XScale data set
     */
    private BarDataSet createXScaleData() {
        // Builds one zero-height entry per x slot, bounds inclusive: day 0 to 23 gives 24 entries,
        // week 1 to 7, year 1 to 12, half hour 0 to 48 (49), five minute 0 to 288 (289), minute 0
        // to 1439 (1440), and any other type 1 to the day count of mTime.
        List<BarEntry> entries = new ArrayList<>();
        int fromX, toX;
        switch (mType) {
            case ChartUtils.TYPE_DAY:
            case ChartUtils.TYPE_DAY_ACTIVE_TIME:
                fromX = 0;
                toX = 23;
                break;
            case ChartUtils.TYPE_WEEK:
                fromX = 1;
                toX = 7;
                break;
            case ChartUtils.TYPE_YEAR:
                fromX = 1;
                toX = 12;
                break;
            case ChartUtils.TYPE_DAY_HALF_HOUR:
                fromX = 0;
                toX = 48;
                break;
            case ChartUtils.TYPE_DAY_5_MINUTE:
                fromX = 0;
                toX = 288;
                break;
            case ChartUtils.TYPE_DAY_MINUTE:
                fromX = 0;
                toX = 1439;
                break;
            default:
                fromX = 1;
                toX = ChartUtils.getDayCount(mTime);
                break;
        }

        for (int i = fromX; i <= toX; i++) {
            entries.add(new BarEntry(i, 0));
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setDrawIcons(false);
        // Transparent, so these entries serve only as snapping targets and never show as bars.
        set.setColor(Color.TRANSPARENT);
        return set;
    }

    /**
     * X轴的绘制
     *
     * @param c canvas
     */
    private void drawXLabel(Canvas c) {
        // The width must be fresh here, because centering and clamping below both use it.
        getTextWidth();
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        float textY = mViewHeight - UIHelper.dp2px(30);
        float start = UIHelper.dp2px(2);
        // Right clamp for a label's left edge. Example: width 1080, padding 90 and textWidth 40
        // give 950 with right axis labels shown, or 1040 without.
        float end = getAxisRight().isDrawLabelsEnabled() ? mViewWidth - mPaddingEnd - textWidth : mViewWidth - textWidth;
        for (int i = 0; i < mLabels.length; i++) {
            // Only x of the result is used; the label is centered on its slot's pixel x.
            MPPointD position = t.getPixelForValues(mLabels[i].getValue(), 1);
            float textX = (float) position.x - textWidth / 2;
            //起始指示点处理，防止刻度从第一条刻度线前开始
            if (textX < start) {
                textX = start;
            }
            //末尾指示点处理，防止刻度从最后一条刻度线前开始
            if (textX > end) {
                textX = end;
            }
            // A nonzero offset means the indicator is near this label, so it is lifted and drawn
            // with the bold dark paint.
            float offset = getTextYOffset(textX);
            c.drawText(mLabels[i].getFormatLabel(), textX, textY - offset, offset != 0 ? mPaintHighlight : mPaintText);
            // The first label gets a second line one text height above it: the week's first day
            // for week charts, or the year for year charts.
            if (i == 0) {
                // 绘制周的开始日期或年份
                float dataNum = textY - offset - DrawTextUtils.getTextHeight(mPaintText);
                if (mType == ChartUtils.TYPE_WEEK) {
                    c.drawText(ChartUtils.getDayFromTime(ChartUtils.getWeekFirst(mTime)), textX, dataNum, offset != 0 ? mPaintHighlight : mPaintText);
                } else if (mType == ChartUtils.TYPE_YEAR) {
                    c.drawText(ChartUtils.getYearFromTime(mTime) + "", textX, dataNum, offset != 0 ? mPaintHighlight : mPaintText);
                }
            }
        }
    }

    private void getTextWidth() {
        textWidth = 0;
        for (XAxisLabel label : mLabels) {
            // Keeps the widest label of the current labels. It is used for label centering, clamping and hit
            // distance.
            textWidth = Math.max(textWidth, mPaintText.measureText(label.getFormatLabel()));
        }
    }

    /**
     * How far a label is lifted when the indicator is near it.
     */
    private float labelOffset = UIHelper.dp2px(6);

    /**
     * 如果刻度文字被选中，则向上偏移显示
     */
    private float getTextYOffset(float x) {
        // Compares the label's center with the indicator. Example: textWidth 30 and x 100 give
        // center 115; an indicator at 140 is 25 away, within 15 plus 5 dp, so the label is lifted.
        if (Math.abs(x + textWidth / 2 - mIndicatorX) > textWidth / 2 + UIHelper.dp2px(5)) {
            return 0F;
        }

        return labelOffset;
    }

    /**
     * Calculate the indicator position to the nearest point of the bar.
     */
    private void checkAttach() {

        // The forced path also needs data; without it the indicator is left as is.
        if (isForceAttach) {
            if (getData() != null) {
                forceAttach();
            }
            return;
        }

        BarData barData = getData();
        if (barData == null) {
            return;
        }
        List<IBarDataSet> listDataSet = barData.getDataSets();
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        // Index 0 is the scale set and only index 1 is treated as the main set, so data sets added
        // by addData are not used for substitution here.
        IBarDataSet scaleSet = listDataSet.get(0);
        IBarDataSet mainSet = null;
        if (listDataSet.size() > 1) {
            mainSet = listDataSet.get(1);
        }
        float distance, min = Float.MAX_VALUE;
        BarEntry tempSelectedEntry = null;
        // Finds the nearest slot by pixel x distance; the strict comparison keeps the first slot
        // on a tie.
        for (int i = 0; i < scaleSet.getEntryCount(); i++) {
            BarEntry entry = scaleSet.getEntryForIndex(i);
            distance = Math.abs((float) t.getPixelForValues(entry.getX(), entry.getY()).x - mIndicatorX);
            if (min > distance) {
                min = distance;
                tempSelectedEntry = entry;
            }
        }
        mSelectedEntry = tempSelectedEntry;
        if (mSelectedEntry == null) {
            return;
        }
        // Swaps in the main entry with the same x so the listener gets the real value; if several
        // match, the last one wins, and if none match, the zero-height slot entry stays selected.
        if (mainSet != null) {
            for (int i = 0; i < mainSet.getEntryCount(); i++) {
                BarEntry entry = mainSet.getEntryForIndex(i);
                if (entry.getX() == tempSelectedEntry.getX()) {
                    mSelectedEntry = entry;
                }
            }
        }
        // Moves the indicator exactly onto the chosen slot.
        mIndicatorX = (float) t.getPixelForValues(mSelectedEntry.getX(), mSelectedEntry.getY()).x;

        if (mSelectListener != null) {
            // The index passed is the entry's x cast to int, not its position in a list; for a
            // week chart it runs 1 to 7.
            mSelectListener.onSelect((int) mSelectedEntry.getX(), mSelectedEntry);
        }
    }

    /**
     * 强制贴靠,即使没有数据，也会贴靠到最近的条目上
     */
    private void forceAttach() {
        // Searches every data set from index 1 for the entry nearest the indicator within forceMax
        // pixels and snaps to it. Otherwise it selects the nearest scale slot and leaves
        // mIndicatorX unchanged, so the indicator stays under the finger.
        List<IBarDataSet> listDataSet = ((BarData) getData()).getDataSets();
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        IBarDataSet scaleSet, dataSet;
        float distance, min = Float.MAX_VALUE;
        BarEntry selectedEntry = null;
        // 在非第一个条目中找,此处如果1个列表被全部剔除也是ok的,所以不做剔除
        float nearestDataDistance = Float.MAX_VALUE;
        BarEntry nearestDataEntry = null;
        if (listDataSet.size() > 1) {
            for (int j = 1; j < listDataSet.size(); j++) {
                dataSet = listDataSet.get(j);
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    BarEntry entry = dataSet.getEntryForIndex(i);
                    distance = Math.abs((float) t.getPixelForValues(entry.getX(), entry.getY()).x - mIndicatorX);
                    // Entries more than forceMax pixels away are never chosen, however close the
                    // others are.
                    if (distance > forceMax) {
                        continue;
                    }
                    // The strict comparison keeps the earlier data set on a tie.
                    if (distance < nearestDataDistance) {
                        nearestDataDistance = distance;
                        nearestDataEntry = entry;
                    }
                }
            }
        }
        if (nearestDataEntry != null) {
            mSelectedEntry = nearestDataEntry;
            mIndicatorX = (float) t.getPixelForValues(mSelectedEntry.getX(), mSelectedEntry.getY()).x;
            if (mSelectListener != null) {
                mSelectListener.onSelect((int) mSelectedEntry.getX(), mSelectedEntry);
            }
            return;
        }
        scaleSet = listDataSet.get(0);
        for (int i = 0; i < scaleSet.getEntryCount(); i++) {
            BarEntry entry = scaleSet.getEntryForIndex(i);
            distance = Math.abs((float) t.getPixelForValues(entry.getX(), entry.getY()).x - mIndicatorX);
            if (min > distance) {
                min = distance;
                selectedEntry = entry;
            }
        }
        mSelectedEntry = selectedEntry;
        if (mSelectListener != null) {
            mSelectListener.onSelect((int) mSelectedEntry.getX(), mSelectedEntry);
        }
    }

    /////////////////////////////////////////
    // public method
    /////////////////////////////////////////

    /**
     * Set bar chart data.
     *
     * @param data bar chart data
     */
    @Override
    public void setData(BarChartData data) {
        // mTime is assigned first because refreshLabels, refreshXRange and createXScaleData all
        // read it for month charts.
        mBarChartData = data;
        mTime = data.getTime();
        refreshLabels();
        refreshXRange();

        // Clears every data set, including those added by addData, so addData only lasts when it
        // is called after this method.
        mBarData.getDataSets().clear();
        mBarData.addDataSet(createXScaleData());

        List<BarEntry> mainData = data.getData();

        if (mainData != null && mainData.size() > 0) {
            mBarDataSet = new BarDataSet(mainData, "");
            // Colors apply only if setBarColor was given a nonzero value before this call.
            if (mBarColor != 0) { //默认颜色
                mBarDataSet.setColor(mBarColor);
                mBarDataSet.setHighLightColor(mHighlightColor);
            }
            mBarData.addDataSet(mBarDataSet);
        }

        // Per-bar colors replace the single color set above.
        if (data.getColors() != null && data.getColors().length > 0) {
            if (mBarDataSet != null)
                mBarDataSet.setColors(data.getColors());
        }

        mBarData.setDrawValues(false);
        // Passes the rebuilt BarData to the chart library's own setData overload.
        setData(mBarData);
        // Snaps the current indicator position to the new data, so the listener fires with the
        // fresh selection.
        checkAttach();
        invalidate();
    }

    /**
     * Add data (second) and set color
     *
     * @param newData new BarData
     * @param color   color for second BarData
     */
    public void addData(List<BarEntry> newData, int color) {
        // Appends a further data set after the main one. checkAttach ignores it unless force
        // attach is on, but forceAttach searches it.
        if (newData != null && newData.size() > 0) {
            BarDataSet set = new BarDataSet(newData, "");
            if (color != 0) {
                set.setColor(color);
            }
            mBarData.addDataSet(set);
        }
        mBarData.setDrawValues(false);
        // Hands the same BarData back to the chart so it recomputes with the new set.
        setData(mBarData);
        checkAttach();
        invalidate();
    }

    /**
     * Add data (second) and set color
     *
     * @param newData           new BarData
     * @param colorNormal       Normal value color
     * @param colorHighLight    Highlight value color
     */
    public void addData(List<BarEntry> newData, int colorNormal, int colorHighLight) {
        if (newData != null && newData.size() > 0) {
            BarDataSet set = new BarDataSet(newData, "");
            // The highlight color is applied only together with a nonzero normal color.
            if (colorNormal != 0) {
                set.setColor(colorNormal);
                set.setHighLightColor(colorHighLight);
            }
            mBarData.addDataSet(set);
        }
        mBarData.setDrawValues(false);
        setData(mBarData);
        checkAttach();
        invalidate();
    }

    /**
     * Set Bar Chart type and time.<br>
     * Any time point in this time period is available.
     *
     * @param type chart type
     * @param time any time point in this time period is available.
     */
    public void setType(int type, long time) {
        // The refresh calls use the old mTime; setData then repeats the label and range refresh
        // with the new time and rebuilds the scale set.
        mType = type;
        refreshXRange();
        refreshLabels();
        refreshBarWidth();
        setData(new BarChartData(time, null));
        invalidate();
    }

    /**
     * Widths are in x units, and slots are 1 apart, so 0.2 makes each bar a fifth of its slot;
     * month charts fall to the default 0.6.
     */
    private void refreshBarWidth() {
        switch (mType) {
            case ChartUtils.TYPE_DAY:
                mBarData.setBarWidth(0.2f);
                break;
            case ChartUtils.TYPE_WEEK:
                mBarData.setBarWidth(0.2f);
                break;
            case ChartUtils.TYPE_YEAR:
                mBarData.setBarWidth(0.4f);
                break;
            case ChartUtils.TYPE_DAY_HALF_HOUR:
                mBarData.setBarWidth(0.2f);
                break;
            case ChartUtils.TYPE_DAY_5_MINUTE:
                mBarData.setBarWidth(0.1f);
                break;
            case ChartUtils.TYPE_DAY_MINUTE:
                mBarData.setBarWidth(0.5f);
                break;
            case ChartUtils.TYPE_DAY_ACTIVE_TIME:
                mBarData.setBarWidth(0.4f);
                break;
            default:
                mBarData.setBarWidth(0.6f);
                break;
        }
    }

    private void refreshLabels() {
        switch (mType) {
            case ChartUtils.TYPE_WEEK:
                mLabels = XAxisLabel.WEEK_LABELS;
                break;
            case ChartUtils.TYPE_YEAR:
                mLabels = XAxisLabel.YEAR_LABELS;
                break;
            case ChartUtils.TYPE_DAY_HALF_HOUR:
                mLabels = XAxisLabel.DAY_LABELS_HALF_HOUR;
                break;
            case ChartUtils.TYPE_DAY_5_MINUTE:
                mLabels = XAxisLabel.DAY_LABELS_5_MINUTE;
                break;
            case ChartUtils.TYPE_DAY_MINUTE:
                mLabels = XAxisLabel.DAY_LABELS_MINUTE;
                break;
            case ChartUtils.TYPE_DAY:
            case ChartUtils.TYPE_DAY_ACTIVE_TIME:
                mLabels = XAxisLabel.DAY_LABELS;
                break;
            default:
                mLabels = XAxisLabel.getMonthLabels(mTime);
                break;
        }
    }

    /**
     * Adds half a slot of margin at each end so edge bars are not clipped, for example 0.5 to 7.5
     * for week slots 1 to 7; the minute type uses a margin of 30 units instead.
     */
    private void refreshXRange() {
        XAxis xAxis = getXAxis();
        switch (mType) {
            case ChartUtils.TYPE_WEEK:
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(7.5f);
                break;
            case ChartUtils.TYPE_YEAR:
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(12.5f);
                break;
            case ChartUtils.TYPE_DAY_HALF_HOUR:
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setAxisMaximum(48.5f);
                break;
            case ChartUtils.TYPE_DAY_5_MINUTE:
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setAxisMaximum(288.5f);
                break;
            case ChartUtils.TYPE_DAY_MINUTE:
                xAxis.setAxisMinimum(-30);
                xAxis.setAxisMaximum(1470);
                break;
            case ChartUtils.TYPE_DAY:
            case ChartUtils.TYPE_DAY_ACTIVE_TIME:
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setAxisMaximum(23.5f);
                break;
            default:
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(ChartUtils.getDayCount(mTime) + 0.5f);
                break;
        }
    }

    /**
     * Set data select listener
     */
    public void setSelectListener(OnSelectListener l) {
        mSelectListener = l;
    }

    public void setIndicatorColor(int color) {
        mDrawHelp.setIndicatorColor(color);
    }

    //根据点选中某个点
    public void selectIndex(int index) {
        // Posted so the transformer is used after layout. The index is an x value, not a list
        // position, and the point is then snapped as if touched.
        post(() -> {
            //获取点的X坐标
            Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
            MPPointD position = t.getPixelForValues(index, 1);
            mIndicatorX = (float) position.x;
            checkAttach();
            invalidate();
        });
    }

    /**
     * 设置自定义刻度
     */
    public void setCustomLabel(float[] arr) {
        setCustomLabel(arr, false);
    }

    /**
     * 设置自定义刻度值，可显示小数刻度
     */
    public void setCustomLabel(float[] arr, boolean isShowDecimal) {
        // No redraw is requested here; the new scale shows on the next draw.
        mScaleArr = arr;
        isShowScaleDecimal = isShowDecimal;
    }

    /**
     * The color set function can not be used after setting data at present.
     *
     * @param barColor bar color
     */
    public void setBarColor(int barColor) {
        mBarColor = barColor;
    }

    /**
     * The color set function can not be used after setting data at present.
     *
     * @param highlightColor highlight color
     */
    public void setHighlightColor(int highlightColor) {
        mHighlightColor = highlightColor;
    }

    /**
     * Get the current selected entry
     *
     * @return BarEntry
     */
    public BarEntry getSelectedEntry() {
        return mSelectedEntry;
    }

    /**
     * Current bar chart data
     *
     * @return {@link BarChartData}
     */
    public BarChartData getBarChartData() {
        return mBarChartData;
    }

    /**
     * Called on every snap, which includes each move event while dragging.
     */
    public interface OnSelectListener {
        /**
         * Selected callback
         *
         * @param index index
         * @param entry selected entry
         */
        void onSelect(int index, BarEntry entry);
    }

    /**
     * 强制进行贴靠
     * @param force 是否强制贴靠
     */
    public void setForceAttach(boolean force) {
        // Takes effect from the next snap.
        isForceAttach = force;
    }

    ////////////////////////////////////////////////////////////////////////
    // 范围填充
    ////////////////////////////////////////////////////////////////////////

    /**
     * 增加范围填充
     * @param rangeFill 范围填充
     */
    public void addRangFill(RangeFill rangeFill) {
        // No redraw is requested here; the range appears on the next draw.
        mRangeFills.add(rangeFill);
    }

    /**
     * 清空范围填充
     */
    public void clearRangeFill() {
        mRangeFills.clear();
    }
}
