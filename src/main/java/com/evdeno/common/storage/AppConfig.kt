package com.evdeno.common.storage

/**
 * Defaults describe a fresh install: nothing agreed, no guide shown yet.
 */
data class AppConfig(
    var isAgreePrivacy: Boolean = false, //是否同意隐私
    var pageType: Int = 0, //页面展示
    var isGuideChat: Boolean = false,//是否显示过  与健康AI对话的引导页
    var isSportGuide: Boolean = false,//是否显示过 运动引导页
)
