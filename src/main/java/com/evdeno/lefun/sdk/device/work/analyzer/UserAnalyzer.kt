/*
 * Handles user-info packets, which have header 0x5a and command 0x06. The value in bytes[3]
 * decides what the packet is. When it is 0, the packet carries the device's stored user profile,
 * and that profile is copied into the locally saved user record through DeviceUserDao. Any other
 * value marks a reply to a set request, and its outcome is sent on as a function-setting event.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceUserDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo

/**
 * Detail  用户信息包
 *
 * */

class UserAnalyzer : BleOrderAnalyzer {

    private val TAG = "UserAnalyzer"

    /**
     * Uses the same length and header guards as the other analyzers. Any command other than 0x06
     * is ignored.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: MutableList<Int>) {

        if (datas.size < 3) {
            return
        }

        if (datas[0] != 0x5a) {
            return
        }

        when (datas[2]) {
            0x06 -> {
                analyzerUserInfo(bytes)
            }

        }

    }


    /**
     *  5A050006xx 包头+len+userinfo+type
     *  指令 相同，通过 sexType 判断 写入 还是 读取 用户信息
     * */
    private fun analyzerUserInfo(bytes: ByteArray) {
        // In the read case, sex, height, weight and age are single bytes at offsets 4 to 7.
        val sexType = BtUtil.byte2IntLR(bytes[3])
        if (sexType == 0) { //读取
            val sex = BtUtil.byte2IntLR(bytes[4])
            val height = BtUtil.byte2IntLR(bytes[5])
            val weight = BtUtil.byte2IntLR(bytes[6])
            val age = BtUtil.byte2IntLR(bytes[7])
            val wristbandUser = WristbandUserInfo(sex, height, weight, age, 0)
            saveUserInfo2Sp(wristbandUser)

        } else {//设置
            LefunPrint.i(TAG, "用户信息 写入读取")

            // Success is reported only when bytes[4] is exactly 1. Any other value sends false,
            // and an event is sent in both cases.
            var success = false

            val flag = BtUtil.byte2IntLR(bytes[4])
            if (flag == 1){
                success = true
                LefunPrint.i(TAG, "设置 - 用户信息成功")
            }else{
                LefunPrint.d(TAG, "设置 - 用户信息失败")
            }

            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.SET_DEVICE_USER_INFO.value,
                success
            )

        }
    }


    /**
     * 保存到 sp
     */
    private fun saveUserInfo2Sp(userInfo: WristbandUserInfo?) {
        // Does nothing when no saved record exists yet, since no new record is created. Only sex,
        // height and weight are copied, so the age read from the packet is not stored.
        if (userInfo == null) {
            return
        }
        val deviceUserInfo = DeviceUserDao.getDeviceUserInfo()
        if (deviceUserInfo == null) {
            return
        }

        deviceUserInfo.sex = userInfo.sex
        deviceUserInfo.height = userInfo.height
        deviceUserInfo.weight = userInfo.weight
        DeviceUserDao.editDeviceUserInfo(deviceUserInfo)
    }



}
