package com.evdeno.common.storage.enums

/**
 * Values run contiguously from 0 to 33 in declaration order, so a new language belongs at the end
 * as 34.
 */
enum class WristbandLangEnum(val value: Int) {

    LANG_EN(0),          //英文，默认
    LANG_CN(1),          //简体中文
    LANG_ES(2),          //西班牙文
    LANG_FR(3),          //法文
    LANG_DE(4),          //德文
    LANG_TH(5),          //泰文
    LANG_AR(6),          //阿拉伯文
    LANG_RU(7),          //俄文
    LANG_KO(8),          //韩文
    LANG_RO(9),          //罗马尼亚
    LANG_PT(10),          //葡萄牙
    LANG_IT(11),          //意大利
    LANG_PL(12),          //波兰
    LANG_JA(13),          //日语
    LANG_HR(14),          //克罗地亚
    LANG_EL(15),          //希腊语
    LANG_UK(16),          //乌克兰
    LANG_BG(17),          //保加利亚语
    LANG_HY(18),          //亚美尼亚语
    LANG_IW(19),          //希伯来
    LANG_MS(20),          //马来西亚
    LANG_TR(21),          //土耳其
    LANG_IN(22),          //印尼
    LANG_NL(23),          //荷兰
    LANG_HI(24),          //印地语
    LANG_BN(25),          //孟加拉语
    LANG_VI(26),          //越南语
    LANG_FA(27),          //波斯语
    /**
     * This entry sits at 28 between LANG_FA and LANG_FI, and renumbering it would break the 0 to
     * 33 run.
     */
    LANG_CN_HK_TW(28),    //繁体中文
    LANG_FI(29),    //芬兰语
    LANG_CS(30),    //捷克
    LANG_HU(31),    //匈牙利
    LANG_NO(32),    //挪威
    LANG_SK(33),    //斯洛伐克语
    ;

}
