// Stand-in for npWidget: only the members this app calls. A horizontal bar filled to progress (0..1).
package npwidget.nopointer.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NpRectProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor = Color.LTGRAY, progressColor = Color.BLUE;
    private boolean roundMode;
    private float progress;

    public NpRectProgressView(Context context) {
        this(context, null);
    }

    public NpRectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setUseRoundMode(boolean round) {
        roundMode = round;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = roundMode ? h / 2 : 0;
        paint.setColor(bgColor);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(progressColor);
        canvas.drawRoundRect(0, 0, w * progress, h, r, r, paint);
    }
}
