/*
 * Maps the level feature's string codes and level numbers to display text, icons, growth-value
 * ranges and navigation targets. Privilege codes such as level_privilege_code_dial_3 feed
 * getPrivilege, getLevelEquityTitle, getDialogIconAndContent, getEquityContent and goCheckTheJump.
 * Numeric task codes such as 500001 feed getUnfinishedTaskName, getTaskListContentString and
 * jumpToTheSpecifiedPage. A new code therefore has to be added to every table of its kind before
 * it is shown and handled consistently. Level numbers 0 to 18 drive the icon, name, reward and
 * growth tables, whose values must stay aligned with each other across functions. Beyond the
 * arguments, the only inputs are Context resources, CommonUtil.isOver(), the level data held by
 * LevelManage, the network and device connection checks, and the current date.
 */
package com.evdeno.feature.user.level.manager

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.event.MainNavigationClassify
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.component.tools.LevelManage
import com.evdeno.feature.health.home.bloodPressure.BloodPressureActivity
import com.evdeno.feature.health.home.temperature.TemperatureActivity
import com.evdeno.feature.user.R
import com.evdeno.feature.user.func.person.AvatarPendantActivity
import com.evdeno.feature.user.func.person.PersonalDataActivity
import com.evdeno.feature.user.func.points.PointsHomeActivity
import com.evdeno.feature.user.level.MyLevelActivity
import com.evdeno.feature.user.setting.AccountSafetyActivity
import com.evdeno.lefun.sdk.LefunSdk

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A singleton with no fields, so its functions can be called in any order from any screen that
 * supplies a Context. In the lookup functions, a code or level outside the listed cases falls back
 * to a default instead of failing: an empty string, null, level-0 data, the avatar privilege, or
 * no action.
 */
object UserLevelManage {


    /**
     * Returns 12 dates, newest first, starting with today and stepping back one month each time.
     * Each step starts from the previous result, not from today, so a clamped day-of-month
     * persists. For example, day 31 of March becomes the last day of February, and every earlier
     * month then keeps that smaller day instead of returning to 31.
     */
    fun montageDate(): List<LocalDate> {
        val date: ArrayList<LocalDate> = ArrayList()
        var currentDate = LocalDate.now()

        for (i in 0 until 12) {
            date.add(currentDate)
            // LocalDate.minusMonths clamps to the last valid day of the target month and rolls the
            // year back when needed, so stepping back from January lands in December of the
            // previous year.
            currentDate = currentDate.minusMonths(1)
        }

        return date
    }

