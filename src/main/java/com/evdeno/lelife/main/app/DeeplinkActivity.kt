/*
 * Handles an incoming deep link by checking its URI path against a fixed list. For an accepted
 * path it opens the main screen, and in every case the activity finishes itself once it has
 * decided.
 */
package com.evdeno.lelife.main.app

import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.component.Navigator
import com.evdeno.lelife.MainActivity
import com.evdeno.lelife.databinding.ActivityDeeplinkBinding

class DeeplinkActivity : BaseActivity<BaseViewModel,ActivityDeeplinkBinding>() {
    private val pathWhiteList = listOf("/main", "/health", "/sport", "def", "/friends")

    override fun initData() {
        super.initData()
        with(intent.data){
            if (!verifyUri(this)) {
                val activityList = ActivityUtils.getActivityList()
                LogUtils.i(TAG, "activity size: " + activityList.size)
                // A rejected link still opens the main screen when this is the only activity in
                // the app's stack, so a cold start from an unknown path does not end with no
                // screen at all.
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
            // Both non-null assertions hold here, because verifyUri returns true only for a
            // non-null URI whose path is listed.
            jump(this!!.path!!)
            finish()
        }

    }

    private fun jump(path: String) {
        when (path) {
            in pathWhiteList -> { //to main
                Navigator.start(this, MainActivity::class.java)
            }
        }
    }

    private fun pageVerify(): Boolean {
        return true
    }

    /**
     * Accepts only a non-null URI whose path exactly equals a listed entry, but "def" is rejected
     * even though it is listed.
     */
    private fun verifyUri(uri: Uri?): Boolean {
        if (uri == null) return false
        val path = uri.path
        if ("def" == path) return false
        else if (!pathWhiteList.contains(path)) {
            return false
        }

        return true
    }
}
