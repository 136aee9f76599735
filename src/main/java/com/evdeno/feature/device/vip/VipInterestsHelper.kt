/*
 * Builds the ordered lists of membership-benefit entries for three screens: a short benefit list,
 * a detailed description list, and a dial-oriented list. Each builder adds fixed leading entries,
 * then optional entries gated by isShowAd and by DeviceDao capability and closed flags, then fixed
 * trailing entries, so the order of the add calls is the display order. isShowAd decides whether
 * an ad type is active from the stored country and city codes, the last connected device's company
 * and device ids, and an ad configuration kept as JSON in Preferences. No state is kept between
 * calls, and every call builds a fresh list.
 */
package com.evdeno.feature.device.vip

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.feature.device.R
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum

/**
 * Description: vip权益说明 数据
 */
object VipInterestsHelper {
    /**
     * Log tag used by isShowAd when it reports the ad decision.
     */
    const val TAG = "VipInterestsHelper"

    /**
     * typeInt is the value copied into each bean's vipInterestsType. The same value can sit on
     * several entries, so it does not identify a single entry. For example, getDialVipBean uses
     * MEMBER_00 for two entries.
     */
    enum class VipType(val typeInt: Int) {
        MEMBER_00(0),
        MEMBER_01(1),
        MEMBER_02(2),
        MEMBER_03(3),
        MEMBER_04(4),
        MEMBER_05(5),
        MEMBER_06(6),
        MEMBER_07(7),
        MEMBER_08(8)
    }

    /**
     * iconAddress holds a drawable resource id, name holds a string already resolved from the
     * given context, and vipInterestsType holds a VipType.typeInt.
     */
    data class MineVipBean(
        //权益图标
        var iconAddress: Int = 0,
        //权益名称
        var name: String = "",
        //类型
        var vipInterestsType: Int = 0
    )

    /**
     * 我的界面展示bean
     */
    fun getMineVipBean(context: Context): MutableList<MineVipBean> {
        /**
         * Entries run in this order: free, no-ads, AI dial, AI assistant, translate, VIP log,
         * more. The three fixed entries are always present, so the list has between 3 and 7 items.
         */
        val datas: MutableList<MineVipBean> = ArrayList()
        datas.add(
            MineVipBean(
                R.mipmap.ico_rights_free,
                context.getString(R.string.member_interests_1),
                VipType.MEMBER_00.typeInt
            )
        )
        /**
         * The no-ads benefit is shown when any of ad types 1, 2 or 3 is active. Each isShowAd call
         * re-reads Preferences and re-parses the JSON, and the || stops at the first true. For
         * example, if type 2 is active, type 3 is never checked.
         */
        if (isShowAd(1) || isShowAd(2) || isShowAd(3)) {
            datas.add(
                MineVipBean(
                    R.mipmap.ico_rights_noad,
                    context.getString(R.string.member_interests_2),
                    VipType.MEMBER_01.typeInt
                )
            )
        }

        /**
         * The AI dial entry needs two things: the device reports AI_DIAL support, and the dial
         * feature is not closed.
         */
        val dial = DeviceDao.isSupport(TJDWatchSupportEnum.AI_DIAL.value)
        if (dial && !DeviceDao.isDialClosed()) {
            datas.add(
                MineVipBean(
                    R.mipmap.ico_rights_ai,
                    context.getString(R.string.member_interests_14),
                    VipType.MEMBER_06.typeInt
                )
            )
        }

        /**
         * The assistant entry follows the same rule as the dial entry, using the AI_ASSISTANT flag
         * and the chat-closed flag.
         */
        val assistant = DeviceDao.isSupport(TJDWatchSupportEnum.AI_ASSISTANT.value)
        if (assistant && !DeviceDao.isChatClosed()) {
            datas.add(
                MineVipBean(
                    R.mipmap.ico_rights_gpt,
                    context.getString(R.string.member_interests_15),
                    VipType.MEMBER_07.typeInt
                )
            )
        }

        val translate = DeviceDao.isSupport(TJDWatchSupportEnum.AI_TRANSLATE.value)
        /**
         * Translate is gated only on device support. There is no closed flag to check for it.
         */
        if (translate) {
            datas.add(
                MineVipBean(
                    R.mipmap.ico_rights_translated,
                    context.getString(R.string.ai_translate_title_content),
                    VipType.MEMBER_08.typeInt
                )
            )
        }

        /**
         * The VIP log and more entries are added unconditionally at the end of the list.
         */
        datas.add(
            MineVipBean(
                R.mipmap.ico_rights_viplog,
                context.getString(R.string.member_interests_3),
                VipType.MEMBER_03.typeInt
            )
        )
        datas.add(
            MineVipBean(
                R.mipmap.ico_rights_more,
                context.getString(R.string.member_interests_4),
                VipType.MEMBER_05.typeInt
            )
        )

        return datas
    }

