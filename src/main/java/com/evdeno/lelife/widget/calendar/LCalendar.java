package com.evdeno.lelife.widget.calendar;

import java.util.Date;

public class LCalendar {
    /**
     * 0：包含在当前月的日期
     * 1：包含上个月的日期
     * 2：包含下个月的日期
     *
     * 默认0
     */
    public int type ;

    public String day;          //显示的天
    public Date date;           //日期

    /**
     * Set by LMonthView while drawing, and only for type 0 cells; other cells keep 0.
     */
    public float lx;            //格子左上角坐标
    public float ly;
    public float rx;            //格子右下角坐标
    public float ry;
}
