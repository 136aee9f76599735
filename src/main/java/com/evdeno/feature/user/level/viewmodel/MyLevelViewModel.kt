/*
 * Fetches a user's unfinished tasks, weekly level data and device banner ads over Retrofit, and
 * publishes each result through its own LiveData. Each public method starts one request through
 * launchOnlyResult. That call's block builds and sends the request, and its success and error
 * callbacks write to the matching LiveData. The three requests share no state and can be made in
 * any order. getUserLevelInfo also stores the level through LevelManage before publishing it.
 */
package com.evdeno.feature.user.level.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.tools.LevelManage
import java.util.TimeZone

class MyLevelViewModel : BaseViewModel() {

    /**
     * Holds the latest unfinished-task result and is set to null when the request fails, so
     * observers see a failure as a null value.
     */
    private var _unfinishedTaskLiveData: MutableLiveData<PointsLevelResponse.UnfinishedTaskBean?> = MutableLiveData()
    val unfinishedTaskLiveData: MutableLiveData<PointsLevelResponse.UnfinishedTaskBean?> get() = _unfinishedTaskLiveData

    /**
     * Changes only on success; a failed request leaves the previously posted level data in place.
     */
    private var _userLevelInfoResult: MutableLiveData<PointsLevelResponse.UserLevelData?> = MutableLiveData()
    val userLevelInfoResult: MutableLiveData<PointsLevelResponse.UserLevelData?> get() = _userLevelInfoResult

    /**
     * On failure this receives an empty list rather than null.
     */
    private var _adData: MutableLiveData<List<SportsResponse.AppAdvertViewVO>?> = MutableLiveData()
    val adData: MutableLiveData<List<SportsResponse.AppAdvertViewVO>?> get() = _adData




    //未完成任务
    fun getUnfinishedTask() {
        // Sends the current time as whole seconds (milliseconds divided by 1000, truncated) with
        // the default time-zone id, and runs without a loading dialog.
        launchOnlyResult(
            block = {
                var time: Long = System.currentTimeMillis() / 1000
                val timeZone: TimeZone = TimeZone.getDefault()
                val timeZoneId: String = timeZone.id
                RetrofitManager.getInstance()
                    .apiFriend()
                    .getUnfinishedList(
                        PointsLevelRequest.UnfinishedTaskParam(
                            upload_timestamp = time,
                            upload_time_zone = timeZoneId
                        )
                    )
            },
            success = {
                unfinishedTaskLiveData.postValue(it)
            },
            error = { e ->
                LogUtils.w(TAG, "code = ${e.code} errMsg = ${e.errMsg}")
                unfinishedTaskLiveData.value = null
            },
            isShowDialog = false
        )

    }

    fun getUserLevelInfo() {
        // getFirstDayOfWeek and getEndDayOfWeek take and return seconds, so each result is
        // multiplied by 1000 before it is formatted as yyyyMMdd and parsed to an eight-digit Int.
        // On success the level is saved through LevelManage before it is posted.
        launchOnlyResult(
            block = {
                //本周
                val seconds = System.currentTimeMillis() / 1000
                val startDay = DateUtil.getFirstDayOfWeek(seconds)
                val startTime = DateUtil.toString(startDay * 1000, "yyyyMMdd").toInt()

                val endDay = DateUtil.getEndDayOfWeek(seconds)
                val endTime = DateUtil.toString(endDay * 1000, "yyyyMMdd").toInt()

                RetrofitManager.getInstance()
                    .apiFriend()
                    .getUserLevelInfo(
                        PointsLevelRequest.UserLevelInfoData(
                            start_date = startTime,
                            end_date = endTime
                        )
                    )
            },
            success = {
                LogUtils.i(TAG, "getUserLevelInfo 请求成功 ${GsonUtils.toJson(it)}")
                LevelManage.saveUserLevel(it)
                userLevelInfoResult.postValue(it)
            },
            error = { e ->
                LogUtils.w(TAG, "获取用户等级信息异常 code = ${e.code} , msg = ${e.errMsg}")
            },

            )
    }

    fun geDeviceAds(adCode: String) {
        // The current device is read from DeviceDao inside the block, so the query uses whichever
        // device is current when the block runs. devId is sent as a string and firmwareVersion is
        // sent as softwareVersion.
        launchOnlyResult(
            block = {
                with(DeviceDao.getCurrentDevice()) {
                    RetrofitManager.getInstance()
                        .apiDevice()
                        .getBannerAd(
                            DeviceRequest.DeviceQueryAd(adCode = adCode, devId = devId.toString(), softwareVersion = firmwareVersion)
                        )
                }
            },
            success = {
                LogUtils.d(TAG, "获取Banner 有数据")
                _adData.postValue(it)
            },
            error = {
                LogUtils.d(TAG, "获取Banner 没数据")
                _adData.postValue(ArrayList())
            }
        )
    }

}
