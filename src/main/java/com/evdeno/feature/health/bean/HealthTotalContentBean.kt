package com.evdeno.feature.health.bean

import java.io.Serializable

/**
 * 健康汇总内容bean
 */
class HealthTotalContentBean : Serializable {
    /**
     * Every field defaults to empty or zero, and none can be null.
     */
    var mac: String = ""
    var timeStamp: Long = 0L //时间戳
    var value: String = ""  //数值
    var timeContent: String = ""  //时间内容
    var valueDesc: String = "" //数值 - 正常/异常
}
