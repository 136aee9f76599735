// Stand-in for the yzq zxing library: only the members this app calls.
package com.yzq.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A dimmed mask around a square scan frame. */
public class ViewfinderView extends View {
    /**
     * Draws four translucent bands around a centred square three fifths of the shorter side, then
     * its white outline.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), side = Math.min(w, h) * 3 / 5;
        int l = (w - side) / 2, t = (h - side) / 2, r = l + side, b = t + side;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, w, b, paint);
        canvas.drawRect(0, b, w, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(l, t, r, b, paint);
    }
}
