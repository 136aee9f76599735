/*
 * Central table of server hosts and language-dependent web page links for the app. Base and debug
 * hosts are public constants, while most page links are private Chinese/English pairs. Each pair
 * is reached through a getter that calls LanguageUtils.isChineseLanguage() on every call and
 * returns the Chinese page when it is true and the English one otherwise. URL_OSS is rebuilt from
 * OssConfig's current endpoint on each read. The properties near the end forward to those getters,
 * so both call forms return the same value, and no getter caches its result.
 */
package com.evdeno.common.network

import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.utils.LanguageUtils

/**
 * Kotlin object: one instance, created on first access. Its initialization includes evaluating the
 * language field below.
 */
object UrlConstants {
    /**
     * const val values are inlined into calling code at compile time, so a changed host only
     * reaches callers in another module once they are recompiled.
     */
    const val DEV_URL = "https://test.watchcloud.example"
    const val EN_DEV_URL = "https://test.watchcloud.example/overseas"
    const val LAN_DEBUG_URL = "http://192.168.3.56"

    const val ZH_BASE_URL = "https://main.watchcloud.example"
    /**
     * Unlike ZH_BASE_URL, this base carries a path segment after the host, so anything joining
     * request paths onto it has to keep that segment.
     */
    const val EN_BASE_URL = "https://intl.bandsvc.example/overseas"
    /**
     * Same host as ZH_BASE_URL, but with the http scheme instead of https.
     */
    const val ZH_PRE_BASE_URL = "http://main.watchcloud.example"
    const val EN_AI_BASE_URL = "https://imagegen.bandsvc.example"
    /**
     * Read once, when the object is initialized. The getters below ask LanguageUtils again on
     * every call, so they follow a later language change and this field does not.
     */
    private val language: Boolean = LanguageUtils.isChineseLanguage()

    /**
     * Where stored files are read back: the bucket's host at the default endpoint, else the saved
     * endpoint itself, as the OSS SDK puts them there. The trailing slash lets an object key be
     * appended directly, e.g. URL_OSS + "a/b.png".
     */
    val URL_OSS: String
        get() = OssConfig.getEndpoint().let { if (it == OssConfig.OSS_ENDPOINT) "https://${OssConfig.BUCKET_NAME}.oss-cn-shenzhen.aliyuncs.com/" else "$it/" }

    /**
     * Private, so these pages are reachable only through the matching getter, which picks the ZH
     * or EN twin.
     */
    private const val VIP_DIAL_MEMBER_URL_ZH = "https://main.watchcloud.example/dial_member_agreement.html"
    private const val VIP_DIAL_MEMBER_URL_EN = "https://main.watchcloud.example/dial_member_agreement_en.html"

    private const val VIP_RENEW_URL_ZH = "https://main.watchcloud.example/renewal_agreement.html"
    private const val VIP_RENEW_URL_EN = "https://main.watchcloud.example/renewal_agreement_en.html"

    private const val PRIVACY_URL_ZH = "https://main.watchcloud.example/app_privacy_now.html"
    private const val PRIVACY_URL_EN = "https://main.watchcloud.example/app_privacy_now_EN.html"

    private const val AGREEMENT_URL_ZH = "https://main.watchcloud.example/App_UserAgreement_now.html"
    private const val AGREEMENT_URL_EN = "https://main.watchcloud.example/App_UserAgreement_now_EN.html"

    private const val HELP_URL_ZH = "https://main.watchcloud.example/helps/LoginHelp_zh.html"
    private const val HELP_URL_EN = "https://main.watchcloud.example/helps/LoginHelp_en.html"
    private const val EQUITY_EXCHANGE_H5_URL_CH = "https://static.bandsvc.example/dev/problem/problem_zh/RedemptionCodeHelp.html"
    private const val EQUITY_EXCHANGE_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/RedemptionCodeHelp.html"

