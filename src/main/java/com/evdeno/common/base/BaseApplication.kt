package com.evdeno.common.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.evdeno.common.log.LogUtils

/**
 * The app's Application base: keeps the instance for the static getters and starts the
 * utility libraries every part relies on (blankj Utils, ARouter services).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        try {
            ARouter.init(this)
        } catch (e: Exception) {
            LogUtils.e("BaseApplication", "ARouter init failed", e)
        }
    }

    companion object {
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getApplication(): BaseApplication = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
