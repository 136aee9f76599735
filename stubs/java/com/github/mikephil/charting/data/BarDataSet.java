// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarShadowColor = Color.rgb(215, 215, 215), mBarBorderColor = Color.BLACK;
    private float mBarBorderWidth;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }

    /**
     * Recounted on every call; the library counts it once, when the set is built.
     */
    @Override
    public int getStackSize() {
        int n = 1;
        for (BarEntry e : mEntries) if (e.getYVals() != null) n = Math.max(n, e.getYVals().length);
        return n;
    }

    @Override
    public int getBarShadowColor() { return mBarShadowColor; }

    @Override
    public float getBarBorderWidth() { return mBarBorderWidth; }

    @Override
    public int getBarBorderColor() { return mBarBorderColor; }
}
