package com.evdeno.lelife.main.share.model;

/**
 * 多个Chart切换的标记
 */
public enum DisplayType {
    //步数
    STEP,
    //运动
    SPORT,
    /**
     * Sleep; period 1 shows the day view, any other period the week view.
     */
    SLEEP,
    //血氧
    BLOOD_OXYGEN,
    //血压
    BLOOD_PRESSURE,
    //心率
    HEART_RATE,

    TEM

}
