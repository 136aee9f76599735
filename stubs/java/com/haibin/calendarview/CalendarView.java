// Stand-in for CalendarView: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a week bar and one page: a month, or a week when the layout names only a week view. The
 * page classes come from the layout attributes month_view / week_view / week_bar_view (class
 * names), else plain ones are used.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final BaseView mPage;
    private final boolean mWeekMode;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private int mMin = 19710101, mMax = 20551231;
    /** First day shown: the month's first day, or the week's Sunday. */
    private final java.util.Calendar mShown = java.util.Calendar.getInstance();
    Calendar mSelected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String month = attrs == null ? null : attrs.getAttributeValue(NS, "month_view");
        String week = attrs == null ? null : attrs.getAttributeValue(NS, "week_view");
        String bar = attrs == null ? null : attrs.getAttributeValue(NS, "week_bar_view");
        mWeekMode = month == null && week != null;
        BaseView page = create(mWeekMode ? week : month);
        mPage = page != null ? page : mWeekMode ? new PlainWeekView(context) : new PlainMonthView(context);
        mPage.mParent = this;
        WeekBar weekBar = create(bar);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(weekBar != null ? weekBar : WeekBar.plain(context));
        // Rows are a fixed 56 dp, while the library reads the row height from the calendar_height
        // attribute, which defaults to 56 dp.
        int h = (int) (56 * getResources().getDisplayMetrics().density) * (mWeekMode ? 1 : 6);
        column.addView(mPage, new LinearLayout.LayoutParams(-1, h));
        addView(column, new LayoutParams(-1, -2));
        mSelected = day(java.util.Calendar.getInstance());
        show(java.util.Calendar.getInstance(), false);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T create(String className) {
        if (className == null) return null;
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    private static Calendar day(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.setYear(c.get(java.util.Calendar.YEAR));
        d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return d;
    }

    /** Shows the month or week holding date; tells the month listener when the month changes. */
    private void show(java.util.Calendar date, boolean notify) {
        int oldYear = mShown.get(java.util.Calendar.YEAR), oldMonth = mShown.get(java.util.Calendar.MONTH);
        java.util.Calendar start = (java.util.Calendar) date.clone();
        if (!mWeekMode) start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar first = (java.util.Calendar) start.clone();
        first.add(java.util.Calendar.DAY_OF_MONTH, 1 - first.get(java.util.Calendar.DAY_OF_WEEK));
        mShown.setTimeInMillis(mWeekMode ? first.getTimeInMillis() : start.getTimeInMillis());
        int month = start.get(java.util.Calendar.MONTH);
        mPage.mItems.clear();
        for (int i = 0; i < (mWeekMode ? 7 : 42); i++) {
            Calendar d = day(first);
            d.currentMonth = mWeekMode || first.get(java.util.Calendar.MONTH) == month;
            Calendar s = mSchemes.get(d.toString());
            if (s != null) {
                d.setScheme(s.getScheme());
                d.marked = true;
            }
            mPage.mItems.add(d);
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mPage.invalidate();
        if (notify && mMonthListener != null && (oldYear != mShown.get(java.util.Calendar.YEAR)
                || oldMonth != mShown.get(java.util.Calendar.MONTH))) {
            mMonthListener.onMonthChange(mShown.get(java.util.Calendar.YEAR), mShown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    private void refresh() {
        show((java.util.Calendar) mShown.clone(), false);
    }

    void onCellClick(Calendar c) {
        if (c.key() < mMin || c.key() > mMax) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        select(c, true);
    }

    private void select(Calendar c, boolean isClick) {
        mSelected = c;
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(c.getTimeInMillis());
        show(date, true);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, isClick);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /**
     * schemeLunarTextColor is ignored because this stub draws no lunar text.
     */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        mPage.mSchemePaint.setColor(schemeColor);
        mPage.mSchemeTextPaint.setColor(schemeTextColor);
        mPage.invalidate();
    }

    /**
     * Ignored here, while the library uses this to turn swiping between month pages on or off.
     */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    /**
     * Ignored here, while the library uses this to allow or block swiping on its year view.
     */
    public void setYearViewScrollable(boolean scrollable) {
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        refresh();
    }

    public void addSchemeDate(Calendar calendar) {
        mSchemes.put(calendar.toString(), calendar);
        refresh();
    }

    public void addSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.putAll(schemes);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        refresh();
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /**
     * smoothScroll is ignored and the page changes at once, while the library can animate the
     * scroll.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // There is no range check, while the library returns without selecting a date outside the
        // bounds set by setRange.
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        select(c, false);
    }

    public void scrollToPre() {
        step(-1);
    }

    public void scrollToNext() {
        step(1);
    }

    private void step(int n) {
        java.util.Calendar date = (java.util.Calendar) mShown.clone();
        date.add(mWeekMode ? java.util.Calendar.WEEK_OF_YEAR : java.util.Calendar.MONTH, n);
        show(date, true);
    }

    static class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 10, 5, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    static class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - 10, 5, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
