/*
 * Holds request-parameter data classes for points, rewards, task and user-level calls; each one
 * only carries mutable fields, so a caller fills one in and passes it on.
 */
package com.evdeno.common.network.api.entity.user.points

object PointsLevelRequest {

    /**
     * Paging is set by pageNum and pageSize, the same pair that MyRewards uses.
     */
    data class MyPoints(
        var operationType: String,
        var pageNum:Int,
        var pageSize:Int,
    )


    data class MyRewards(
        var status:String,
        var pageNum:Int,
        var pageSize:Int,
    )


    data class PointsDate(
        var dataString:String,
    )


    /**
     * The data class copy() is shallow, so a copy shares the same taskCodeList.
     */
    data class TaskInfoSave(
        var dataString: String,
        var taskCodeList: MutableList<String>,
        var taskCycle  :String,
    )




    data class ProductExchange(
        var productId:Int,
    )

    /**
     * The dates are Int here, while the upload timestamps below are Long.
     */
    data class UserLevelInfoData(
        var start_date:Int,
        var end_date:Int,
    )

    data class UnfinishedTaskParam(
        var upload_timestamp:Long,//	必填	上传时间戳
        var upload_time_zone: String,//	时区偏移量，参考：+08：00
    )



    data class UnclaimedBenefitsParam(
        var privilege_code:String,//	必填	权益对应的编码
    )



    /**
     * The field names are snake_case, unlike the camelCase classes above.
     */
    data class ReportGrowthValueParam(
        var level_task_code: String,
        var score: Int,//	需要增加的成长值积分
        var order_number:String,//	必填	外部订单号
        var upload_timestamp:Long,//	必填	上传时间戳
        var upload_time_zone: String,//	时区偏移量，参考：+08：00
    )



    data class UpdateTaskStatusParam(
        var level_id:Int,//	必填	等级id
        var privilege_code: String,//	权益对应的编码
        var exchange_count:Int,//	必填	兑换次数
    )



    data class RightsAlreadyClaimedParam(
        var privilege_code:String,//	必填	权益对应的编码
    )



}
