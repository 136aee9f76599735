/*
 * Picks a web page URL from the device brand and a language segment, then opens it through the H5
 * service with a KeepAliveJsApi attached.
 */
package com.evdeno.component.module.h5;

import android.content.Context;
import android.os.Build;

import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.ServiceManager;
import com.evdeno.component.module.h5.api.KeepAliveJsApi;

import java.util.HashMap;
import java.util.Locale;

public class KeepAliveUtils {

    /**
     *  honor	荣耀
     * huawei	huawei
     * iphone  苹果
     * lenovo	联想
     * meizu  	   魅族
     * oneplus 一加
     * oppo	   oppo
     * realme	realme
     * samsung 三星
     * vivo    vivo
     * xiaomi 小米
     */

    static HashMap<String, String> urlMap = new HashMap<>();

    // 初始化HashMap
    static {
        // Each key maps to itself, so the map works as a set of known brand names; other brands
        // fall back to huawei below.
        urlMap.put("honor", "honor");
        urlMap.put("huawei", "huawei");
        urlMap.put("iphone", "iphone");
        urlMap.put("lenovo", "lenovo");
        urlMap.put("meizu", "meizu");
        urlMap.put("oneplus", "oneplus");
        urlMap.put("oppo", "oppo");
        urlMap.put("realme", "realme");
        urlMap.put("samsung", "samsung");
        urlMap.put("vivo", "vivo");
        urlMap.put("xiaomi", "xiaomi");
    }


    public static void jumpSportPage(Context context) {

        String brand = Build.BRAND;

        String lanFilter = "zh";

        // When CommonUtil.isOver() is true the en page is used, otherwise zh.
        if (CommonUtil.isOver()) {
            lanFilter = "en";
        }

        // Lowercasing with Locale.US avoids locale-specific case rules. For example, a BRAND of
        // "Xiaomi" becomes "xiaomi" and is found, giving /zh/xiaomi.html or /en/xiaomi.html, while
        // an unlisted brand gets huawei.html.
        String url = String.format("https://h5.example/h5/bhcx/html/%s/%s.html", lanFilter,  urlMap.containsKey(brand.toLowerCase(Locale.US)) ? urlMap.get(brand.toLowerCase(Locale.US)) : "huawei");

        ServiceManager.getH5Service().open(context, new H5Config.Builder().setUrl(url).addApi(new KeepAliveJsApi()).build());
    }
}
