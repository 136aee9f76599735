/*
 * Builds the option lists for distance, duration and calorie pickers. Each Text method returns the
 * labels shown to the user, and each Data method returns the matching stored values in the same
 * order and count, so index i in one list pairs with index i in the other.
 */
package com.evdeno.lelife.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PickerUtils {
    public static List<String> pickerDistanceText(){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=10;i++){
            // Labels 1 through 10 with no unit.
            dataList.add(String.format(Locale.US,"%d", i));
        }
        return dataList;
    }
    //对距离做单位转换：1mi = 1.6094km;1km=0.6213712mi
    public static List<String> pickerDistanceData(boolean scaleM){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=10;i++){
            // When scaleM is true the values are the whole numbers 1 to 10. Otherwise each is
            // divided by 0.6213712, which is the same number of miles in kilometers, so 1 gives
            // about 1.609 as unrounded float text.
            if(scaleM){
                dataList.add(""+i);
            }else {
                dataList.add(""+i/0.6213712f);
            }
        }
        return dataList;
    }

    public static List<String> pickerTimeText(){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=24;i++){//10-240 0:10 - 4:00
            // Steps of ten minutes: i = 7 gives m = 70 and the label "01:10". The last entry is
            // "04:00".
            int m = i*10;
            dataList.add(String.format(Locale.US,"%02d:%02d",m/60,m%60));
        }
        return dataList;
    }
    public static List<String> pickerTimeData(){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=24;i++){//10-240 0:10 - 4:00
            int m = i*10;
            // The same steps stored as seconds: i = 7 gives 4200.
            dataList.add(m*60+"");
        }
        return dataList;
    }
    public static List<String> pickerCalorieText(){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=20;i++){//50-1000
            // Twenty steps of 50, from 50 to 1000.
            int m = i*50;
            dataList.add(String.format(Locale.US,"%d", m));
        }
        return dataList;
    }
    public static List<String> pickerCalorieData(){
        List<String> dataList = new ArrayList<>();
        for(int i=1;i<=20;i++){//50-1000
            int m = i*50;
            // The values equal the labels; only the formatting call differs.
            dataList.add(m+"");
        }
        return dataList;
    }
}