    /**
     * These support pages pick their language through the lang query value on one path, not
     * through separate files as the help pages do.
     */
    private const val SALES_ISSUES_URL_CN = "http://support.watchcloud.example/dialAfterSales?lang=cn"
    private const val SALES_ISSUES_URL_EN = "http://support.watchcloud.example/dialAfterSales?lang=en"
    private const val USAGE_ISSUES_URL_CN = "http://support.watchcloud.example/dialInstallation?lang=cn"
    private const val USAGE_ISSUES_URL_EN = "http://support.watchcloud.example/dialInstallation?lang=en"
    /**
     * Public, with a trailing slash, and with no language getter: callers choose between the ZH
     * and EN alarm host themselves.
     */
    const val ALARM_URL_ZH = "https://alerts.bandsvc.example/"
    const val ALARM_URL_EN = "https://alerts-intl.bandsvc.example/"
    const val DOWNLOAD_H5_URL = "https://get.watchcloud.example/download/index4.html"

    private const val TEMPERATURE_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/TemperatureHelp.html"

    private const val TEMPERATURE_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/TemperatureHelp.html"

    private const val BLOOD_SUGAR_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/BloodSugarHelp.html"
    private const val BLOOD_SUGAR_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/BloodSugarHelp.html"
    /**
     * The help pages use two path layouts: some sit in a problem_zh/problem_en folder, others in
     * one folder with a _zh/_en file suffix. A new entry must copy the exact path of its page.
     */
    private const val STAND_H5_URL_CN = "https://static.bandsvc.example/dev/problem/StandingActivitiesHelp_zh.html"
    private const val STAND_H5_URL_EN = "https://static.bandsvc.example/dev/problem/StandingActivitiesHelp_en.html"
    private const val HEAT_H5_URL_CN = "https://static.bandsvc.example/dev/problem/ActivityHeatHelp_zh.html"
    private const val HEAT_H5_URL_EN = "https://static.bandsvc.example/dev/problem/ActivityHeatHelp_en.html"
    private const val STRENGTH_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/StrengthHelp.html"
    private const val STRENGTH_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/StrengthHelp.html"
    private const val STEP_H5_URL_CN = "https://static.bandsvc.example/dev/problem/StepsHelp_zh.html"
    private const val STEP_H5_URL_EN = "https://static.bandsvc.example/dev/problem/StepsHelp_en.html"


    // 体温帮助
    fun getTemperatureUrl(): String {
        // Every help getter follows this shape. When isChineseLanguage() returns false the English
        // page is returned, so English is the fallback for every other language, e.g. a device set
        // to French gets TEMPERATURE_H5_URL_EN.
        if (LanguageUtils.isChineseLanguage()) {
            return TEMPERATURE_H5_URL_CN
        }
        return TEMPERATURE_H5_URL_EN
    }

