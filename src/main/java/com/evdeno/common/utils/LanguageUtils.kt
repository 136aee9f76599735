package com.evdeno.common.utils

object LanguageUtils {

    fun isChineseLanguage(): Boolean {
        // Only the language code is checked, so zh-CN, zh-TW and zh-HK all return true.
        val locale = java.util.Locale.getDefault()
        return locale.language == "zh"
    }
}
