/*
 * Fetches points data, posts it to LiveData for observers, and routes a tapped task to its screen.
 * Each fetch goes through launchOnlyResult with three lambdas: the request, a success handler that
 * posts the result, and an error handler that logs it. Sign-in and claim requests send the current
 * day's date. On success they write the returned points into the user points record from UserDao
 * through updateUserPoints, so stored points follow the server after each reward. startToTask does
 * no network work; it maps a task code to navigation, a tab switch or a toast.
 */
package com.evdeno.feature.user.func.points.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.event.MainNavigationClassify
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.feature.health.home.menstrual.MenstrualActivity
import com.evdeno.feature.health.home.menstrual.MenstrualSetStartActivity
import com.evdeno.feature.health.home.temperature.TemperatureActivity
import com.evdeno.feature.user.R
import com.evdeno.feature.user.func.person.PersonalDataActivity
import com.evdeno.feature.user.func.points.PointsHomeActivity
import com.evdeno.feature.user.setting.AccountSafetyActivity
import com.evdeno.lefun.sdk.LefunSdk

/**
 * Open, so a subclass can override or extend these requests.
 */
open class PointsHomeViewModel : BaseViewModel() {

    /**
     * The UI observes these fields. Results use postValue because the success callbacks may not
     * run on the main thread.
     */
    val pointsTaskListResult = MutableLiveData<PointsLevelResponse.PointsTaskList>()
    val productListResult = MutableLiveData<List<PointsLevelResponse.ProductData>>()

    /**
     * Set only when a sign-in succeeds. A failed sign-in is logged and posts nothing here.
     */
    val confirmSignInResult = MutableLiveData<PointsLevelResponse.PointsSignIn>()
    /**
     * Posts true or false for every claim, so the UI can end a pending state either way.
     */
    val claimPointsResult = MutableLiveData<Boolean>()

    val redeemPodcastsResult = MutableLiveData<List<PointsLevelResponse.RedeemPodcastBean>>()

    /**
     * Asks for the task list of the current local day. The result reaches observers only through
     * pointsTaskListResult.
     */
    fun getPointsTaskList() {
        launchOnlyResult(
            {
                // Formats the current time in the device's timezone as eight digits: year, then
                // month, then day.
                val dateString = DateUtil.toString(System.currentTimeMillis(), "yyyyMMdd")
                RetrofitManager.getInstance().apiPointsLevel()
                    .getTaskList(PointsLevelRequest.PointsDate(dateString))
            },
            { pointsTaskListResult.postValue(it) },
            { LogUtils.w(TAG, "getPointsTaskList Error ; Msg = ${it.errMsg} ,Code = ${it.code}") }
        )
    }

    fun getProductList() {
        launchOnlyResult(
            { RetrofitManager.getInstance().apiPointsLevel().getProductList() },
            { productListResult.postValue(it) },
            { LogUtils.w(TAG, "getPointsTaskList Error ; Msg = ${it.errMsg} ,Code = ${it.code}") }
        )
    }

    fun confirmSignIn() {
        launchOnlyResult(
            {
                val dateString = DateUtil.toString(System.currentTimeMillis(), "yyyyMMdd")
                RetrofitManager.getInstance().apiPointsLevel()
                    .confirmSignIn(PointsLevelRequest.PointsDate(dateString))
            },
            {
                confirmSignInResult.postValue(it)
                // Stores the points total from the sign-in response locally. It runs after the
                // post, so observers may see the result before the stored value changes.
                updateUserPoints(it.points)
            },
            { LogUtils.w(TAG, "confirmSignIn Error ; Code:${it.code},Msg:${it.errMsg}") }
        )
    }

    /**
     * Claims one task. taskCycle goes into the request unchanged, and the date is today's, the
     * same as for sign-in.
     */
    fun claimPoints(taskCycle: String, taskCode: String) {
        launchOnlyResult(
            {
                val dateString = DateUtil.toString(System.currentTimeMillis(), "yyyyMMdd")
                // The request takes a list, but this method always sends one code; claimPoints(c,
                // "610001") sends ["610001"].
                val taskList = arrayListOf<String>()
                taskList.add(taskCode)
                RetrofitManager.getInstance().apiPointsLevel().saveTaskPoints(
                    PointsLevelRequest.TaskInfoSave(dateString, taskList, taskCycle)
                )
            },
            {
                updateUserPoints(it.points)
                // Points are saved before true is posted, so observers that read UserDao see the
                // new total.
                claimPointsResult.postValue(true)
            },
            {
                LogUtils.w(TAG, "claimPoints Error ; Code:${it.code},Msg:${it.errMsg}")
                claimPointsResult.postValue(false)
            }
        )
    }

