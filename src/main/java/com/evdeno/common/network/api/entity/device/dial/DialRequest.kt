/*
 * Groups the parameter holders for dial-related calls under one object. Each is a data class with
 * mutable fields and defaults, so a caller can build one empty and set fields, or pass values by
 * position. Most carry devId plus hver and sver version strings, and list queries add pageNum and
 * pageSize. Only MyDialAdd fills its fields from shared state, through a constructor that reads
 * the current device and the stored user.
 */
package com.evdeno.common.network.api.entity.device.dial

import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao

/**
 * The object only namespaces the nested classes and holds no state of its own.
 */
object DialRequest {

    /** 单独观看转盘数据 **/
    data class TrunkDialSmall(
        var devId: Int = 0,
        var serv: String? = null,
    )

    /** 转盘合辑数据 **/
    data class DialCollection(
        var devId: Int = 0,
        var hver: String? = null,
        var sver: String? = null,
    )

    /** 表盘合辑->更多数据接口参数 **/
    data class MoreDialCollection(
        var code: String? = null,
        var devId: Int = 0,
        var hver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var sver: String? = null,
    )

    /** 表盘合辑不同接口数据数据接口参数 **/
    data class TagCollectionDial(
        var code: String? = null,
        var devId: Int = 0,
        var hver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var sver: String? = null,
        var interfaceCode: String? = null
    )

    /** 二级 三级页面 表盘详情参数 **/
    data class DialBasicPageVo(
        var devId: Int = 0,
        var hver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var sver: String? = null,
    )

    /** 搜索表盘 **/
    data class SearchDial(
        var devId: Int = 0,
        var hver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var queryParam: String? = null,
        var sver: String? = null,
    )

    /**
     * Unlike the other paged queries, this one has no devId or version fields; it pages by
     * orderType and payStatus strings instead.
     */
    data class OrderDial(
        var orderType: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var payStatus: String? = null,
    )

    /**
     * Points at one dial by dialId, together with the device id and versions.
     */
    data class DialDetails(
        var devId: Int = 0,
        var dialId: Int = 0,
        var hver: String? = null,
        var sver: String? = null,
    )

    /**
     * designerEn names the designer whose dials are paged.
     */
    data class DesignerRelatedDial(
        var designerEn: String? = null,
        var devId: Int = 0,
        var hver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var sver: String? = null,
    )

    /** 收藏表盘 */
    data class DialCollect(
        var devId: Int = 0,
        var dialId: Int = 0,
        var sver: String? = null,
    )

    /** 添加到我的表盘 **/
    data class MyDialAdd(
        var devId: Int = 0,
        var dialId: Int = 0,
        var userId: Int = 0
    ) {
        /**
         * Reads DeviceDao and UserDao when it is called, and the !! throws NullPointerException if
         * getUser() returns null, so call it only once a user exists; MyDialAdd(42) gives dialId
         * 42 with the current devId and userId.
         */
        constructor(dialId: Int) : this(
            DeviceDao.currentDevice.devId,
            dialId,
            UserDao.getUser()!!.userId
        )
    }

    /**
     * Both fields are nullable strings that default to null.
     */
    data class QuestionCopy(var questionType: String? = null, var faqSubitemCodes: String? = null)

    /**
     * Has the same fields as DialBasicPageVo in a different order, so building either one by
     * position needs the arguments in a different order.
     */
    data class MyDialData(
        var devId: Int = 0,
        var hver: String? = null,
        var sver: String? = null,
        var pageNum: Int = 0,
        var pageSize: Int = 0,
    )

}
