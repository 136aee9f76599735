package com.evdeno.lelife.db.statistics.guoup;

import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

/**
 * Int variant. The date format follows the granularity of the query that filled it.
 */
public class MaxAvgMinGroupInt extends MaxMinAvgInt {

    //查询时间 例如：30天的bean 存的日期 yyyy-MM-dd； 12个月/年 的bean 存的日期 yyyy-MM；每天每小时的bean 存的日期 HH（小时）
    public String date;

}
