// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.components;

/** An axis' value range: set by hand, or taken from the data with spacePercent of room on each side. */
public abstract class AxisBase extends ComponentBase {
    protected boolean mCustomAxisMin, mCustomAxisMax, mDrawLabels = true;
    public float mAxisMinimum, mAxisMaximum, mAxisRange;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void calculate(float dataMin, float dataMax, float spacePercent) {
        if (dataMin == dataMax) {
            dataMin -= 1;
            dataMax += 1;
        }
        float space = (dataMax - dataMin) * spacePercent / 100f;
        if (!mCustomAxisMin) mAxisMinimum = dataMin - space;
        if (!mCustomAxisMax) mAxisMaximum = dataMax + space;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
