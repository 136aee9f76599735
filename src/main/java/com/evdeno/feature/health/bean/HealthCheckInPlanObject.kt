package com.evdeno.feature.health.bean

/**健康打卡相关类
 *
 */
object HealthCheckInPlanObject{
    /**
     * 星期
     */
    data class WeekDay(var isSelected: Boolean, var name: String)
    /**
     * 心理放松任务
     */
    data class Task( val id: Int,var mes:String,var hour:Int,var minute:Int,var endTime:Int,var isComplete:Boolean)

}