    // 血糖帮助
    fun getBloodSugarUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return BLOOD_SUGAR_H5_URL_CN
        }
        return BLOOD_SUGAR_H5_URL_EN
    }

    // 站立帮助
    fun getStandUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return STAND_H5_URL_CN
        }
        return STAND_H5_URL_EN
    }

    // 能量帮助
    fun getHeatUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return HEAT_H5_URL_CN
        }
        return HEAT_H5_URL_EN
    }

    // 动感强度帮助
    fun getStrengthUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return STRENGTH_H5_URL_CN
        }
        return STRENGTH_H5_URL_EN
    }

    // 步数帮助
    fun getStepUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return STEP_H5_URL_CN
        }
        return STEP_H5_URL_EN
    }

    @JvmStatic
    fun getPrivacyUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return PRIVACY_URL_ZH
        }
        return PRIVACY_URL_EN
    }

    @JvmStatic
    fun getAgreementUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return AGREEMENT_URL_ZH
        }
        return AGREEMENT_URL_EN
    }

    @JvmStatic
    fun getRenewUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return VIP_RENEW_URL_ZH
        }
        return VIP_RENEW_URL_EN
    }

    @JvmStatic
    fun getDialMemberUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return VIP_DIAL_MEMBER_URL_ZH
        }
        return VIP_DIAL_MEMBER_URL_EN
    }

    fun getLoginSupportUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return HELP_URL_ZH
        }
        return HELP_URL_EN
    }

    @JvmStatic
    fun getEquityExchangeUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return EQUITY_EXCHANGE_H5_URL_CH
        }
        return EQUITY_EXCHANGE_H5_URL_EN
    }

    @JvmStatic
    fun getUsageIssuesUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return USAGE_ISSUES_URL_CN
        }
        return USAGE_ISSUES_URL_EN
    }

    fun getSalesIssuesUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return SALES_ISSUES_URL_CN
        }
        return SALES_ISSUES_URL_EN
    }

    /**
     * 血脂帮助H5
     */
    private const val BLOOD_FAT_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/BloodLipidHelp.html"
    private const val BLOOD_FAT_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/BloodLipidHelp.html"

    /**
     * 获取血脂帮助
     */
    fun getBloodFatUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return BLOOD_FAT_H5_URL_CN
        }
        return BLOOD_FAT_H5_URL_EN
    }

    /**
     * 尿酸帮助H5
     */
    private const val URIC_ACID_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/UricAcidHelp.html"
    private const val URIC_ACID_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/UricAcidHelp.html"

    /**
     * 获取尿酸帮助
     */
    @JvmStatic
    fun getUricAcidUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return URIC_ACID_H5_URL_CN
        }
        return URIC_ACID_H5_URL_EN
    }

    /**
     * 生理周期帮助H5
     */
    private const val MENSTRUAL_CYCLE_H5_URL_CN = "https://static.bandsvc.example/dev/problem/problem_zh/PhysiologicalCycle_zh.html"
    private const val MENSTRUAL_CYCLE_H5_URL_EN = "https://static.bandsvc.example/dev/problem/problem_en/PhysiologicalCycle_en.html"

    /**
     * 获取生理周期帮助
     */
    fun getMenstrualCycleUrl(): String {
        if (LanguageUtils.isChineseLanguage()) {
            return MENSTRUAL_CYCLE_H5_URL_CN
        }
        return MENSTRUAL_CYCLE_H5_URL_EN
    }

    // The same values under the other call form (property / getter) that callers use.
    val agreementUrl
        @JvmName("agreementUrl") get() = getAgreementUrl()
    val bloodFatUrl
        @JvmName("bloodFatUrl") get() = getBloodFatUrl()
    val bloodSugarUrl
        @JvmName("bloodSugarUrl") get() = getBloodSugarUrl()
    val heatUrl
        @JvmName("heatUrl") get() = getHeatUrl()
    val loginSupportUrl
        @JvmName("loginSupportUrl") get() = getLoginSupportUrl()
    val privacyUrl
        @JvmName("privacyUrl") get() = getPrivacyUrl()
    val standUrl
        @JvmName("standUrl") get() = getStandUrl()
    val stepUrl
        @JvmName("stepUrl") get() = getStepUrl()
    val strengthUrl
        @JvmName("strengthUrl") get() = getStrengthUrl()
    val temperatureUrl
        @JvmName("temperatureUrl") get() = getTemperatureUrl()

    /**
     * 个人信息收集清单
     */
    fun getPersonalInfoCollect(): String =
        if (LanguageUtils.isChineseLanguage()) "https://main.watchcloud.example/personal_info_collect.html"
        else "https://main.watchcloud.example/personal_info_collect_EN.html"

    /**
     * 第三方 SDK 清单
     */
    fun getThirdPartySdk(): String =
        if (LanguageUtils.isChineseLanguage()) "https://main.watchcloud.example/third_party_sdk.html"
        else "https://main.watchcloud.example/third_party_sdk_EN.html"

    /**
     * The GPS ephemeris file the watch needs for a fast fix.
     */
    fun getHisiEphemerisUrl(): String = "https://static.bandsvc.example/ephemeris/hisi_ephemeris.bin"
}
