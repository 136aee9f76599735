package com.evdeno.componentui.chart.data;

import java.util.Calendar;

/**
 * A label under the x axis at x value. The label sets match the x ranges of the chart types:
 * hours 0-23 (bars) / 1-24, half hours, 5 minutes, minutes of a day, weekdays 1-7, days of a
 * month and months 1-12.
 */
public class XAxisLabel {
    private final float value;
    private final String formatLabel;

    public XAxisLabel(float value, String formatLabel) {
        this.value = value;
        this.formatLabel = formatLabel;
    }

    public float getValue() {
        return value;
    }

    public String getFormatLabel() {
        return formatLabel;
    }

    public static final XAxisLabel[] DAY_LABELS = {
            new XAxisLabel(0, "00:00"), new XAxisLabel(6, "06:00"), new XAxisLabel(12, "12:00"),
            new XAxisLabel(18, "18:00"), new XAxisLabel(23, "23:59")
    };

    public static final XAxisLabel[] DAY_LABELS_HALF_HOUR = {
            new XAxisLabel(0, "00:00"), new XAxisLabel(12, "06:00"), new XAxisLabel(24, "12:00"),
            new XAxisLabel(36, "18:00"), new XAxisLabel(48, "24:00")
    };

    public static final XAxisLabel[] DAY_LABELS_5_MINUTE = {
            new XAxisLabel(0, "00:00"), new XAxisLabel(72, "06:00"), new XAxisLabel(144, "12:00"),
            new XAxisLabel(216, "18:00"), new XAxisLabel(288, "24:00")
    };

    public static final XAxisLabel[] DAY_LABELS_MINUTE = {
            new XAxisLabel(0, "00:00"), new XAxisLabel(360, "06:00"), new XAxisLabel(720, "12:00"),
            new XAxisLabel(1080, "18:00"), new XAxisLabel(1440, "24:00")
    };

    public static final XAxisLabel[] WEEK_LABELS = {
            new XAxisLabel(1, "1"), new XAxisLabel(2, "2"), new XAxisLabel(3, "3"), new XAxisLabel(4, "4"),
            new XAxisLabel(5, "5"), new XAxisLabel(6, "6"), new XAxisLabel(7, "7")
    };

    public static final XAxisLabel[] YEAR_LABELS = {
            new XAxisLabel(1, "1"), new XAxisLabel(3, "3"), new XAxisLabel(5, "5"),
            new XAxisLabel(7, "7"), new XAxisLabel(9, "9"), new XAxisLabel(12, "12")
    };

    /**
     * Labels on days 1, 8, 15, 22 and the last day of the month of time (seconds).
     */
    public static XAxisLabel[] getMonthLabels(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return new XAxisLabel[]{
                new XAxisLabel(1, "1"), new XAxisLabel(8, "8"), new XAxisLabel(15, "15"),
                new XAxisLabel(22, "22"), new XAxisLabel(last, String.valueOf(last))
        };
    }
}