    /**
     * interestsContent is the drawable id of the detail image. interestsDescribe02 is non-empty
     * only for the no-ads entry. The builder never sets isSelected, so every entry starts
     * unselected.
     */
    data class DescribeVipBean(
        //权益图标
        var iconAddress: Int = 0,
        //权益名称
        var name: String = "",
        //权益名称描述title
        var nameDescribe: String = "",
        //权益详细描述1
        var interestsDescribe01: String = "",
        //权益详细描述2
        var interestsDescribe02: String = "",
        //权益详细图片
        var interestsContent: Int = 0,
        //类型
        var vipInterestsType: Int = 0,
        var isSelected: Boolean = false
    )

    /**
     * 会员说明界面 展示bean
     */
    fun getDescribeVipBean(context: Context): MutableList<DescribeVipBean> {
        /**
         * The order differs from getMineVipBean: here the VIP log entry comes second, right after
         * the free entry, and before the optional entries. The list still has between 3 and 7
         * items.
         */
        val datas: MutableList<DescribeVipBean> = ArrayList()
        /**
         * This entry picks its detail image by comparing CommonUtil.getLangEnum's value with
         * WristbandLangEnum.LANG_CN. The later entries use LanguageUtils.isChineseLanguage
         * instead.
         */
        datas.add(
            DescribeVipBean(
                R.mipmap.ico_rights_free,
                context.getString(R.string.member_interests_1),
                context.getString(R.string.member_interests_13),
                context.getString(R.string.member_interests_describe_1),
                "",
                if (CommonUtil.getLangEnum(context).value == WristbandLangEnum.LANG_CN.value)
                    R.mipmap.img_rights_free_ch else R.mipmap.img_rights_free_en,
                    VipType.MEMBER_00.typeInt
            )
        )
        /**
         * name and nameDescribe both use the same string resource here.
         */
        datas.add(
            DescribeVipBean(
                R.mipmap.ico_rights_viplog,
                context.getString(R.string.member_interests_5),
                context.getString(R.string.member_interests_5),
                context.getString(R.string.member_interests_describe_2),
                "",
                R.mipmap.img_rights_vip,
                VipType.MEMBER_03.typeInt
            )
        )
        /**
         * This uses the same ad condition as getMineVipBean, so both screens agree on whether the
         * no-ads benefit appears.
         */
        if (isShowAd(1) || isShowAd(2) || isShowAd(3)) {
            datas.add(
                DescribeVipBean(
                    R.mipmap.ico_rights_noad,
                    context.getString(R.string.member_interests_6),
                    context.getString(R.string.member_interests_6),
                    context.getString(R.string.member_interests_describe_3),
                    context.getString(R.string.member_interests_describe_4),
                    R.mipmap.img_rights_noad,
                    VipType.MEMBER_01.typeInt
                )
            )
        }

        val dial = DeviceDao.isSupport(TJDWatchSupportEnum.AI_DIAL.value)
        if (dial && !DeviceDao.isDialClosed()) {
            datas.add(
                DescribeVipBean(
                    R.mipmap.ico_rights_ai,
                    context.getString(R.string.member_interests_14),
                    context.getString(R.string.member_interests_14),
                    context.getString(R.string.member_interests_describe_11),
                    "",
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_rights_ai_ch else R.mipmap.img_rights_ai_en,
                    VipType.MEMBER_06.typeInt
                )
            )
        }

        val assistant = DeviceDao.isSupport(TJDWatchSupportEnum.AI_ASSISTANT.value)
        if (assistant && !DeviceDao.isChatClosed()) {
            datas.add(
                DescribeVipBean(
                    R.mipmap.ico_rights_gpt,
                    context.getString(R.string.member_interests_15),
                    context.getString(R.string.member_interests_15),
                    context.getString(R.string.member_interests_describe_12),
                    "",
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_rights_gpt_ch else R.mipmap.img_rights_gpt_en,
                    VipType.MEMBER_07.typeInt
                )
            )
        }

        val translate = DeviceDao.isSupport(TJDWatchSupportEnum.AI_TRANSLATE.value)
        /**
         * The name here uses ai_translate_title. The other two lists label the same benefit with
         * ai_translate_title_content.
         */
        if (translate) {
            datas.add(
                DescribeVipBean(
                    R.mipmap.ico_rights_translated,
                    context.getString(R.string.ai_translate_title),
                    context.getString(R.string.ai_translate_title),
                    context.getString(R.string.member_interests_describe_15),
                    "",
                    R.mipmap.img_rights_translated,
                    VipType.MEMBER_08.typeInt
                )
            )
        }

        /**
         * The trailing more entry is always added last.
         */
        datas.add(
            DescribeVipBean(
                R.mipmap.ico_rights_more,
                context.getString(R.string.member_interests_8),
                context.getString(R.string.member_interests_8),
                context.getString(R.string.member_interests_describe_6),
                "",
                R.mipmap.img_rights_more,
                VipType.MEMBER_05.typeInt
            )
        )

        return datas
    }

