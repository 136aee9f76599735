/*
 * Plain holder pairing a date string with a total step count.
 */
package com.evdeno.lelife.db.statistics.maxavgmin;

public class SumStep {

    //日期
    public String date;

    //总步数
    public int totalStep;

}
