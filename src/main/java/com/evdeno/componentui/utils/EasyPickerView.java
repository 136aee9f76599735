package com.evdeno.componentui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item at curIndex sits in the middle, the others fade above
 * and below. Dragging scrolls it; on release it settles on the nearest item.
 */
public class EasyPickerView extends View {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    private static final int VISIBLE_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private int curIndex;
    private float offsetY;
    private float lastY;
    private OnScrollChangedListener listener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(UIHelper.dp2px(18f));
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        curIndex = Math.max(0, Math.min(curIndex, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int index) {
        if (dataList.isEmpty()) return;
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_COUNT : UIHelper.dp2px(40f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(UIHelper.dp2px(40f) * VISIBLE_COUNT, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int index = curIndex + i;
            if (index < 0 || index >= dataList.size()) continue;
            float y = centerY + i * itemHeight + offsetY;
            float distance = Math.min(1f, Math.abs(y - centerY) / (centerY));
            paint.setColor(i == 0 && Math.abs(offsetY) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) return false;
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Moving past half an item shifts the current index.
                while (offsetY > itemHeight / 2 && curIndex > 0) {
                    curIndex--;
                    offsetY -= itemHeight;
                    if (listener != null) listener.onScrollChanged(curIndex);
                }
                while (offsetY < -itemHeight / 2 && curIndex < dataList.size() - 1) {
                    curIndex++;
                    offsetY += itemHeight;
                    if (listener != null) listener.onScrollChanged(curIndex);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                if (listener != null) listener.onScrollFinished(curIndex);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
