package com.evdeno.common.storage.enums;

/**
 * 2代
 * 天气
 */
public enum WristbandWeatherV2Enum {
    /**
     * Reordering shifts ordinal(), which runs from Sunny at 0 to Tornado at 11.
     */
    Sunny,//晴
    PartlyCloudy,//多云
    CloudyDay,//阴
    LightRain,//小雨
    ModerateRain,//中雨
    HeavyRain,//大雨
    Shower,//阵雨
    Thunderstorm,//雷雨
    Snow,//雪
    Smog,//雾霾
    Dust,//浮尘
    Tornado//龙卷风
}
