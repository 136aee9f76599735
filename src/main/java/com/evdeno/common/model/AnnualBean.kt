/*
 * Holds feature switches and annual report settings, returned as the body of
 * PracticeService.getSwitchesInfo.
 */
package com.evdeno.common.model

class AnnualBean {
    var mhn920 = 0 //《MHN920》ios 弹出窗口， 1-显示， 0-不显示

    var luckdraw = 0 //安卓 手表加水弹窗口抽奖活动，1展示

    var ios_luckdraw = 0 //ios 手表加水弹窗口抽奖活动，1展示

    var android_youtube = 0 //安卓 youtube显示开关

    /**
     * Null until a report block is set; the two switches below start at 1, unlike the 0 defaults
     * above.
     */
    var annual_reports: AnnualReports? = null
    var android_caizhiwu = 1 //安卓彩之屋开关Int

    var android_find = 1 //安卓寻找设备开关Int

    class AnnualReports {
        var android_tracking_number = 0
        var ios_tracking_number = 0
        var is_open = 0
        var ios_banner_zh: String = ""
        var ios_banner_en: String = ""
        var android_banner_zh: String = ""
        var android_banner_en: String = ""
        var url: String = ""
    }
}
