// Stand-in for CalendarView: the shared part of the month and week pages (cells, paints, taps).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = paint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = paint(0xFFBBBBBB);
    protected final Paint mCurDayTextPaint = paint(Color.RED);
    protected final Paint mSelectTextPaint = paint(Color.WHITE);
    protected final Paint mSchemeTextPaint = paint(Color.WHITE);
    protected final Paint mSchemePaint = paint(0xFF50A0FF);
    protected final Paint mSelectedPaint = paint(0x8050A0FF);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
    }

    private Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        p.setFakeBoldText(true);
        return p;
    }

    protected void onPreviewHook() {
    }

    /** Draws one cell at (x, y), as the page type lays it out. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mParent == null || mItems.isEmpty()) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / (mItems.size() / 7);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            drawCell(canvas, c, (i % 7) * mItemWidth, (i / 7) * mItemHeight, c.hasScheme(), c.equals(mParent.mSelected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (i >= 0 && i < mItems.size()) mParent.onCellClick(mItems.get(i));
        }
        return true;
    }
}
