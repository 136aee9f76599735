/*
 * Receives an incoming deep link and finishes itself right after routing it. initData checks the
 * link's path against pathWhiteList and passes a valid path to jump, which starts MainActivity.
 * For an invalid or missing link, MainActivity starts only when this is the only activity in the
 * stack. A bad link that arrives while the app is already open therefore just closes this screen.
 */
package com.evdeno.lelife.view

import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.component.Navigator
import com.evdeno.lelife.databinding.ActivityDeeplinkBinding

class DeeplinkActivity : BaseActivity<BaseViewModel, ActivityDeeplinkBinding>() {

    private val pathWhiteList = listOf("/main", "/health", "/sport", "def", "/friends")

    override fun initData() {
        super.initData()
        val uri = intent.data
        if (!verifyUri(uri)) {
            // 跳转到主页
            val activityList = ActivityUtils.getActivityList()
            LogUtils.i(TAG, "activity size: ${activityList.size}")
            if (activityList.size == 1) {
                jump("/main")
            }
            finish()
            return
        }
        if (!pageVerify()) {
            finish()
            return
        }

        // The !! operators hold because verifyUri already rejected a null uri, and a null path is
        // never in the list.
        val path = uri!!.path!!
        jump(path)
        finish()
    }

    private fun jump(path: String) {
        // Every whitelisted path opens main, from where its page is reached.
        if (path in pathWhiteList) {
            Navigator.start(this, MainActivity::class.java)
        }
    }

    /**
     * Fails for a null uri, for a path not in pathWhiteList, and for "def", which is rejected
     * before the list lookup.
     */
    private fun verifyUri(uri: Uri?): Boolean {
        if (uri == null) return false
        val path = uri.path
        if ("def" == path) {
            return false
        }
        return if (!pathWhiteList.contains(path)) {
            false
        } else true
    }

    private fun pageVerify(): Boolean {
        return true
    }

}
