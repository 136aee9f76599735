package com.evdeno.common.network.api.entity.user

/**
 * 睡眠目标编辑vo
 */
data class SleepTargetModel(
    var targetDayWeek:Int = 7, //目标天数
    var targetSleep: Int = 480, // 目标睡眠 分钟
    var messageNotification: Int = 0 // 消息推送
)