    /**
     * dialInterestsPendant is a small badge drawable id and dialInterestsBackGround is the
     * background drawable id. Both are chosen per entry.
     */
    data class DialVipBean(
        //权益图标
        var iconAddress: Int = 0,
        //权益名称
        var name: String = "",
        //表盘权益挂件
        var dialInterestsPendant: Int = 0,
        //表盘权益描述
        var dialInterestsDescribe: String = "",
        //表盘权益背景
        var dialInterestsBackGround: Int = 0,
        //类型
        var vipInterestsType: Int = 0,
    )

    /**
     * 表盘
     */
    fun getDialVipBean(context: Context): MutableList<DialVipBean> {
        /**
         * Order: free, no-ads, AI dial, AI assistant, translate, dial-only, VIP mark, more. Four
         * entries are unconditional, so the list has between 4 and 8 items.
         */
        val datas: MutableList<DialVipBean> = ArrayList()

        /**
         * Each entry's background image is picked by LanguageUtils.isChineseLanguage, with a
         * separate drawable for Chinese and for other languages.
         */
        datas.add(
            DialVipBean(
                R.mipmap.ico_saving_vip_free,
                context.getString(R.string.member_interests_1),
                R.mipmap.ico_saving_vip_1,
                context.getString(R.string.dial_vip_free_dials_msg),
                if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_free_ch else R.mipmap.img_saving_vip_free_en,
                VipType.MEMBER_00.typeInt
            )
        )

        if (isShowAd(1) || isShowAd(2) || isShowAd(3)) {
            datas.add(
                DialVipBean(
                    R.mipmap.ico_saving_vip_noad,
                    context.getString(R.string.member_interests_2),
                    R.mipmap.ico_saving_vip_noad1,
                    context.getString(R.string.member_interests_describe_7),
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_noad_ch else R.mipmap.img_saving_vip_noad_en,
                    VipType.MEMBER_01.typeInt,
                )
            )
        }

        val dial = DeviceDao.isSupport(TJDWatchSupportEnum.AI_DIAL.value)
        if (dial && !DeviceDao.isDialClosed()) {
            datas.add(
                DialVipBean(
                    R.mipmap.ico_saving_vip_ai,
                    context.getString(R.string.member_interests_14),
                    R.mipmap.ico_saving_vip_ai1,
                    context.getString(R.string.member_interests_describe_13),
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_style_ch else R.mipmap.img_saving_vip_style_en,
                    VipType.MEMBER_06.typeInt
                )
            )
        }

        val assistant = DeviceDao.isSupport(TJDWatchSupportEnum.AI_ASSISTANT.value)
        /**
         * The assistant entry reuses the AI dial entry's pendant and background drawables, and
         * differs only in icon, name and description.
         */
        if (assistant && !DeviceDao.isChatClosed()) {
            datas.add(
                DialVipBean(
                    R.mipmap.ico_saving_vip_gpt,
                    context.getString(R.string.member_interests_15),
                    R.mipmap.ico_saving_vip_ai1,
                    context.getString(R.string.member_interests_describe_14),
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_style_ch else R.mipmap.img_saving_vip_style_en,
                    VipType.MEMBER_07.typeInt
                )
            )
        }

        val translate = DeviceDao.isSupport(TJDWatchSupportEnum.AI_TRANSLATE.value)
        /**
         * The translate entry borrows the dial-only entry's pendant and background drawables.
         */
        if (translate) {
            datas.add(
                DialVipBean(
                    R.mipmap.ico_saving_vip_translated,
                    context.getString(R.string.ai_translate_title_content),
                    R.mipmap.ico_saving_vip_3,
                    context.getString(R.string.member_interests_describe_16),
                    if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_only_ch else R.mipmap.img_saving_vip_only_en,
                    VipType.MEMBER_08.typeInt
                )
            )
        }

        /**
         * This dial-only entry is tagged MEMBER_00, the same type as the free entry at the top of
         * the list.
         */
        datas.add(
            DialVipBean(
                R.mipmap.ico_saving_vip_only,
                context.getString(R.string.member_interests_9),
                R.mipmap.ico_saving_vip_3,
                context.getString(R.string.member_interests_describe_8),
                if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_only_ch else R.mipmap.img_saving_vip_only_en,
                VipType.MEMBER_00.typeInt
            )
        )

        /**
         * This VIP mark entry carries MEMBER_03, the type the other lists use for the VIP log
         * benefit.
         */
        datas.add(
            DialVipBean(
                R.mipmap.ico_saving_vip_mark,
                context.getString(R.string.member_interests_10),
                R.mipmap.ico_saving_vip_2,
                context.getString(R.string.dial_vip_vip_mark_msg),
                if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_mark_ch else R.mipmap.img_saving_vip_mark_en,
                VipType.MEMBER_03.typeInt
            )
        )

        datas.add(
            DialVipBean(
                R.mipmap.ico_saving_vip_more,
                context.getString(R.string.member_interests_12),
                R.mipmap.ico_saving_vip_4,
                context.getString(R.string.member_interests_describe_10),
                if (LanguageUtils.isChineseLanguage()) R.mipmap.img_saving_vip_more_ch else R.mipmap.img_saving_vip_more_en,
                VipType.MEMBER_05.typeInt
            )
        )

        return datas
    }

