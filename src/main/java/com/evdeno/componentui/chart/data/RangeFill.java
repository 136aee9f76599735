package com.evdeno.componentui.chart.data;

/**
 * A horizontal band of a chart from min to max: filled with fillColor, its top edge drawn in
 * lineColor (lineStyle 1: dashed), labelled with rangText or the max value.
 */
public class RangeFill {
    private final float min;
    private final float max;
    private final int lineColor;
    private final int fillColor;
    private int lineStyle;
    private String rangText;
    private int rangTextColor;
    private boolean integer = true;

    public RangeFill(float min, float max, int lineColor, int fillColor) {
        this.min = min;
        this.max = max;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public String getRangText() {
        return rangText;
    }

    public void setRangText(String rangText) {
        this.rangText = rangText;
    }

    public int getRangTextColor() {
        return rangTextColor;
    }

    public void setRangTextColor(int rangTextColor) {
        this.rangTextColor = rangTextColor;
    }

    /**
     * Whether the max label is shown as a whole number.
     */
    public boolean isInteger() {
        return integer;
    }

    public void setInteger(boolean integer) {
        this.integer = integer;
    }
}
