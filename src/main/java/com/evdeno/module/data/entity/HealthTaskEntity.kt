package com.evdeno.module.data.entity

/**
 * 健康任务
 */
data class HealthTaskEntity(
    var id: Long = 0,             //任务ID
    var userId: Int,              //用户ID
    var timestamp:Int,               //开始时间
    var type: Int,                //任务类型
    var isSelected: Int = 1,      //任务是否选中
    var isOpen: Int = 1,          //任务是否开启
    var target: Int = 0,          //目标数值
    var value: Int = 0,           //内容数值
    var beginRemind: Int = 0,     //起始时间点
    var endRemind: Int = 0,       //结束时间点
    var expand: String            //备用字段
)
