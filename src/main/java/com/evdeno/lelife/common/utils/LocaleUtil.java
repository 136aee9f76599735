/*
 * Maps the device language to the wristband language enum and falls back to LANG_EN when nothing
 * matches. Traditional Chinese is detected first from the default Locale's string form. After
 * that, the two-letter language code from the resource configuration picks one of the listed
 * languages.
 */
package com.evdeno.lelife.common.utils;

import android.content.Context;

import java.util.Locale;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandLangEnum;

import libs.tjd_module_base.log.core.TJDLog;

public class LocaleUtil {

    public static WristbandLangEnum getLangEnum(Context context) {

        // Two sources are read: the resource configuration's language code drives the main chain,
        // and Locale.getDefault() drives the Traditional Chinese check, so the two can disagree if
        // the app's resource locale is set apart from the default.
        String language = context.getResources().getConfiguration().locale.getLanguage();

        // toString yields forms such as "zh_TW" or, when a script is present, "zh_TW_#Hant".
        String local = Locale.getDefault().toString();

        TJDLog.log("local = " + local);

        // Any language not matched below stays English.
        WristbandLangEnum wristbandLangEnum = WristbandLangEnum.LANG_EN;

        // This check must come before the plain "zh" branch: zh_HK, zh_TW, zh_MO or any Hant
        // script map to LANG_CN_HK_TW, while other Chinese such as zh_CN falls through to LANG_CN.
        if (local.contains("#Hant") || local.equals("zh_HK") || local.equals("zh_TW") || local.equals("zh_MO")) {
            wristbandLangEnum = WristbandLangEnum.LANG_CN_HK_TW;
            TJDLog.log("繁体");
        } else if (language.equals("zh")) {
            wristbandLangEnum = WristbandLangEnum.LANG_CN;
        } else if (language.equals("en")) {
            wristbandLangEnum = WristbandLangEnum.LANG_EN;
        } else if (language.equals("es")) {
            wristbandLangEnum = WristbandLangEnum.LANG_ES;
        } else if (language.equals("fr")) {
            wristbandLangEnum = WristbandLangEnum.LANG_FR;
        } else if (language.equals("de")) {
            wristbandLangEnum = WristbandLangEnum.LANG_DE;
        } else if (language.equals("th")) {
            wristbandLangEnum = WristbandLangEnum.LANG_TH;
        } else if (language.equals("ar")) {
            wristbandLangEnum = WristbandLangEnum.LANG_AR;
        } else if (language.equals("ru")) {
            wristbandLangEnum = WristbandLangEnum.LANG_RU;
        } else if (language.equals("ko")) {
            wristbandLangEnum = WristbandLangEnum.LANG_KO;
        } else if (language.equals("ro")) {
            wristbandLangEnum = WristbandLangEnum.LANG_RO;
        } else if (language.equals("pt")) {
            wristbandLangEnum = WristbandLangEnum.LANG_PT;
        } else if (language.equals("it")) {
            wristbandLangEnum = WristbandLangEnum.LANG_IT;
        } else if (language.equals("pl")) {
            wristbandLangEnum = WristbandLangEnum.LANG_PL;
        } else if (language.equals("ja")) {
            wristbandLangEnum = WristbandLangEnum.LANG_JA;
        } else if (language.equals("hr")) {
            wristbandLangEnum = WristbandLangEnum.LANG_HR;
        } else if (language.equals("el")) {
            wristbandLangEnum = WristbandLangEnum.LANG_EL;
        } else if (language.equals("uk")) {
            wristbandLangEnum = WristbandLangEnum.LANG_UK;
        } else if (language.equals("bg")) {
            wristbandLangEnum = WristbandLangEnum.LANG_BG;
        } else if (language.equals("hy")) {
            wristbandLangEnum = WristbandLangEnum.LANG_HY;
        } else if (language.equals("iw")) {
            wristbandLangEnum = WristbandLangEnum.LANG_IW;
        } else if (language.equals("ms")) {
            wristbandLangEnum = WristbandLangEnum.LANG_MS;
        } else if (language.equals("tr")) {
            wristbandLangEnum = WristbandLangEnum.LANG_TR;
        } else if (language.equals("in")) {
            wristbandLangEnum = WristbandLangEnum.LANG_IN;
        } else if (language.equals("nl")) {
            wristbandLangEnum = WristbandLangEnum.LANG_NL;
        } else if (language.equals("hi")) {
            wristbandLangEnum = WristbandLangEnum.LANG_HI;
        } else if (language.equals("bn")) {
            wristbandLangEnum = WristbandLangEnum.LANG_BN;
        } else if (language.equals("vi")) {
            wristbandLangEnum = WristbandLangEnum.LANG_VI;
        } else if (language.equals("fa")) {
            wristbandLangEnum = WristbandLangEnum.LANG_FA;
        } else if (language.equals("fi")) {
            wristbandLangEnum = WristbandLangEnum.LANG_FI;
        } else if (language.equals("cs")) {
            wristbandLangEnum = WristbandLangEnum.LANG_CS;
        } else if (language.equals("hu")) {
            wristbandLangEnum = WristbandLangEnum.LANG_HU;
        } else if (language.equals("no")) {
            wristbandLangEnum = WristbandLangEnum.LANG_NO;
        } else if (language.equals("sk")) {
            wristbandLangEnum = WristbandLangEnum.LANG_SK;
        }
        return wristbandLangEnum;
    }
}
