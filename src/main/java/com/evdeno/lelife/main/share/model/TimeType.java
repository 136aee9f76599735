/*
 * Chart period; sleep charts show a timeline for DAY and bars otherwise.
 */
package com.evdeno.lelife.main.share.model;

public enum TimeType {
    //天
    DAY,
    //周
    WEEK,
    MONTH,
    YEAR
}
