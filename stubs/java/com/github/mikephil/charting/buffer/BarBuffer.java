// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bars as value rectangles, 4 floats each (left, top, right, bottom); one per stack value. */
public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f, phaseY = 1f, mBarWidth = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected final boolean mContainsStacks;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mContainsStacks = containsStacks;
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        // The whole array is zeroed before each feed, so slots past the last bar read as 0; the
        // library overwrites only the slots it fills.
        java.util.Arrays.fill(buffer, 0f);
        float half = mBarWidth / 2f;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float[] vals = mContainsStacks ? e.getYVals() : null;
            if (vals == null) vals = new float[]{e.getY()};
            float pos = 0f, neg = 0f;
            for (float v : vals) {
                float from, to;
                if (v >= 0) {
                    from = pos;
                    to = pos += v;
                } else {
                    from = neg;
                    to = neg += v;
                }
                float top = Math.max(from, to) * phaseY, bottom = Math.min(from, to) * phaseY;
                if (index + 4 <= buffer.length) {
                    addBar(x - half, mInverted ? bottom : top, x + half, mInverted ? top : bottom);
                }
            }
        }
    }
}
