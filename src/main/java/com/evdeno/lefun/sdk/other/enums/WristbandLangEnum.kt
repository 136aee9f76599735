/*
 * The values run from 0 to 33 without gaps and equal each constant's ordinal; inserting a language
 * in the middle would break that match.
 */
package com.evdeno.lefun.sdk.other.enums

/**
 * Watch languages; value is the language code the watch takes.
 */
enum class WristbandLangEnum(val value: Int) {
    LANG_EN(0),
    LANG_CN(1),
    LANG_ES(2),
    LANG_FR(3),
    LANG_DE(4),
    LANG_TH(5),
    LANG_AR(6),
    LANG_RU(7),
    LANG_KO(8),
    LANG_RO(9),
    LANG_PT(10),
    LANG_IT(11),
    LANG_PL(12),
    LANG_JA(13),
    LANG_HR(14),
    LANG_EL(15),
    LANG_UK(16),
    LANG_BG(17),
    LANG_HY(18),
    LANG_IW(19),
    LANG_MS(20),
    LANG_TR(21),
    LANG_IN(22),
    LANG_NL(23),
    LANG_HI(24),
    LANG_BN(25),
    LANG_VI(26),
    LANG_FA(27),
    LANG_CN_HK_TW(28),
    LANG_FI(29),
    LANG_CS(30),
    LANG_HU(31),
    LANG_NO(32),
    LANG_SK(33)
}
