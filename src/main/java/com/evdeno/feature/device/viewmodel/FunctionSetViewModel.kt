/*
 * Turns device function-setting results, delivered through an OnEventListener, into one Boolean
 * LiveData per function, so views can observe each outcome separately. mSetCallback branches first
 * on the event type and then on the code, matching the code against DeviceFunctionEnum values.
 * Codes without a branch, and event types other than the two handled, are ignored. The overall
 * switch state takes two steps: a successful DEVICE_FUNC_STATE set calls the SDK to re-query the
 * switches, and the later query event posts true.
 */
package com.evdeno.feature.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum

class FunctionSetViewModel : BaseViewModel() {

    /**
     * Refers to the LefunSdk object itself, so every call made through this field goes to that
     * single SDK instance.
     */
    val mService: LefunSdk = LefunSdk

    /**
     * Gets false when setting the switches fails and true once the follow-up query event arrives;
     * the query path never posts false.
     */
    val funcSwitchResult = MutableLiveData<Boolean>()
    val funcDrinkResult = MutableLiveData<Boolean>()
    val funcLongSitResult = MutableLiveData<Boolean>()
    val funcStandardResult = MutableLiveData<Boolean>()
    val funcAlarmClockResult = MutableLiveData<Boolean>()
    val funcWeatherResult = MutableLiveData<Boolean>()
    val funcGestureResult = MutableLiveData<Boolean>()
    val funcDeviceActiveSendStandardResult = MutableLiveData<Boolean>()
    val funcWorshipClockResult = MutableLiveData<Boolean>()

    /**
     * Assigning LiveData.value is only allowed on the main thread, so this listener has to be
     * invoked there or each assignment throws.
     */
    val mSetCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_FUNC_SETTING -> {
                    when (code) {
                        DeviceFunctionEnum.DEVICE_FUNC_STATE.value -> {
                            // A null or non-Boolean data throws here. Only a success re-reads the
                            // switch states; a failure posts false.
                            if ((data as Boolean)) {
                                //再获取开关状态
                                mService.getFunctionSwitch()
                            } else {
                                funcSwitchResult.value = false
                            }
                        }

                        // This branch and the ones that follow pass the device's success flag
                        // unchanged to the LiveData for their own function.
                        DeviceFunctionEnum.DRINK_SIT.value -> {
                            funcDrinkResult.value = data as Boolean
                        }

                        DeviceFunctionEnum.LONG_SIT.value -> {
                            funcLongSitResult.value = data as Boolean
                        }

                        DeviceFunctionEnum.DEVICE_STANDARD.value -> {
                            funcStandardResult.value = data as Boolean
                        }

                        DeviceFunctionEnum.ALARM_CLOCK.value -> {
                            funcAlarmClockResult.value = data as Boolean
                        }

                        DeviceFunctionEnum.WEATHER.value -> {
                            funcWeatherResult.value = data as Boolean
                        }

                        DeviceFunctionEnum.RING_GESTURE_SWITCH.value -> {
                            funcGestureResult.value = data as Boolean
                        }

                        // 设置跟随设备通知
                        DeviceFunctionEnum.DEVICE_ACTIVE_SEND_STANDARD.value -> {
                            funcDeviceActiveSendStandardResult.value = data as Boolean
                        }

                        // 设置祈祷助手
                        DeviceFunctionEnum.DEVICE_WORSHIP_CLOCK.value -> {
                            funcWorshipClockResult.value = data as Boolean
                        }
                    }
                }

                EventType.TYPE_DEVICE_GET_FUNC_SETTING -> {
                    when (code) {
                        // Worked trace: a switch set reports true, which calls
                        // getFunctionSwitch(); its reply arrives here and funcSwitchResult becomes
                        // true. The event's data is not inspected.
                        DeviceFunctionEnum.DEVICE_QUERY_FUNC_STATE.value -> {
                            funcSwitchResult.value = true
                        }
                    }
                }

                else -> {}
            }
        }

    }

}
