// Stand-in for MPAndroidChart (v3.1.0 API): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f, mLineWidth = 2.5f, mCircleRadius = 4f;
    private boolean mDrawFilled, mDrawCircles = true, mDrawCircleHole = true, mDrawHorizontalHighlight = true;
    private Drawable mFillDrawable;
    /**
     * Fixed here; the library has setFillColor and setFillAlpha to change them.
     */
    private final int mFillColor = Color.rgb(140, 234, 255), mFillAlpha = 85, mCircleHoleColor = Color.WHITE;
    private List<Integer> mCircleColors = new ArrayList<>();

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public void setMode(Mode mode) { mMode = mode; }

    @Override
    public Mode getMode() { return mMode; }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    @Override
    public float getCubicIntensity() { return mCubicIntensity; }

    /** In dp. */
    public void setLineWidth(float width) { mLineWidth = width; }

    /**
     * Kept in dp and unclamped; the library clamps line width to 0–10 dp and stores pixels.
     */
    @Override
    public float getLineWidth() { return mLineWidth; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    @Override
    public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    @Override
    public Drawable getFillDrawable() { return mFillDrawable; }

    @Override
    public int getFillColor() { return mFillColor; }

    @Override
    public int getFillAlpha() { return mFillAlpha; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    @Override
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    /** In dp. */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }

    /**
     * The library ignores radii under 1 dp and stores pixels; here any value stays in dp.
     */
    @Override
    public float getCircleRadius() { return mCircleRadius; }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    @Override
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    @Override
    public int getCircleHoleColor() { return mCircleHoleColor; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }
}
