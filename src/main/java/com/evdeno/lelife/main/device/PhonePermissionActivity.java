/*
 * Shows a web guide, chosen by the phone's brand and the app's language, on granting phone
 * permissions, plus a button that opens the system settings. initViews enables JavaScript, keeps
 * navigation inside the WebView and loads the page that loadUrl builds.
 */
package com.evdeno.lelife.main.device;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityPhonePermissionBinding;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.HashMap;
import java.util.Locale;

public class PhonePermissionActivity extends BaseActivity<NoViewModel, ActivityPhonePermissionBinding> {
    // Filled only by PhonePermissionActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    WebView webView;

    /**
     * Brands that have their own guide page. Each key maps to itself, so the lookup works as a
     * membership test, and the value is the page name.
     */
    static HashMap<String,String> urlMap = new HashMap<>();

    static{
        urlMap.put("honor","honor");
        urlMap.put("huawei","huawei");
        urlMap.put("iphone","iphone");
        urlMap.put("lenovo","lenovo");
        urlMap.put("meizu","meizu");
        urlMap.put("oneplus","oneplus");
        urlMap.put("oppo","oppo");
        urlMap.put("realme","realme");
        urlMap.put("samsung","samsung");
        urlMap.put("vivo","vivo");
        urlMap.put("xiaomi","xiaomi");
    }


    @Override
    protected void initViews() {
        super.initViews();
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
        loadUrl();
        findViewById(R.id.btnSetting).setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        });

        mBinding.myTitleBar.setCallBack(PhonePermissionActivity.this::finish);
    }

    /**
     * 加载对应的url
     */
    public void loadUrl() {
        // The brand is lower-cased with Locale.US, so matching ignores case and does not depend on
        // the device locale. An unlisted brand falls back to a fixed default page. The language
        // folder is zh only when CountryLanUtils reports Chinese, and en otherwise.
        String brand = Build.BRAND;

        String  url = String.format("https://app.vendor.example/h5/bhcx/html/%s/%s.html",  CountryLanUtils.isCN_ZH() ? "zh" : "en",
                urlMap.containsKey(brand.toLowerCase(Locale.US)) ?  urlMap.get(brand.toLowerCase(Locale.US)) : "huawei");
        mBinding.webView.loadUrl(url);
    }
}
