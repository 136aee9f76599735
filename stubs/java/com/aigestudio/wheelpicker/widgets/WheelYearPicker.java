// Stand-in for WheelPicker: only the members this app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private static final int MIN = 1900;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> data = new ArrayList<>();
        // Holds the years 1900 to 2100 here; the library's default range is 1000 to 3000.
        for (int i = MIN; i <= 2100; i++) data.add(i);
        setData(data);
    }

    public void setSelectedYear(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }

    public int getSelectedYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
