/*
 * Turns a page code from an in-app entry point into a routed screen, checking login for most
 * targets and network or watch connection for some. commonStartAppPage handles codes that come
 * from other screens. It records an analytics point only when fromPage names the banner fragment
 * or the message centre. kongStartAppPage handles the kong_-prefixed codes and records its own
 * kind of point. Both methods run their checks in a fixed order and return at the first match or
 * the first failed check. Any code left unmatched ends in the same pay_tip_205 toast.
 */
package com.evdeno.component.tools

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.R
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.lefun.sdk.LefunSdk

/**
 * Holds no state, so any instance behaves the same and calls need no set-up order.
 */
class AppPageStart {

    /**
     * Each branch either opens one route or shows one toast, then returns. Checks run in this
     * order: sports tab, then login, then the page code.
     */
    fun commonStartAppPage(mContext: Context, pageCode: String?, fromPage: String) {
        // Checked before login, so a logged-out user can still reach the sports tab. Tab index 1
        // is selected and the calling screen is closed.
        if (pageCode == "sports_page") {
            ComponentUtils.switchTab(1)
            (mContext as Activity).finish()
            return
        }

        // Every code below needs a signed-in user. A logged-out user is sent to login, and the
        // requested page is not opened afterwards by this method.
        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mContext)
            return
        }
        // Every matched branch returns, so execution only reaches the toast at the end for a null
        // or unknown pageCode.
        when (pageCode) {
            "ai_intelligent_page" -> {
                Navigator.start(mContext, "/aiPage/HomeAgentListActivity")
                return
            }
            "friends_health_page" -> {
                // friends_health_page is the only code in this method that needs a network
                // connection. Offline, the user sees the no-network toast and nothing opens.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                // Any other fromPage value, including an empty one, opens the page without
                // recording a point.
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("Family-A")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("Family-A")
                    }
                }
                Navigator.start(mContext, "/friend/FamilyFriendSpaceActivity")
                return
            }
            "ai_translated_page" -> {
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("FY-C-Dce")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("FY-C-Dce")
                    }
                }

                Navigator.start(mContext, "/aiPage/TranslateAiChatActivity")
                return
            }
            "problem_page" -> {
                Navigator.start(mContext, "/userPage/FeedBackActivity")
                return
            }
            "game_list_page" -> {
                Navigator.start(mContext, "/game/GameHomeActivity")
                return
            }
            "ai_dial_page" -> {

                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("AI-B-Dce")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("AI-B-Dce")
                    }
                }

                Navigator.start(mContext, "/aiPage/AIDialActivity")
                return
            }
            "ai_chat_freely_page" -> {
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("AI-A-Dce")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("AI-A-Dce")
                    }
                }
                Navigator.start(mContext, "/aiPage/AIChatStartActivity")
                return
            }
            "dial_small_list_page" -> {
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("Device-dial")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("Device-dial")
                    }
                }
                Navigator.start(mContext, "/devicePage/DialNewMarketActivity")
                return
            }

            "handheld_catapult_page" -> {
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("barrage-A")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("barrage-A")
                    }
                }
                Navigator.start(mContext, "/devicePage/HandheldBarrageActivity")
                return
            }

            "dial_small_dial_member" -> {
                when (fromPage) {
                    "AdBannerFragment" -> {
                        EventPointUtils.bannerToEventPoint("Dials-My-Members")
                    }
                    "MessageCenterActivity" -> {
                        EventPointUtils.messageToEventPoint("Dials-My-Members")
                    }
                }
                Navigator.start(mContext, "/devicePage/DialVipActivity")
                return
            }

        }
        // Fallback for unmatched codes. For example, a logged-in user sending "abc" reaches this
        // toast.
        val tip = mContext.getString(R.string.pay_tip_205)
        ToastUtils.showToast(tip)
    }

    /**
     * Checks run in four stages: codes allowed without login, then login, then codes that need
     * login only, then codes that also need a connected watch through LefunSdk. Each stage returns
     * as soon as it handles the code.
     */
    fun kongStartAppPage(mContext: Context, pageCode: String?) {
        // The help centre opens an H5 page built from this config through the H5 service, with no
        // login needed.
        if (pageCode == "kong_help_center") {
            val config = H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("app_help_center")
                .setTitle(mContext.getString(R.string.faq))
                .setMenuType(1)
                .build()
            ServiceManager.getH5Service().open(mContext, config)
            return
        }

        // Unlike sports_page in commonStartAppPage, this only switches the tab. It does not cast
        // or finish the calling context.
        if (pageCode == "kong_sports") {
            ComponentUtils.switchTab(1)
            return
        }

        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mContext)
            return
        }

        // The codes in this block need login but not a connected watch.
        when (pageCode) {
            "kong_ai_intelligent" -> {
                // Offline, the user gets the no-network toast instead of the agent list.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                Navigator.start(mContext, "/aiPage/HomeAgentListActivity")
                return
            }
            "kong_friends_health" -> {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                EventPointUtils.kongStartToEventPoint("Family-A")
                Navigator.start(mContext, "/friend/FamilyFriendSpaceActivity")
                return
            }
            "kong_ai_translated" -> {
                EventPointUtils.kongStartToEventPoint("FY-C-Dce")
                Navigator.start(mContext, "/aiPage/TranslateAiChatActivity")
                return
            }
            "kong_problem" -> {
                Navigator.start(mContext, "/userPage/FeedBackActivity")
                return
            }
            "kong_ai_dial" -> {
                EventPointUtils.kongStartToEventPoint("AI-B-Dce")
                Navigator.start(mContext, "/aiPage/AIDialActivity")
                return
            }
            "kong_ai_chat_freely" -> {
                EventPointUtils.kongStartToEventPoint("AI-A-Dce")
                Navigator.start(mContext, "/aiPage/AIChatStartActivity")
                return
            }

            "kong_friends_map" -> {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                //是否显示权限说明
                val targetPath = if (SPUtils.getInstance()
                        .getBoolean("tjd_is_show_friend_map_permission", false)
                ) {
                    "/friendMap/FriendsFamilyMapActivity"
                } else {
                    "/friendMap/FriendsMapPermissionActivity"
                }
                // The preference flag defaults to false, so a user with no stored value goes to
                // the permission screen. Only the direct map route records Family-C.
                if (targetPath == "/friendMap/FriendsFamilyMapActivity") {
                    EventPointUtils.kongStartToEventPoint("Family-C")
                }
                Navigator.start(mContext, targetPath)
                return
            }
        }

        // Every remaining code, known or not, is checked for a connected watch first. For example,
        // an unknown code while disconnected shows the connect tip, not pay_tip_205.
        if (!LefunSdk.isConnected()) {
            val tip = mContext.getString(R.string.dialog_device_connect_tip)
            ToastUtils.showToast(tip)
            return
        }

        when (pageCode) {
            "kong_dial_small_list" -> {
                EventPointUtils.kongStartToEventPoint("Device-dial")
                Navigator.start(mContext, "/devicePage/DialNewMarketActivity")
                return
            }
            "kong_game_list" -> {
                Navigator.start(mContext, "/game/GameHomeActivity")
                return
            }
            "dial_small_dial_member" -> {
                EventPointUtils.kongStartToEventPoint("Dials-My-Members")
                Navigator.start(mContext, "/devicePage/DialVipActivity")
                return
            }
        }

        // Fallback for codes unmatched in both blocks while logged in and connected.
        val tip = mContext.getString(R.string.pay_tip_205)
        ToastUtils.showToast(tip)
    }
}
