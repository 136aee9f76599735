/*
 * SleepChart draws one night of sleep as a horizontal row of blocks, one per SleepTypeData entry,
 * with date and time labels below. Each block sits in one of three vertical bands: awake at the
 * top, shallow in the middle and deep at the bottom. A block's width follows its share of the time
 * between the data's start and end. Gradient lines join neighbouring blocks. setData stores the
 * data, builds the labels, computes totalMinute and puts the indicator at the right end;
 * onSizeChanged derives the band positions and label spacing from the view size. Each onDraw
 * rebuilds mList with the x-range of every block, and touch moves a clamped indicator that
 * checkSelected matches against mList to report the segment under it.
 */
package com.evdeno.componentui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.chart.data.SleepData;
import com.evdeno.componentui.chart.data.SleepTypeData;
import com.evdeno.componentui.utils.DrawTextUtils;
import com.evdeno.componentui.utils.NumberUtils;
import com.evdeno.componentui.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepChart extends ViewGroup {

    /**
     * Its onTouch result is handed to requestDisallowInterceptTouchEvent, which decides whether
     * the parent may take over the gesture.
     */
    private final MyGestureDetector mDetector = new MyGestureDetector();
    /**
     * Paints the indicator line and circle at mIndicatorX; its colour is changed through
     * setIndicatorColor.
     */
    private final IndicatorDrawHelp mDrawHelp = new IndicatorDrawHelp();
    /**
     * Supplies the convex, concave and step outlines that the draw methods fill for each block.
     */
    private final SleepPath sleepPath = new SleepPath(this);

    /**
     * Field initializers run after the ViewGroup constructor, so getContext() is already available
     * here. These three colours fill the bands and also serve as the end colours of the connecting
     * gradients.
     */
    private final int mAwakeColor = ContextCompat.getColor(getContext(), R.color.color_sleep_sober);
    private final int mShallowColor = ContextCompat.getColor(getContext(), R.color.color_sleep_light);
    private final int mDeepColor = ContextCompat.getColor(getContext(), R.color.color_sleep_deep);

    /**
     * Placeholder axis shown when there is no data; entry 0 is also what labelWidth is measured
     * from.
     */
    private final String[] emptyDataLabel = new String[]{"20:00", "02:00", "08:00", "14:00", "20:00"};

    /**
     * Inset of the date and time labels from the left and right edges.
     */
    private float drawTextPadding;
    /**
     * 视图内部有默认边距，防止左右越界
     */
    protected float drawPadding;
    /**
     * 色块高度
     */
    protected float sleepRectHeight;
    /**
     * 浅睡眠色块Y位置
     */
    protected float sleepShallowY;
    /**
     * 色块圆角半径
     */
    protected float sleepDrawRadius;
    /**
     * 连接线宽度
     */
    private float mConnectLineWidth;
    /**
     * 数据笔画宽度
     */
    private float mDataPaintWidth;

    /**
     * 底部留下显示时间的空间后的高度
     */
    protected float sleepDrawBottom;


    private int mViewHeight;
    private int mViewWidth;
    /**
     * Span of the current data in minutes, set only by setData and used as the divisor in
     * getSleepWidth.
     */
    private int totalMinute;

    private SleepData mData;
    private final Paint mPaintText;
    private final Paint mPaintDeep;
    private final Paint mPaintShallow;
    private final Paint mPaintAwake;
    private final Paint mPaintConnect;
    private float labelWidth;
    /**
     * Gap between the five placeholder labels, computed in onSizeChanged.
     */
    private float labelSpace;
    /**
     * Default to 20:00 today and 08:00 the next day (set in the constructor); setData replaces
     * them.
     */
    private String startDayText;
    private String startTimeText;
    private String endDayText;
    private String endTimeText;
    /**
     * X-range of each block from the latest drawSleep, in data-list order; checkSelected reads it.
     */
    private List<SleepDrawRecord> mList = new ArrayList<>();
    /**
     * Kept between drawPadding and mViewWidth - drawPadding by onTouchEvent.
     */
    private float mIndicatorX;
    private boolean isDrawIndicator = true;
    private OnSelectListener mSelectListener;
    /**
     * Compared by reference in checkSelected, so the listener fires again only when a different
     * object is hit.
     */
    private SleepTypeData mSelectData;

    public SleepChart(Context context) {
        this(context, null);
    }

    public SleepChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SleepChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);

        // All sizes are converted to pixels once here; later maths works in pixels.
        drawTextPadding = UIHelper.src_dp2px(R.dimen.dp_12);
        drawPadding = UIHelper.src_dp2px(R.dimen.dp_24);
        sleepRectHeight = UIHelper.src_dp2px(R.dimen.dp_16);
        sleepDrawRadius = UIHelper.src_dp2px(R.dimen.dp_2);
        mConnectLineWidth = UIHelper.src_dp2px(R.dimen.dp_1);
        mDataPaintWidth = UIHelper.src_dp2px(R.dimen.dp_1);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setTextSize(UIHelper.sp2Px(R.dimen.sp_10));

        mPaintDeep = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDeep.setColor(mDeepColor);
        // CornerPathEffect rounds the corners of the block paths by sleepDrawRadius.
        mPaintDeep.setPathEffect(new CornerPathEffect(sleepDrawRadius));
        mPaintDeep.setStrokeWidth(mDataPaintWidth);

        mPaintShallow = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintShallow.setColor(mShallowColor);
        mPaintShallow.setPathEffect(new CornerPathEffect(sleepDrawRadius));
        mPaintShallow.setStrokeWidth(mDataPaintWidth);

        mPaintAwake = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintAwake.setColor(mAwakeColor);
        mPaintAwake.setPathEffect(new CornerPathEffect(sleepDrawRadius));
        mPaintAwake.setStrokeWidth(mDataPaintWidth);

        mPaintConnect = new Paint(Paint.ANTI_ALIAS_FLAG);
        // No shader is set here; each connecting line installs its own gradient before drawing.
        mPaintConnect.setStrokeWidth(mConnectLineWidth);


        // Builds the default labels from today at 20:00 and the next day at 08:00; the formatters
        // take seconds, hence the divide by 1000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        startDayText = formatDay(calendar.getTimeInMillis() / 1000);
        startTimeText = formatTime(calendar.getTimeInMillis() / 1000);


        // Day is advanced before the hour is set, so the end lands on the following morning.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        endDayText = formatDay(calendar.getTimeInMillis() / 1000);
        endTimeText = formatTime(calendar.getTimeInMillis() / 1000);
    }

    /**
     * No child views are placed; everything is drawn on the canvas.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // Leaves 56dp at the bottom for labels; deep blocks rest on this line and the shallow band
        // is centred above it. For example, with sleepDrawBottom 400 and sleepRectHeight 48,
        // sleepShallowY is 200 - 24 = 176.
        sleepDrawBottom = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_56);
        sleepShallowY = sleepDrawBottom / 2f - sleepRectHeight / 2f;
        labelWidth = DrawTextUtils.getTextWidth(emptyDataLabel[0], mPaintText);
        // Five labels of equal width share the width with four gaps; for example, width 1080 and
        // labelWidth 90 give (1080 - 450) / 4 = 157.5.
        labelSpace = (mViewWidth - labelWidth * 5) / 4f;
        // Data set before the first measure left the indicator outside the block area.
        if (mData != null && mIndicatorX < drawPadding) {
            mIndicatorX = mViewWidth - drawPadding;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the indicator hidden, touches get default handling and no selection is made.
        if (!isDrawIndicator) {
            return super.onTouchEvent(event);
        }
        boolean scroll = mDetector.onTouch(event);
        requestDisallowInterceptTouchEvent(scroll);

        // The touch x is clamped to the block area so the indicator never leaves the padded row.
        mIndicatorX = event.getX();
        if (mIndicatorX < drawPadding) {
            mIndicatorX = drawPadding;
        } else if (mIndicatorX > mViewWidth - drawPadding) {
            mIndicatorX = mViewWidth - drawPadding;
        }

        // A press only moves the indicator; selection is checked on later events such as move and
        // up.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            checkSelected();
        }

        invalidate();
        // Consuming every event keeps the later move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Blocks are drawn first so the labels and indicator paint on top of them.
        drawSleep(canvas);

        // A null data object or an empty list falls back to the placeholder labels.
        if (mData == null || CollectionUtils.isEmpty(mData.getDataList())) {
            drawEmptyLabel(canvas);
        } else {
            drawText(canvas);
        }
        if (isDrawIndicator) {
            // The line runs from y = 10 down to 46dp above the bottom, just over the labels.
            mDrawHelp.drawIndicatorLine(canvas, 10, mViewHeight - UIHelper.src_dp2px(R.dimen.dp_46), mIndicatorX);
        }
        if (isDrawIndicator) {
            mDrawHelp.drawIndicatorCircle(canvas, mViewHeight, mViewWidth, mIndicatorX);
        }
    }

    /**
     * Two passes share the width. The first pass finds blocks under 14px and sums the width they
     * need to reach 14. The second pass widens those blocks to 14 and takes an equal share of that
     * extra width from every wider block. For example, widths 5, 200 and 300 give wakeWidth 9 and
     * averageWidth 4.5, so the drawn widths are 14, 195.5 and 295.5 before overlap is added. mList
     * is rebuilt on every call.
     */
    private void drawSleep(Canvas canvas) {
        if (mData == null || mData.getDataList() == null) {
            return;
        }

        List<SleepTypeData> dataList = mData.getDataList();

        mList.clear();
        List<SleepTypeData> realDataList = new ArrayList<>();
        float wakeWidth = 0;
        float averageWidth = 0;
        for (SleepTypeData data : dataList) {
            float width = getSleepWidth(data.getDuration());
            // 14 is a raw pixel width, not a dp value.
            if (width < 14) {
                wakeWidth += (14 - width);
            } else {
                realDataList.add(data);
            }
        }
        if (realDataList.size() > 0) {
            averageWidth = wakeWidth / realDataList.size();
        }

        float offset = drawPadding;
        for (int i = 0; i < dataList.size(); i++) {
            SleepTypeData data = dataList.get(i);
            float width = getSleepWidth(data.getDuration());
            if (width < 14) {
                width = 14;
            } else {
                width -= averageWidth;
            }
            if (i != 0) {
                //除第一个外, 色块会和上一个色块重叠一部分, 所以把这部分也加上
                width += mDataPaintWidth;
            }

            if (data.getType() == SleepTypeData.SLEEP_TYPE_SHALLOW) {//浅睡
                drawSleepShallow(canvas, i, dataList, offset, width);
            } else if (data.getType() == SleepTypeData.SLEEP_TYPE_DEEP) {//深睡
                drawSleepDeep(canvas, i, dataList, offset, width);
            } else {//清醒
                drawSleepAwake(canvas, i, dataList, offset, width);
            }
            //记录所有数据色块的起止坐标, 用于选中及选中后的回调
            mList.add(new SleepDrawRecord(offset, offset + width, data));
            // The step is width minus the stroke, so the next block starts inside this one. For i
            // > 0 the stroke added above cancels out; for example, width 100 becomes 101 and
            // offset advances by 100.
            offset += width - mDataPaintWidth;
        }
    }

    /**
     * -1 means there is no neighbour; the draw methods treat it as the first or last block.
     */
    private int preDataType(int position, List<SleepTypeData> dataList) {
        if (position == 0) {
            return -1;
        }
        return dataList.get(position - 1).getType();
    }

    private int afterDataType(int position, List<SleepTypeData> dataList) {
        if (position == dataList.size() - 1) {
            return -1;
        }
        return dataList.get(position + 1).getType();
    }

    /**
     * The awake block is anchored at y = 0, so its band spans 0 to sleepRectHeight. The connector
     * runs from that band's bottom edge down to the top of the next block's band.
     */
    private void drawSleepAwake(Canvas canvas, int position, List<SleepTypeData> dataList, float offset, float width) {
        canvas.drawPath(sleepPath.getConvexPath(offset, width, 0), mPaintAwake);

        int afterDataType = afterDataType(position, dataList);
        if (afterDataType == -1) {
            return;
        }
        //画完数据后, 从该色块右侧画一条线连接后续色块的起始位置
        float startX = (offset + width - mConnectLineWidth / 2);
        float startY = sleepRectHeight;
        float endY;
        LinearGradient linearGradient;
        if (afterDataType == SleepTypeData.SLEEP_TYPE_SHALLOW) {
            endY = sleepShallowY;
            // Both x values are 0, so the gradient varies only along y and CLAMP holds the end
            // colours beyond its range.
            linearGradient = new LinearGradient(0, startY, 0, endY, mAwakeColor, mShallowColor, Shader.TileMode.CLAMP);
        } else {
            endY = sleepDrawBottom - sleepRectHeight;
            linearGradient = new LinearGradient(0, startY, 0, endY, mAwakeColor, mDeepColor, Shader.TileMode.CLAMP);
        }
        mPaintConnect.setShader(linearGradient);
        canvas.drawLine(startX, startY, startX, endY, mPaintConnect);
    }

    /**
     * The outline depends on the neighbours. The concave path, anchored at the band's bottom edge,
     * is used when the neighbour that decides is awake, and the convex path, anchored at the top
     * edge, is used otherwise. With two different neighbours, awake before and deep after gives
     * getUpLowPath, and any other mix (for example deep, shallow, awake) gives getLowUpPath.
     */
    private void drawSleepShallow(Canvas canvas, int position, List<SleepTypeData> dataList, float offset, float width) {
        int preDataType = preDataType(position, dataList);
        int afterDataType = afterDataType(position, dataList);

        if (preDataType == -1) {
            Path path;
            if (afterDataType == SleepTypeData.SLEEP_TYPE_AWAKE) {
                path = sleepPath.getConcavePath(offset, width, sleepShallowY + sleepRectHeight);
            } else {
                path = sleepPath.getConvexPath(offset, width, sleepShallowY);
            }
            canvas.drawPath(path, mPaintShallow);
            drawSleepShallowConnectLine(canvas, afterDataType, offset, width);
        } else {
            if (afterDataType == -1) {
                Path path;
                if (preDataType == SleepTypeData.SLEEP_TYPE_AWAKE) {
                    path = sleepPath.getConcavePath(offset, width, sleepShallowY + sleepRectHeight);
                } else {
                    path = sleepPath.getConvexPath(offset, width, sleepShallowY);
                }
                canvas.drawPath(path, mPaintShallow);
                // afterDataType is -1 on this branch, so the connector call returns without
                // drawing.
                drawSleepShallowConnectLine(canvas, afterDataType, offset, width);
            } else {
                if (preDataType == afterDataType) {
                    Path path;
                    if (preDataType == SleepTypeData.SLEEP_TYPE_AWAKE) {
                        path = sleepPath.getConcavePath(offset, width, sleepShallowY + sleepRectHeight);
                    } else {
                        path = sleepPath.getConvexPath(offset, width, sleepShallowY);
                    }
                    canvas.drawPath(path, mPaintShallow);
                    drawSleepShallowConnectLine(canvas, afterDataType, offset, width);
                } else {
                    Path path;
                    if (preDataType == SleepTypeData.SLEEP_TYPE_AWAKE && afterDataType == SleepTypeData.SLEEP_TYPE_DEEP) {
                        path = sleepPath.getUpLowPath(offset, width, sleepShallowY);
                    } else {
                        path = sleepPath.getLowUpPath(offset, width, sleepShallowY);
                    }
                    canvas.drawPath(path, mPaintShallow);

                    drawSleepShallowConnectLine(canvas, afterDataType, offset, width);
                }
            }
        }
    }

    /**
     * Toward awake, the line rises from this band's top edge to the awake band's bottom edge;
     * toward any other type, it drops from this band's bottom edge to the top of the deep band.
     */
    private void drawSleepShallowConnectLine(Canvas canvas, int afterDataType, float offset, float width) {
        if (afterDataType == -1) {
            return;
        }
        //画完数据后, 从该色块右侧画一条线连接后续色块的起始位置
        float startX = (offset + width - mConnectLineWidth / 2);
        float startY;
        float endY;
        LinearGradient linearGradient;
        if (afterDataType == SleepTypeData.SLEEP_TYPE_AWAKE) {
            startY = sleepShallowY;
            endY = sleepRectHeight;
            linearGradient = new LinearGradient(0, startY, 0, endY, mShallowColor, mAwakeColor, Shader.TileMode.CLAMP);
        } else {
            startY = sleepShallowY + sleepRectHeight;
            endY = sleepDrawBottom - sleepRectHeight;
            linearGradient = new LinearGradient(0, startY, 0, endY, mShallowColor, mDeepColor, Shader.TileMode.CLAMP);
        }
        mPaintConnect.setShader(linearGradient);
        canvas.drawLine(startX, startY, startX, endY, mPaintConnect);
    }

    /**
     * The deep block is anchored at sleepDrawBottom, and its connector starts at the block's top
     * edge, sleepDrawBottom - sleepRectHeight.
     */
    private void drawSleepDeep(Canvas canvas, int position, List<SleepTypeData> dataList, float offset, float width) {
        canvas.drawPath(sleepPath.getConcavePath(offset, width, sleepDrawBottom), mPaintDeep);

        int afterDataType = afterDataType(position, dataList);
        if (afterDataType == -1) {
            return;
        }
        //画完数据后, 从该色块右侧画一条线连接后续色块的起始位置
        float startX = (offset + width - mConnectLineWidth / 2);
        float startY = sleepDrawBottom - sleepRectHeight;
        float endY;
        LinearGradient linearGradient;
        if (afterDataType == SleepTypeData.SLEEP_TYPE_SHALLOW) {
            endY = sleepShallowY + sleepRectHeight;
            linearGradient = new LinearGradient(0, startY, 0, endY, mDeepColor, mShallowColor, Shader.TileMode.CLAMP);
        } else {
            // Any following type other than shallow is joined to the bottom edge of the awake
            // band.
            endY = sleepRectHeight;
            linearGradient = new LinearGradient(0, startY, 0, endY, mDeepColor, mAwakeColor, Shader.TileMode.CLAMP);
        }
        mPaintConnect.setShader(linearGradient);
        canvas.drawLine(startX, startY, startX, endY, mPaintConnect);
    }

    /**
     * Scales minutes to pixels over the padded width and rounds to two decimals. For example, 90
     * minutes of a 600-minute night across 1032px gives 154.8.
     */
    private float getSleepWidth(int duration) {
        float value = duration * (mViewWidth - 2 * drawPadding) / totalMinute;
        return NumberUtils.formatNumber(value, 2);
    }

    /**
     * Draws the start and end dates above the first and last placeholder slots, then the five time
     * labels. Each label is lifted and darkened while the indicator is near it.
     */
    private void drawEmptyLabel(Canvas canvas) {
        float startX;
        float startY;
        float offsetYStart;
        float offsetYEnd;
        float textHeight = DrawTextUtils.getTextHeight(mPaintText);

        //起始日期
        offsetYStart = getTextYOffset(drawTextPadding, drawTextPadding + labelWidth);
        startY = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_30) - offsetYStart;
        mPaintText.setColor(Color.parseColor(offsetYStart > 0 ? "#333333" : "#999999"));
        // The date is centred over the slot that the first time label occupies.
        startX = drawTextPadding + labelWidth / 2f - DrawTextUtils.getTextWidth(startDayText, mPaintText) / 2f;
        canvas.drawText(startDayText, startX, startY - textHeight, mPaintText);

        //结束日期
        offsetYEnd = getTextYOffset(mViewWidth - drawTextPadding - labelWidth, mViewWidth - drawTextPadding);
        startY = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_30) - offsetYEnd;
        mPaintText.setColor(Color.parseColor(offsetYEnd > 0 ? "#333333" : "#999999"));
        startX = mViewWidth - drawTextPadding - labelWidth + labelWidth / 2f - DrawTextUtils.getTextWidth(endDayText, mPaintText) / 2f;
        canvas.drawText(endDayText, startX, startY - textHeight, mPaintText);


        //时间
        for (int i = 0; i < emptyDataLabel.length; i++) {
            // Middle labels sit at i * (space + width); the first is pushed in by drawTextPadding
            // and the last is pinned to the right edge.
            startX = i * (labelSpace + labelWidth);
            if (i == 0) {
                startX += drawTextPadding;
            }
            if (i == emptyDataLabel.length - 1) {
                startX = mViewWidth - labelWidth - drawTextPadding;
            }
            offsetYStart = getTextYOffset(startX, startX + labelWidth);
            mPaintText.setColor(Color.parseColor(offsetYStart > 0 ? "#333333" : "#999999"));
            canvas.drawText(emptyDataLabel[i], startX, mViewHeight - UIHelper.src_dp2px(R.dimen.dp_30) - offsetYStart, mPaintText);
        }
    }

    /**
     * 绘制底部时间显示文字
     *
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        float startX;
        float startY;
        float offsetYStart;
        float offsetYEnd;
        float textHeight = DrawTextUtils.getTextHeight(mPaintText);
        float startWidth = DrawTextUtils.getTextWidth(startTimeText, mPaintText);
        float endWidth = DrawTextUtils.getTextWidth(endTimeText, mPaintText);

        //起始日期
        offsetYStart = 0f;
        // The start and end labels are lifted only when the indicator is shown.
        if (isDrawIndicator) {
            offsetYStart = getTextYOffset(drawTextPadding, drawTextPadding + startWidth);
        }
        startY = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_30) - offsetYStart;
        if (offsetYStart > 0) {
            mPaintText.setColor(Color.parseColor("#333333"));
        } else {
            mPaintText.setColor(Color.parseColor("#999999"));
        }
        // The date text is centred over the width of the time text below it.
        startX = drawTextPadding + startWidth / 2f - DrawTextUtils.getTextWidth(startDayText, mPaintText) / 2f;
        canvas.drawText(startDayText, startX, startY - textHeight, mPaintText);
        //起始时间
        canvas.drawText(startTimeText, drawTextPadding, startY, mPaintText);

        //结束日期
        offsetYEnd = 0f;
        if (isDrawIndicator) {
            offsetYEnd = getTextYOffset(mViewWidth - drawTextPadding - endWidth, mViewWidth - drawTextPadding);
        }
        startY = mViewHeight - UIHelper.src_dp2px(R.dimen.dp_30) - offsetYEnd;
        if (offsetYEnd > 0) {
            mPaintText.setColor(Color.parseColor("#333333"));
        } else {
            mPaintText.setColor(Color.parseColor("#999999"));
        }
        // The right edge of the end time is kept at drawTextPadding from the view edge, and the
        // date is centred over it.
        startX = mViewWidth - drawTextPadding - endWidth + endWidth / 2f - DrawTextUtils.getTextWidth(endDayText, mPaintText) / 2f;
        canvas.drawText(endDayText, startX, startY - textHeight, mPaintText);
        //结束时间
        canvas.drawText(endTimeText, mViewWidth - drawTextPadding - endWidth, startY, mPaintText);
    }

    /**
     * Returns a 6dp lift when the indicator lies within half the span plus 5dp of the span's
     * centre, otherwise 0. For example, span 24..114 has centre 69 and half-width 45; an indicator
     * at 120 is 51 away, within 45 + 5dp, so the label is lifted.
     */
    private float getTextYOffset(float start, float end) {
        float textMid = (end + start) / 2f;
        float mid = (end - start) / 2f;
        if (Math.abs(textMid - mIndicatorX) > mid + UIHelper.src_dp2px(R.dimen.dp_5)) {
            return 0;
        } else {
            return UIHelper.src_dp2px(R.dimen.dp_6);
        }
    }

    /**
     * Takes the first record whose range holds the indicator. Neighbouring ranges overlap by one
     * stroke, so at a shared edge the earlier block wins.
     */
    private void checkSelected() {
        for (SleepDrawRecord r : mList) {
            if (mIndicatorX >= r.mStartX && mIndicatorX <= r.mEndX) {
                if (r.mData == mSelectData) {// 已经选中了 不必再次重复回调
                    return;
                }
                if (mSelectListener != null) {
                    mSelectListener.onSelect(r.mData);
                    // The stored selection only changes when a listener is set.
                    mSelectData = r.mData;
                }
                break;
            }
        }
    }

    /**
     * Nothing is redrawn here; the change shows on the next draw.
     */
    public void setDrawIndicator(boolean drawIndicator) {
        isDrawIndicator = drawIndicator;
    }

    public SleepData getData() {
        return mData;
    }

    /**
     * data must be non-null, since its times are read at once. Times are in seconds; the
     * difference is cast to int and then divided by 60, so 30600 seconds gives 510 minutes.
     */
    public void setData(SleepData data) {
        mData = data;
        initTimeStr(data);
        totalMinute = (int) (mData.getEndTime() - mData.getStartTime()) / 60;
        // If the view has no size yet, this gives -drawPadding, which onSizeChanged moves back to
        // the right end.
        mIndicatorX = mViewWidth - drawPadding;
        invalidate();
    }

    /**
     * Replaces the default labels and adds the fall-asleep and wake prefixes from string resources
     * to the times.
     */
    private void initTimeStr(SleepData data) {
        startDayText = formatDay(data.getStartTime());
        startTimeText = getContext().getString(R.string.sleep_status_fall_asleep) + formatTime(data.getStartTime());

        endDayText = formatDay(data.getEndTime());
        endTimeText = getContext().getString(R.string.sleep_status_wake) + formatTime(data.getEndTime());
    }

    public void setSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(SleepTypeData data);
    }

    public void setIndicatorColor(int color) {
        mDrawHelp.setIndicatorColor(color);
    }

    /**
     * Takes seconds, scales them to milliseconds for Date, and formats with the default locale and
     * time zone.
     */
    private String formatDay(long time) {
        SimpleDateFormat simple = new SimpleDateFormat("MM/dd");
        return simple.format(new Date(time * 1000));
    }

    private String formatTime(long time) {
        SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
        return simple.format(new Date(time * 1000));
    }

    /**
     * Inclusive x-range of one drawn block and the data it shows.
     */
    private static final class SleepDrawRecord {
        private final float mStartX;
        private final float mEndX;
        private final SleepTypeData mData;

        private SleepDrawRecord(float startX, float endX, SleepTypeData data) {
            mStartX = startX;
            mEndX = endX;
            mData = data;
        }
    }
}