    /**
     * Builds the name and icon for one privilege row. Unknown codes get the avatar privilege,
     * because that is also the initial value. The four dial codes share one icon and differ only
     * in their string pair; CommonUtil.isOver() chooses between each pair's plain and _over
     * variant.
     */
    fun getPrivilege(context: Context, privilegeCode: String): PrivilegeData {
        // This default duplicates the level_privilege_avatar_logo case, so an unrecognized code
        // looks exactly like the avatar privilege rather than an empty row.
        var privilege = PrivilegeData(context.getString(R.string.user_level_avatar_exclusive), R.mipmap.ico_rights_avatar)
        when (privilegeCode) {
            "level_privilege_avatar_logo" -> privilege = PrivilegeData(context.getString(R.string.user_level_avatar_exclusive), R.mipmap.ico_rights_avatar)
            "level_privilege_code_dial_3" -> privilege = PrivilegeData(if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_3_over) else context.getString(R.string.user_level_watch_face_exchange_3), R.mipmap.ico_rights_quan)
            "level_privilege_code_dial_6" -> privilege = PrivilegeData(if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_6_over) else context.getString(R.string.user_level_watch_face_exchange_6), R.mipmap.ico_rights_quan)
            "level_privilege_code_dial_9" -> privilege = PrivilegeData(if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_9_over) else context.getString(R.string.user_level_watch_face_exchange_9), R.mipmap.ico_rights_quan)
            "level_privilege_code_dial_12" -> privilege = PrivilegeData(if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_12_over) else context.getString(R.string.user_level_watch_face_exchange_12), R.mipmap.ico_rights_quan)
            "level_privilege_code_member" -> privilege = PrivilegeData("LefunVIP", R.mipmap.ico_rights_lefunvip)
            "level_privilege_points" -> privilege = PrivilegeData(context.getString(R.string.dialog_points_sign_clover), R.mipmap.ico_rights_fourleaf)
        }

        return privilege
    }


    /**
     * Builds the content of the dialog shown for a claimed privilege. It returns null for any code
     * not listed, and also for the avatar code when no level entry matches levelId. levelId
     * matters only for the avatar, member and points codes. For the other codes, the fixed
     * drawable and strings are used whatever level is passed.
     */
    fun getDialogIconAndContent(context: Context, privilegeCode: String, levelId: Int): InterestsManager.LevelEquityDialogData? {
        var data: InterestsManager.LevelEquityDialogData? = null
        when (privilegeCode) {
            "level_privilege_avatar_logo" -> {
                // Precondition: LevelManage must already hold the user's level data, because !!
                // throws NullPointerException if getUserLevel() returns null.
                val value = LevelManage.getUserLevel()!!
                // The whole list is scanned without breaking, so if several entries share levelId,
                // the last one wins.
                for (levelInfoBean in value.level_infos) {
                    if (levelId == levelInfoBean.level_id) {
                        // The first argument is 0 here, not a drawable id, and the matched entry's
                        // exclusive_avatar fills the second slot instead. Every other case passes
                        // a drawable id and an empty second slot.
                        data = InterestsManager.LevelEquityDialogData(0, levelInfoBean.exclusive_avatar, context.getString(R.string.user_level_successful_claim_of_rights), "")
                    }
                }
            }

            "level_privilege_code_dial_3" -> {
                // The four dial cases differ only in their _3/_6/_9/_12 string resources, chosen
                // through CommonUtil.isOver() in the same way as in getPrivilege.
                data = InterestsManager.LevelEquityDialogData(
                    R.mipmap.img_pop_rights_quan,
                    "",
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_3_over) else context.getString(R.string.user_level_watch_face_exchange_3),
                    context.getString(R.string.user_level_received_successfully)
                )
            }

            "level_privilege_code_dial_6" -> {
                data = InterestsManager.LevelEquityDialogData(
                    R.mipmap.img_pop_rights_quan,
                    "",
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_6_over) else context.getString(R.string.user_level_watch_face_exchange_6),
                    context.getString(R.string.user_level_received_successfully)
                )
            }

            "level_privilege_code_dial_9" -> {
                data = InterestsManager.LevelEquityDialogData(
                    R.mipmap.img_pop_rights_quan,
                    "",
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_9_over) else context.getString(R.string.user_level_watch_face_exchange_9),
                    context.getString(R.string.user_level_received_successfully)
                )
            }

            "level_privilege_code_dial_12" -> {
                data = InterestsManager.LevelEquityDialogData(
                    R.mipmap.img_pop_rights_quan,
                    "",
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_watch_face_exchange_12_over) else context.getString(R.string.user_level_watch_face_exchange_12),
                    context.getString(R.string.user_level_received_successfully)
                )
            }

            "level_privilege_code_member" -> {
                // The fourth slot comes from getDialogVipContent, so levels outside 7 to 18 get an
                // empty message here.
                data = InterestsManager.LevelEquityDialogData(R.mipmap.img_pop_rights_vip, "", "Lefun VIP", getDialogVipContent(context, levelId))
            }

            "level_privilege_points" -> {
                // The third slot comes from getDialogContent. For example, levelId 5 formats the
                // user_level_four_leaf_clover string with 30, and levels outside 1 to 18 give an
                // empty string.
                data = InterestsManager.LevelEquityDialogData(R.mipmap.ico_pop_cj_jf, "", getDialogContent(context, levelId), context.getString(R.string.user_level_received_successfully))
            }
        }

        // Null reaches the caller unchanged for unknown codes, so callers must handle the
        // missing-dialog case.
        return data
    }

    /**
     * Returns the three display strings for a privilege in the equity list. Unknown codes get
     * three empty strings.
     */
    fun getLevelEquityTitle(context: Context, privilegeCode: String): InterestsManager.LevelEquityListContentData {
        var data = InterestsManager.LevelEquityListContentData("", "", "")
        when (privilegeCode) {
            "level_privilege_avatar_logo" -> {
                data = InterestsManager.LevelEquityListContentData(context.getString(R.string.avatar_pendant_title), context.getString(R.string.user_level_avatar_logo1), context.getString(R.string.user_level_claim_description1))
            }

            "level_privilege_code_dial_3" -> {
                // The four dial codes share the same first two strings; only the description
                // changes, from description2 for dial_3 up to description5 for dial_12, each with
                // an _over variant chosen by CommonUtil.isOver().
                data = InterestsManager.LevelEquityListContentData(
                    context.getString(R.string.dial_redemption_code_title),
                    context.getString(R.string.user_level_avatar_logo2),
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_claim_description2_over) else context.getString(R.string.user_level_claim_description2)
                )
            }

            "level_privilege_code_dial_6" -> {
                data = InterestsManager.LevelEquityListContentData(
                    context.getString(R.string.dial_redemption_code_title),
                    context.getString(R.string.user_level_avatar_logo2),
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_claim_description3_over) else context.getString(R.string.user_level_claim_description3)
                )
            }

            "level_privilege_code_dial_9" -> {
                data = InterestsManager.LevelEquityListContentData(
                    context.getString(R.string.dial_redemption_code_title),
                    context.getString(R.string.user_level_avatar_logo2),
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_claim_description4_over) else context.getString(R.string.user_level_claim_description4)
                )
            }

            "level_privilege_code_dial_12" -> {
                data = InterestsManager.LevelEquityListContentData(
                    context.getString(R.string.dial_redemption_code_title),
                    context.getString(R.string.user_level_avatar_logo2),
                    if (CommonUtil.isOver()) context.getString(R.string.user_level_claim_description5_over) else context.getString(R.string.user_level_claim_description5)
                )
            }

            "level_privilege_code_member" -> {
                data = InterestsManager.LevelEquityListContentData("Lefun VIP", context.getString(R.string.user_level_avatar_logo3), context.getString(R.string.user_level_claim_description6))
            }

            "level_privilege_points" -> {
                data = InterestsManager.LevelEquityListContentData(context.getString(R.string.four_leaf_clover_points_title), context.getString(R.string.user_level_avatar_logo4), context.getString(R.string.user_level_claim_description7))
            }
        }

        return data
    }


    /**
     * Formats the VIP dialog message for a level. Levels 7 to 10 all give 1. Above that the values
     * are 2, 3, 4, 5, 66, 88, 180 and 365 for levels 11 to 18. Any other level returns an empty
     * string. These numbers must match the level_privilege_code_member branch of getEquityContent,
     * which repeats the same table with a different string resource.
     */
    private fun getDialogVipContent(context: Context, level: Int): String {
        var component = ""

        when (level) {
            // String.format uses the default locale. For example, level 12 inserts 3 into the
            // user_level_increase_in_validity_period template.
            7 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 1)
            8 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 1)
            9 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 1)
            10 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 1)
            11 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 2)
            12 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 3)
            13 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 4)
            14 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 5)
            15 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 66)
            16 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 88)
            17 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 180)
            18 -> component = String.format(context.getString(R.string.user_level_increase_in_validity_period), 365)
        }

        return component
    }


    /**
     * Formats the points dialog message for levels 1 to 18, from 5 at level 1 up to 1000 at level
     * 18. Level 0 and any other value return an empty string. The numbers must stay identical to
     * the level_privilege_points branch of getEquityContent.
     */
    private fun getDialogContent(context: Context, level: Int): String {
        var component = ""

        when (level) {
            1 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 5)
            2 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 10)
            3 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 15)
            4 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 20)
            5 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 30)
            6 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 40)
            7 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 50)
            8 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 60)
            9 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 70)
            10 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 80)
            11 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 90)
            12 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 100)
            13 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 150)
            14 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 200)
            15 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 300)
            16 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 400)
            17 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 500)
            18 -> component = String.format(context.getString(R.string.user_level_four_leaf_clover), 1000)
        }

        return component
    }


    /**
     * Returns the drawable resource id for a level badge. Levels 0 to 18 map to ico_rights_lf0
     * through ico_rights_lf18. Negative or larger levels fall back to the level-0 icon.
     */
    fun getLevelIcon(level: Int): Int {
        var iconUrl = R.mipmap.ico_rights_lf0

        when (level) {
            0 -> iconUrl = R.mipmap.ico_rights_lf0
            1 -> iconUrl = R.mipmap.ico_rights_lf1
            2 -> iconUrl = R.mipmap.ico_rights_lf2
            3 -> iconUrl = R.mipmap.ico_rights_lf3
            4 -> iconUrl = R.mipmap.ico_rights_lf4
            5 -> iconUrl = R.mipmap.ico_rights_lf5
            6 -> iconUrl = R.mipmap.ico_rights_lf6
            7 -> iconUrl = R.mipmap.ico_rights_lf7
            8 -> iconUrl = R.mipmap.ico_rights_lf8
            9 -> iconUrl = R.mipmap.ico_rights_lf9
            10 -> iconUrl = R.mipmap.ico_rights_lf10
            11 -> iconUrl = R.mipmap.ico_rights_lf11
            12 -> iconUrl = R.mipmap.ico_rights_lf12
            13 -> iconUrl = R.mipmap.ico_rights_lf13
            14 -> iconUrl = R.mipmap.ico_rights_lf14
            15 -> iconUrl = R.mipmap.ico_rights_lf15
            16 -> iconUrl = R.mipmap.ico_rights_lf16
            17 -> iconUrl = R.mipmap.ico_rights_lf17
            18 -> iconUrl = R.mipmap.ico_rights_lf18
        }

        return iconUrl
    }


    /**
     * Returns the display name for a task code. The 5000xx codes are first-time tasks, the 5100xx
     * codes are daily tasks, and 520001 is the only 52 code.
     */
    fun getUnfinishedTaskName(context: Context, taskCode: String): String {
        // The default equals the 520001 name, so any unknown task code is displayed as that task.
        var name = context.getString(R.string.user_level_consumption_amount)
        when (taskCode) {
            "500001" -> name = context.getString(R.string.user_level_personal_information_first)
            "500002" -> name = context.getString(R.string.user_level_first_time_binding_device)
            "500003" -> name = context.getString(R.string.user_level_first_time_binding_phone_and_email)
            "500004" -> name = context.getString(R.string.user_level_first_time_saving_heart_rate)
            "500005" -> name = context.getString(R.string.user_level_first_time_add_friends_and_family)
            "500006" -> name = context.getString(R.string.user_level_first_time_interaction)
            "500007" -> name = context.getString(R.string.user_level_first_time_check_blood_oxygen)
            "500008" -> name = context.getString(R.string.user_level_first_time_physiological_cycle)
            "500009" -> name = context.getString(R.string.user_level_first_time_record_sleep)
            "500010" -> name = context.getString(R.string.user_level_first_time_buy_aidl)
            "500011" -> name = context.getString(R.string.user_level_first_time_record_temperature)
            "500012" -> name = context.getString(R.string.user_level_first_time_record_drink_water)
            "500013" -> name = context.getString(R.string.user_level_first_time_record_blood_pressure)
            "500014" -> name = context.getString(R.string.user_level_first_time_clover)
            "500015" -> name = context.getString(R.string.user_level_first_time_vitality_clover)
            "500016" -> name = context.getString(R.string.user_level_first_time_remove_obstacles_from) + "Lefun VIP"
            "500017" -> name = context.getString(R.string.user_level_first_time_complete_exercise)
            "500018" -> name = context.getString(R.string.user_level_first_time_personal_goals)
            "510001" -> name = context.getString(R.string.user_level_daily_running)
            "510002" -> name = context.getString(R.string.user_level_daily_share)
            "510003" -> name = context.getString(R.string.user_level_daily_ride)
            "510004" -> name = context.getString(R.string.user_level_daily_sport)
            "510005" -> name = context.getString(R.string.user_level_daily_ten_thousand_steps)
            "510006" -> name = context.getString(R.string.user_level_daily_install_dial)
            "510007" -> name = context.getString(R.string.user_level_daily_customize_dial)
            "520001" -> name = context.getString(R.string.user_level_consumption_amount)
        }

        return name
    }

    /**
     * Sends the user wherever a task can be completed. Each code either opens a screen by class,
     * opens a screen by route string, switches the main tab and closes the level screen, or only
     * shows a toast for tasks done on the device. Codes not listed do nothing once the network
     * check passes.
     */
    fun jumpToTheSpecifiedPage(mContext: Context, taskCode: String) {
        // Every code, including the toast-only ones, is blocked while offline. In that case only
        // the no-network toast appears and nothing else runs.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(R.string.dialog_no_network_tips)
            return
        }

        when (taskCode) {
            // 个人信息
            "500001" -> Navigator.start(mContext, PersonalDataActivity::class.java)

            // 绑定手表
            "500002" -> {
                // Codes that call ComponentUtils and then cast mContext to MyLevelActivity require
                // the caller to be that activity. With any other Context, the cast throws
                // ClassCastException after the tab switch has already been requested.
                ComponentUtils.switchTab(2)
                (mContext as MyLevelActivity).finish()
            }

            // 绑定手机/邮箱
            "500003" -> Navigator.start(mContext, AccountSafetyActivity::class.java)

            // 测量设备心率
            "500004" -> ToastUtils.showToast(mContext.getString(R.string.measuring_with_equipment))

            // 添加好友/家庭成员
            "500005" -> Navigator.start(mContext, "/friend/FriendAddMembersActivity")

            // 互动
            "500006" -> Navigator.start(mContext, "/friend/FamilyFriendSpaceActivity")

            // 测量血氧
            "500007" -> ToastUtils.showToast(mContext.getString(R.string.measuring_with_equipment))

            // 生理周期
            "500008" -> ToastUtils.showToast(mContext.getString(R.string.measuring_with_equipment))

            // 记录睡眠
            "500009" -> ToastUtils.showToast(mContext.getString(R.string.measuring_with_equipment))

            // 表盘市场，需已连接设备
            "500010" -> {
                // Only 500010 checks the device connection, and its return exits the whole
                // function. Code 510006 opens the same route without this check.
                if (!LefunSdk.isConnected()) {
                    ToastUtils.showToast(mContext.getString(R.string.device_toast_device_no_connect))
                    return
                }
                Navigator.start(mContext, "/devicePage/DialNewMarketActivity")
            }

            // 记录体温
            "500011" -> Navigator.start(mContext, TemperatureActivity::class.java)

            // 记录喝水
            "500012" -> Navigator.start(mContext, "/healthPage/CloverActivity")

            // 记录测量血压
            "500013" -> Navigator.start(mContext, BloodPressureActivity::class.java)

            // 抓取四叶草
            "500014" -> Navigator.start(mContext, "/healthPage/CloverActivity")

            // 四叶草种子成长
            "500015" -> Navigator.start(mContext, "/healthPage/CloverActivity")

            // Lefun VIP
            "500016" -> Navigator.start(mContext, "/devicePage/DialVipActivity")

            // 佩戴手表运动
            "500017" -> ToastUtils.showToast(mContext.getString(R.string.sport_with_equipment))

            // 个人健康
            "500018" -> Navigator.start(mContext, "/healthPage/HealthCheckInPlanSetActivity")

            // 每日跑步
            "510001" -> {
                // Codes 510001, 510004 and 510005 all pass the outdoor-run classification; only
                // 510003 passes the ride classification.
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_OUTDOOR_RUN_FROM_DEVICE)
                (mContext as MyLevelActivity).finish()
            }

            // 每日分享
            "510002" -> {
                Navigator.start(mContext, "/healthPage/CloverActivity")
            }

            // 每日骑车
            "510003" -> {
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_RIDE_FROM_DEVICE)
                (mContext as MyLevelActivity).finish()

            }

            // 每日运动
            "510004" -> {
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_OUTDOOR_RUN_FROM_DEVICE)
                (mContext as MyLevelActivity).finish()
            }

            // 每日走路
            "510005" -> {
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_OUTDOOR_RUN_FROM_DEVICE)
                (mContext as MyLevelActivity).finish()
            }

            // 每日安装表盘
            "510006" -> Navigator.start(mContext, "/devicePage/DialNewMarketActivity")

            // 每日自定义表盘
            "510007" -> Navigator.start(mContext, "/aiPage/CustomDialActivity")

            // 累计消费
            "520001" -> Navigator.start(mContext, "/devicePage/DialVipActivity")

        }
    }


    /**
     * Opens the page where a claimed privilege can be viewed. All four dial codes and the member
     * code share the redeem-code route; points opens PointsHomeActivity. Unlike
     * jumpToTheSpecifiedPage, there is no network check, and unknown codes do nothing.
     */
    fun goCheckTheJump(context: Context, privilegeCode: String) {
        when (privilegeCode) {
            "level_privilege_avatar_logo" -> Navigator.start(context, AvatarPendantActivity::class.java)
            "level_privilege_code_dial_3" -> Navigator.start(context, "/redemption/MyRedeemCodeActivity")
            "level_privilege_code_dial_6" -> Navigator.start(context, "/redemption/MyRedeemCodeActivity")
            "level_privilege_code_dial_9" -> Navigator.start(context, "/redemption/MyRedeemCodeActivity")
            "level_privilege_code_dial_12" -> Navigator.start(context, "/redemption/MyRedeemCodeActivity")
            "level_privilege_code_member" -> Navigator.start(context, "/redemption/MyRedeemCodeActivity")
            "level_privilege_points" -> Navigator.start(context, PointsHomeActivity::class.java)
        }
    }

    /**
     * Returns the description line for a task in the list. experience and stepUpper are used only
     * by 510001 and 510003, which pass them to String.format in that order, so the template's
     * placeholders must expect them that way round. Every other code ignores both values.
     */
    fun getTaskListContentString(context: Context, taskCode: String, experience: Int, stepUpper: Int): String {
        // The else branch makes unknown codes return an empty string instead of failing, which is
        // why this function can be written as a single expression.
        return when (taskCode) {

            "500001" -> context.getString(R.string.user_level_first_modify_person_info)
            "500002" -> context.getString(R.string.user_level_first_connect_dial)
            "500003" -> context.getString(R.string.user_level_first_binging_phone)
            "500004" -> context.getString(R.string.user_level_first_record_check_heart_rate)
            "500005" -> context.getString(R.string.user_level_first_add_friends)
            "500006" -> context.getString(R.string.user_level_first_interaction)
            "500007" -> context.getString(R.string.user_level_first_record_check_blood_oxygen)
            "500008" -> context.getString(R.string.user_level_first_record_check)
            "500009" -> context.getString(R.string.user_level_first_record_check_sleep)
            "500010" -> context.getString(R.string.user_level_first_buy)
            "500011" -> context.getString(R.string.user_level_first_record_check_temperature)
            "500012" -> context.getString(R.string.user_level_first_record_check_drink)
            "500013" -> context.getString(R.string.user_level_first_record_check_blood_press)
            "500014" -> context.getString(R.string.user_level_first_clover)
            "500015" -> context.getString(R.string.user_level_first_vitality_clover)
            "500016" -> context.getString(R.string.user_level_first_vitality_from_vip)
            "500017" -> context.getString(R.string.user_level_first_aidl_sport)
            "500018" -> context.getString(R.string.user_level_first_person_health)
            "510001" -> String.format(context.getString(R.string.user_level_kilometer_obtain), experience, stepUpper)
            "510002" -> context.getString(R.string.user_level_shape)
            "510003" -> String.format(context.getString(R.string.user_level_kilometer_obtain), experience, stepUpper)
            "510004" -> context.getString(R.string.user_level_use_aidl_sport)
            "510005" -> context.getString(R.string.user_level_cumulative)
            "510006" -> context.getString(R.string.user_level_install_aidl)
            "510007" -> context.getString(R.string.user_level_binding_install_aidl)
            "520001" -> context.getString(R.string.user_level_experience_consumption_growth)

            else -> ""
        }
    }

    /**
     * Formats the reward text for a privilege at a given level. The taskCode parameter is matched
     * against privilege codes such as level_privilege_points, not numeric task codes. Any
     * combination without a matching branch returns an empty string.
     */
    fun getEquityContent(context: Context, levelId: Int, taskCode: String): String {
        // Remains empty when the privilege code is unknown, or when its inner level table has no
        // entry for levelId.
        var component = ""

        when (taskCode) {
            "level_privilege_avatar_logo" -> when (levelId) {
                -1 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF0")
                // Levels -1 and 0 both produce "LF0". Levels 1 to 18 produce LF followed by the
                // number, with no dot, unlike getLevelName, which returns "LF.n".
                0 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF0")
                1 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF1")
                2 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF2")
                3 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF3")
                4 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF4")
                5 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF5")
                6 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF6")
                7 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF7")
                8 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF8")
                9 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF9")
                10 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF10")
                11 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF11")
                12 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF12")
                13 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF13")
                14 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF14")
                15 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF15")
                16 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF16")
                17 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF17")
                18 -> component = String.format(context.getString(R.string.user_level_reward_avatar_pendant), "LF18")
            }

            "level_privilege_code_dial_12" -> component = if (CommonUtil.isOver()) String.format(context.getString(R.string.user_level_reward_redemption_code_over), 2.99) else String.format(context.getString(R.string.user_level_reward_redemption_code), 12)

            "level_privilege_code_dial_3" -> component = if (CommonUtil.isOver()) String.format(context.getString(R.string.user_level_reward_redemption_code_over), 0.99) else String.format(context.getString(R.string.user_level_reward_redemption_code), 3)

            "level_privilege_code_dial_6" -> component = if (CommonUtil.isOver()) String.format(context.getString(R.string.user_level_reward_redemption_code_over), 1.99) else String.format(context.getString(R.string.user_level_reward_redemption_code), 6)

            "level_privilege_code_dial_9" -> component = if (CommonUtil.isOver()) String.format(context.getString(R.string.user_level_reward_redemption_code_over), 2.18) else String.format(context.getString(R.string.user_level_reward_redemption_code), 9)

            "level_privilege_points" -> when (levelId) {

                // This table must match getDialogContent. For example, levelId 13 gives 150 in
                // both functions, and level 0 gives an empty string in both.
                1 -> component = String.format(context.getString(R.string.user_level_reward_clover), 5)

                2 -> component = String.format(context.getString(R.string.user_level_reward_clover), 10)

                3 -> component = String.format(context.getString(R.string.user_level_reward_clover), 15)

                4 -> component = String.format(context.getString(R.string.user_level_reward_clover), 20)

                5 -> component = String.format(context.getString(R.string.user_level_reward_clover), 30)

                6 -> component = String.format(context.getString(R.string.user_level_reward_clover), 40)

                7 -> component = String.format(context.getString(R.string.user_level_reward_clover), 50)

                8 -> component = String.format(context.getString(R.string.user_level_reward_clover), 60)

                9 -> component = String.format(context.getString(R.string.user_level_reward_clover), 70)

                10 -> component = String.format(context.getString(R.string.user_level_reward_clover), 80)

                11 -> component = String.format(context.getString(R.string.user_level_reward_clover), 90)

                12 -> component = String.format(context.getString(R.string.user_level_reward_clover), 100)

                13 -> component = String.format(context.getString(R.string.user_level_reward_clover), 150)

                14 -> component = String.format(context.getString(R.string.user_level_reward_clover), 200)

                15 -> component = String.format(context.getString(R.string.user_level_reward_clover), 300)

                16 -> component = String.format(context.getString(R.string.user_level_reward_clover), 400)

                17 -> component = String.format(context.getString(R.string.user_level_reward_clover), 500)

                18 -> component = String.format(context.getString(R.string.user_level_reward_clover), 1000)
            }

            "level_privilege_code_member" -> when (levelId) {
                // This table must match getDialogVipContent. For example, levelId 15 gives 66 in
                // both functions, and levels below 7 give an empty string.
                7 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 1)

                8 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 1)

                9 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 1)

                10 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 1)

                11 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 2)

                12 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 3)

                13 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 4)

                14 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 5)

                15 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 66)

                16 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 88)

                17 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 180)

                18 -> component = String.format(context.getString(R.string.user_level_reward_vip_day), 365)
            }
        }

        return component
    }

    /**
     * Returns the first day of the input's month as an eight-digit yyyyMMdd string. For example,
     * an input ending in -02-15 returns the same year followed by 0201.
     */
    fun getMouthStartTime(inputDateStr: String): String {
        // ofPattern requires a two-digit month and day, so an input such as a one-digit month
        // fails in LocalDate.parse with DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(inputDateStr, formatter)
        // LocalDate.toString yields the ISO yyyy-MM-dd form, and removing the dashes gives the
        // compact form that both month-range functions return.
        return date.withDayOfMonth(1).toString().replace("-", "")
    }

    /**
     * Returns the last day of the input's month in the same yyyyMMdd form as getMouthStartTime, so
     * the two results bound one calendar month.
     */
    fun getMouthEndTime(inputDateStr: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(inputDateStr, formatter)
        // lengthOfMonth accounts for leap years. An input in February ends in 0229 in a leap year
        // and in 0228 otherwise, and an input in April always ends in 0430.
        return date.withDayOfMonth(date.lengthOfMonth()).toString().replace("-", "")
    }


    /**
     * Returns the highest growth value that still belongs to the level, paired with
     * getLevelMinGrowthValue to give each level's range. For example, a growth of 250 lies in
     * level 1, because level 1 spans 100 to 299.
     */
    fun getLevelMaxGrowthValue(level: Int): Int {
        var maxGrowthValue = 0

        when (level) {
            // Up to level 7 the limits triple, then double: 100, 300, 900, 2700, 5400, 10800,
            // 21600, 43200. From level 8 on, they grow by smaller steps, up to 223792 for level
            // 18, whose maximum is therefore 223791.
            0 -> maxGrowthValue = 100
            1 -> maxGrowthValue = 300
            2 -> maxGrowthValue = 900
            3 -> maxGrowthValue = 2700
            4 -> maxGrowthValue = 5400
            5 -> maxGrowthValue = 10800
            6 -> maxGrowthValue = 21600
            7 -> maxGrowthValue = 43200
            8 -> maxGrowthValue = 56160
            9 -> maxGrowthValue = 73008
            10 -> maxGrowthValue = 94910
            11 -> maxGrowthValue = 104401
            12 -> maxGrowthValue = 114841
            13 -> maxGrowthValue = 126325
            14 -> maxGrowthValue = 138957
            15 -> maxGrowthValue = 152853
            16 -> maxGrowthValue = 168138
            17 -> maxGrowthValue = 203447
            18 -> maxGrowthValue = 223792
        }

        // Each stored number is the first growth value of the next level, so subtracting one makes
        // the maximum inclusive. Level 0 covers 0..99 and level 1 covers 100..299. For levels 0 to
        // 17 this result equals getLevelMinGrowthValue(level + 1) - 1. An unknown level leaves 0
        // and so returns -1.
        return maxGrowthValue - 1
    }

    /**
     * Returns the lowest growth value of a level. For levels 1 to 18, it equals the number stored
     * for the previous level in getLevelMaxGrowthValue, so the two tables have to be edited
     * together to keep ranges contiguous without gaps or overlaps.
     */
    fun getLevelMinGrowthValue(level: Int): Int {

        // Level 0 and every unknown level keep 0, so an out-of-range level reads as starting from
        // zero growth.
        var minGrowthValue = 0

        when (level) {
            // For example, level 18 starts at 203447, which is one more than the level-17 maximum
            // of 203446.
            1 -> minGrowthValue = 100
            2 -> minGrowthValue = 300
            3 -> minGrowthValue = 900
            4 -> minGrowthValue = 2700
            5 -> minGrowthValue = 5400
            6 -> minGrowthValue = 10800
            7 -> minGrowthValue = 21600
            8 -> minGrowthValue = 43200
            9 -> minGrowthValue = 56160
            10 -> minGrowthValue = 73008
            11 -> minGrowthValue = 94910
            12 -> minGrowthValue = 104401
            13 -> minGrowthValue = 114841
            14 -> minGrowthValue = 126325
            15 -> minGrowthValue = 138957
            16 -> minGrowthValue = 152853
            17 -> minGrowthValue = 168138
            18 -> minGrowthValue = 203447
        }
        return minGrowthValue
    }

    /**
     * Returns the label "LF." followed by the level number for 0 to 18. Any other value, including
     * negatives, gives "LF.0".
     */
    fun getLevelName(level: Int):String{
        // The default doubles as the level-0 name, which is why the table starts at 1.
        var levelName = "LF.0"
        when(level){
            1 -> levelName = "LF.1"
            2 -> levelName = "LF.2"
            3 -> levelName = "LF.3"
            4 -> levelName = "LF.4"
            5 -> levelName = "LF.5"
            6 -> levelName = "LF.6"
            7 -> levelName = "LF.7"
            8 -> levelName = "LF.8"
            9 -> levelName = "LF.9"
            10 -> levelName = "LF.10"
            11 -> levelName = "LF.11"
            12 -> levelName = "LF.12"
            13 -> levelName = "LF.13"
            14 -> levelName = "LF.14"
            15 -> levelName = "LF.15"
            16 -> levelName = "LF.16"
            17 -> levelName = "LF.17"
            18 -> levelName = "LF.18"
        }

        return levelName
    }

    /**
     * Holds two text lines and a Bitmap for a guide dialog. As a data class, its equals, hashCode
     * and copy cover all three properties, and all three can be reassigned after construction.
     */
    data class LevelGuideDialogData(var describe1: String, var describe2: String, var bitmap: Bitmap)

    /**
     * Returned by getPrivilege. privilegeName is display text and privilegeIcon is a mipmap
     * resource id, not a URL, so it must be loaded as a local resource.
     */
    data class PrivilegeData(var privilegeName: String, var privilegeIcon: Int)
}
