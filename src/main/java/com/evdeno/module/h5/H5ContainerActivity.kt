/*
 * Hosts a web page in a WebView, configured by an H5Config passed in the launching intent. The
 * config either gives a URL or inline HTML directly, or asks the view model to fetch a URL. In the
 * fetch case, the observers in addObserve call redrawUI when the result arrives, and only then is
 * the WebView built. initWebView applies settings, installs the chrome and navigation clients,
 * registers the common JavaScript APIs and then the config's own, and loads the page. Full-screen
 * video swaps the WebView for a container and forces landscape, and the title bar's back and menu
 * buttons act according to the config.
 */
package com.evdeno.module.h5

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.h5.JsApi
import com.evdeno.component.module.h5.api.CommonJsApi
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.module.h5.databinding.ActivityH5ContainerBinding

class H5ContainerActivity : BaseActivity<H5ContainerViewModel, ActivityH5ContainerBinding>() {
    /**
     * Assigned from the intent in initData; every later method reads it, so it must be set before
     * initViews runs.
     */
    lateinit var mConfig: H5Config
    /**
     * The full-screen view the page asked to show. It is non-null exactly while the video
     * container is displayed, and it is used to turn away a second request.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * APIs exposed to every page, registered before the config's own list.
     */
    private val mCommonApiList = arrayListOf<JsApi>(CommonJsApi())
    /**
     * Bound to the main looper so custom-view changes run on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * URL to load; when it is empty, initWebView falls back to the config's inline content.
     */
    private var mUrl = ""
    /**
     * 1 shows the feedback icon and 2 the share icon; any other value leaves the menu icon unset
     * unless titleImg supplies one.
     */
    private var mMenuType = -1
    private var mTitleName = ""
    override fun initData() {
        // A missing extra logs an error and finishes the activity instead of showing an empty
        // page.
        intent.getSerializableExtra("config")?.let {
            mConfig = it as H5Config
        } ?: kotlin.run {
            LogUtils.e(TAG, "initData config is null")
            finish()
        }
    }

