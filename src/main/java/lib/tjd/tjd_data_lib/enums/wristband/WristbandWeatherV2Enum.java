/*
 * Twelve weather conditions, splitting rain by strength and adding shower, thunderstorm, smog,
 * dust and tornado.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandWeatherV2Enum
{
    Sunny,
    PartlyCloudy,
    CloudyDay,
    LightRain,
    ModerateRain,
    HeavyRain,
    Shower,
    Thunderstorm,
    Snow,
    Smog,
    Dust,
    Tornado,
}
