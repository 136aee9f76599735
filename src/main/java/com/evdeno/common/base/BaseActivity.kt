/*
 * Base activity that, in onCreate, builds its ViewBinding and ViewModel by reflection from the two
 * type arguments a subclass supplies. It then sets the binding's root as content and registers the
 * ViewModel as a lifecycle observer. The ViewModel's defUI events are wired to overridable hooks
 * for loading, toasts, messages and expiry. After that, subclass hooks run in a fixed order. It
 * also locks portrait orientation, applies a transparent status bar with dark icons, and forces a
 * font scale of 1.
 */
package com.evdeno.common.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.evdeno.common.base.config.Message
import com.evdeno.common.log.LogUtils

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * VM and VB must be concrete classes given as type arguments of the direct superclass, or of the
 * one above it. VB needs a static inflate(LayoutInflater) method, as generated binding classes
 * have.
 */
abstract class BaseActivity<VM: BaseViewModel, VB: ViewBinding>: AppCompatActivity() {

    lateinit var mViewModel: VM
        protected set

    lateinit var mBinding: VB
        protected set

    lateinit var TAG: String
        protected set

    lateinit var mContext: Context

    lateinit var mFragmentManager: FragmentManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        LogUtils.i(TAG, "页面激活:$TAG")
        // Only on API 26 with a translucent or floating window is the orientation cleared through
        // reflection instead of being locked. Every other case is set to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        transparentStatusBar()
        // 默认黑色字体
        setStatusBarColor(true)
        initBarColor()
        mFragmentManager = supportFragmentManager

        mBinding = createViewBinding()

        // The ViewModel must exist before lifecycle registration and registerDefUIChange, because
        // both read mViewModel.
        mViewModel = createViewModel()

        setContentView(mBinding.root)

        mContext = this

        lifecycle.addObserver(mViewModel)

        registerDefUIChange()

        // Hooks run after the content view and defUI observers are ready, in this order:
        // initViews(Bundle), addObserve, initData, initViews(), loadData.
        initViews(savedInstanceState)
        addObserve()
        initData()
        initViews()
        loadData()
    }

    protected open fun initViews(savedInstanceState: Bundle?) {}
    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun loadData() {}
    open fun addObserve() {}

    override fun onDestroy() {
        LogUtils.i(TAG,"页面销毁:${TAG}")
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Index 0 is VM. If it is not a plain Class, such as an unresolved type variable,
        // BaseViewModel itself is requested and cast to VM without a check.
        val type = getType().actualTypeArguments[0]
        val tempClass: Class<BaseViewModel> = if (type is Class<*>) type as Class<BaseViewModel> else BaseViewModel::class.java
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(tempClass) as VM
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): VB {
        try {
            // Index 1 is VB, with no fallback. A non-Class argument or a missing inflate method
            // throws, so onCreate fails.
            val type = getType().actualTypeArguments[1]
            val inflate: Method?
            val invoke: Any?
            inflate = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            invoke = inflate.invoke(null, layoutInflater)
            return invoke as VB
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun getType(): ParameterizedType {
        // Checks the direct superclass first, then one level higher, so an intermediate
        // non-generic subclass still works.
        return (if (javaClass.genericSuperclass is ParameterizedType) {
            javaClass.genericSuperclass
        } else javaClass.superclass.genericSuperclass)
                as ParameterizedType
    }

    override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
        LogUtils.i(TAG,"onRestoreInstanceState()  Activity:${TAG}  error")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.i(TAG,"onConfigurationChanged")
    }


    /** Runs after the default status bar is set (transparent, dark text): pages change it here. */
    open fun initBarColor() {}

    /**
     * @param isBlack 是否设置状态栏黑色字体图标
     */
    fun setStatusBarColor(isBlack: Boolean) {
        BarUtils.setStatusBarLightMode(this, isBlack)
    }

    //设置透明状态栏
    fun transparentStatusBar() {
        BarUtils.transparentStatusBar(this)
    }

    /**
     * loading 框
     */
    open fun showLoading() {}

    /**
     * loading框隐藏
     */
    open fun dismissLoading() {}

    /**
     * 处理消息事件
     */
    open fun handleEvent(msg: Message) {}


    /**
     * 验证token失效
     */
    open fun tokenExpire() {}

    /**
     * 证书失效
     */
    open fun certificateExpire() {}

    /**
     * 注册 UI 事件
     */
    private fun registerDefUIChange() {
        //显示对话框
        mViewModel.defUI.showDialog.observe(this) {
            // Each observer is bound to this activity, so callbacks arrive only while it is
            // started and stop at destroy.
            showLoading()
        }
        //隐藏对话框
        mViewModel.defUI.dismissDialog.observe(this) {
            dismissLoading()
        }

        //进行Toast
        mViewModel.defUI.toastEvent.observe(this) {
            ToastUtils.showShort(it)
        }

        //消息事件
        mViewModel.defUI.msgEvent.observe(this) {
            handleEvent(it)
        }
        //验证Token过期
        mViewModel.defUI.tokenExpire.observe(this) {
            tokenExpire()
        }
        //证书过期
        mViewModel.defUI.certificateExpire.observe(this) {
            certificateExpire()
        }
    }

    /**
     * 适配字体大小变化时候页面错乱问题，最好使用sp
     */
    override fun getResources(): Resources {
        // When the system font scale is not 1, resources are rebuilt at scale 1 and scaledDensity
        // is set equal to density. For example, at fontScale 1.3, 14sp text still renders the size
        // of 14dp.
        var resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            val displayMetrics = resources.displayMetrics
            configuration.fontScale = 1f
            resources = createConfigurationContext(configuration).resources
            @Suppress("DEPRECATION")
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        }
        return resources
    }


    /**
     * android 8.0，解决在透明主题下，调用setRequestedOrientation崩溃问题
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the internal Window styleable array and calls ActivityInfo's hidden
            // isTranslucentOrFloating through reflection. Any failure is printed and leaves false,
            // which sends onCreate to the portrait branch.
            val styleableRes: IntArray = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray

            val ta: TypedArray = obtainStyledAttributes(styleableRes)
            val m: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Sets orientation directly on the private mActivityInfo field rather than calling
     * setRequestedOrientation, returning false if reflection fails.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
