// Stand-in for Android-PickerView: only the members this app calls (year..second wheels as typed).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] columns = new WheelView[6];
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // The day wheel always runs 1 to 31 whatever the month, while the library shortens it to
        // the month's length; here picking 31 in a 30-day month rolls over, through the lenient
        // Calendar, into day 1 of the next month.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            List<Integer> items = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) items.add(v);
            mins[i] = ranges[i][0];
            columns[i] = addWheel(options.labels[i]);
            columns[i].setAdapter(new ArrayWheelAdapter<>(items));
        }
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            if (columns[i] == null) continue;
            int v = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            columns[i].setCurrentItem(v - mins[i]);
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            if (columns[i] == null) continue;
            c.set(FIELDS[i], columns[i].getCurrentItem() + mins[i] - (i == 1 ? 1 : 0));
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = mPickerOptions.endDate;
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
