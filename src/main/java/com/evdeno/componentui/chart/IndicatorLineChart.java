/*
 * Draws a line chart view on top of MPAndroidChart, adding its own layers: horizontal scale lines
 * with value text at the right edge, x-axis labels, range bands, a vertical indicator that follows
 * touch, and circles on the selected points. The chart data always holds an invisible scale data
 * set at index 0, which gives one entry per x position for the current type, and the visible lines
 * follow it from index 1 on. Touch and selectIndex move the indicator pixel x, then checkAttach or
 * forceAttach snap it to a nearby entry and report the result to the listener. setType, setData
 * and setBoData rebuild the labels, the x range and the data set list from the shared mType and
 * mTime.
 */
package com.evdeno.componentui.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.evdeno.componentui.R;
import com.evdeno.componentui.chart.data.LineChartData;
import com.evdeno.componentui.chart.data.RangeFill;
import com.evdeno.componentui.chart.data.ScaleLabel;
import com.evdeno.componentui.chart.data.XAxisLabel;
import com.evdeno.componentui.chart.renderer.MyLineRenderer;
import com.evdeno.componentui.utils.DrawTextUtils;
import com.evdeno.componentui.utils.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndicatorLineChart extends BaseLineChart {
    /**
     * Values stored by setDrawCircleStyle.
     */
    public static final int CIRCLE_DRAW_STYLE_SOLID = 1;
    public static final int CIRCLE_DRAW_STYLE_HOLLOW = 2;
    private final MyGestureDetector mDetector = new MyGestureDetector();
    private final IndicatorDrawHelp mDrawHelp = new IndicatorDrawHelp();
    /**
     * Pixel x of the indicator line. onTouchEvent clamps it to the drawing bounds, and the attach
     * methods may then move it onto an entry's pixel x.
     */
    private float mIndicatorX;
    /**
     * Pixel distance within which the indicator snaps to an entry of a visible line, meaning data
     * set index 1 or higher.
     */
    private float minAttach = 30;
    /**
     * Pixel width of one x unit, recomputed in onSizeChanged. It is the distance within which the
     * indicator snaps to a scale position when no line entry is near.
     */
    private float minMatch = 10;
    /**
     * Entry marked by drawSelect. It is null when the indicator rests on a scale position that has
     * no data.
     */
    private Entry mSelectedEntry;
    private OnSelectListener mSelectListener;
    /**
     * When true, drawSelect also marks the entries at the selected x in data sets from index 2 on.
     */
    private boolean isSelectMutable = false;
    /**
     * Read only by refreshXRange, so a change takes effect on the next setType, setData or
     * setBoData.
     */
    private boolean isDrawCircle = false;
    private int drawCircleStyle = CIRCLE_DRAW_STYLE_SOLID;
    private List<RangeFill> mRangeFills = new ArrayList<>();
    /**
     * Y values of the horizontal scale lines. setCustomLabel replaces them.
     */
    private ScaleLabel[] mScaleLabels = {
            new ScaleLabel(40),
            new ScaleLabel(85),
            new ScaleLabel(130),
            new ScaleLabel(175),
            new ScaleLabel(220),
    };

    /**
     * X-axis label set, chosen from mType by refreshLabels.
     */
    private XAxisLabel[] mLabels = XAxisLabel.DAY_LABELS_MINUTE;

    /**
     * Chooses the x range, the scale entries, the labels and the snapping mode.
     */
    private int mType = ChartUtils.TYPE_DAY_MINUTE;
    /**
     * Seconds since the epoch. The month day count and the week and year captions are derived from
     * it.
     */
    protected long mTime = System.currentTimeMillis() / 1000;

    /**
     * Horizontal pixel bounds for the scale lines, the range bands and the indicator clamp.
     * onSizeChanged sets them from the paddings.
     */
    private float mDrawStart;
    private float mDrawEnd;

    private float mPaddingStart;
    private float mPaddingEnd;
    private float mScaleTextPadding;

    /**
     * Radius of the colored selection dot. The white background circle is 1dp larger and is drawn
     * first, which leaves a white ring around the dot.
     */
    private float mSelectedRadius;
    private float mSelectedRadiusBg;

    private final Paint mPaintText;
    private final Paint mScaleLinePaint;

    private final Paint mPaintRangeFill;
    private final Paint mScaleTextPaint;
    private final Paint mPaintHighlight;
    private final Paint mPaintSelected;
    private final Paint mPaintSelectedBg;
    private int mViewWidth;
    private int mViewHeight;

    private boolean isSmooth = false;

    public IndicatorLineChart(Context context) {
        this(context, null);
    }

    public IndicatorLineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Installs the custom renderer, then adds the scale data set right away, so index 0 exists
     * before any data is set. checkAttach and forceAttach read that index.
     */
    public IndicatorLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRenderer(new MyLineRenderer(this, mAnimator, mViewPortHandler));

        // Resolves each dimension resource to pixels and converts it back to dp, because
        // MPAndroidChart's setExtra*Offset methods take dp values.
        float dp10 = UIHelper.px2dp(UIHelper.src_dp2px(R.dimen.dp_10));
        float dp50 = UIHelper.px2dp(UIHelper.src_dp2px(R.dimen.dp_50));
        float dp24 = UIHelper.px2dp(UIHelper.src_dp2px(R.dimen.dp_24));
        float dp30 = UIHelper.px2dp(UIHelper.src_dp2px(R.dimen.dp_30));

        setExtraTopOffset(dp10);
        setExtraBottomOffset(dp50);
        setExtraLeftOffset(dp24);
        setExtraRightOffset(dp30);

        // The same left and right sizes are kept in pixels for this class's own canvas drawing, so
        // the scale lines line up with the chart's extra offsets.
        mPaddingStart = UIHelper.src_dp2px(R.dimen.dp_24);
        mPaddingEnd = UIHelper.src_dp2px(R.dimen.dp_30);
        mScaleTextPadding = UIHelper.src_dp2px(R.dimen.dp_2);

        mSelectedRadius = UIHelper.src_dp2px(R.dimen.dp_4);
        mSelectedRadiusBg = UIHelper.src_dp2px(R.dimen.dp_5);

        float sp10 = UIHelper.sp2Px(R.dimen.sp_10);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(Color.parseColor("#999999"));
        mPaintText.setTextSize(sp10);
        mPaintText.setStrokeWidth(1);

        mScaleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleLinePaint.setColor(Color.parseColor("#EEEEEE"));
        mScaleLinePaint.setStrokeWidth(UIHelper.dp2px(1));

        mPaintRangeFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintRangeFill.setColor(Color.parseColor("#EEEEEE"));
        mPaintRangeFill.setStrokeWidth(UIHelper.dp2px(1));
        mPaintRangeFill.setStyle(Paint.Style.FILL);
        mPaintRangeFill.setTextSize(sp10);

        mScaleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleTextPaint.setColor(Color.parseColor("#999999"));
        mScaleTextPaint.setStrokeWidth(UIHelper.dp2px(1));
        mScaleTextPaint.setTextSize(sp10);

        mPaintHighlight = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintHighlight.setColor(Color.parseColor("#333333"));
        mPaintHighlight.setTextSize(sp10);
        mPaintHighlight.setFakeBoldText(true);
        mPaintHighlight.setStrokeWidth(1);

        mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintSelected.setStyle(Paint.Style.FILL);
        mPaintSelected.setStrokeWidth(UIHelper.dp2px(1));
        mPaintSelected.setColor(Color.parseColor("#FC3159"));

        mPaintSelectedBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintSelectedBg.setStyle(Paint.Style.FILL);
        mPaintSelectedBg.setStrokeWidth(UIHelper.dp2px(1));
        mPaintSelectedBg.setColor(Color.parseColor("#ffffff"));

        mLineData.addDataSet(createXScaleData());
        setData(mLineData);
    }

    /**
     * Builds a transparent data set with one y=0 entry for each x position of the current type,
     * and the attach methods use these entries as snap targets. For example, TYPE_WEEK gives
     * x=1..7 (7 entries) and TYPE_DAY gives 0..23 (24 entries). Month and other types run from 1
     * to the day count of mTime.
     */
    private LineDataSet createXScaleData() {
        List<Entry> scaleData = new ArrayList<>();

        int max;
        int min = 1;
        if (mType == ChartUtils.TYPE_DAY) {
            min = 0;
            max = 23;
        } else if (mType == ChartUtils.TYPE_WEEK) {
            max = 7;
        } else if (mType == ChartUtils.TYPE_YEAR) {
            max = 12;
        } else if (mType == ChartUtils.TYPE_DAY_HALF_HOUR) {
            min = 0;
            max = 48;
        } else if (mType == ChartUtils.TYPE_DAY_5_MINUTE) {
            min = 0;
            max = 288;
        } else if (mType == ChartUtils.TYPE_DAY_MINUTE) {
            min = 0;
            max = 1439;
        } else {
            max = ChartUtils.getDayCount(mTime);
        }

        for (int i = min; i <= max; i++) {
            scaleData.add(new Entry(i, 0));
        }
        LineDataSet dataSet = new LineDataSet(scaleData, "");
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawIcons(false);
        // A transparent color hides the line, but the entries still exist for snapping and they
        // set the x extent.
        dataSet.setColor(Color.TRANSPARENT);

        return dataSet;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;

        mDrawStart = mPaddingStart;
        mDrawEnd = w - mPaddingEnd;

        // Measures one x unit in pixels. For example, with the week range 1..7 spread over 600 px
        // of content, x=1 and x=2 lie 100 px apart, so minMatch becomes 100.
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        MPPointD pixelAtX1 = transformer.getPixelForValues(1, 1);
        MPPointD pixelAtX2 = transformer.getPixelForValues(2, 1);
        minMatch = (float) (pixelAtX2.x - pixelAtX1.x);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector's result tells the parent whether it may intercept the gesture.
        requestDisallowInterceptTouchEvent(mDetector.onTouch(event));
        mIndicatorX = event.getX();

        // Every event moves the indicator, kept between mDrawStart and mDrawEnd before snapping.
        if (mIndicatorX < mDrawStart) {
            mIndicatorX = mDrawStart;
        } else if (mIndicatorX > mDrawEnd) {
            mIndicatorX = mDrawEnd;
        }

        checkAttach();

        invalidate();
        // Returns true so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 范围 刻度
        drawScale(canvas);
        // The labels, bands and indicator are drawn before super.onDraw so the chart lines render
        // over them.
        drawXLabel(canvas);
        drawRangeFill(canvas);

        RectF chartContentRect = mViewPortHandler.getContentRect();
        mDrawHelp.drawIndicatorLine(canvas, chartContentRect.top, chartContentRect.bottom, mIndicatorX);
        mDrawHelp.drawIndicatorCircle(canvas, mViewHeight, mViewWidth, mIndicatorX);

        // 折线
        super.onDraw(canvas);

        // Drawn last so the selection circles sit on top of the lines.
        drawSelect(canvas);
    }

    /**
     * Widest formatted label width seen so far. getTextWidth only raises it through Math.max and
     * never resets it.
     */
    private float textWidth;

    /**
     * Centers each label on its value's pixel x and clamps it between 2dp and endX. endX keeps
     * room for the label width, plus the right padding when right-axis labels are on. Labels near
     * the indicator are lifted and drawn bold.
     */
    private void drawXLabel(Canvas canvas) {
        getTextWidth();

        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);

        // Baseline 40dp above the bottom of the view, inside the 50dp extra bottom offset.
        float y = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_40);
        float startX = UIHelper.src_dp2px(R.dimen.dp_2);
        float endX;
        if (getAxisRight().isDrawLabelsEnabled()) {
            endX = mViewWidth - mPaddingEnd - textWidth;
        } else {
            endX = mViewWidth - textWidth;
        }
        for (int i = 0; i < mLabels.length; i++) {
            MPPointD mpPointD = transformer.getPixelForValues(mLabels[i].getValue(), 1);
            float x = (float) mpPointD.x - textWidth / 2;
            if (x < startX) {
                x = startX;
            }
            if (x > endX) {
                x = endX;
            }
            float offset = getTextYOffset(x);
            canvas.drawText(mLabels[i].getFormatLabel(), x, y - offset, offset == 0 ? mPaintText : mPaintHighlight);
            // For week and year types, the first label gets a second line one text height above
            // it: the date of the week's first day, or the year.
            if (i == 0) {
                float textHeight = DrawTextUtils.getTextHeight(mPaintText);
                if (mType == ChartUtils.TYPE_WEEK) {
                    String dayFromTime = ChartUtils.getDayFromTime(ChartUtils.getWeekFirst(mTime));
                    canvas.drawText(dayFromTime, x, y - offset - textHeight, offset == 0 ? mPaintText : mPaintHighlight);
                } else if (mType == ChartUtils.TYPE_YEAR) {
                    String year = ChartUtils.getYearFromTime(mTime) + "";
                    canvas.drawText(year, x, y - offset - textHeight, offset == 0 ? mPaintText : mPaintHighlight);
                }
            }
        }
    }

    /**
     * Updates textWidth from the current label set. Callers read textWidth right after this call.
     */
    private void getTextWidth() {
        for (XAxisLabel label : mLabels) {
            textWidth = Math.max(textWidth, mPaintText.measureText(label.getFormatLabel()));
        }
    }

    /**
     * Draws each band's top boundary line, its value text at the right edge, and then the filled
     * rectangle down to the min value. The bottom of the rectangle is capped at the content
     * bottom. Bands are drawn after drawScale, so they cover the scale lines beneath them.
     */
    private void drawRangeFill(Canvas canvas) {
        if (mRangeFills.isEmpty()) {
            return;
        }
        RectF chartContentRect = mViewPortHandler.getContentRect();
        for (int i = 0; i < mRangeFills.size(); i++) {
            RangeFill rangeFill = mRangeFills.get(i);
            // The max value is truncated to int for both the line position and the integer label.
            // For example, a max of 95.8 is drawn at 95.
            int max = (int) rangeFill.getMax();
            float maxY = getY(max);
            float minY = getY(rangeFill.getMin());
            minY = minY > chartContentRect.bottom ? chartContentRect.bottom : minY;

            int lineColor = rangeFill.getLineColor();
            int fillColor = rangeFill.getFillColor();
            mPaintRangeFill.setColor(lineColor);
            int lineStyle = rangeFill.getLineStyle();

            // The paint is shared by all bands, so the dash effect is cleared each time to keep it
            // from carrying over to solid bands.
            mPaintRangeFill.setPathEffect(null);
            // 1 = dashed line
            if (lineStyle == 1) {
                // The dash pattern is 15 px on and 5 px off.
                PathEffect pathEffect = new DashPathEffect(new float[]{15, 5}, 0);
                mPaintRangeFill.setPathEffect(pathEffect);
            }
            canvas.drawLine(mDrawStart, maxY, mDrawEnd, maxY, mPaintRangeFill);

            // Shows the truncated int when isInteger is true, and the float value otherwise.
            String label = rangeFill.isInteger() ? max + "" : rangeFill.getMax() + "";
            canvas.drawText(label, mDrawEnd + mScaleTextPadding, maxY + 10, mPaintRangeFill);

            mPaintRangeFill.setColor(fillColor);
            canvas.drawRect(mDrawStart, maxY, mDrawEnd, minY, mPaintRangeFill);
        }
    }

    /**
     * Draws every scale line. Its value text is skipped when it would overlap a band's max text,
     * because both texts sit at the same right-edge x.
     */
    private void drawScale(Canvas canvas) {
        List<RangeFill> rangeFills = mRangeFills;
        List<Float> rangeMaxLines = new ArrayList<>();
        for (RangeFill rangeFill : rangeFills) {
            rangeMaxLines.add(getY(rangeFill.getMax()));
        }

        Paint.FontMetrics fontMetrics = mPaintRangeFill.getFontMetrics();
        for (ScaleLabel scaleLabel : mScaleLabels) {
            int value = (int) scaleLabel.getValue();
            float y = getY(value);

            canvas.drawLine(mDrawStart, y, mDrawEnd, y, mScaleLinePaint);

            if (scaleLabel.isDrawText()) {
                boolean isOverlstp = false;
                Iterator<Float> iterator = rangeMaxLines.iterator();
                while (iterator.hasNext()) {
                    Float maxLineY = iterator.next();
                    // Ascent is negative, so each text occupies the span from baseline+ascent up
                    // to the baseline. For example, with an ascent of -12 and a band max at y=100,
                    // the band text covers 88..100. A scale line at y=95 has its baseline inside
                    // that span, so its text is skipped.
                    float mMaxLineTopY = maxLineY + fontMetrics.ascent;
                    float mMinTextTopY = y + fontMetrics.ascent;
                    if ((mMinTextTopY < maxLineY && mMinTextTopY > mMaxLineTopY) ||
                            (y > mMaxLineTopY && y < maxLineY)) {
                        isOverlstp = true;
                        break;
                    }
                }
                if (!isOverlstp) {
                    // The +10 px baseline shift matches the shift used for the band text, which
                    // keeps the overlap test consistent.
                    canvas.drawText(value + "", mDrawEnd + mScaleTextPadding, y + 10, mScaleTextPaint);
                }
            }
        }
    }

    /**
     * Marks the selected entry in the main line color. In multi-select mode it also marks entries
     * at the same x in every data set after the main line, each in its own color. Index 0 is the
     * scale and index 1 is the main line, so the scan starts at 2.
     */
    private void drawSelect(Canvas canvas) {
        if (mSelectedEntry == null) {
            return;
        }

        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
        MPPointD mpPointD = transformer.getPixelForValues(mSelectedEntry.getX(), mSelectedEntry.getY());
        drawCircle(canvas, (float) mpPointD.x, (float) mpPointD.y, mLineColor);
        List<ILineDataSet> iLineDataSets = ((LineData) getData()).getDataSets();
        if (isSelectMutable) {
            if (iLineDataSets.size() > 2) {
                for (int i = 2; i < iLineDataSets.size(); i++) {
                    ILineDataSet iLineDataSet = iLineDataSets.get(i);
                    for (int j = 0; j < iLineDataSet.getEntryCount(); j++) {
                        Entry entryForIndex = iLineDataSet.getEntryForIndex(j);
                        if (entryForIndex.getX() == mSelectedEntry.getX()) {
                            MPPointD entryPoint = transformer.getPixelForValues(entryForIndex.getX(), entryForIndex.getY());
                            drawCircle(canvas, (float) entryPoint.x, (float) entryPoint.y, iLineDataSet.getColor());
                        }
                    }
                }
            }
        }
    }

    private void drawCircle(Canvas canvas, float x, float y, int color) {
        mPaintSelected.setColor(color);
        canvas.drawCircle(x, y, mSelectedRadiusBg, mPaintSelectedBg);
        canvas.drawCircle(x, y, mSelectedRadius, mPaintSelected);
    }

    /**
     * The x argument is fixed at 1 because only the y pixel is used.
     */
    private float getY(float nums) {
        return (float) getTransformer(YAxis.AxisDependency.LEFT)
                .getPixelForValues(1, nums).y;
    }

    /**
     * Treats startX as the label's left edge, so endX is its center. The method returns a 6dp lift
     * when the indicator is within half a label width plus 5dp of that center. For example, with a
     * label width of 40 px and 5dp = 10 px, a center at 120 lifts for an indicator at 150, where
     * the distance is 30, but not at 151.
     */
    private float getTextYOffset(float startX) {
        float dp5 = UIHelper.src_dp2px(R.dimen.dp_5);
        float endX = startX + textWidth / 2;
        float sub = Math.abs(endX - mIndicatorX);
        if (sub > (textWidth / 2 + dp5)) {
            return 0;
        } else {
            return UIHelper.src_dp2px(R.dimen.dp_6);
        }
    }

    /**
     * Week, month and year types always snap to the nearest position. Other types first look for a
     * line entry within minAttach, scanning data sets in order and each one from its last entry
     * backward. The first hit wins even if a nearer entry comes later, and entries outside the
     * left axis range are skipped. If no entry is near enough, the selection is cleared and the
     * indicator snaps to a scale position within minMatch. If no position is near either, the
     * indicator stays put and the listener is not called.
     */
    private void checkAttach() {
        if (mType == ChartUtils.TYPE_WEEK || mType == ChartUtils.TYPE_MONTH || mType == ChartUtils.TYPE_YEAR) {
            forceAttach();
            return;
        }
        List<ILineDataSet> iLineDataSets = ((LineData) getData()).getDataSets();
        if (iLineDataSets == null || iLineDataSets.isEmpty()) {
            return;
        }
        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);

        ILineDataSet baseScaleSet = iLineDataSets.get(0);
        if (iLineDataSets.size() > 1) {
            for (int i = 1; i < iLineDataSets.size(); i++) {
                ILineDataSet dataSet = iLineDataSets.get(i);
                YAxis axisLeft = getAxisLeft();
                float axisMaximum = axisLeft.getAxisMaximum();
                float axisMinimum = axisLeft.getAxisMinimum();
                for (int j = dataSet.getEntryCount() - 1; j >= 0; j--) {
                    Entry entryForIndex = dataSet.getEntryForIndex(j);
                    if (entryForIndex.getY() > axisMaximum || entryForIndex.getY() < axisMinimum) {
                        continue;
                    }
                    MPPointD mpPointD = transformer.getPixelForValues(entryForIndex.getX(), entryForIndex.getY());
                    double distance = Math.abs(mpPointD.x - mIndicatorX);

                    if (distance < minAttach) {
                        mSelectedEntry = entryForIndex;
                        mIndicatorX = (float) mpPointD.x;
                        if (mSelectListener != null) {
                            mSelectListener.onSelect((int) entryForIndex.getX(), mSelectedEntry);
                        }
                        return;
                    }
                }
            }
        }

        mSelectedEntry = null;
        for (int i = baseScaleSet.getEntryCount() - 1; i >= 0; i--) {
            Entry entry = baseScaleSet.getEntryForIndex(i);
            MPPointD mpPointD = transformer.getPixelForValues(entry.getX(), entry.getY());
            if (Math.abs(mpPointD.x - mIndicatorX) < minMatch) {
                mIndicatorX = (float) mpPointD.x;
                if (mSelectListener != null) {
                    // Reports the scale position with a null entry, because no data point is
                    // selected here.
                    mSelectListener.onSelect((int) entry.getX(), mSelectedEntry);
                }
                return;
            }
        }
    }

    /**
     * Picks the scale entry with the smallest pixel distance, and the strict comparison keeps the
     * lower index on ties. The selection becomes the entry in data set 1 with the same x, and the
     * last match wins because the loop does not break. The listener is called even when that entry
     * is null. It is skipped only when the scale set has no entries.
     */
    private void forceAttach() {
        List<ILineDataSet> iLineDataSets = ((LineData) getData()).getDataSets();

        Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);

        ILineDataSet baseScaleSet = iLineDataSets.get(0);
        ILineDataSet mainLineSet = null;
        if (iLineDataSets.size() > 1) {
            mainLineSet = iLineDataSets.get(1);
        }

        Entry attachEntry = null;
        float minDis = Float.MAX_VALUE;
        for (int i = 0; i < baseScaleSet.getEntryCount(); i++) {
            Entry entry = baseScaleSet.getEntryForIndex(i);
            MPPointD mpPointD = transformer.getPixelForValues(entry.getX(), entry.getY());
            float xDis = Math.abs((float) mpPointD.x - mIndicatorX);
            if (minDis > xDis) {
                minDis = xDis;
                attachEntry = entry;
            }
        }

        if (attachEntry == null) {
            return;
        }

        MPPointD mpPointD = transformer.getPixelForValues(attachEntry.getX(), attachEntry.getY());
        mIndicatorX = (float) mpPointD.x;

        mSelectedEntry = null;
        if (mainLineSet != null) {
            for (int i = 0; i < mainLineSet.getEntryCount(); i++) {
                Entry entry = mainLineSet.getEntryForIndex(i);
                if (entry.getX() == attachEntry.getX()) {
                    mSelectedEntry = entry;
                }
            }
        }

        if (mSelectListener != null) {
            mSelectListener.onSelect((int) attachEntry.getX(), mSelectedEntry);
        }
    }

    /**
     * Posted so the transformer is used after layout, when pixel mapping is ready. The index is
     * mapped to pixel x at y=1 and then snapped by checkAttach. This path does not clamp to the
     * drawing bounds.
     */
    public void selectIndex(int index) {
        post(() -> {
            Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
            MPPointD mpPointD = transformer.getPixelForValues(index, 1);
            mIndicatorX = (float) mpPointD.x;
            checkAttach();
            invalidate();
        });
    }


    /**
     * Stores the time before refreshing labels and range, because month labels and day counts
     * depend on it. All data sets are cleared, including any added by addData, and then rebuilt:
     * the scale set at index 0, and the main line at index 1 only for a non-empty list. The
     * indicator is re-snapped against the new data.
     */
    public void setData(LineChartData data) {
        mTime = data.getTime();
        refreshLabels();
        refreshXRange();

        mLineData.getDataSets().clear();
        mLineData.addDataSet(createXScaleData());

        List<Entry> entryList = data.getData();
        if (entryList != null && !entryList.isEmpty()) {
            mLineDataSet = new LineDataSet(entryList, "");
            mLineDataSet.setDrawCircles(false);
            mLineDataSet.setLineWidth(1);
            if (isSmooth) {
                mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            } else {
                mLineDataSet.setMode(LineDataSet.Mode.LINEAR);
            }
            // A color of 0 keeps the library's default line color.
            if (mLineColor != 0) {
                mLineDataSet.setColor(mLineColor);
            }
            if (mFillDrawable != null) {
                // 填充色
                mLineDataSet.setDrawFilled(true);
                mLineDataSet.setFillDrawable(mFillDrawable);
            }
            mLineData.addDataSet(mLineDataSet);
        }
        mLineData.setDrawValues(false);

        setData(mLineData);

        checkAttach();
        invalidate();
    }

    /**
     * 血氧
     *
     * @param data
     * @param context
     */
    public void setBoData(LineChartData data, Context context) {
        // Follows the same rebuild order as setData, but picks the line color from the entry
        // values.
        mTime = data.getTime();
        refreshLabels();
        refreshXRange();

        mLineData.getDataSets().clear();
        mLineData.addDataSet(createXScaleData());

        List<Entry> entryList = data.getData();
        if (entryList != null && !entryList.isEmpty()) {
            mLineDataSet = new LineDataSet(entryList, "");
            mLineDataSet.setDrawCircles(false);
            mLineDataSet.setLineWidth(1);
            if (isSmooth) {
                mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            } else {
                mLineDataSet.setMode(LineDataSet.Mode.LINEAR);
            }
            // Each pass overwrites the set's single color, so only the last entry decides it. For
            // example, entries 95 then 65 end with color_ff6300. A value between 70 and 71, such
            // as 70.5, falls to the last branch.
            for (Entry e : entryList) {
                if (e.getY() <= 70) {
                    mLineDataSet.setColor(ContextCompat.getColor(context, R.color.color_ff6300));
                } else if ((e.getY() >= 71) && (e.getY() <= 89)) {
                    mLineDataSet.setColor(ContextCompat.getColor(context, R.color.color_febb2a));
                } else {
                    mLineDataSet.setColor(ContextCompat.getColor(context, R.color.color_07c05d));
                }
            }

            if (mFillDrawable != null) {
                // 填充色
                mLineDataSet.setDrawFilled(true);
                mLineDataSet.setFillDrawable(mFillDrawable);
            }
            mLineData.addDataSet(mLineDataSet);
        }
        mLineData.setDrawValues(false);

        setData(mLineData);

        checkAttach();
        invalidate();
    }

    /**
     * 添加血氧折线
     *
     * @param list
     * @param context
     */
    public void addBoData(List<Entry> list, Context context) {
        // Appends another line after the existing sets, using the same last-entry color rule.
        // setData and setBoData clear all sets, so this call has to come after them to keep the
        // added line.
        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1);
        for (Entry e : list) {
            if (e.getY() <= 70) {
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_ff6300));
                dataSet.setColor(ContextCompat.getColor(context, R.color.color_ff6300));
            } else if ((e.getY() >= 71) && (e.getY() <= 89)) {
                dataSet.setColor(ContextCompat.getColor(context, R.color.color_febb2a));
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_febb2a));
            } else {
                dataSet.setColor(ContextCompat.getColor(context, R.color.color_07c05d));
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_07c05d));
            }
        }
        if (mFillDrawable != null) {
            // 填充色
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(mFillDrawable);
        }

        if (isSmooth) {
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        } else {
            dataSet.setMode(LineDataSet.Mode.LINEAR);
        }
        mLineData.addDataSet(dataSet);
        mLineData.setDrawValues(false);

        setData(mLineData);

        checkAttach();
        invalidate();
    }

    /**
     * Appends a line in the given color. A color of 0 keeps the library default. The indicator is
     * re-snapped against the enlarged data.
     */
    public void addData(List<Entry> list, int color) {
        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1);
        if (color != 0) {
            dataSet.setCircleColor(color);
            dataSet.setColor(color);
        }
        if (mFillDrawable != null) {
            // 填充色
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(mFillDrawable);
        }

        if (isSmooth) {
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        } else {
            dataSet.setMode(LineDataSet.Mode.LINEAR);
        }
        mLineData.addDataSet(dataSet);
        mLineData.setDrawValues(false);

        setData(mLineData);

        checkAttach();
        invalidate();
    }

    /**
     * No redraw is requested, so the band appears on the next draw.
     */
    public void addRangFill(RangeFill rangeFill) {
        mRangeFills.add(rangeFill);
    }

    public void clearRangeFill() {
        mRangeFills.clear();
    }

    /**
     * The given array is stored directly and used by the next drawScale.
     */
    public void setCustomLabel(ScaleLabel[] scaleLabels) {
        mScaleLabels = scaleLabels;
    }

    public void setCustomLabel(float[] values) {
        ScaleLabel[] scaleLabels = new ScaleLabel[values.length];
        for (int i = 0; i < values.length; i++) {
            scaleLabels[i] = new ScaleLabel(values[i]);
        }
        mScaleLabels = scaleLabels;
    }

    /**
     * Changes the type, then calls setData with the new time and no entries. That leaves only the
     * scale set and refreshes the labels and range again with the new time.
     */
    public void setType(int type, long time) {
        this.mType = type;

        refreshXRange();
        refreshLabels();

        setData(new LineChartData(time, null));
        invalidate();
    }

    private void refreshLabels() {
        if (mType == ChartUtils.TYPE_DAY) {
            mLabels = XAxisLabel.DAY_LABELS;
        } else if (mType == ChartUtils.TYPE_WEEK) {
            mLabels = XAxisLabel.WEEK_LABELS;
        } else if (mType == ChartUtils.TYPE_YEAR) {
            mLabels = XAxisLabel.YEAR_LABELS;
        } else if (mType == ChartUtils.TYPE_DAY_HALF_HOUR) {
            mLabels = XAxisLabel.DAY_LABELS_HALF_HOUR;
        } else if (mType == ChartUtils.TYPE_DAY_5_MINUTE) {
            mLabels = XAxisLabel.DAY_LABELS_5_MINUTE;
        } else if (mType == ChartUtils.TYPE_DAY_MINUTE) {
            mLabels = XAxisLabel.DAY_LABELS_MINUTE;
        } else {
            // Month labels are built from mTime, so they follow the month's day count.
            mLabels = XAxisLabel.getMonthLabels(mTime);
        }
    }

    /**
     * Sets the visible x range for each type. With isDrawCircle on, week, year and month ranges
     * widen by half a unit on each side, so the end points sit inside the edges. The minute type
     * instead starts at -20.
     */
    private void refreshXRange() {
        XAxis xAxis = getXAxis();
        if (mType == ChartUtils.TYPE_DAY) {
            xAxis.setAxisMinimum(1);
            xAxis.setAxisMaximum(24);
        } else if (mType == ChartUtils.TYPE_WEEK) {
            xAxis.setAxisMinimum(1);
            xAxis.setAxisMaximum(7);
            if (isDrawCircle) {
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(7.5f);
            }
        } else if (mType == ChartUtils.TYPE_YEAR) {
            xAxis.setAxisMinimum(1);
            xAxis.setAxisMaximum(12);
            if (isDrawCircle) {
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(12.5f);
            }
        } else if (mType == ChartUtils.TYPE_DAY_HALF_HOUR) {
            xAxis.setAxisMinimum(1);
            xAxis.setAxisMaximum(48);
        } else if (mType == ChartUtils.TYPE_DAY_5_MINUTE) {
            xAxis.setAxisMinimum(1);
            xAxis.setAxisMaximum(288);
        } else if (mType == ChartUtils.TYPE_DAY_MINUTE) {
            xAxis.setAxisMinimum(1);
            if (isDrawCircle) {
                xAxis.setAxisMinimum(-20f);
            }
            xAxis.setAxisMaximum(1439);
        } else {
            xAxis.setAxisMinimum(1);
            float dayCount = ChartUtils.getDayCount(mTime);
            xAxis.setAxisMaximum(dayCount);
            if (isDrawCircle) {
                xAxis.setAxisMinimum(0.5f);
                xAxis.setAxisMaximum(dayCount + 0.5f);
            }
        }
    }

    /**
     * The color is passed to the helper that draws the indicator.
     */
    public void setIndicatorColor(int indicatorColor) {
        mDrawHelp.setIndicatorColor(indicatorColor);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    public void setSelectMutable(boolean selectMutable) {
        isSelectMutable = selectMutable;
    }

    public void setIsDrawCircle(boolean isDrawCircle) {
        this.isDrawCircle = isDrawCircle;
    }

    public boolean isDrawCircle() {
        return isDrawCircle;
    }

    public void setDrawCircleStyle(int drawStyle) {
        this.drawCircleStyle = drawStyle;
    }

    public int getDrawCircleStyle() {
        return drawCircleStyle;
    }

    public boolean isSmooth() {
        return isSmooth;
    }

    /**
     * Only data sets created after this call use the new mode, and no redraw is requested.
     */
    public void setSmooth(boolean isSmooth) {
        this.isSmooth = isSmooth;
    }

    /**
     * Called after each snap. x is the snapped x value truncated to int, and entry is null when no
     * data point is selected.
     */
    public interface OnSelectListener {
        void onSelect(int x, Entry entry);
    }

}
