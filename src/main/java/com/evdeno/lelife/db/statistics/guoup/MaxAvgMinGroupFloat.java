package com.evdeno.lelife.db.statistics.guoup;

import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgFloat;

/**
 * Adds a grouping date to the inherited max, min and average. Its format depends on the query.
 */
public class MaxAvgMinGroupFloat extends MaxMinAvgFloat {

    //查询时间 例如：30天的bean 存的日期 yyyy-MM-dd； 12个月/年 的bean 存的日期 yyyy-MM；每天每小时的bean 存的日期 HH（小时）
    public String date;

}