    override fun initViews() {
        initListener()
        mUrl = if (!TextUtils.isEmpty(mConfig.url)) mConfig.url else ""
        mMenuType = if (mConfig.menuType != -1) mConfig.menuType else -1
        // An empty title stays empty here, which lets onReceivedTitle fill the bar from the page
        // itself.
        mTitleName = if (!TextUtils.isEmpty(mConfig.title)) mConfig.title else ""//页面标题
        when (mMenuType) {
            1 -> {
                mBinding.titleBar.setIvMenu(R.mipmap.icon_tabbar_fedback)
            }
            2 -> {
                mBinding.titleBar.setIvMenu(R.mipmap.icon_dial_share)
            }
        }
        // 是否走聚合接口
        if (mConfig.isLoadInterface) {
            // The page is built only after the fetched URL reaches an observer in addObserve,
            // which then calls redrawUI.
            mViewModel.getH5Url(mConfig.questionType)
        } else {
            mBinding.titleBar.setTitle(mTitleName)
            // 处理H5是否需要关闭按钮
            if (mConfig.titleImg != 0) {
                mBinding.titleBar.setBackgroundColor(Color.WHITE)
                mBinding.titleBar.setIvMenu(mConfig.titleImg)
            }
            if (!mConfig.isShowTitle) {
                mBinding.titleBar.visibility = View.GONE
                mBinding.placeholderView.visibility = View.VISIBLE
            }
            initWebView()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // Only the first question in the result is used. Its English URL is chosen unless the
        // device language is Chinese, so an English locale loads copywritingEnUrl.
        mViewModel.allQuestionResult.observe(this) {
            LogUtils.i(TAG, "请求allQuestionResult 成功 ${GsonUtils.toJson(it)}")
            var url = it[0] as DialResponse.Question
            redrawUI(if (!LanguageUtils.isChineseLanguage()) url.copywritingEnUrl else url.copywritingUrl)
        }
        mViewModel.htmlUrlResult.observe(this) {
            LogUtils.i(TAG, "请求htmlUrlResult 成功 ${GsonUtils.toJson(it)}")
            redrawUI(it)
        }
    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    /**
     * Stores the fetched URL and builds the WebView, which then prefers it over inline content.
     */
    private fun redrawUI(url: String) {
        mBinding.titleBar.setTitle(mTitleName)
        mUrl = url
        initWebView()
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                // isFinish closes at once; otherwise onBackPressed first steps back through
                // WebView history.
                if (mConfig.isFinish) {
                    finish()
                } else {
                    onBackPressed()
                }
            }

            override fun onClickMenu() {
                LogUtils.i(TAG, "onClickMenu")
                when (mMenuType) {
                    2 -> {
                    }

                    1 -> {
                        Navigator.start(mContext, "/userPage/FeedBackActivity")
                    }
                    else -> {
                        // 处理H5页面点击右上角返回上一个页
                        if (mConfig.titleImg != 0 && mConfig.jumpClass == null) {
                            finish()
                        }
                    }
                }
            }
        })
    }

    private fun initWebView() {
        val webSettings = mBinding.webView.settings

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //禁止多窗口
        webSettings.setSupportMultipleWindows(false)
        // Zoom is off unless the config enables it; setZoom then picks a default zoom from the
        // screen density.
        if (mConfig.isSupportZoom) {
            setZoom(webSettings)
        } else {
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(false)
        }
        mBinding.webView.webChromeClient = createWebChromeClient()
        mBinding.webView.webViewClient = createWebViewClient()

        // 首先注册公共的通用API
        mCommonApiList.forEach { api ->
            mBinding.webView.addJavascriptInterface(api, api.getName())
            api.onMount(mContext, mConfig)
        }
        // 然后注册H5外部传入的APIList
        mConfig.apiList?.forEach { api ->
            mBinding.webView.addJavascriptInterface(api, api.getName())
            api.onMount(mContext, mConfig)
        }
        // 优先使用url展示，其次使用content加载展示
        if (!TextUtils.isEmpty(mUrl)) {
            LogUtils.i(TAG, "loadUrl: $mUrl")
            mBinding.webView.loadUrl(mUrl)
        } else if (!TextUtils.isEmpty(mConfig.content)) {
            LogUtils.i(TAG, "loadContent: ${mConfig.content}")
            mBinding.webView.loadDataWithBaseURL(
                null,
                mConfig.content,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Enables built-in zoom, then maps densityDpi to a default zoom. 120 gives CLOSE, 160 gives
     * MEDIUM, and 213, 240 and 320 give FAR. Any other density, such as 480, falls to MEDIUM.
     */
    private fun setZoom(webSettings: WebSettings) {
        // 支持缩放
        webSettings.setSupportZoom(true)
        // 设置出现缩放工具
        webSettings.builtInZoomControls = true

        //根据屏幕密度设置默认缩放方式
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        when (metrics.densityDpi) {
            120 -> //'ldpi'
                webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            160 -> //'mdpi'
                webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            213 -> //'tvdpi'
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            240 -> //'hdpi'
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            320 -> webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            else -> webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page's own title is shown only when the config gave none, and an empty page
                // title never clears the bar.
                if (TextUtils.isEmpty(mTitleName)) {
                    if (!TextUtils.isEmpty(title)) {
                        mBinding.titleBar.setTitle(title)
                    }
                }
            }

            override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
                super.onShowCustomView(view, customViewCallback)
                LogUtils.i(TAG, "onShowCustomView")
                // Only one custom view is allowed at a time, so a second request is declined at
                // once through its own callback.
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden()
                    return
                }
                // View changes are posted to the main thread. The video container is brought over
                // the hidden WebView and title bar, and landscape is requested.
                mHandler.post {
                    mCustomView = view
                    mCustomView!!.visibility = View.VISIBLE
                    mCustomViewCallback = customViewCallback
                    mBinding.flVideo.addView(mCustomView)
                    mBinding.flVideo.visibility = View.VISIBLE
                    mBinding.titleBar.visibility = View.GONE
                    mBinding.webView.visibility = View.GONE
                    mBinding.flVideo.bringToFront()
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //设置当前的屏幕为横屏
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                LogUtils.i(TAG, "onHideCustomView")

                // There is nothing to undo when no custom view is showing.
                if (mCustomView == null) {
                    return
                }
                // Reverses onShowCustomView. Clearing mCustomView lets a later video be shown
                // again, and the stored callback is told the view is hidden and then released.
                mHandler.post {
                    mCustomView!!.visibility = View.GONE
                    mBinding.flVideo.removeView(mCustomView)
                    mCustomView = null
                    mBinding.flVideo.visibility = View.GONE
                    mBinding.titleBar.visibility = View.VISIBLE
                    mBinding.webView.visibility = View.VISIBLE
                    try {
                        mCustomViewCallback?.onCustomViewHidden()
                        mCustomViewCallback = null
                    } catch (e: Exception) {
                    }
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //设置当前的屏幕为竖屏
                }
            }
        }
    }

    /**
     * Landscape switches the window to full screen and portrait forces it back out, matching the
     * orientations requested for custom video.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {}
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // A null URL is left for the WebView to handle.
                if (url == null) return false
                return try {
                    // Any scheme other than http or https, such as tel:123, is handed to an
                    // external app through ACTION_VIEW and kept out of the WebView. http and https
                    // return false, so the WebView loads them itself.
                    if (!url.startsWith("http://") &&
                        !url.startsWith("https://")
                    ) {
                        //对其他的Url的处理
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    false
                } catch (e: java.lang.Exception) {
                    // No app handles the scheme: the WebView must not try to load it either.
                    true
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the page's history first and leaves the activity only when there is
        // none.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // After the activity's own teardown, the WebView's cache and history are cleared and the
        // WebView is destroyed.
        mBinding.webView?.apply {
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }
    }
}
