package com.evdeno.componentui.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.evdeno.componentui.chart.renderer.SportLineRenderer;

/**
 * The line chart of a sport record's curves (pace, speed, heart rate, cadence); a single sample
 * shows as a dot.
 */
public class SportLineChart extends BaseLineChart {

    /**
     * A label on the time axis: value in seconds from the start, label the text shown.
     */
    public static class SportScaleLabel {
        private final int value;
        private final String label;

        public SportScaleLabel(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    public SportLineChart(Context context) {
        this(context, null);
    }

    public SportLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new SportLineRenderer(this, mAnimator, mViewPortHandler));
    }
}
