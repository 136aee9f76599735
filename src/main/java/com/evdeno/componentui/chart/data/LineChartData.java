package com.evdeno.componentui.chart.data;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * The points of a line chart period: the period's time (seconds) and its entries.
 */
public class LineChartData {
    private final long time;
    private final List<Entry> data;

    public LineChartData(long time, List<Entry> data) {
        this.time = time;
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public List<Entry> getData() {
        return data;
    }
}
