/*
 * Builds the fixed list of five uric-acid condition choices, states 0 to 4, each pairing its state
 * code with a localized label. getConditionList adds them in order through createUaCondition, so a
 * list index equals its state code, and getUaTypeStr can also be called on its own to turn a
 * stored state back into its label.
 */
package com.evdeno.feature.health.home.uricAcid;

import android.content.Context;

import com.evdeno.feature.health.R;
import com.evdeno.feature.health.bean.UaConditionBean;

import java.util.ArrayList;
import java.util.List;

public class UaConditionHelp {


    public static List<UaConditionBean> getConditionList(Context context) {
        List<UaConditionBean> list = new ArrayList<>();
        list.add(createUaCondition(context, 0));
        list.add(createUaCondition(context, 1));
        list.add(createUaCondition(context, 2));
        list.add(createUaCondition(context, 3));
        list.add(createUaCondition(context, 4));
        return list;
    }

    private static UaConditionBean createUaCondition(Context context, int state) {
        String condition = getUaTypeStr(context, state);
        // The third argument is true only for state 4, so in the list from getConditionList only
        // the last entry has it set.
        return new UaConditionBean(state, condition, state == 4);
    }


    public static String getUaTypeStr(Context context, int state) {
        // Any state outside 0 to 4 matches no case and returns this literal string instead of a
        // resource string.
        String condition = "4";
        switch (state) {
            case 0:
                condition = context.getString(R.string.ua_condition_good);
                break;
            case 1:
                condition = context.getString(R.string.ua_condition_slight_pain);
                break;
            case 2:
                condition = context.getString(R.string.ua_condition_pain);
                break;
            case 3:
                condition = context.getString(R.string.ua_condition_severe_pain);
                break;
            case 4:
                condition = context.getString(R.string.ua_condition_noninductive);
                break;
        }
        return condition;
    }
}
