/*
 * Reads the default Locale to report country, language and whether it is zh with CN.
 */
package com.evdeno.lelife.utils;

import java.util.Locale;

public class CountryLanUtils {

    public static boolean isCN_ZH() {
        String country = Locale.getDefault().getCountry();
        String lan = Locale.getDefault().getLanguage();
        // Both parts must match, so zh_CN gives true while zh_TW or en_CN give false.
        return "CN".equals(country) && "zh".equals(lan); // 是否是中国 中文
    }


    public static String getCountry(){
        return Locale.getDefault().getCountry();
    }

    public static String getLan(){
        return Locale.getDefault().getLanguage();
    }

    public static boolean isAbroad(){
        // Returns false in every case.
        return false;
    }

}
