/*
 * Wraps the device and user API calls behind the VIP dial screens and exposes their results as
 * LiveData for observers. Each request method passes launchOnlyResult three lambdas: one reads the
 * current device from DeviceDao and calls the API, one posts the result, and one logs the error.
 * The two paged lists, myDialResult and myCollectResult, start empty and then either replace or
 * append a page, so their observers always receive whole lists. The other methods open detail or
 * list screens with Bundle extras, or show a pay-failure dialog whose re-query reports success
 * through showPayFailResult.
 */
package com.evdeno.feature.device.vip.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.base.SingleLiveEvent
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayFailDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.dial.DialInfoDetailActivity
import com.evdeno.feature.device.dial.DialMoreListActivity

class DialVipViewModel : BaseViewModel() {

    /**
     * The Boolean is the isActiveClick flag given to getDialMemberList, so the observer can tell a
     * user-started load from any other.
     */
    val dialMemberListResult = MutableLiveData<Pair<Boolean, List<VipResponse.DialMemberData>>>()
    val tagDialCollectionResult = MutableLiveData<List<DialResponse.DialViewVo>>()
    /**
     * Starts as an empty list rather than null, because the append path in getMyDial reads value
     * with !! before any page has been posted.
     */
    val myDialResult = MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())
    val myCollectResult = MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())
    val cancelCollectResult = MutableLiveData<String>()
    val refreshUserInfoResult = MutableLiveData<Boolean>()
    val showPayFailResult = SingleLiveEvent<Boolean>()

    fun getDialMemberList(isActiveClick: Boolean) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiDevice().getDialMember()
        }, {
            dialMemberListResult.postValue(Pair(isActiveClick, it))
        }, {
            LogUtils.e(TAG, "Code = ${it.code} errMsg = ${it.errMsg}")
        })
    }

    /**
     * Each call posts only the returned page; pages are not merged here.
     */
    fun getTagDialCollection(code: String, pageNum: Int, pageSize: Int) {
        launchOnlyResult({
            val device = DeviceDao.getCurrentDevice()
            RetrofitManager.getInstance().apiDevice().getTagDialCollection(
                DialRequest.TagCollectionDial(
                    code,
                    device.devId,
                    device.hardwareVersion,
                    pageNum,
                    pageSize,
                    device.firmwareVersion
                )
            )
        }, {
            tagDialCollectionResult.postValue(it)
        }, {
            LogUtils.e(TAG, "Code = ${it.code} errMsg = ${it.errMsg}")
        })
    }

    fun getMyCollect(isRefresh: Boolean, code: String, pageNum: Int) {
        launchOnlyResult({
            val currentDevice = DeviceDao.getCurrentDevice()
            // The page size is fixed at 24, and a refresh always asks for page 1 whatever pageNum
            // is.
            RetrofitManager.getInstance().apiDevice().getKongDialCollection(
                DialRequest.MoreDialCollection(
                    code,
                    currentDevice.devId,
                    currentDevice.hardwareVersion,
                    if (isRefresh) 1 else pageNum,
                    24,
                    currentDevice.firmwareVersion
                )
            )
        }, {
            if (isRefresh) {
                myCollectResult.postValue(it)
            } else {
                // Appending copies the current list and adds the new page, e.g. 24 loaded items
                // plus a page of 10 posts 34. This needs value to be non-null, which the initial
                // emptyList gives.
                val list = myCollectResult.value!!.toMutableList()
                list.addAll(it)
                myCollectResult.postValue(list)
            }
        }, {
            LogUtils.e(TAG, "getTypeList error")
            // On failure the list is cleared for a refresh or when nothing is loaded yet.
            // Otherwise a copy of the current list is reposted, so observers still get an update
            // and the loaded items stay.
            if (isRefresh || CollectionUtils.isEmpty(myCollectResult.value)) {
                myCollectResult.postValue(emptyList())
            } else {
                myCollectResult.postValue(myCollectResult.value!!.toMutableList())
            }
        })
    }

    /**
     * pageNum is sent as given even when isRefresh is true, and the returned page then replaces
     * the whole list. In this request the firmware version comes before the page number.
     */
    fun getMyDial(isRefresh: Boolean, pageNum: Int) {
        launchOnlyResult({
            val currentDevice = DeviceDao.getCurrentDevice()
            RetrofitManager.getInstance().apiDevice()
                .getMyDial(
                    DialRequest.MyDialData(
                        currentDevice.devId,
                        currentDevice.hardwareVersion,
                        currentDevice.firmwareVersion,
                        pageNum,
                        24,
                    )
                )
        }, {
            if (isRefresh) {
                myDialResult.postValue(it)
            } else {
                val list = myDialResult.value!!.toMutableList()
                list.addAll(it)
                myDialResult.postValue(list)
            }
        }, {
            LogUtils.w(TAG, "getMyDial - 请求失败 code = ${it.code} msg = ${it.errMsg}")
            if (isRefresh || CollectionUtils.isEmpty(myDialResult.value)) {
                myDialResult.postValue(emptyList())
            } else {
                myDialResult.postValue(myDialResult.value!!.toMutableList())
            }
        }, isShowLoading = false)
    }

    /**
     * dialId must be a decimal integer string, since toInt throws NumberFormatException otherwise.
     * The String the API returns is posted to cancelCollectResult unchanged.
     */
    fun cancelCollect(dialId: String) {
        launchOnlyResult({
            val currentDevice = DeviceDao.getCurrentDevice()
            RetrofitManager.getInstance().apiDevice().cancelDialCollect(
                DialRequest.DialCollect(
                    currentDevice.devId,
                    dialId.toInt(),
                    currentDevice.firmwareVersion
                )
            )
        }, {
            cancelCollectResult.postValue(it)
        }, {
            LogUtils.w(TAG, "cancelCollect - 请求失败 code = ${it.code} msg = ${it.errMsg}")
        }, isShowLoading = true)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().getUserInfo()
        }, {
            // The user is saved before true is posted, so an observer reading UserDao on true sees
            // the new data.
            UserDao.saveUserByInfo(it)
            refreshUserInfoResult.postValue(true)
        }, {
            LogUtils.w(TAG, "getUserInfo - 请求失败 code = ${it.code} msg = ${it.errMsg}")
            refreshUserInfoResult.postValue(false)
        }, isShowLoading = true)
    }

    fun toJumpDialInfoDetails(mContext: Context, dialId: String, price: Double, type: Int) {
        val bundle = Bundle().apply {
            this.putString("dialId", dialId)
            this.putDouble("price", price)
            this.putInt("type", type)
        }
        // The analytics map uses the dial id itself as its key with a value of 1, and the event is
        // sent under "Dial-total" before the detail screen opens.
        val map = HashMap<String, Any>()
        map[dialId] = 1
        UmengEventUtils.eventUmObject("Dial-total", map)
        Navigator.start(mContext, DialInfoDetailActivity::class.java, bundle)
    }

    fun jumpToDialMoreListActivity(mContext: Context, name: String, code: String, devId: Int) {
        val bundle = Bundle()
        bundle.putString("title", name)  // 标题
        bundle.putString("code", code)   // 标签code
        bundle.putInt("devId", devId)    // 设备id
        // Every list opened from here is flagged as VIP.
        bundle.putBoolean("isVip", true)
        Navigator.start(mContext, DialMoreListActivity::class.java, bundle)
    }

    fun showPayFailDialog(context: Context, orderNo: String) {
        // An empty order number returns without showing any dialog.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // The loading indicator is shown only when the user asks to re-query, and is dismissed
        // inside the reQuery status callback.
        PayFailDialog(context, object : PayFailDialog.OnPayFailCallback {
            override fun reQuery() {
                LoadingDialog.showLoading(context)
                ServiceManager.getPayService().getCommonPayStatus(0, orderNo) { result ->
                    LoadingDialog.dismissLoading()
                    // On failure the text from ResponseErrorMsg for the result's code and msg is
                    // shown as a long Toast; on success only true is posted to showPayFailResult.
                    if (!result.isSuccess()) {
                        Toast.makeText(
                            context,
                            ResponseErrorMsg.getErrorMsg(result.code, result.msg),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        showPayFailResult.postValue(true)
                    }
                }
            }
        }).show()

    }
}
