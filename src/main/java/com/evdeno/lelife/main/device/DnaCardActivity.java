/*
 * Shows a brand-specific web help page in a WebView with JavaScript on, and offers a button that
 * opens the system settings screen. The page is picked from the phone brand and the app's language
 * when the activity starts. After each page finishes loading, the page's onclick() function is run
 * and its result is logged.
 */
package com.evdeno.lelife.main.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.HashMap;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class DnaCardActivity extends TitleActivity {
    /**
     * Maps a lower-cased phone brand to the page name used in the URL; brands missing from the map
     * get the huawei page.
     */
    static HashMap<String, String> urlMap = new HashMap<>();

    static {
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


    @Override
    protected int loadLayoutId() {
        return R.layout.activity_phone_permission;
    }

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        titleBar.setTitle(R.string.back_safe);
        webView.getSettings().setJavaScriptEnabled(true);  //加载JS
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // evaluateJavascript exists only from API 19, so older systems load the page
                    // without running onclick().
                    view.evaluateJavascript("javascript:onclick()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            TJDLog.log("value = "+s);
                        }
                    });
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        loadUrl();
        findViewById(R.id.btnSetting).setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        });

    }

    public void loadUrl() {
        String brand = Build.BRAND;
        // Example: Build.BRAND "Xiaomi" becomes "xiaomi" and gets the xiaomi page, while "Google"
        // is not in the map and falls back to huawei. Locale.US keeps the lower-casing the same
        // whatever the device locale is. The language folder is zh when CountryLanUtils.isCN_ZH()
        // is true and en otherwise.
        String url = String.format("https://app.wristband-vendor.example/h5/bhcx/html/%s/%s.html",
                CountryLanUtils.isCN_ZH() ? "zh" : "en", urlMap.containsKey(brand.toLowerCase(Locale.US)) ? urlMap.get(brand.toLowerCase(Locale.US)) : "huawei");
        TJDLog.log("url = " + url);
        webView.loadUrl(url);
    }
}