    /**
     * Returns true only when an ad configuration exists for adType, its switch equals 1, and
     * neither the current region, the device's company, nor the device id is on that
     * configuration's closed lists.
     */
    private fun isShowAd(adType: Int): Boolean {
        // The defaults "00" and "-1" are used when no country or city code has been stored.
        val countryCode = Preferences.getString("APP_COUNTRY_CODE", "00")
        var cityCode = Preferences.getString("APP_CITY_CODE", "-1")
        // Any city code other than "-1" has its last two characters removed before the
        // closed-place lookup. For example, "440300" becomes "4403". The stored value must be
        // numeric for toInt to succeed.
        if (!TextUtils.isEmpty(cityCode)) {
            if (cityCode.toInt() != -1) {
                cityCode = cityCode.substring(0, cityCode.length - "00".length)
            }
        }

        //check device
        var deviceId = "-1"
        // companyId and deviceId stay "-1" when no device is found for the last MAC. That way the
        // ban checks compare against a fixed placeholder instead of null.
        var companyId: String? = "-1"
        val macAddress = DeviceDao.getLastDeviceMac()
        val model = DeviceDao.getDevice(macAddress)
        if (model != null) {
            companyId = model.companyId
            deviceId = model.devId.toString()
            // A device without a companyId also falls back to "-1". This is what makes the
            // companyId!! below non-throwing.
            if (companyId == null) {
                LogUtils.i(TAG, "Device is not have companyId")
                companyId = "-1"
            }
        }

        // The config is parsed from JSON on every call, and the first ad whose adType matches is
        // taken. Later entries with the same adType are ignored.
        var ads: BasicResponse.Ads? = null
        //广告配置
        val adInfoData: BasicResponse.AdInfoData? =
            GsonUtils.fromJson(Preferences.getString("TJD_AD_DIAL_CONFIG"), BasicResponse.AdInfoData::class.java)
        if (adInfoData != null) {
            for (i in 0 until adInfoData.ads.size) {
                if (adInfoData.ads[i].adType == adType) {
                    ads = adInfoData.ads[i]
                    break
                }
            }
        }
        // A missing or unparsed configuration, or one with no entry for this adType, means no ads.
        if (ads == null) {
            LogUtils.i(TAG, "后台广告配置为空，不展示广告")
            return false
        }

        //是否是被公司限制使用广告
        val isBanFromCompanies = ads!!.closedCompanies.contains(companyId!!)
        //是否是被设备限制使用广告
        val isBanFromDevices = ads!!.closedDevices.contains(deviceId)
        //广告开关状态
        val adSwitchStatus = ads!!.adSwitch.toInt()
        //是否是被禁止城市使用
        val isBanFromCity = ads!!.closedPlaces.contains(cityCode)
        //是否是被禁止国家使用
        val isBanFromCountry = ads!!.closedPlaces.contains(countryCode)

        LogUtils.i(
            TAG,
            "广告类型 ：${adType} 广告开关状态 ：$adSwitchStatus 是否是被禁止城市 ：$isBanFromCity 是否是被禁止国家 ：$isBanFromCountry" +
                    " 公司限制 ：$isBanFromCompanies 设备限制 ：$isBanFromDevices"
        )

        // A regionType of 1 applies only the city ban, and any other value applies only the
        // country ban. For example, with regionType 1, a switch of 1, and "4403" in closedPlaces,
        // the result is false even if the country is not listed.
        return if (ads.regionType == 1) {  //城市控制
            adSwitchStatus == 1 && !isBanFromCity && !isBanFromCompanies && !isBanFromDevices
        } else {  //国家控制
            adSwitchStatus == 1 && !isBanFromCountry && !isBanFromCompanies && !isBanFromDevices
        }
    }
}
