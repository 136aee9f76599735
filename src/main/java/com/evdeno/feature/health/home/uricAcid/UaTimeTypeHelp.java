/*
 * Supplies the seven measurement-time options, types 0 to 6, each with a localized label drawn
 * from the health_bs string resources. getTimeTypeList builds them in order through
 * createTimeType, and getTimeTypeStr maps a single type code to its label on its own.
 */
package com.evdeno.feature.health.home.uricAcid;

import android.content.Context;

import com.evdeno.feature.health.R;
import com.evdeno.feature.health.bean.UaTimeTypeBean;

import java.util.ArrayList;
import java.util.List;

public class UaTimeTypeHelp {


    /**
     * Items are added 0 through 6 in order, so a list index equals its type code.
     */
    public static List<UaTimeTypeBean> getTimeTypeList(Context context) {
        List<UaTimeTypeBean> list = new ArrayList<>();
        list.add(createTimeType(context, 0));
        list.add(createTimeType(context, 1));
        list.add(createTimeType(context, 2));
        list.add(createTimeType(context, 3));
        list.add(createTimeType(context, 4));
        list.add(createTimeType(context, 5));
        list.add(createTimeType(context, 6));
        return list;
    }

    private static UaTimeTypeBean createTimeType(Context context, int type) {
        String timeTypeStr = getTimeTypeStr(context, type);
        // Only type 6, the last entry, gets the boolean argument set to true.
        return new UaTimeTypeBean(type, timeTypeStr, type == 6);
    }

    public static String getTimeTypeStr(Context context, int type){
        // A type outside 0 to 6 matches no case and returns this empty string.
        String timeTypeStr = "";
        switch (type){
            case 0:
                timeTypeStr = context.getString(R.string.health_bs_fasting);//空腹
                break;
            case 1:
                timeTypeStr = context.getString(R.string.health_bs_before_meals);//餐前
                break;
            case 2:
                timeTypeStr = context.getString(R.string.health_bs_postprandial_1h);//后餐1小时
                break;
            case 3:
                timeTypeStr = context.getString(R.string.health_bs_postprandial_2h);//后餐2小时
                break;
            case 4:
                timeTypeStr = context.getString(R.string.health_bs_before_bedtime);//睡觉前
                break;
            case 5:
                timeTypeStr = context.getString(R.string.health_bs_before_dawn);//凌晨
                break;
            case 6:
                timeTypeStr =  context.getString(R.string.health_bs_random);//随机
                break;
        }
        return timeTypeStr;
    }

}
