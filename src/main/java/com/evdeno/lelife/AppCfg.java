package com.evdeno.lelife;

import com.evdeno.common.utils.CommonUtil;

/**
 * App-wide settings of the old screens.
 */
public class AppCfg {

    /**
     * True for the mainland-China build (Gaode maps, Chinese services), false overseas.
     */
    public static boolean isCN() {
        return !CommonUtil.isOver();
    }
}
