/*
 * Maps a page code string to an in-app destination, with two entry points that accept different
 * sets of codes. Each method first handles the codes that need no login, then sends a logged-out
 * user to the login screen, then starts the activity that matches the code through Navigator. Any
 * code that matches nothing, null included, ends in a toast of the pay_tip_205 string. Every
 * matching branch returns at once, so each call runs exactly one action.
 */
package com.evdeno.lelife.utils

import android.app.Activity
import android.content.Context

import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.feature.ai.chat.ui.AIChatStartActivity
import com.evdeno.feature.ai.dial.AIDialActivity
import com.evdeno.feature.device.dial.DialNewMarketActivity
import com.evdeno.feature.device.vip.DialVipActivity
import com.evdeno.feature.smgame.ui.GameHomeActivity
import com.evdeno.feature.user.help.FeedBackActivity
import com.evdeno.lelife.R

class AppPageStart {

    /**
     * Handles the kong_ prefixed codes plus dial_small_dial_member. For example, "kong_ai_dial"
     * from a logged-in user starts AIDialActivity, while the same code from a logged-out user only
     * opens the login screen.
     */
    fun kongStartAppPage(mContext: Context, pageCode: String?) {
        // Help center and sports are checked before the login test, so they also work for
        // logged-out users.
        if (pageCode == "kong_help_center") {
            val h5Service = ServiceManager.getH5Service()
            val config = H5Config.Builder().isLoadInterface(true).setQuestionType("app_help_center").setTitle(mContext.getString(R.string.faq)).setMenuType(1).build()
            h5Service.open(mContext, config)
            return
        }
        if (pageCode == "kong_sports"){
            ComponentUtils.switchTab(1)
            return
        }
        // Every code below this point needs a login. An unknown code from a logged-out user also
        // goes to login and never reaches the toast.
        if (UserUtils.isLogin().not()) {
            UserUtils.jumpLogin(mContext)
            return
        }
        when (pageCode) {
            "kong_dial_small_list" -> {
                Navigator.start(mContext, DialNewMarketActivity::class.java)
                return
            }
            "kong_ai_chat_freely" -> {
                Navigator.start(mContext, AIChatStartActivity::class.java)
                return
            }
            "kong_ai_dial" -> {
                Navigator.start(mContext, AIDialActivity::class.java)
                return
            }
            "kong_problem" -> {
                Navigator.start(mContext, FeedBackActivity::class.java)
                return
            }
            "kong_game_list" -> {
                Navigator.start(mContext, GameHomeActivity::class.java)
                return
            }
            "dial_small_dial_member" -> {
                Navigator.start(mContext, DialVipActivity::class.java)
                return
            }
        }
        // Reached only when no branch matched, including when pageCode is null.
        val string = mContext.getString(R.string.pay_tip_205)
        ToastUtils.showToast(string)
    }

    /**
     * Follows the same order as kongStartAppPage for the _page suffixed codes, but has no help
     * center case and exempts only sports from login. mContext must be an Activity here, because
     * the sports branch finishes it after switching to tab 1 and the cast throws
     * ClassCastException otherwise.
     */
    fun commonStartAppPage(mContext: Context, pageCode: String?) {
        if (pageCode == "sports_page"){
            ComponentUtils.switchTab(1)
            (mContext as Activity).finish()
            return
        }
        if (UserUtils.isLogin().not()) {
            UserUtils.jumpLogin(mContext)
            return
        }
        when (pageCode) {
            "game_list_page" -> {
                Navigator.start(mContext, GameHomeActivity::class.java)
                return
            }
            "problem_page" -> {
                Navigator.start(mContext, FeedBackActivity::class.java)
                return
            }
            "ai_dial_page" -> {
                Navigator.start(mContext, AIDialActivity::class.java)
                return
            }
            "dial_small_dial_member" -> {
                Navigator.start(mContext, DialVipActivity::class.java)
                return
            }
            "dial_small_list_page" -> {
                Navigator.start(mContext, DialNewMarketActivity::class.java)
                return
            }
            "ai_chat_freely_page" -> {
                Navigator.start(mContext, AIChatStartActivity::class.java)
                return
            }

        }
        // Reached for null or unrecognised codes once the user is logged in.
        val string = mContext.getString(R.string.pay_tip_205)
        ToastUtils.showToast(string)
    }

}
