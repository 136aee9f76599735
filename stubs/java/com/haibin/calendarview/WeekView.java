// Stand-in for CalendarView: only the members this app calls. A page of one week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Returns true when the scheme should still be drawn over the selection. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, c, x);
        onDrawText(canvas, c, x, hasScheme, isSelected);
    }
}
