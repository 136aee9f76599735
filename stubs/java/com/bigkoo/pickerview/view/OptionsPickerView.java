// Stand-in for Android-PickerView: only the members this app calls (independent option columns).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final List<WheelView> columns = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /**
     * The two lists are independent columns here; the library's two-list setPicker takes a nested
     * list for the second column, whose items depend on the first column's pick.
     */
    public void setPicker(List<T> options1, List<T> options2) {
        setNPicker(options1, options2, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        columns.clear();
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1);
        lists.add(options2);
        lists.add(options3);
        for (int i = 0; i < 3; i++) {
            if (lists.get(i) == null) continue;
            WheelView w = addWheel(mPickerOptions.labels.length > i ? mPickerOptions.labels[i] : null);
            w.setAdapter(new ArrayWheelAdapter<>(lists.get(i)));
            w.setCurrentItem(mPickerOptions.selectOptions[i]);
            columns.add(w);
        }
    }

    @Override
    protected void onSubmit(View v) {
        int[] s = new int[3];
        for (int i = 0; i < columns.size(); i++) s[i] = columns.get(i).getCurrentItem();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(s[0], s[1], s[2], v);
        }
    }
}
