/*
 * Holds one user's record for a single date: date type, timestamps, menstrual flow, dysmenorrhea
 * and period state, plus per-category lists of integer codes. Being Serializable lets it pass
 * through Java serialization.
 */
package com.evdeno.feature.health.home.menstrual.bean

import java.io.Serializable

/**
 * Only the scalar fields are required constructor arguments; every list defaults to null, so
 * callers fill just the categories they have, and data-class equality also compares list contents.
 */
data class RecordDateModel(
        //用户id
        var userId: Int,

        //日期类型
        var dateType: Int,

        //时间
        var timestamp: Int,

        //录入时间
        var updateTime: Int,

        //情绪
        var mood: List<Int>? = null,

        //皮肤
        var skin: List<Int>? = null,

        //排泄物
        var excreta: List<Int>? = null,

        //性行为
        var sexuality: List<Int>? = null,

        //身体症状
        var physicalSymptom: List<Int>? = null,

        //全身
        var wholeBodyRecord: List<Int>? = null,

        //头部
        var headRecord: List<Int>? = null,

        //腹部
        var abdominalRecord: List<Int>? = null,

        //腿部
        var legsRecord: List<Int>? = null,

        //其他
        var otherRecord: List<Int>? = null,

        //月经流量
        var flow: Int,

        //痛经状态
        var dysmenorrhea: Int,

        //是否经期状态
        var isPeriod: Boolean,

        //经期天数
        var periodDays: Int,

        var allRecord: MutableList<Int>? = null

) : Serializable
