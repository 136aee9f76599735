/*
 * Holds one weather report for the band: a weather type value and three whole-degree temperatures,
 * stored as given. Nothing checks that minTemp is at most temp or that temp is at most maxTemp.
 */
package lib.tjd.tjd_data_lib.data.wristband.weather;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandWeatherEnum;

/**
 * Today's weather for the band: type and temperatures in degrees.
 */
public class WristbandWeather extends WristbandData {

    /**
     * Null until set, and toString then prints null for the type.
     */
    private WristbandWeatherEnum wristbandWeatherEnum;
    /**
     * Int fields hold whole degrees only, so a value such as 21.6 must be rounded or cut before it
     * is passed to setTemp, setMaxTemp or setMinTemp.
     */
    private int temp;
    private int maxTemp;
    private int minTemp;

    public WristbandWeatherEnum getWristbandWeatherEnum() {
        return wristbandWeatherEnum;
    }

    public void setWristbandWeatherEnum(WristbandWeatherEnum wristbandWeatherEnum) {
        this.wristbandWeatherEnum = wristbandWeatherEnum;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    @Override
    public String toString() {
        return "WristbandWeather{" +
                "wristbandWeatherEnum=" + wristbandWeatherEnum +
                ", temp=" + temp +
                ", maxTemp=" + maxTemp +
                ", minTemp=" + minTemp +
                '}';
    }
}
