/*
 * Supplies the string lists that feed the picker wheels. Some lists are localized labels read
 * through the application context; the rest are number ranges written as text. Each call builds a
 * new ArrayList. A wheel's selected index maps back to a value only through the order set here, so
 * inserting or reordering entries changes what each index means.
 */
package com.evdeno.lelife.main.device.dialMarkket.picker;

import android.content.Context;

import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PickerDataUtils {

    /**
     * 获取Time 位置选项数据
     * @return
     */
    public static List<String> getTimePositionItems(){
        List<String> dataList = new ArrayList<>();
        // Labels follow the application context's current locale; index 0 is above and index 1 is
        // below.
        Context context=MyApplication.getContext();
        dataList.add(context.getResources().getString(R.string.strId_above));
        dataList.add(context.getResources().getString(R.string.strId_below));
        return dataList;
    }
    /**
     * 获取Time 上下显示内容选项
     * @return
     */
    public static List<String> getTimeUpDownItems(){
        // Five entries in a fixed order; index 0 is the close entry.
        List<String> dataList = new ArrayList<>();
        Context context=MyApplication.getContext();
        dataList.add(context.getResources().getString(R.string.strId_close));
        dataList.add(context.getResources().getString(R.string.strId_notise_date));
        dataList.add(context.getResources().getString(R.string.strId_sleep));
        dataList.add(context.getResources().getString(R.string.strId_hear_rate));
        dataList.add(context.getResources().getString(R.string.strId_StepCount));
        return dataList;
    }
    /**
     * 获取Unit数据
     * @return
     */
    public static List<String> getUnitItems(){
        List<String> dataList = new ArrayList<>();
        Context context=MyApplication.getContext();
        dataList.add(context.getResources().getString(R.string.Metric));
        dataList.add(context.getResources().getString(R.string.Imperial));
        return dataList;
    }
    /**
     * 获取性别数据
     * @return
     */
    public static List<String> getSexItems(){
        List<String> dataList = new ArrayList<>();
        Context context=MyApplication.getContext();
        dataList.add(context.getResources().getString(R.string.strId_male));
        dataList.add(context.getResources().getString(R.string.strId_female));
        return dataList;
    }
    /**
     * 获取SATime num
     * @return
     */
    public static List<String> getTimeSpaceShowItems(){
        List<String> dataList = new ArrayList<>();
        // The returned context is not used; this list needs no resources.
        MyApplication.getContext();
        // 5 * 48 = 240, so the entries run 10, 20, … 240, which makes 24 items.
        int iMaxMin = 5 * 48;
        for (int j = 10; j <= iMaxMin; j = j + 10) {
            dataList.add(String.format("%02d",j));
        }
        return dataList;
    }
    /**
     * 获取时间模式
     * @return
     */
    public static List<String> getTimeFormatShowItems(){
        List<String> dataList = new ArrayList<>();
        Context context=MyApplication.getContext();
        dataList.add(context.getResources().getString(R.string.strId_time24));
        dataList.add(context.getResources().getString(R.string.strId_time12));
        return dataList;
    }
    /**
     * 获取小时数据
     * @return
     */
    public static List<String> getHourItems() {
        List<String> hourList = new ArrayList<>();
        // Locale.US keeps ASCII digits whatever the device language. There are 24 entries, 00 to
        // 23, so the index equals the hour.
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format(Locale.US, "%02d", i));
        }
        return hourList;
    }
    /**
     * 获取分钟数据
     * @return
     */
    public static List<String> getMinuteItems() {
        List<String> minList = new ArrayList<>();
        // 60 entries, 00 to 59, so the index equals the minute.
        for (int i = 0; i < 60; i++) {
            minList.add(String.format(Locale.US, "%02d", i));
        }
        return minList;
    }
    /**
     * 获取体重显示
     */
    public static List<String> getWeightShowItems(boolean isMetric) {
        List<String> dataList = new ArrayList<>();
        // Metric gives 20 to 255 (236 items) and imperial gives 44 to 562 (519 items). The value v
        // sits at index v-20 or v-44.
        if(isMetric){
            for (int j = 20; j < 256; j++) {
                dataList.add(j + "");
            }
        }else{
            for (int j = 44; j < 563; j++) {
                dataList.add(j + "");
            }
        }
        return dataList;
    }
    /**
     * 获取身高显示 (-CM 44-250)
     * @return
     */
    public static List<String> getHeightCMShowItems(){
        List<String> dataList = new ArrayList<>();
        // 44 to 250 inclusive, 207 entries; the index is cm - 44.
        for (int j = 44; j < 251; j++) {
            dataList.add(j + "");
        }
        return dataList;
    }
    /**
     * 获取身高显示 (-ft 0-10)
     * @return
     */
    public static List<String> getHeightFtShowItems(){
        List<String> dataList = new ArrayList<>();
        // 0 to 10 inclusive, 11 entries; the index equals the feet value.
        for (int j = 0; j < 11; j++) {
            dataList.add(j + "");
        }
        return dataList;
    }
    /**
     * 获取身高显示 (-in 0-11)
     * @return
     */
    public static List<String> getHeightInShowItems(){
        List<String> dataList = new ArrayList<>();
        // 0 to 11 inclusive, 12 entries; the index equals the inch value.
        for (int j = 0; j < 12; j++) {
            dataList.add(j + "");
        }
        return dataList;
    }
    /**
     * 获取步数目标 4000-60000 1000
     * @return
     */
    public static List<String> getStepTargetShowItems(){
        List<String> dataList = new ArrayList<>();
        // i runs from 4 to 60, giving 4000 to 60000 in steps of 1000, 57 entries; the index is
        // steps / 1000 - 4.
        for (int i = 4; i < 61; i++) {
            dataList.add(i*1000 + "");
        }
        return dataList;
    }
}
