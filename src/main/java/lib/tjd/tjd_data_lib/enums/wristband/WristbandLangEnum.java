package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * 语言枚举。
 */
public enum WristbandLangEnum
{
    /**
     * Each trailing number equals the constant's ordinal, from LANG_EN 0 to LANG_SK 33. Inserting
     * or reordering constants breaks that match, so new languages belong at the end.
     */
    LANG_EN,                // English 0
    LANG_CN,                // 简体中文 1
    LANG_ES,                // Spanish 2
    LANG_FR,                // French、Français   3
    LANG_DE,                // Deutsch     4
    LANG_TH,                // ไทย     5
    LANG_AR,                // عربى/العربيّة     6
    LANG_RU,                // Russian、Русский          7
    LANG_KO,                // Korean、한국어、조선말     8
    LANG_RO,                // Romanian、Română      9
    LANG_PT,                // Portuguese、Português    10
    LANG_IT,                // Italiana             11
    LANG_PL,                // Polish、Polski        12
    LANG_JA,                // Japanese、日本語      13
    LANG_HR,                // Croatian、Hrvatski    14
    LANG_EL,                // Greek、Ελληνικά     15
    LANG_UK,                // Ukrainian、Українська   16
    LANG_BG,                // Bulgarian、Български     17
    LANG_HY,                // Armenian、Հայերեն       18
    LANG_IW,                // Hebrew               19
    LANG_MS,                // Malay、Bahasa Melayu  20
    LANG_TR,                // Türkçe    21
    LANG_IN,                // Indonesian、Bahasa Indonesia  22
    LANG_NL,                // Dutch、Nederlands      23
    LANG_HI,                // Hindi             24
    LANG_BN,                // Bengali             25
    LANG_VI,                // Vietnamese、Tiếng Việt  26
    LANG_FA,                    // Persian Фарси               27
    LANG_CN_HK_TW,              // 繁体中文 香港，台湾 28
    LANG_FI,                     // Suomi 29
    LANG_CS,                     // čeština 30
    LANG_HU,                     // Magyar 31
    LANG_NO,                     // Norsk 32
    LANG_SK,                     // Slovenský 33

}
