/*
 * Holds the data classes used as request payloads for sport-related calls: listing history dates,
 * fetching ads, loading home-page data, fetching a resource file and uploading a sport record.
 * They hold values only and carry no logic or shared state, so their constructors can be called in
 * any order.
 */
package com.evdeno.common.network.api.entity.sport

/**
 * SportsQuerySportsDates, SportsQueryAd and SportQueryResourceFile can be built with no arguments,
 * all fields left null. SportHomePage needs currentTime, and UpdateSportsDec needs its seven Int
 * fields. UpdateSportsDec uses val, so its fields cannot be changed after construction.
 */
object SportsRequest {

    /**
     * 运动历史日期列表
     */
    data class SportsQuerySportsDates(
        var sportType: String? = null
    )

    /**
     * 运动广告
     */
    data class SportsQueryAd(
        var adCode: String? = null
    )

    /**
     * 主页数据获取
     */
    data class SportHomePage(
        var currentTime: Int, var sportType: String? = null
    )

    /**
     * 根据资源号获取历史数据
     */
    data class SportQueryResourceFile(
        var resourceCode: String? = null
    )

    /**
     * 上传运动历史信息
     */
    data class UpdateSportsDec(
        val dayNo: String? = null,                 // 修改前基础表的关联code
        val deviceName: String? = null,            // 设备的名称
        val distance: Int,                                   // 距离
        val fastSpeed: Int,                                  // 最快配速
        val filePath: String? = null,              // 文件路径
        val kcal: Int,                                       // 消耗的卡路里
        val mac: String? = null,                   // 设备的MAC地址
        val modifiedDayNo: String? = null,         // 修改后基础表的关联code
        val modifiedFilePath: String? = null,      // 修改后的文件路径
        val slowPace: Int,                                   // 最慢配速
        val sourceType: String? = null,            // 来源类型
        val sportCategoryId: String? = null,
        val sportType: String? = null,             // 运动类型
        val startingTime: Int,
        val totalTime: Int,
        val unusually: Int                                               // 是否异常数据
    )
}
