/*
 * Wraps calls to the old server API from RetrofitManager's apiOld(). getDialList and getWeather
 * subscribe to Rx streams passed through NetworkScheduler.compose() and hand results to the caller
 * through the nested callback interfaces. sleepActive is a suspend call that returns its result
 * directly. A dial list with entries is also written to HttpCacheManager under a key built from
 * the device's MAC address, devId, hardware and firmware versions. Failures never throw to the
 * caller: dial errors reach OnDialListCallback.onError, weather errors are only logged, and
 * sleepActive falls back to an empty key object.
 */
package com.evdeno.component.module.temp

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.NetworkScheduler
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.HttpCacheManager
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Wraps legacy API calls. The dial list and weather come back through callbacks; the GoMore
 * sleep key is returned.
 */
class OldNet {


    private val TAG = "OldNet"

    private fun getDialListCache(deviceInfo:DeviceModel):List<DialResponse.DialViewVo>{

        val dialShow = HttpCacheManager.getDialShow(
            deviceInfo.macAddr,
            deviceInfo.devId.toString(),
            deviceInfo.hardwareVersion,
            deviceInfo.firmwareVersion
        )
        return dialShow
    }
    /**
     * The request uses the tag "hot_recommend" with the fixed arguments 1 and 24, plus the
     * device's ids and versions. The try/catch only covers building and subscribing; errors inside
     * the stream arrive in onError instead.
     */
    fun getDialList(deviceInfo:DeviceModel,interfaceCode:String,onDialListCallback:OnDialListCallback) {
        try {
            val request = DialRequest.TagCollectionDial(
                "hot_recommend",
                deviceInfo.devId,
                deviceInfo.hardwareVersion,
                1, 24,
                deviceInfo.firmwareVersion,
                interfaceCode
            )
            //通过绑定的设备devId向服务端获取在线的表盘简要数据
            RetrofitManager.getInstance().apiOld().getDialList(request)
                .compose(NetworkScheduler.compose())
                .subscribe(object : Observer<BasicResponse.DialListShowData> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.i(TAG, "onSubscribe")
                    }

                    override fun onNext(t: BasicResponse.DialListShowData) {
                        LogUtils.i(TAG, "onNext")
                        // Only a non-empty list is cached, so an empty or null answer writes
                        // nothing, but the callback below still runs for it.
                        if (CollectionUtils.isNotEmpty(t.data)) {
                            HttpCacheManager.saveHttpCache(
                                "api/app/dialsmall/dialSmall/getTagDialCollection/${deviceInfo.macAddr}/${deviceInfo.devId}/${deviceInfo.hardwareVersion}/${deviceInfo.firmwareVersion}",
                                GsonUtils.toJson(t.data)
                            )
                        }
                        // onSuccess gets a new mutable copy of the list, or null when the response
                        // had no data, so callers must handle both null and empty.
                        onDialListCallback.onSuccess(t.data?.toMutableList())
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.i(TAG, "onError")
                        e.printStackTrace()
                        // Any stream error, from the network or from parsing, ends here and
                        // reaches the caller through onError.
                        onDialListCallback.onError()
                    }

                    override fun onComplete() {
                        LogUtils.i(TAG, "onComplete")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun getWeather(params:MutableMap<String,String>,callback:OnWeatherModelCallback) {

        try {
            RetrofitManager.getInstance().apiOld().getWeather(params).compose(NetworkScheduler.compose())
                .subscribe(object : Observer<WeatherModel> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.i(TAG, "getWeather onSubscribe")
                    }

                    // OnWeatherModelCallback has no error method, so on failure the caller gets no
                    // call at all, only this log.
                    override fun onError(e: Throwable) {
                        LogUtils.e(TAG, "getWeather onError")
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        LogUtils.i(TAG, "getWeather onComplete")
                    }


                    override fun onNext(t: WeatherModel) {
                        LogUtils.w(TAG, "天气信息: ${GsonUtils.toJson(t)}")
                        callback.onSuccess(t)
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the server for the GoMore sleep-algorithm key of the watch with this uid; a failed
     * request gives an empty answer (no key, no hash). Call it from a background coroutine.
     */
    suspend fun sleepActive(uid: String): BasicResponse.GoMoreKeyData {
        return try {
            // A null data field and any exception both give a default-constructed GoMoreKeyData.
            // CancellationException is an Exception too, so a cancelled coroutine also lands in
            // the catch and returns that default.
            RetrofitManager.getInstance().apiOld().sleepActive(mapOf("uid" to uid)).data
                ?: BasicResponse.GoMoreKeyData()
        } catch (e: Exception) {
            LogUtils.e(TAG, "sleepActive error: ${e.message}")
            BasicResponse.GoMoreKeyData()
        }
    }

    /**
     * onSuccess may receive null; onError carries no detail, because the throwable is only
     * printed.
     */
    interface OnDialListCallback{
        fun onSuccess(dialList: MutableList<DialResponse.DialViewVo>?)
        fun onError()
    }
    interface OnWeatherModelCallback{
        fun onSuccess(data:WeatherModel)
    }
}
