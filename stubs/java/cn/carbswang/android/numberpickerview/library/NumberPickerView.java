// Stand-in for NumberPickerView: only the members this app calls, on top of the framework NumberPicker.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedValues(String[] values, boolean needRefresh) {
        setDisplayedValues(values);
        if (needRefresh) invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener l) {
        setOnValueChangedListener(l == null ? null
                : (NumberPicker.OnValueChangeListener) (p, o, n) -> l.onValueChange(this, o, n));
    }
}
