// Stand-in for WheelPicker: only the members this app calls.
package com.aigestudio.wheelpicker;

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
 * Draws the visible items around the selected one; a vertical drag moves the selection one item
 * per row height.
 */
public class WheelPicker extends View {
    private List mData = new ArrayList();
    private int mSelected;
    private int mItemTextColor = Color.GRAY, mSelectedItemTextColor = Color.BLACK;
    private int mItemTextSize = 40, mItemSpace = 32, mVisibleItemCount = 7;
    private boolean mIndicator, mAtmospheric, mCurved, mCyclic;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        if (mSelected >= mData.size()) mSelected = Math.max(0, mData.size() - 1);
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public void setSelectedItemPosition(int position) {
        mSelected = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelected;
    }

    public int getCurrentItemPosition() {
        return mSelected;
    }

    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
        invalidate();
    }

    public boolean isIndicator() {
        return mIndicator;
    }

    public void setAtmospheric(boolean atmospheric) {
        mAtmospheric = atmospheric;
        invalidate();
    }

    public boolean isAtmospheric() {
        return mAtmospheric;
    }

    /**
     * The flag is only stored, so items are never drawn with the 3D curve that the real widget
     * draws.
     */
    public void setCurved(boolean curved) {
        mCurved = curved;
    }

    public boolean isCurved() {
        return mCurved;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setVisibleItemCount(int count) {
        mVisibleItemCount = count;
        requestLayout();
    }

    public int getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public void setItemSpace(int space) {
        mItemSpace = space;
        requestLayout();
    }

    public int getItemSpace() {
        return mItemSpace;
    }

    public void setItemTextSize(int size) {
        mItemTextSize = size;
        requestLayout();
    }

    public int getItemTextSize() {
        return mItemTextSize;
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public int getItemTextColor() {
        return mItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return mSelectedItemTextColor;
    }

    private float row() {
        return mItemTextSize + mItemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (row() * mVisibleItemCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(mItemTextSize);
        float row = row(), cy = getHeight() / 2f;
        int half = (int) (getHeight() / row / 2) + 1;
        if (mIndicator) {
            mPaint.setColor(mSelectedItemTextColor);
            canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, mPaint);
            canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, mPaint);
        }
        for (int i = -half; i <= half; i++) {
            int n = mData.size(), idx = mSelected + i;
            if (mCyclic && n > 0) idx = ((idx % n) + n) % n;
            else if (idx < 0 || idx >= n) continue;
            mPaint.setColor(i == 0 ? mSelectedItemTextColor : mItemTextColor);
            if (mAtmospheric && i != 0) mPaint.setAlpha(Math.max(40, 255 - 60 * Math.abs(i)));
            canvas.drawText(String.valueOf(mData.get(idx)), getWidth() / 2f,
                    cy + i * row - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The selection jumps one item each time the finger passes a row height, with no fling
            // or settle animation, unlike the real widget, which scrolls smoothly.
            int steps = (int) ((mDownY - event.getY()) / row());
            if (steps != 0) {
                mDownY -= steps * row();
                int n = mData.size();
                setSelectedItemPosition(mCyclic && n > 0 ? ((mSelected + steps) % n + n) % n : mSelected + steps);
            }
        }
        return true;
    }
}
