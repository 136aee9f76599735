/*
 * Shows the FAQ in a WebView by loading a help page chosen from the device locale's language code.
 * Fourteen languages have their own page, and every other language falls back to the English page.
 * Links tapped inside the page load in the same WebView, so browsing stays in this screen.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityQuestionsBinding;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 常见问题
 */
public class QuestionsActivity extends TitleActivity {
    private ActivityQuestionsBinding binding;
    /**
     * Every help page is a per-language path under this base address; changing it moves all pages
     * together.
     */
    private static final String EXTRANET = "https://app.helpdesk.example";
    private static final String HELPURL_en = EXTRANET + "/helps/Help_en.html"; // 帮助页面链接
    private static final String HELPURL_zh = EXTRANET + "/helps/Help_zh.html"; // 帮助页面链接
    private static final String HELPURL_fr = EXTRANET + "/helps/Help_fr.html"; // 帮助页面链接
    private static final String HELPURL_tr = EXTRANET + "/helps/Help_tr.html"; // 帮助页面链接
    private static final String HELPURL_ja= EXTRANET + "/helps/Help_ja.html"; // 帮助页面链接
    private static final String HELPURL_es = EXTRANET + "/helps/Help_es.html"; // 帮助页面链接
    private static final String HELPURL_ru = EXTRANET + "/helps/Help_ru.html"; // 帮助页面链接
    private static final String HELPURL_de= EXTRANET + "/helps/Help_de.html"; // 帮助页面链接
    private static final String HELPURL_fi= EXTRANET + "/helps/Help_fi.html"; // 帮助页面链接
    private static final String HELPURL_ko= EXTRANET + "/helps/Help_ko.html"; // 帮助页面链接
    private static final String HELPURL_ms= EXTRANET + "/helps/Help_ms.html"; // 帮助页面链接
    private static final String HELPURL_in= EXTRANET + "/helps/Help_in.html"; // 帮助页面链接
    private static final String HELPURL_ar= EXTRANET + "/helps/Help_ar.html"; // 帮助页面链接
    private static final String HELPURL_pl = EXTRANET + "/helps/Help_pl.html"; // 帮助页面链接

    @Override
    protected View loadLayoutView() {
        binding = ActivityQuestionsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.faq);
        initData();
    }

    private void initData() {
        // JavaScript is enabled before any page loads so the help pages can run their scripts.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation inside
                // this WebView instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            // 证书认证出错时取消加载
            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(webView, handler, error);
            }
        });

        binding.webview.setBackgroundColor(getResources().getColor(R.color.comBg));

        // Uses only the language part of the primary locale, so all regional variants share one
        // page. For example, zh_CN and zh_TW both load the Chinese page.
        String language = getResources().getConfiguration().locale.getLanguage();
        TJDLog.log("language: " + language);
        if (language.equals("zh")) {
            binding.webview.loadUrl(HELPURL_zh);
        } else if (language.equals("en")) {
            binding.webview.loadUrl(HELPURL_en);
        } else if (language.equals("fr")) {
            binding.webview.loadUrl(HELPURL_fr);
        } else if (language.equals("tr")) {
            binding.webview.loadUrl(HELPURL_tr);
        } else if (language.equals("ja")) {
            binding.webview.loadUrl(HELPURL_ja);
        } else if (language.equals("es")) {
            binding.webview.loadUrl(HELPURL_es);
        } else if (language.equals("ru")) {
            binding.webview.loadUrl(HELPURL_ru);
        } else if (language.equals("de")) {
            binding.webview.loadUrl(HELPURL_de);
        } else if (language.equals("fi")) {
            binding.webview.loadUrl(HELPURL_fi);
        } else if(language.equals("ko")) {
            binding.webview.loadUrl(HELPURL_ko);
        } else if(language.equals("ms")) {
            binding.webview.loadUrl(HELPURL_ms);
        } else if(language.equals("in")) {
            // "in" is the code Java's Locale reports for Indonesian.
            binding.webview.loadUrl(HELPURL_in);
        } else if(language.equals("ar")) {
            binding.webview.loadUrl(HELPURL_ar);
        } else if (language.equals("pl")) {
            binding.webview.loadUrl(HELPURL_pl);
        } else {
            binding.webview.loadUrl(HELPURL_en);
        }
    }


    /**
     * Opens the FAQ screen without extras; the page is chosen from the locale in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionsActivity.class);
        context.startActivity(intent);
    }

}
