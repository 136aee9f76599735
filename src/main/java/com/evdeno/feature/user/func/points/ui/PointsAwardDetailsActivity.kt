/*
 * Shows one redeemable product and lets the user redeem it. The product arrives as a
 * PointsLevelResponse.ProductData under the intent extra "AwardData", and initViews relies on
 * initData having stored it in mData. initViews picks the Chinese or English name and HTML URL,
 * loads that URL into a WebView and shows the product's points. Tapping exchange opens a confirm
 * dialog whose right button calls PointsAwardViewModel.productExchange with the product id.
 * addObserve turns the result code into a toast, and onDestroy clears and destroys the WebView.
 */
package com.evdeno.feature.user.func.points.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPointsAwardDetailsBinding
import com.evdeno.feature.user.func.points.viewmodel.PointsAwardViewModel

class PointsAwardDetailsActivity : BaseActivity<PointsAwardViewModel, ActivityPointsAwardDetailsBinding>() {

    /**
     * Null until initData reads the extra, and stays null when the intent carries no "AwardData".
     */
    private var mData: PointsLevelResponse.ProductData? = null
    override fun initData() {
        super.initData()
        mData = intent.getParcelableExtra("AwardData")
    }

    override fun initViews() {
        super.initViews()
        if (mData == null) {
            // With no product nothing is bound; the toast is posted to the UI thread 2000 ms later
            // and initViews returns at once.
            ThreadUtils.runOnUiThreadDelayed({ ToastUtils.showToast(getString(R.string.network_request_1000)) }, 2000)
            return
        }
        mBinding.apply {
            myTitleBar.setCallBack {
                finish()
            }

            mData?.apply {
                val productName: String?
                val productHtml: String?
                val productContent: String?
                if (LanguageUtils.isChineseLanguage()) {
                    productName = productNameZh
                    productHtml = productHtmlZh
                    productContent = productDescriptionZh
                } else {
                    productName = productNameEn
                    productHtml = productHtmlEn
                    productContent = productDescriptionEn
                }
                myTitleBar.tvTitle.text = productName

                // productHtml is handled as a URL rather than as markup: initWebView passes it to
                // loadUrl and loads nothing when it is null or empty.
                initWebView(productHtml)

                // 三叶草
                tvPointsNumber.text = points.toString()

                // 立即兑换
                tvExchange.setOnClickListener {
                    // The productId is captured here, but the exchange request is only sent once
                    // the user confirms in the dialog.
                    showConfirmDialog(productId)
                }

            }
        }
    }

    override fun addObserve() {
        super.addObserve()
        // 200 shows the success string, 17001 and 17002 each show their own error string, and any
        // other code falls through to the generic failure string.
        mViewModel.productExchangeResult.observe(this) {
            if (it == 200) {
                ToastUtils.showToast(getString(R.string.points_redeem_ex_success))
            } else if (it == 17001) {
                ToastUtils.showToast(getString(R.string.response_error_17001))
            } else if (it == 17002) {
                ToastUtils.showToast(getString(R.string.response_error_17002))
            } else {
                ToastUtils.showToast(getString(R.string.points_redeem_ex_failed))
            }
        }
    }

    private fun showConfirmDialog(id: Int) {
        BasicDialog(
            mContext,
            getString(R.string.confirm_dilaog_title),
            getString(R.string.points_redeem_dialog_confirm),
            getString(R.string.cancel),
            getString(R.string.confirm)
        ).apply {
            // Only onRight is overridden, so the exchange request can only come from the
            // right-hand confirm button.
            setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
                override fun onRight() {
                    mViewModel.productExchange(id)
                }
            })
            show()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String?) {
        // The settings are applied before the client is set and before the URL is loaded, so the
        // first page already runs with JavaScript, DOM storage and the single-column layout.
        val webSettings: WebSettings = mBinding.webView.settings
        // 让 WebView 能够支持 JS 弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 设置是否支持多窗口。如果设置为 true，主程序要实现 onCreateWindow(WebView, boolean, boolean, Message)
        webSettings.setSupportMultipleWindows(false)
        // 禁用 WebView 的缩放功能
        webSettings.setSupportZoom(false)
        // 关闭 WebView 的内置缩放机制
        webSettings.builtInZoomControls = false
        // 隐藏原生 View（比如：缩放按钮）
        webSettings.displayZoomControls = false
        // 设置布局排版算法
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 支持 viewport 标签
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true

        // 混合内容（HTTP 与 HTTPS）使用兼容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // 载入的网页字符集编码
        webSettings.defaultTextEncodingName = "utf-8"
        // 开启 DOMStorage 存储机制
        webSettings.domStorageEnabled = true
        // 加载图片
        webSettings.loadsImagesAutomatically = true
        // 使用默认缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 开启 JS 支持
        webSettings.javaScriptEnabled = true
        mBinding.webView.webViewClient = createWebViewClient()
        if (!TextUtils.isEmpty(url)) {
            LogUtils.i(TAG, "loadUrl: $url")
            // The !! relies on the isEmpty check above, which also returns true for null.
            mBinding.webView.loadUrl(url!!)
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * http and https links stay in the WebView by returning false. Other schemes go to the
             * system via ACTION_VIEW. A null url is caught and returns false; a failed launch
             * returns true so the WebView does not try to load the scheme.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                try {
                    if (url!!.startsWith("http://") || url.startsWith("https://")) {
                        return false
                    }
                    // Otherwise allow the OS to handle things like tel, mailto, etc.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    if (url != null) return true
                }
                return false
            }
        }
    }

    /**
     * After super.onDestroy, the WebView's cache (disk files included) and its history are cleared
     * and its child views removed. destroy() then releases the WebView, so nothing may touch it
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.apply {
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }
    }
}
