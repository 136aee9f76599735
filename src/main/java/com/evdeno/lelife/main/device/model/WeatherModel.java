/*
 * Plain data for a weather forecast list. Each entry holds temperatures for parts of the day, a
 * pressure, and a list of condition items with an id, text and icon code. All fields are public
 * and there is no logic.
 */
package com.evdeno.lelife.main.device.model;

import java.util.List;

public class WeatherModel {

    public List<ListDTO> list;

    public static class ListDTO {
        public TempDTO temp;
        public int pressure;
        public List<WeatherDTO> weather;

        public static class TempDTO {
            public double day;
            public double min;
            public double max;
            public double night;
            public double eve;
            public double morn;
        }

        public static class WeatherDTO {
            public int id;
            public String main;
            public String description;
            public String icon;
        }
    }
}
