// Stand-in for CalendarView: only the members this app calls. A month page of 6 weeks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Returns true when the scheme should still be drawn over the selection. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        onLoopStart(x, y);
        boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, c, x, y);
        onDrawText(canvas, c, x, y, hasScheme, isSelected);
    }
}
