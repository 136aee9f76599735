// Stand-in for WheelPicker: only the members this app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {
    private static final int MIN = 1;

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> data = new ArrayList<>();
        for (int i = MIN; i <= 12; i++) data.add(i);
        setData(data);
    }

    public void setSelectedMonth(int value) {
        setSelectedItemPosition(getData().indexOf(value));
    }

    public int getSelectedMonth() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public int getCurrentMonth() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
