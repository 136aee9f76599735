/*
 * Shows a web page inside a WebView under a title bar. The page depends on the "type" extra: 1
 * loads the privacy policy URL, 2 the agreement URL, and 3 a URL passed in the "url" extra.
 * initView reads the extras and sets up the title first, then initData configures the WebView and
 * loads the page. The hardware back key steps back through the WebView history before it leaves
 * the screen.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdeno.common.network.UrlConstants;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityAgreementBinding;

import libs.tjd_module_base.log.core.TJDLog;

public class AgreementActivity extends TitleActivity {

    private ActivityAgreementBinding binding;

    private String url;
    /**
     * Stays 1 unless the intent says otherwise, so a missing extra shows the privacy policy.
     */
    private int type = 1;

    @Override
    protected View loadLayoutView() {
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title bar is bound here before any title is set for types 1 and 2.
        type = getIntent().getIntExtra("type", 1);
        initTitle(binding.includeTitleBar.titleBar);
        binding.ivBack.setVisibility(View.GONE);
        binding.viewTemp.setVisibility(View.GONE);
        if (type == 1) {
            binding.includeTitleBar.titleBar.setTitle(R.string.privacy_policy);
        } else if (type == 2) {
            binding.includeTitleBar.titleBar.setTitle(R.string.user_agreement);
        } else if (type == 3) {
            url = getIntent().getStringExtra("url");
            TJDLog.log("url = " + url);
            // For URLs holding this substring, the shared title bar is hidden and a separate back
            // icon and spacer view are shown in its place.
            if (url.contains("e.189")) {
                binding.includeTitleBar.getRoot().setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.viewTemp.setVisibility(View.VISIBLE);
            }
        }
        initData();
        binding.webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only key-down of BACK is taken, and only while the WebView has history;
                // otherwise false lets the activity handle back as usual.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        if (binding.webview.canGoBack()) {
                            binding.webview.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Deferring to the base class keeps the WebViewClient default handling for SSL
                // errors.
                super.onReceivedSslError(view, handler, error);
            }
        });
        binding.webview.setBackgroundColor(getResources().getColor(R.color.comBg));
        TJDLog.log("language: " + getResources().getConfiguration().locale.getLanguage());
        // Types other than 1 and 3 fall through to the agreement URL.
        if (type == 3) {
            binding.webview.loadUrl(url);
        } else {
            if (type == 1) {
                binding.webview.loadUrl(UrlConstants.INSTANCE.getPrivacyUrl());
            } else {
                binding.webview.loadUrl(UrlConstants.INSTANCE.getAgreementUrl());
            }
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
