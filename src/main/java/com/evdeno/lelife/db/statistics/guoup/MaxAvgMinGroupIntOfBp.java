package com.evdeno.lelife.db.statistics.guoup;

import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;

/**
 * Blood-pressure variant with the same date key as the other group beans.
 */
public class MaxAvgMinGroupIntOfBp extends MaxMinAvgIntOfBp {

    //查询时间 例如：30天的bean 存的日期 yyyy-MM-dd； 12个月/年 的bean 存的日期 yyyy-MM；每天每小时的bean 存的日期 HH（小时）
    public String date;

}
