/*
 * Draws a rounded bar whose gradient always spans the view's current width. As the width changes,
 * the same colours stretch or squeeze to fit.
 */
package com.evdeno.lelife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of ColorfulProgressView: a rounded bar filled with a colour gradient along its width.
 * ColorfulProgressView sets its width to the progress.
 */
public class ProView extends View {
    /**
     * The gradient positions are null, so these three colours are spaced evenly: at the start, the
     * middle and the end.
     */
    private static final int[] COLORS = {0xFF2BD98F, 0xFFFFC93C, 0xFFFF6B3D};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProView(Context context) {
        super(context);
    }

    public ProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Nothing is drawn while either side is zero, as happens before layout or when the
        // progress is 0.
        if (w == 0 || h == 0) {
            return;
        }
        // A new shader is built on every draw because it depends on the current width.
        paint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
        rect.set(0, 0, w, h);
        // A radius of half the height gives round ends; for example, height 20 gives radius 10.
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
    }
}
