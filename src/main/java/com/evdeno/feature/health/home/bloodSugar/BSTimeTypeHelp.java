/*
 * Builds the fixed list of seven measurement-time options for blood-sugar entry and turns each
 * numeric type into its localized label. getTimeTypeList asks createTimeType for types 0 to 6 in
 * order, and createTimeType reads the label through getTimeTypeStr, so list position and type code
 * always match.
 */
package com.evdeno.feature.health.home.bloodSugar;

import android.content.Context;

import com.evdeno.feature.health.R;
import com.evdeno.feature.health.bean.BSTimeTypeBean;

import java.util.ArrayList;
import java.util.List;

public class BSTimeTypeHelp {

    /**
     * A fresh mutable list is built on every call; for example, index 5 holds type 5 with the
     * before-dawn label.
     */
    public static List<BSTimeTypeBean> getTimeTypeList(Context context, long timeMillis) {
        List<BSTimeTypeBean> data = new ArrayList<>();

        BSTimeTypeBean timeType = createTimeType(context, 0);
        data.add(timeType);
        timeType = createTimeType(context, 1);
        data.add(timeType);
        timeType = createTimeType(context, 2);
        data.add(timeType);
        timeType = createTimeType(context, 3);
        data.add(timeType);

        timeType = createTimeType(context, 4);
        data.add(timeType);
        timeType = createTimeType(context, 5);
        data.add(timeType);
        timeType = createTimeType(context, 6);
        data.add(timeType);
        return data;
    }

    private static BSTimeTypeBean createTimeType(Context context, int type) {
        String timeTypeStr = getTimeTypeStr(context, type);
        // Only type 6 passes true as the third constructor argument, so only the final entry
        // carries that flag.
        return new BSTimeTypeBean(type, timeTypeStr, type == 6);
    }

    public static String getTimeTypeStr(Context context, int currType) {
        // An unknown type, such as -1 or 7, hits no case and comes back as an empty string rather
        // than as a label.
        String typeStr = "";
        switch (currType) {
            case 0:
                typeStr = context.getString(R.string.health_bs_fasting);
                break;
            case 1:
                typeStr = context.getString(R.string.health_bs_before_meals);
                break;
            case 2:
                typeStr = context.getString(R.string.health_bs_postprandial_1h);
                break;
            case 3:
                typeStr = context.getString(R.string.health_bs_postprandial_2h);
                break;
            case 4:
                typeStr = context.getString(R.string.health_bs_before_bedtime);
                break;
            case 5:
                typeStr = context.getString(R.string.health_bs_before_dawn);
                break;
            case 6:
                typeStr = context.getString(R.string.health_bs_random);
                break;
        }
        return typeStr;
    }
}
