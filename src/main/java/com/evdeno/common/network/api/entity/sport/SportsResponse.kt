/*
 * Groups the data holders for sport responses under one object, with no behaviour beyond what
 * Kotlin data classes generate. The statistics types nest: SportsAllData holds a list of
 * SportsMothsData, and each of those holds a list of SportsDayData, with totals kept beside each
 * list. Every String field is nullable and defaults to null, while numeric fields other than
 * statisticsTotalDays have no default and must be passed.
 */
package com.evdeno.common.network.api.entity.sport

/**
 * Acts only as a namespace, so callers refer to these types as SportsResponse.SportsDayData and so
 * on.
 */
object SportsResponse {


    /**
     * Carries a single required count.
     */
    data class UpSportsDateResult(val statisticsCount:Int)

    /**
     * Has the same fields as SportsDayData but is read-only, and its startingTime is Int rather
     * than Long, so copying a value into SportsDayData needs a toLong conversion.
     */
    data class  LastItemDec (
        val axisX: Int,
        val batchNo: String? = null,
        val day: String? = null,
        val dayNo: String? = null,
        val deviceName: String? = null,
        val distance: Int,
        val fastSpeed: Int,
        val filePath: String? = null,
        val kcal: Int,
        val mac: String? = null,
        val modifiedDayNo: String? = null,
        val modifiedFilePath: String? = null,
        val month: String? = null,
        val platformSource: String? = null,
        val slowPace: Int,
        val sourceType: String? = null,
        val sportCategoryId: String? = null,
        val sportType: String? = null,
        val startingTime: Int,
        val totalTime: Int,
        val unusually: Int,
        val updateTime: String? = null,
        val userId: Int,
        val week: String? = null,
        val year: String? = null,
    )

    /**
     * Only id and rank are required; every text field may be null.
     */
    data class ResourceFileDec(
        val fileUrl: String? = null,
        val id: Int,
        val rank: Int,
        val resourceCode: String? = null,
        val resourceName: String? = null,
        val resourceType: String? = null,
        val thumbnailUrl: String? = null
    )

    /**
     * Fields are var, so an instance can be edited after it is built; appAdvertResId is the only
     * value that must be supplied.
     */
    data class AppAdvertViewVO(
        var appAdvertHtmlUrl: String? = null,
        var appAdvertImgUrl: String? = null,
        var appAdvertResId: Int,
        var appAdvertResType: String? = null,
        var appAdvertTitle: String? = null,
        var advertResourceCode:String? = null
    )

    /**
     * 运动首页数据
     */
    data class SportHomePageData(
        var totalDistance: Int,
        var weekCalorie: Int,
        var weekCount: Int,
        var weekDistance: Int,
        var weekTotalTime: Int
    )



    /**
     * statisticsTotalDays becomes 0 when omitted, and sportsMonthVOList may be null, so readers
     * must handle a missing list. statisticsCalorie is Float while the other totals are Int.
     */
    data class SportsAllData(
        var sportsMonthVOList: List<SportsMothsData>?=null,
        var statisticsCalorie: Float,
        var statisticsCount: Int,
        var statisticsDistance: Int,
        var statisticsTotalTime: Int,
        var statisticsTotalDays: Int = 0
    )


    /**
     * Only year, month, yearMonth and sportsList may be absent. Every total is required.
     */
    data class SportsMothsData(
        var statisticsTotalTime: Int,//月运动时间
        var statisticsCount: Int,//一月内运动总次数
        var statisticsDistance: Int,//一月内跑步骑行总公里数
        var statisticsCalorie: Float,//一月内运动总卡路里
        var runDistance: Float,//一月内跑步总公里数
        var cyclingDistance: Float,//一月内骑行总公里数
        var stepDistance: Float,//一月内步行总公里数
        var year: String? = null,
        var month: String? = null,
        var yearMonth: String? = null,//这个月
        var sportsList: List<SportsDayData>? = null
    )

    /**
     * Innermost level of the nesting; startingTime is Long here.
     */
    data class SportsDayData(
        var axisX: Int, //运动坐标
        var batchNo: String? = null,
        var day: String? = null, //日期
        var dayNo: String? = null, //日期
        var deviceName: String? = null, //设备名称
        var distance: Int, //跑步距离
        var fastSpeed: Int, //最快配速
        var filePath: String? = null, //上传的数据文件
        var kcal: Int, //卡路里
        var mac: String? = null, //设备mac
        var modifiedDayNo: String? = null, //日期
        var modifiedFilePath: String? = null, //上传的数据文件
        var month: String? = null, //月
        var platformSource: String? = null,
        var slowPace: Int, //最慢配速
        var sourceType: String? = null,
        var sportCategoryId: String? = null, //运动数据id
        var sportType: String? = null,
        var startingTime: Long, //运动开始时间
        var totalTime: Int, //运动总时长
        var unusually: Int, //是否异常
        var updateTime: String? = null, //修改时间
        var userId: Int, //用户id
        var week: String? = null, //周数
        var year: String? = null
    )
}
