/*
 * Builds and shows wheel pickers from the bigkoo pickerview library, all with one shared style.
 * Each public entry point starts from one of two private base builders, one for list wheels and
 * one for dates, then adds a title, labels and the preselected indexes. The showPicker overloads
 * only forward to showPickerWithLabel. That method builds the picker as a dialog, stretches its
 * container to the full screen width, docks the window to the bottom with a slide animation, loads
 * the data and shows it at once. showBirthdayPicker and getOptionTimePickerView instead return the
 * built view unshown, so the caller must call show().
 */
package com.evdeno.lelife.main.device.dialMarkket.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;

import java.util.Calendar;
import java.util.List;

public class PickerBuilderUtils {

    /**
     * Same as the labelled variant with an empty label, so no unit text and no padding are added.
     */
    public static void showPicker(Context context, String title, int selectPosition, List<String> data, OnOptionsSelectListener listener) {
        showPickerWithLabel(context, title, selectPosition, data, "", listener);
    }

    public static void showPicker(Context context, String title, int selectPosition, List<String> data, String label, OnOptionsSelectListener listener) {
        showPickerWithLabel(context, title, selectPosition, data, label, listener);
    }

    /**
     * Two-column form: the first index and list belong to the left wheel, the second pair to the
     * right wheel.
     */
    public static void showPicker(Context context, String title, int selectPosition, List<String> data, int selectPosition2, List<String> data2, String label, String label2, OnOptionsSelectListener listener) {
        showPickerWithLabel(context, title, selectPosition, data, selectPosition2, data2, label, label2, listener);
    }

    public static void showPickerWithLabel(Context context, String title, int selectPosition, List<String> data, String label, OnOptionsSelectListener listener) {
        OptionsPickerBuilder builder = getBaseOptionPickerBuilder(context, listener);
        builder.isDialog(true);
        builder.setTitleText(title);
        builder.isCenterLabel(true);
        // 根据label长度追加制表符作为填充
        String prefix = "";
        // The padding grows with the label: one block of tabs is added for each character beyond
        // the first. A one-character label gets no padding and a three-character label gets two
        // blocks. A null or empty label leaves the prefix empty.
        if (!TextUtils.isEmpty(label)) {
            int length = label.length();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length - 1; i++) {
                stringBuilder.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
            }
            prefix = stringBuilder.toString();
        }
        // Only the first wheel gets a label; the other two label slots are empty strings.
        builder.setLabels(label + prefix, "", "");
        //设置默认选中项
        builder.setSelectOptions(selectPosition);
        builder.setLineSpacingMultiplier(2.0f);
        // The layout changes below need the built view, so they must come after build() and before
        // show().
        OptionsPickerView pickerView = builder.build();

        //处理全屏显示
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        int screenWidth = QMUIDisplayHelper.getScreenWidth(context);
        layoutParams.width = screenWidth;
        pickerView.getDialogContainerLayout().setLayoutParams(layoutParams);
        // getDialog() is available because isDialog(true) was set above. Bottom gravity plus the
        // slide style makes the sheet rise from the bottom.
        pickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);


        pickerView.setPicker(data);
        pickerView.show();
    }

    public static void showPickerWithLabel(Context context, String title, int sel, List<String> data, int sel2, List<String> data2,
                                           String label, String label2, OnOptionsSelectListener listener) {
        OptionsPickerBuilder builder = getBaseOptionPickerBuilder(context, listener);
        builder.isDialog(true);
        builder.setTitleText(title);
        builder.isCenterLabel(true);

        String prefix = "";
        // Uses the same padding scheme as the single-column variant but with shorter tab blocks.
        // The padding is computed from the first label only, yet it is appended to both labels;
        // label2's own length is ignored.
        if (!TextUtils.isEmpty(label)) {
            int length = label.length();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < length - 1; i++) {
                stringBuilder.append("\t\t\t\t\t\t\t\t");
            }
            prefix = stringBuilder.toString();
        }

        builder.setLabels(label + prefix, label2 + prefix, "");
        //设置默认选中项
        builder.setSelectOptions(sel, sel2);
        builder.setLineSpacingMultiplier(2.0f);
        OptionsPickerView pickerView = builder.build();

        //处理全屏显示
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        int screenWidth = QMUIDisplayHelper.getScreenWidth(context);
        layoutParams.width = screenWidth;
        pickerView.getDialogContainerLayout().setLayoutParams(layoutParams);
        pickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);


        // The two lists are independent columns with no linkage between them. The third column is
        // null, so only two wheels are shown.
        pickerView.setNPicker(data, data2, null);
        pickerView.show();
    }


    /**
     * Only the year, month and day wheels are enabled, with empty unit labels. The range has no
     * lower bound and ends at the current moment, so a future date cannot be picked. A null day
     * keeps the picker's default date.
     */
    public static TimePickerView showBirthdayPicker(Context context, OnTimeSelectListener listener, Calendar day) {

        TimePickerBuilder builder = getBaseTimePickerBuilder(context, listener);
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setRangDate(null, Calendar.getInstance());
        TimePickerView pvTime = builder.build();
        if (day != null) {
            pvTime.setDate(day);
        }
        return pvTime;
    }

    /**
     * Builds a two-wheel picker of hours 00-23 and minutes 00-59. seletH and selectM are row
     * indexes, and they equal the hour and minute values because both lists start at zero.
     */
    public static OptionsPickerView getOptionTimePickerView(Context context, OnOptionsSelectListener listener, String title, int seletH, int selectM) {
        OptionsPickerBuilder builder = getBaseOptionPickerBuilder(context, listener);
        builder.setTitleText(title);
        builder.setSelectOptions(seletH, selectM);
        OptionsPickerView pickerView = builder.build();
        pickerView.setPicker(PickerDataUtils.getHourItems(), PickerDataUtils.getMinuteItems());
        return pickerView;
    }


    /**
     * Shared style for date pickers: localized submit and cancel texts, one accent color for both
     * buttons, the primary color for the centered row, and a grey title on white.
     */
    private static TimePickerBuilder getBaseTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        //自定义样式
        builder.setSubmitText(context.getString(R.string.strId_ensure))//确定按钮文字
                .setCancelText(context.getString(R.string.cancel_action))//取消按钮文字
                .setSubmitColor(Color.parseColor("#FC6932"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FC6932"))//取消按钮文字颜色
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(16)
                .setTitleColor(Color.GRAY)//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setTitleSize(16);//标题文字大小
        return builder;
    }


    /**
     * Same style as the date builder, plus a white background and centered labels, so every option
     * picker here looks alike.
     */
    private static OptionsPickerBuilder getBaseOptionPickerBuilder(Context context, OnOptionsSelectListener listener) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, listener);
        //自定义样式
        builder.setSubmitText(context.getString(R.string.strId_ensure))//确定按钮文字
                .setCancelText(context.getString(R.string.cancel_action))//取消按钮文字
                .setSubmitColor(Color.parseColor("#FC6932"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FC6932"))//取消按钮文字颜色
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(16)
                .setTitleColor(Color.GRAY)//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setTitleSize(16)//标题文字大小
                .setBgColor(Color.WHITE)
                .isCenterLabel(true);
        return builder;
    }
}
