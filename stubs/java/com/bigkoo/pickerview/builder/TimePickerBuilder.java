// Stand-in for Android-PickerView: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setSubmitText(String s) { o.textContentConfirm = s; return this; }

    public TimePickerBuilder setCancelText(String s) { o.textContentCancel = s; return this; }

    public TimePickerBuilder setSubmitColor(int c) { o.textColorConfirm = c; return this; }

    public TimePickerBuilder setCancelColor(int c) { o.textColorCancel = c; return this; }

    public TimePickerBuilder setTitleColor(int c) { o.textColorTitle = c; return this; }

    public TimePickerBuilder setTitleBgColor(int c) { o.bgColorTitle = c; return this; }

    public TimePickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }

    public TimePickerBuilder setSubCalSize(int size) { o.textSizeSubmitCancel = size; return this; }

    public TimePickerBuilder setTitleSize(int size) { o.textSizeTitle = size; return this; }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) {
        o.labels = new String[]{y, m, d, h, min, s};
        return this;
    }

    /**
     * Only the two years shape the wheels here, and only the end date bounds the picked result;
     * the library also limits months, days and times to the range.
     */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        o.startDate = start;
        o.endDate = end;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
