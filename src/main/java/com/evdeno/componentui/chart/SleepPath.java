package com.evdeno.componentui.chart;

import android.graphics.Path;

/**
 * Outlines of the SleepChart blocks, each sleepRectHeight tall and width wide from offset; the
 * chart's paints round their corners (CornerPathEffect). A convex block hangs from the given y,
 * a concave block stands on it; the two transition blocks (light sleep between awake and deep,
 * either way round) hang from the given y as well.
 */
class SleepPath {

    private final SleepChart chart;

    SleepPath(SleepChart chart) {
        this.chart = chart;
    }

    Path getConvexPath(float offset, float width, float top) {
        return block(offset, width, top);
    }

    Path getConcavePath(float offset, float width, float bottom) {
        return block(offset, width, bottom - chart.sleepRectHeight);
    }

    Path getUpLowPath(float offset, float width, float top) {
        return block(offset, width, top);
    }

    Path getLowUpPath(float offset, float width, float top) {
        return block(offset, width, top);
    }

    private Path block(float offset, float width, float top) {
        Path path = new Path();
        path.moveTo(offset, top);
        path.lineTo(offset + width, top);
        path.lineTo(offset + width, top + chart.sleepRectHeight);
        path.lineTo(offset, top + chart.sleepRectHeight);
        path.close();
        return path;
    }
}
