/*
 * Draws one month as a seven-column grid under a year/month header and lets the user pick a day
 * that is not in the future. setMonth parses the "yyyy/MM" string into a list of LCalendar cells:
 * trailing days of the previous month, every day of the month, and leading days of the next month,
 * so that the list fills whole Sunday-to-Saturday weeks. onDraw places only the current month's
 * cells, writing each cell's box into its LCalendar, and onTouchEvent later hit-tests a short tap
 * against those boxes. A hit updates curDate, redraws the grid and notifies the listener.
 */
package com.evdeno.lelife.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LMonthView extends View {
    private static final String TAG = "LMonthView";

    private int width = 0;
    private int height = 0;
    /**
     * The fixed 40dp row height matches onMeasure: one header row plus at most six week rows is 7
     * × 40 = 280dp.
     */
    private float boxHeight = dp2px(40f);           //格子高度固定
    /**
     * Set in onSizeChanged to one seventh of the view width; it stays 0 until the view has been
     * laid out.
     */
    private float boxWidth = 0;
    /**
     * A 16dp radius keeps the selection circle inside a 40dp-high cell.
     */
    private float bgR = dp2px(16f);

    private int mvTextColor = 0xFF040415;
    private int mvDisTextColor = 0xFFEEEEEE;
    private int mvSelTextColor = 0xFFFFFFFF;
    private int mvSelBgColor = 0xFF30CE91;
    private Paint mPaint;

    private String month;               //当前月
    /**
     * Cells are in date order, starting on a Sunday, so index i sits at column i % 7 of week row i
     * / 7.
     */
    private List<LCalendar> dataList;   //日期集合
    private Context context;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.US);
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    /**
     * Only the calendar day is compared when drawing, so the time of day stored here has no
     * effect.
     */
    private Date curDate;               //当前选中的时间

    public LMonthView(Context context) {
        this(context, null);
    }

    public LMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
        initData();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(mvTextColor);
        mPaint.setTextSize(sp2px(14f));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    private void initData() {
        if (TextUtils.isEmpty(month)) month = format.format(new Date());
        if (curDate == null) curDate = new Date();
        dataList = getDates(month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The requested height is ignored and fixed at 280dp, enough for six week rows below the
        // header.
        int height = (int) dp2px(280f);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // For example, a width of 1080 px gives boxWidth ≈ 154.3 px per weekday column.
        boxWidth = width / 7f;
        Log.d(TAG, "width=" + width + ";  height=" + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTexts(canvas);
    }

    //绘制日历
    private void drawTexts(Canvas canvas) {
        Rect bounds = new Rect();

        float mx;
        float my;

        //=========================显示头部年-月=========================
        mPaint.setTextSize(sp2px(16f));
        mPaint.getTextBounds(month, 0, month.length(), bounds);
        int mw = bounds.width();
        int mh = bounds.height();
        mx = (width - mw) / 2f;
        // Puts the text baseline half the text height below the middle of the first 40dp row, so
        // the label is vertically centred in the header.
        my = (boxHeight + mh) / 2;
        mPaint.setColor(mvTextColor);
        canvas.drawText(month, mx, my, mPaint);

        //循环绘制日期框
        mPaint.setTextSize(sp2px(14f));
        for (int i = 0; i < dataList.size(); i++) {
            int yn = i / 7;
            LCalendar calendar = dataList.get(i);

            //=========================从头开始绘制日期=========================
            mPaint.getTextBounds(calendar.day, 0, calendar.day.length(), bounds);
            int w = bounds.width();
            int h = bounds.height();

            //只绘制本月的格子
            if (calendar.type == 0) {
                //计算对应格子坐标
                calendar.lx = boxWidth * (i % 7);
                calendar.rx = boxWidth * (i % 7) + boxWidth;
                // Row 0 holds the header, hence yn + 1. For example, i = 9 gives column 2 and week
                // row 1, so lx = 2·boxWidth and ly = 2·boxHeight.
                calendar.ly = boxHeight * (yn + 1) * 1f;
                calendar.ry = boxHeight * (yn + 2) * 1f;
                //文字居中的绘制位置
                float x = calendar.lx + (boxWidth - w) / 2;
                float y = calendar.ly + (boxHeight + h) / 2;

                // Cell dates come from the parsed month and so fall at midnight; today's midnight
                // is not after now, so today is drawn as selectable.
                if (calendar.date.after(new Date())) {
                    //日期在当前日期之后的置灰色
                    mPaint.setColor(mvDisTextColor);
                    canvas.drawText(calendar.day, x, y, mPaint);
                } else {
                    if (curDate != null){
                        // Both dates are formatted as "yyyy/MM/dd" so that they match on the
                        // calendar day, whatever their time of day.
                        if (format2.format(curDate).equals(format2.format(calendar.date))){
                            //=========================和当前日期相同，先画背景，再画字=========================
                            mPaint.setColor(mvSelBgColor);
                            float bx = (calendar.lx + calendar.rx) / 2;
                            float by = (calendar.ly + calendar.ry) / 2;
                            canvas.drawCircle(bx, by,bgR, mPaint);
                            mPaint.setColor(mvSelTextColor);
                            canvas.drawText(calendar.day, x, y, mPaint);
                        }else {
                            mPaint.setColor(mvTextColor);
                            canvas.drawText(calendar.day, x, y, mPaint);
                        }
                    } else {
                        mPaint.setColor(mvTextColor);
                        canvas.drawText(calendar.day, x, y, mPaint);
                    }
                }
            }
        }
    }

    public void setCurDate(Date date) {
        curDate = date;
        invalidate();
    }

    public void setMonth(String month) {
        this.month = month;
        // The cells are rebuilt here, but their hit boxes are only filled in by the next onDraw.
        dataList = getDates(month);
        invalidate();
    }

    private List<LCalendar> getDates(String month) {
        List<LCalendar> dataList = new ArrayList<>();
        Date date = null;
        try {
            // If the string does not parse, the catch returns an empty list; the header is still
            // drawn, but there are no cells to draw or tap.
            date = format.parse(month);
            dataList.addAll(getLastMonth(date));
            dataList.addAll(getCurMonth(date));
            dataList.addAll(getNextMonth(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * 从最后一天开始循环倒退，直到星期天为止
     *
     * @return 上个月数据集合
     */
    private List<LCalendar> getLastMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<LCalendar> dataList = new ArrayList<>();
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so week − 1 is the number of days
        // before the 1st in a Sunday-first row. For example, if the 1st is a Wednesday (4), three
        // leading days are added.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week != Calendar.SUNDAY) {
            int count = week - 1;
            for (int i = 0; i < count; i++) {
                LCalendar calendarBean = new LCalendar();
                calendarBean.type = 1;

                calendar.add(Calendar.DAY_OF_MONTH, -1);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                calendarBean.day = String.valueOf(day);
                calendarBean.date = calendar.getTime();
                // Walking backwards and inserting at index 0 leaves the leading days in ascending
                // order.
                dataList.add(0, calendarBean);          //方向在前插入
            }
        }
        return dataList;
    }

    /**
     * 当前月从一号开始循环
     *
     * @return 当前月数据集合
     */
    private List<LCalendar> getCurMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Read before moving to the 1st; the parsed date is already the 1st, so this is the
        // month's length, e.g. 30.
        int max = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        List<LCalendar> dataList = new ArrayList<>();
        for (int i = 0; i < max; i++) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            LCalendar calendarBean = new LCalendar();
            calendarBean.type = 0;
            calendarBean.day = String.valueOf(day);

            calendarBean.date = calendar.getTime();

            dataList.add(calendarBean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dataList;
    }

    /**
     * 从第一天开始循环，直到星期六为止
     *
     * @return 下个月数据集合
     */
    private List<LCalendar> getNextMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.MONTH, 1);        //下月
        // Day 0 rolls back to the last day of the previous month, which is the last day of the
        // month being shown.
        calendar.set(Calendar.DAY_OF_MONTH, 0);     //当月最后一天

        List<LCalendar> dataList = new ArrayList<>();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week != Calendar.SATURDAY) {
            // Fills the week out to Saturday. For example, if the last day is a Wednesday (4),
            // then 7 − 4 = 3 days of the next month follow it.
            int count = 7 - week;
            for (int i = 1; i <= count; i++) {

                LCalendar calendarBean = new LCalendar();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                calendarBean.type = 2;
                calendarBean.day = String.valueOf(day);
                calendarBean.date = calendar.getTime();

                dataList.add(calendarBean);
            }
        }
        return dataList;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public float dp2px(float dpVal) {
        // Uses the system display metrics rather than the view's context, so it can run in the
        // field initializers before the constructor body.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 获取字体大小  根据手机的分辨率从 sp 的单位 转成为 px
     */
    public float sp2px(float spVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, Resources.getSystem().getDisplayMetrics());
    }

    //=========================设置点击事件=========================
    private static final int MAX_CLICK_DURATION = 200;
    private long startClickTime;
    float downx = 0;
    float downy = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap is a DOWN followed by an UP within 200 ms; the DOWN position is used, so movement
        // between the two is ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startClickTime = Calendar.getInstance().getTimeInMillis();
            downx = event.getX();
            downy = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
            if (clickDuration < MAX_CLICK_DURATION) {
                onEvent(downx, downy);
            }
        }
        // Returning true for every event keeps the DOWN event claimed, so the later UP is
        // delivered to this view.
        return true;
    }

    private void onEvent(float x, float y) {
        //换算（x,y）所在的格子信息
        for (int i = 0; i < dataList.size(); i++) {
            LCalendar calendar = dataList.get(i);
            // The cells are in ascending date order, so once one lies after now every later cell
            // does too, and the search stops with no selection.
            if (calendar.date.after(new Date()))
                return;

            //落在本月的格子范围内
            if (x > calendar.lx && x < calendar.rx && y > calendar.ly && y < calendar.ry
                    && calendar.type == 0) {
                // The circle is redrawn here first; the listener then lets the adapter spread the
                // new date to the other months.
                setCurDate(calendar.date);
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(calendar.date);
                }
                break;
            }
        }
    }

    private OnDateSelectListener onDateSelectListener;

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }
}
