/*
 * Shows an online help page for one CardUtils type received in the "type" extra. After the WebView
 * is set up, loadUrl builds the page name from the type's urlMap prefix when there is one, or from
 * the bare number otherwise. "zh" or "en" is appended to that name depending on CountryLanUtils.
 */
package com.evdeno.lelife.main.device;

import android.widget.ImageView;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityNetHelpBinding;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.Locale;

public class HelpNetActivity extends BaseActivity<NoViewModel, ActivityNetHelpBinding> {
    // Filled only by HelpNetActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    WebView webView;
    ImageView left_icon_view;
    /**
     * The type defaults to 0 when the intent carries no "type" extra. 0 has no urlMap entry, so
     * the page name starts with the bare "0".
     */
    private int type = 0;//判断是钱包还是微信名片，或是其它功能的帮助界面

    @Override
    protected void initViews() {
        super.initViews();
        type = getIntent().getIntExtra("type", type);
        findViewById(R.id.left_icon_view).setOnClickListener(v -> finish());

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the handler cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);

        loadUrl();
    }

    public void loadUrl() {
        // English is the fallback; "zh" is used only when CountryLanUtils.isCN_ZH is true.
        String lanStr = "en";
        String urlStr = "" + type;
        if (CountryLanUtils.isCN_ZH()) {
            lanStr = "zh";
        }
        // Type 7 maps to "qqCard_" and gives qqCard_en.html. Type 14 has no entry and gives
        // 14en.html.
        String url = String.format("https://app.watchvendor.example/h5/app/html/%s%s.html",
                (CardUtils.urlMap.containsKey(urlStr.toLowerCase(Locale.US)) ? CardUtils.urlMap.get(urlStr.toLowerCase(Locale.US)) : urlStr), lanStr);
        mBinding.webView.loadUrl(url);
    }
}
