/*
 * Holds one day of weather in a second layout: a type from a separate enum, three whole-degree
 * temperatures, air pressure and altitude. All values are stored as given, with no checks on order
 * or range.
 */
package lib.tjd.tjd_data_lib.data.wristband.weather;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandWeatherV2Enum;

/**
 * One day of weather in the second weather format, with air pressure and altitude.
 */
public class WristbandWeatherV2 extends WristbandData {

    /**
     * The field has the same name as in WristbandWeather but is typed with WristbandWeatherV2Enum,
     * so values of one weather enum cannot be passed to the other class's setter.
     */
    private WristbandWeatherV2Enum wristbandWeatherEnum;
    private int temp;
    private int maxTemp;
    private int minTemp;
    /**
     * Air pressure and altitude are ints with no unit fixed here. Both default to zero when unset,
     * which toString cannot tell apart from a real zero.
     */
    private int airPressure;
    private int altitude;

    public WristbandWeatherV2Enum getWristbandWeatherEnum() {
        return wristbandWeatherEnum;
    }

    public void setWristbandWeatherEnum(WristbandWeatherV2Enum wristbandWeatherEnum) {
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

    public int getAirPressure() {
        return airPressure;
    }

    public void setAirPressure(int airPressure) {
        this.airPressure = airPressure;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    @Override
    public String toString() {
        return "WristbandWeatherV2{" +
                "wristbandWeatherEnum=" + wristbandWeatherEnum +
                ", temp=" + temp +
                ", maxTemp=" + maxTemp +
                ", minTemp=" + minTemp +
                ", airPressure=" + airPressure +
                ", altitude=" + altitude +
                '}';
    }
}
