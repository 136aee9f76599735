/*
 * Builds member-level benefit data: a stateless helper returns five benefit entries, each pairing
 * an icon resource with a text read from the caller's Context. The nested data classes hold
 * growth-value detail rows grouped under a timestamp, benefit dialog content and benefit list
 * text. Every field is mutable and has a default, so objects can be created empty and filled in
 * later.
 */
package com.evdeno.feature.user.level.manager

import android.content.Context
import com.evdeno.feature.user.R

/**
 * 会员权益管理类
 */
object InterestsManager {

    /**
     * 获取会员等级权益信息
     */
    fun getLevelInterestsBean(context: Context): MutableList<LevelInterestsBean> {
        // A fresh list is made on each call, so a caller can change the result without affecting
        // later calls.
        val list = mutableListOf<LevelInterestsBean>()
        // The order of the adds sets the order of the entries; interestsType is not passed, so
        // every entry keeps the default 0.
        list.add(LevelInterestsBean(R.mipmap.ico_rights_lefunvip, context.getString(R.string.member_interests_1)))
        list.add(LevelInterestsBean(R.mipmap.ico_rights_fourleaf, context.getString(R.string.member_interests_2)))
        list.add(LevelInterestsBean(R.mipmap.ico_rights_discount, context.getString(R.string.member_interests_3)))
        list.add(LevelInterestsBean(R.mipmap.ico_rights_bg, context.getString(R.string.member_interests_4)))
        list.add(LevelInterestsBean(R.mipmap.ico_rights_avatar, context.getString(R.string.member_interests_5)))
        // The texts are resolved through the given context, so they follow that context's locale
        // and configuration.
        return list
    }

    /**
     * 会员成长值明细item实体类
     * [iconAddress]左侧icon地址
     * [tvLevelEquityName]等级权益名字
     * [tvLevelEquityDetails]等级权益描述
     */
    data class GrowthDetailsItemData(
        var iconAddress: Int = 0,
        var tvLevelEquityName: String = "",
        var tvLevelEquityDetails: String = ""
    )

    /**
     * 会员成长值明细实体类
     * [detailList]item集合
     * [timeStamp]item时间
     * [isExpanded]是否展开
     */
    data class GrowthDetailsData(
        var timeStamp: Long = 0,
        var isExpanded: Boolean = false,
        var detailList: MutableList<GrowthDetailsItemData> = mutableListOf()
    )

    /**
     * 会员等级权益弹出框内容实体类
     * [iconAddress]左侧icon地址
     * [iconUrl]icon链接
     * [tvLevelEquityName]等级权益名字
     * [tvLevelEquityDetails]等级权益描述
     */
    data class LevelEquityDialogData(
        var iconAddress: Int = 0,
        var iconUrl: String = "",
        var tvLevelEquityName: String = "",
        var tvLevelEquityDetails: String = ""
    )

    /**
     * 会员等级权益列表content内容实体类
     * [title]标题文字
     * [echoTitle]回显标题
     * [descriptiveContent]文本内容
     */
    data class LevelEquityListContentData(
        var title: String = "",
        var echoTitle: String = "",
        var descriptiveContent: String = "",
    )

    /**
     * 会员等级权益item内容实体类
     * [iconAddress]左侧icon地址
     * [name]权益名字
     * [interestsType]权益类型
     */
    data class LevelInterestsBean(
        var iconAddress: Int = 0,
        var name: String = "",
        var interestsType: Int = 0
    )
}
