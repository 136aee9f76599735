/*
 * Turns device function events from the Lefun SDK into LiveData updates for the UI. The listener
 * held in mSetCallback sorts each event by type and code. Results of setting a function go to the
 * matching Boolean LiveData. A successful function-state setting instead starts a new query of the
 * function switches, whose answer arrives later as a query event that sets funcSwitchResult.
 * Nothing in this class registers the listener with the SDK; it only exposes it as a field.
 */
package com.evdeno.lelife.main.device.viewModel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum

/**
 * 此类用来实例化一些功能性的状态回调对象
 */
class FunctionSetViewModel :BaseViewModel(){

    val mService = LefunSdk
    val funcSwitchResult:MutableLiveData<Boolean> = MutableLiveData()// 手表支持的功能开关
    val funcDrinkResult = MutableLiveData<Boolean>()
    val funcLongSitResult = MutableLiveData<Boolean>()            //长坐
    val funcStandardResult = MutableLiveData<Boolean>()       //标识
    val funcAlarmClockResult = MutableLiveData<Boolean>()          //闹钟
    val funcWeatherResult = MutableLiveData<Boolean>()           //天气
    val funcGestureResult = MutableLiveData<Boolean>()           // 戒指手势
    val funcDeviceActiveSendStandardResult = MutableLiveData<Boolean>()

    /**
     * Values are set with setValue, which LiveData only allows on the main thread, so onEvent must
     * be delivered there; every handled setting code expects data to be a Boolean.
     */
    val mSetCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {

                EventType.TYPE_DEVICE_FUNC_SETTING -> {

                    // This code updates no LiveData directly: on success it calls
                    // getFunctionSwitch, and the reply comes back through the
                    // TYPE_DEVICE_GET_FUNC_SETTING branch below, so the UI sees the new state only
                    // after that query returns.
                    if (code == DeviceFunctionEnum.DEVICE_FUNC_STATE.value) {
                        val isSuccess = data as Boolean
                        if (isSuccess) {
                            mService.getFunctionSwitch()
                        }
                    } else if (code == DeviceFunctionEnum.DRINK_SIT.value) {
                        //喝水设置结果  更新 UI
                        funcDrinkResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.LONG_SIT.value) {
                        //长坐设置结果  更新 UI
                        funcLongSitResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.DEVICE_STANDARD.value) {
                        //设备标识设置结果  更新 UI
                        funcStandardResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.ALARM_CLOCK.value) {
                        funcAlarmClockResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.WEATHER.value) {
                        funcWeatherResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.RING_GESTURE_SWITCH.value) {
                        funcGestureResult.setValue(data as Boolean)
                    } else if (code == DeviceFunctionEnum.DEVICE_ACTIVE_SEND_STANDARD.value) {
                        funcDeviceActiveSendStandardResult.setValue(data as Boolean)
                    }
                }

                EventType.TYPE_DEVICE_GET_FUNC_SETTING -> {

                    // Only the query code is handled, and it always sets true without reading
                    // data, so observers learn only that a query reply arrived.
                    if (code == DeviceFunctionEnum.DEVICE_QUERY_FUNC_STATE.value) {
                        //功能开关查询
                        funcSwitchResult.setValue(true)
                    }
                }

                else -> {
                }
            }
        }
    }

}
