/*
 * The first weather set of five conditions; the V2 enum splits rain and adds more.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandWeatherEnum
{
    Sunny,
    PartlyCloudy,//局部多云
    Rain,
    Snow,
    CloudyDay,
}
