/*
 * Wraps three network calls for the equity exchange screen, each run through launchOnlyResult with
 * its own success and error handlers. A redeemed code is published through redemptionCodeResult,
 * or the failure is logged and shown as a toast. getUserInfo only stores the fetched user through
 * UserDao. getMyRedeemCode pages through redeem codes and keeps an accumulated list in
 * myRedeemCodeResult.
 */
package com.evdeno.feature.device.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.utils.ResponseErrorMsg

class EquityExchangeViewModel : BaseViewModel() {

    /**
     * 兑换码结果
     */
    val redemptionCodeResult = MutableLiveData<VipResponse.RedemptionCodeData>()

    /**
     * 兑换码
     * @param code 兑换码
     */
    fun redemptionCode(code: String, deviceId: String?, firmwareVersion: String?) {
        // Sends the device id, firmware version and code together, and only this call passes
        // isShowDialog = true.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance()
                    .apiDevice()
                    .redemptionCode(DeviceRequest.RedemptionCode(deviceId, firmwareVersion, code))
            },
            success = {
                redemptionCodeResult.value = it
            },
            error = {
                LogUtils.w(TAG, "兑换失败 code = ${it.code} msg = ${it.errMsg}")
                ToastUtils.showLongToast(
                    ResponseErrorMsg.getErrorMsg(it.code, it.errMsg)
                )
            },
            isShowDialog = true
        )
    }

    /**
     * 更新用户信息
     */
    fun getUserInfo() {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser().getUserInfo()
            },
            success = {
                LogUtils.i(TAG, "获取最新的用户信息 成功")
                UserDao.saveUserByInfo(it)
            },
            error = {
                LogUtils.w(TAG, "getUserInfo - 请求失败 code = ${it.code} msg = ${it.errMsg}")
            }
        )
    }

    /**
     * 我的兑换码列表，分页累加
     */
    val myRedeemCodeResult = MutableLiveData<List<PointsLevelResponse.MyRewardsDetailsData>>(emptyList())

    /**
     * Asks for 24 items per page. A refresh replaces the list; otherwise the page is appended, so
     * 24 held items plus 24 more make 48. On failure both branches still post a value. Appending
     * relies on myRedeemCodeResult starting as an empty list.
     */
    fun getMyRedeemCode(type: String, isRefresh: Boolean, pageNum: Int) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiPointsLevel()
                    .getMyRedeemCode(PointsLevelRequest.MyRewards(type, pageNum, 24))
            },
            success = {
                myRedeemCodeResult.postValue(if (isRefresh) it else myRedeemCodeResult.value!! + it)
            },
            error = {
                LogUtils.w(TAG, "getMyRedeemCode - 请求失败 code = ${it.code} msg = ${it.errMsg}")
                // 失败也通知页面，以便结束刷新状态
                myRedeemCodeResult.postValue(if (isRefresh) emptyList() else myRedeemCodeResult.value)
            }
        )
    }
}
