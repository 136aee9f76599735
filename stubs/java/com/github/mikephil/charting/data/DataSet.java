// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected GradientColor mGradientColor;
    protected List<GradientColor> mGradientColors;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected boolean mDrawValues = true, mDrawIcons = true, mVisible = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() { return mEntries.size(); }

    @Override
    public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public float getXMin() {
        // Scans the entries on every call, so later edits to the list show at once; the library
        // caches these bounds and needs notifyDataSetChanged after changes.
        float m = Float.MAX_VALUE;
        for (T e : mEntries) m = Math.min(m, e.getX());
        return m;
    }

    @Override
    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T e : mEntries) m = Math.max(m, e.getX());
        return m;
    }

    @Override
    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T e : mEntries) m = Math.min(m, e.getY());
        return m;
    }

    @Override
    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T e : mEntries) m = Math.max(m, e.getY());
        return m;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    @Override
    public List<Integer> getColors() { return mColors; }

    @Override
    public int getColor() { return mColors.get(0); }

    @Override
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    @Override
    public GradientColor getGradientColor() { return mGradientColor; }

    @Override
    public GradientColor getGradientColor(int index) {
        return mGradientColors.get(index % mGradientColors.size());
    }

    @Override
    public List<GradientColor> getGradientColors() { return mGradientColors; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    @Override
    public int getHighLightColor() { return mHighLightColor; }

    @Override
    public boolean isVisible() { return mVisible; }

    @Override
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
}
