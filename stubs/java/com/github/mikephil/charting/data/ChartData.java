// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart; ranges are worked out from them whenever asked. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void addDataSet(T d) {
        mDataSets.add(d);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    /** Ranges are computed on demand, so there is nothing to recalculate here. */
    public void notifyDataChanged() {
    }

    public void clearValues() {
        mDataSets.clear();
    }

    private float range(boolean x, boolean max, YAxis.AxisDependency axis) {
        float m = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        boolean any = false;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0 || (axis != null && set.getAxisDependency() != axis)) continue;
            any = true;
            float v = x ? (max ? set.getXMax() : set.getXMin()) : (max ? set.getYMax() : set.getYMin());
            m = max ? Math.max(m, v) : Math.min(m, v);
        }
        // An axis with no data sets gets 0 here. The library instead falls back to the other axis'
        // value for getYMin and getYMax.
        return any ? m : 0f;
    }

    public float getXMin() { return range(true, false, null); }

    public float getXMax() { return range(true, true, null); }

    public float getYMin(YAxis.AxisDependency axis) { return range(false, false, axis); }

    public float getYMax(YAxis.AxisDependency axis) { return range(false, true, axis); }
}
