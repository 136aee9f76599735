package com.evdeno.componentui.chart.data;

/**
 * A value on the y scale of a line chart; drawText tells whether its number is drawn.
 */
public class ScaleLabel {
    private final float value;
    private final boolean drawText;

    public ScaleLabel(float value) {
        this(value, true);
    }

    public ScaleLabel(float value, boolean drawText) {
        this.value = value;
        this.drawText = drawText;
    }

    public float getValue() {
        return value;
    }

    public boolean isDrawText() {
        return drawText;
    }
}
