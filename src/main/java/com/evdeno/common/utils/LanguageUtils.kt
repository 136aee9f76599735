package com.evdeno.common.utils

object LanguageUtils {

    fun isChineseLanguage(): Boolean {
        // Only the language code is checked, so zh-CN, zh-TW and zh-HK all return true.
        val locale = java.util.Locale.getDefault()
        return locale.language == "zh"
    }

    /**
     * The sentence marks that end a piece of speech in the script of text (full-width for
     * Chinese and Japanese).
     */
    fun getPunctuationForLanguage(text: String): List<String> =
        if (getTextIdentifyLanguage(text).first.let { it == "zh" || it == "ja" }) {
            listOf("。", "！", "？", "；", "，", "\n")
        } else {
            listOf(".", "!", "?", ";", ",", "\n")
        }

    /**
     * The language of text told by its script: (code, true), or ("", false) when no letter of a
     * known script is found.
     */
    fun getTextIdentifyLanguage(text: String): Pair<String, Boolean> {
        for (ch in text) {
            val language = when (Character.UnicodeScript.of(ch.code)) {
                Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> "ja"
                Character.UnicodeScript.HANGUL -> "ko"
                Character.UnicodeScript.CYRILLIC -> "ru"
                Character.UnicodeScript.ARABIC -> "ar"
                Character.UnicodeScript.THAI -> "th"
                else -> null
            }
            if (language != null) return language to true
        }
        if (text.any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }) return "zh" to true
        if (text.any { it.isLetter() }) return "en" to true
        return "" to false
    }
}
