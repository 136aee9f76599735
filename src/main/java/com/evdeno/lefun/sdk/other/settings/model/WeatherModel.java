/*
 * Holds a daily weather forecast as plain data: a list of days, each with a TempDTO of
 * temperatures and a list of WeatherDTO conditions. Every field is public and also has a getter
 * and setter, so values can be filled through either one; nothing here checks or converts them. An
 * object made by the no-arg constructor has null references and zero numbers until it is filled.
 */
package com.evdeno.lefun.sdk.other.settings.model;

import java.util.List;

/**
 * A daily forecast as the weather service returns it: one ListDTO a day.
 */
public class WeatherModel {
    /**
     * Null until setList or a direct assignment, so a reader should check for null as well as for
     * an empty list.
     */
    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One day: temperatures, conditions, humidity (%), wind speed, rain, pressure (hPa), sunrise
     * and sunset (seconds since 1970).
     */
    public static class ListDTO {
        public TempDTO temp;
        /**
         * A list per day, so a day can carry no condition, one condition or several; when there
         * are several, nothing here picks which one counts.
         */
        public List<WeatherDTO> weather;
        public int humidity;
        public double speed;
        public double rain;
        public int pressure;
        /**
         * Kept as a long. Multiply by 1000 to get the millisecond times that Java's Date uses,
         * e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms.
         */
        public long sunrise;
        public long sunset;

        public TempDTO getTemp() {
            return temp;
        }

        public void setTemp(TempDTO temp) {
            this.temp = temp;
        }

        public List<WeatherDTO> getWeather() {
            return weather;
        }

        public void setWeather(List<WeatherDTO> weather) {
            this.weather = weather;
        }

        public int getHumidity() {
            return humidity;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public double getRain() {
            return rain;
        }

        public void setRain(double rain) {
            this.rain = rain;
        }

        public int getPressure() {
            return pressure;
        }

        public void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public long getSunrise() {
            return sunrise;
        }

        public void setSunrise(long sunrise) {
            this.sunrise = sunrise;
        }

        public long getSunset() {
            return sunset;
        }

        public void setSunset(long sunset) {
            this.sunset = sunset;
        }
    }

    /**
     * The day's temperatures in degrees.
     */
    public static class TempDTO {
        /**
         * All six are doubles, so fractional degrees are kept. Turning them into an int needs an
         * explicit choice of rounding or truncation by the caller.
         */
        public double day;
        public double min;
        public double max;
        public double night;
        public double eve;
        public double morn;

        public double getDay() {
            return day;
        }

        public void setDay(double day) {
            this.day = day;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public double getNight() {
            return night;
        }

        public void setNight(double night) {
            this.night = night;
        }

        public double getEve() {
            return eve;
        }

        public void setEve(double eve) {
            this.eve = eve;
        }

        public double getMorn() {
            return morn;
        }

        public void setMorn(double morn) {
            this.morn = morn;
        }
    }

    /**
     * A weather condition; id is the service's condition code.
     */
    public static class WeatherDTO {
        /**
         * A missing id reads as 0, the int default.
         */
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