    /**
     * Reads, changes and writes the stored record. With no prizeCount the stored value stays;
     * updateUserPoints(120) changes only points, while updateUserPoints(120, 3) sets both.
     */
    fun updateUserPoints(points: Int, prizeCount: Int? = null) {
        val userPointsInfo = UserDao.getUserPointsLevelInfo()
        userPointsInfo.points = points
        if (prizeCount != null) {
            userPointsInfo.prizeCount = prizeCount
        }
        // The change is not stored until this save runs.
        UserDao.saveUserPointsLevelInfo(userPointsInfo)

    }


    /**
     * 跳转到任务界面
     */
    fun startToTask(mContext: Context,taskCode: String) {
        // A code that matches no branch does nothing. Several codes share a branch and reach the
        // same destination.
        when (taskCode) {
            "610001" -> {
                //1.完善个人信息
                Navigator.start(mContext, PersonalDataActivity::class.java)
            }
            "610002" -> {
                // This branch and the sport-tab branches cast mContext to PointsHomeActivity, so
                // for these codes the caller must pass that activity. Otherwise the cast throws
                // ClassCastException.
                ComponentUtils.switchTab(2)
                (mContext as PointsHomeActivity).finish()
            }
            "610003" -> {
                //3.绑定手机/邮箱
                Navigator.start(mContext, AccountSafetyActivity::class.java)
            }
            "610004", "610007", "610009" -> {
                //测量类任务,提示使用设备测量
                ToastUtils.showToast(mContext.getString(R.string.measuring_with_equipment))
            }
            "610005" -> {
                //5.添加亲友数据共享
                Navigator.start(mContext, "/friend/FriendAddMembersActivity")
            }
            "610006" -> {
                //6.进入亲友空间
                Navigator.start(mContext, "/friend/FamilyFriendSpaceActivity")
            }
            "610008" -> {
                //8.设置生理周期
                val menstrualCycleVO = UserDao.getUserMenstrualCycle()
                // A stored cycle with periodDays of 0 or less is treated as unset. Like a missing
                // cycle, it opens the set-start screen.
                if (menstrualCycleVO != null) {
                    if (menstrualCycleVO.periodDays > 0) {
                        Navigator.start(mContext, MenstrualActivity::class.java)
                    } else {
                        Navigator.start(mContext, MenstrualSetStartActivity::class.java)
                    }
                } else {
                    //如果没有设置过
                    Navigator.start(mContext, MenstrualSetStartActivity::class.java)
                }
            }
            "610010", "610106" -> {
                //需连接设备后进入表盘市场
                if (!LefunSdk.isConnected()) {
                    ToastUtils.showToast(mContext.getString(R.string.device_toast_device_no_connect))
                } else {
                    Navigator.start(mContext, "/devicePage/DialNewMarketActivity")
                }
            }
            "610011" -> {
                //11.体温测试
                Navigator.start(mContext, TemperatureActivity::class.java)
            }
            "610012", "610101", "610105" -> {
                //跑步运动
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_OUTDOOR_RUN_FROM_DEVICE)
                (mContext as PointsHomeActivity).finish()
            }
            "610013", "610103" -> {
                //骑行运动
                ComponentUtils.switchSportTab(MainNavigationClassify.CLASSIFY_GO_RIDE_FROM_DEVICE)
                (mContext as PointsHomeActivity).finish()
            }
            // 610014 试用四叶草 610102 第二次试用四叶草
            "610014", "610102" -> {
                // These codes and 610015 open the same route.
                Navigator.start(mContext, "/healthPage/CloverActivity")
            }
            "610015" -> {
                Navigator.start(mContext, "/healthPage/CloverActivity")
            }
            // 610016  "16.购买表盘"
            "610016", "610107" -> {
                Navigator.start(mContext, "/devicePage/DialVipActivity")
            }
            "610017", "610104" -> {//进行健身运动
                // No navigation here. The user is only told to use the equipment.
                ToastUtils.showToast(mContext.getString(R.string.sport_with_equipment))
            }
            // 610018  "18.健康打卡计划"
            "610018" -> {
                Navigator.start(mContext, "/healthPage/HealthCheckInPlanSetActivity")
            }
            "610108" -> {
                //需连接设备后进入自定义表盘
                if (!LefunSdk.isConnected()) {
                    ToastUtils.showToast(mContext.getString(R.string.device_toast_device_no_connect))
                } else {
                    Navigator.start(mContext, "/aiPage/CustomDialActivity")
                }
            }
        }
    }

    /**
     * 获取兑换播客信息
     */
    fun getRedeemPodcast() {
        // Unlike the other fetches, this call passes isList = true, and the success handler posts
        // the whole list to redeemPodcastsResult.
        launchOnlyResult(
            { RetrofitManager.getInstance().apiPointsLevel().getPrizePodcast() },
            { redeemPodcastsResult.postValue(it) },
            { LogUtils.w(TAG, "getRedeemPodcast Error ; Msg = ${it.errMsg} ,Code = ${it.code}") },
            isList = true
        )
    }

}
