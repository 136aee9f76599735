// Stand-in for Android-PickerView: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String s) { o.textContentConfirm = s; return this; }

    public OptionsPickerBuilder setCancelText(String s) { o.textContentCancel = s; return this; }

    public OptionsPickerBuilder setTitleText(String s) { o.textContentTitle = s; return this; }

    public OptionsPickerBuilder setSubmitColor(int c) { o.textColorConfirm = c; return this; }

    public OptionsPickerBuilder setCancelColor(int c) { o.textColorCancel = c; return this; }

    public OptionsPickerBuilder setTitleColor(int c) { o.textColorTitle = c; return this; }

    public OptionsPickerBuilder setTitleBgColor(int c) { o.bgColorTitle = c; return this; }

    public OptionsPickerBuilder setBgColor(int c) { o.bgColorWheel = c; return this; }

    public OptionsPickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }

    public OptionsPickerBuilder setSubCalSize(int size) { o.textSizeSubmitCancel = size; return this; }

    public OptionsPickerBuilder setTitleSize(int size) { o.textSizeTitle = size; return this; }

    /**
     * Stored but never read by the views here, so labels show on every row; in the library, true
     * shows the label only beside the centred item.
     */
    public OptionsPickerBuilder isCenterLabel(boolean b) { o.isCenterLabel = b; return this; }

    /**
     * Stored but never read: the picker here always opens in its own Dialog, while the library
     * uses a Dialog only when this is true and otherwise adds the picker to the activity's decor
     * view.
     */
    public OptionsPickerBuilder isDialog(boolean b) { o.isDialog = b; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { o.lineSpacingMultiplier = m; return this; }

    public OptionsPickerBuilder setLabels(String l1, String l2, String l3) {
        o.labels = new String[]{l1, l2, l3};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int... options) {
        System.arraycopy(options, 0, o.selectOptions, 0, Math.min(3, options.length));
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
