/*
 * Holds a weather forecast as plain public fields: a list of entries, each with a temperature
 * breakdown, pressure, humidity, speed, rain and a list of conditions. The nested types follow the
 * JSON shape shown in the sample comments, with no methods or checks.
 */
package com.dorvador.smartbracelet.equipment.bean;

import java.util.List;

public class WeatherModel {

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    public List<ListDTO> list;

    public static class ListDTO {
        /**
         * temp : {"day":33.79,"min":27.15,"max":34.62,"night":28.37,"eve":31.2,"morn":28.76}
         * pressure : 1001
         * humidity : 51
         * weather : [{"id":801,"main":"Clouds","description":"few clouds","icon":"02d"}]
         * speed : 6.54
         * rain : 1.63
         */

        public TempDTO temp;
        public int pressure;
        public int humidity;
        public double speed;
        public double rain;
        public List<WeatherDTO> weather;

        /**
         * Six readings per entry: four parts of the day plus the minimum and maximum.
         */
        public static class TempDTO {
            /**
             * day : 33.79
             * min : 27.15
             * max : 34.62
             * night : 28.37
             * eve : 31.2
             * morn : 28.76
             */

            public double day;
            public double min;
            public double max;
            public double night;
            public double eve;
            public double morn;
        }

        public static class WeatherDTO {
            /**
             * id : 801
             * main : Clouds
             * description : few clouds
             * icon : 02d
             */

            public int id;
            public String main;
            public String description;
            public String icon;
        }
    }
}
