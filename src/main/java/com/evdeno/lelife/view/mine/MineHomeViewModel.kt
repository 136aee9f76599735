/*
 * Backs the mine/home screen with two LiveData results: an app upgrade check and a filtered
 * message center list. Both requests go through launchOnlyResult from BaseViewModel, and the
 * success or error callback posts the outcome. Upgrade data is posted only when
 * CommonUtil.compareVersions returns true for the installed version name against the server's
 * appVersion. Message center data goes through appMessageCenter, which drops device-dependent
 * entries before posting a Pair of success flag and list.
 */
package com.evdeno.lelife.view.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.base.config.ResponseThrowable
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.lefun.sdk.LefunSdk
import kotlinx.coroutines.launch

class MineHomeViewModel : BaseViewModel() {

    /**
     * Holds the server's upgrade data, or null when the version check does not pass or the request
     * fails.
     */
    val checkUpgradeResult by lazy {
        MutableLiveData<BasicResponse.CheckUpgradeData?>()
    }

    /**
     * The first value is false only when the request itself fails; the list may be null or empty
     * even when it is true.
     */
    val messageCenterResult by lazy {
        MutableLiveData<Pair<Boolean,List<BasicResponse.AppMessageCenterData>?>>()
    }

    fun checkUpgrade(){
        launchOnlyResult(
            block = { RetrofitManager.getInstance().mServiceApi().checkUpgrade() },
            success = {
                val currentVersion = AppUtils.getAppVersionName()
                if (! CommonUtil.compareVersions(currentVersion, it.appVersion) ){
                    checkUpgradeResult.postValue(null)
                }else{
                    checkUpgradeResult.postValue(it)
                }
            },
            error = {
                LogUtils.i(TAG, "请求失败 $it")
                checkUpgradeResult.postValue(null)
            }
        )
    }

    fun getAppMessageCenter(){
        launchOnlyResult(
            block = {
                val appMessageCenter = DeviceRequest.AppMessageCenter(messageType = "2")
                RetrofitManager.getInstance().apiDevice().getAppMessageCenter(appMessageCenter)
            },
            success = {
                LogUtils.i(TAG,"getAppMessageCenter 请求成功 "+ GsonUtils.toJson(it))
                appMessageCenter(it)
            },
            error = {
                LogUtils.w(TAG,"首页公告请求异常 code = "+it.code + " , msg = "+it.errMsg)
                messageCenterResult.postValue(Pair(false,null))
            }
        )
    }

    private fun appMessageCenter(appMessageCenter : List<BasicResponse.AppMessageCenterData>?){
        // The filtering runs in viewModelScope, and postValue lets the result be delivered
        // whatever thread the coroutine runs on.
        viewModelScope.launch {
            appMessageCenter?.let { originalList ->
                if (originalList.isNotEmpty()) {

                    val result = mutableListOf<BasicResponse.AppMessageCenterData>()
                    originalList.forEach {data ->
                        // Entries with verifyStatus "1" are kept only if the connected device supports their function
                        if (data.verifyStatus == "1"){
                            // If no device is connected, every entry with verifyStatus "1" is
                            // dropped. For example, entries A ("1") and B ("0") with no device
                            // give (true, [B]).
                            if (LefunSdk.isConnected()){
                                // functionCode must parse as an Int for the support lookup.
                                val isSupport = DeviceDao.getFunctionIsSupport(data.functionCode.toInt())
                                LogUtils.d(TAG,"消息中心 需要校验 ${data.titleZh} 添加 = $isSupport")
                                if (isSupport){
                                    result.add(data)
                                }
                            }else{
                                LogUtils.w(TAG,"消息中心 没连接设备 不添加 ${data.titleZh} ")
                            }
                        }else{
                            result.add(data)
                        }
                    }
                    // Kept entries stay in their original order, and the list can be empty if
                    // every entry was filtered out.
                    messageCenterResult.postValue(Pair(true,result))

                } else {
                    messageCenterResult.postValue(Pair(true,originalList))
                }
            } ?: run {
                // A null list still counts as success; the false flag is used only for request
                // errors. An empty non-null list is posted as success with that empty list.
                messageCenterResult.postValue(Pair(true,null))
            }

        }
    }
}
