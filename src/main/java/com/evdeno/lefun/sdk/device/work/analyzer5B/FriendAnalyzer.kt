/*
 * Handles BLE frames whose first value is 91 by switching on the instruction id in the fourth
 * value. Two of the five listed ids become TYPE_DEVICE_FRIEND_RESULT events sent through
 * DeviceEventMgr. The avatar request sends a payload of 0, and only when
 * DevicePlatformUtils.isOnm() is true. The interaction message is cut from the raw bytes, parsed
 * as LTV into an InteractionData and sent as the payload. The other three listed ids are accepted
 * and ignored.
 */
package com.evdeno.lefun.sdk.device.work.analyzer5B

import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendData
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendEnums
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendHelper
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.LefunPrint

class FriendAnalyzer : BleOrderAnalyzer {
    companion object {
        private const val TAG = "FriendAnalyzer"
    }

    override fun onMount(mgr: DeviceConnectMgr) {
        super.onMount(mgr)
    }

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        // Both guards run before datas[3] is read, so frames shorter than four values or with
        // another head byte are dropped silently, as are ids not listed below.
        if (datas.size < 4) return
        if (datas[0] != 91) return

        val instructionID = datas[3]
        when (instructionID) {
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_DEVICE_REQUEST_AVATAR.value -> analysisDeviceRequestFriendInfo(bytes)
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_APP_SEND_INFO.value -> {}
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_APPLICANT_INFO.value -> {}
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_INTERACTION_INFO.value -> {}
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_DEVICE_SEND_MSG.value -> analysisDeviceRequestSendMsg(bytes)
        }
    }

    /**
     * 解析设备请求-好友头像
     */
    private fun analysisDeviceRequestFriendInfo(bytes: ByteArray) {
        // The platform check alone decides whether the event goes out; otherwise the request is
        // dropped.
        if (DevicePlatformUtils.isOnm()) {
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FRIEND_RESULT,
                DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_REQUEST_AVATAR.value, 0
            )
        }
    }

    /**
     * 解析设备请求-发送好友互动消息
     */
    private fun analysisDeviceRequestSendMsg(bytes: ByteArray) {
        LefunPrint.i(TAG, "解析设备请求-发送好友互动消息")

        // Indexes up to 5 are read, so the frame needs at least six bytes. The LTV payload starts
        // at index 6 and stops before the final byte, so a 10-byte frame gives indexes 6 to 8.
        val packNumber = BtUtil.byte2IntLR(bytes[1], bytes[2])
        val sendCount = BtUtil.byte2IntLR(bytes[4], bytes[5])
        val dataList = bytes.sliceArray(6 until bytes.size - 1)
        val data = getInteractionInfoData(dataList)
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_FRIEND_RESULT,
            DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_SEND_INTERACTION_MSG.value, data
        )
    }

    /**
     * 好友互动消息
     */
    private fun getInteractionInfoData(data: ByteArray): DeviceFriendData.InteractionData {
        val map = LTVUtils.parseLTV(data)
        val model = DeviceFriendData.InteractionData()
        // Type 1 reads only the first value byte, so an empty type-1 value would throw. Types 2
        // and 3 decode the whole value as UTF-8 text, and any other type is skipped.
        for ((Type, value) in map) {
            when (Type) {
                //消息类型
                1 -> model.messageType = DeviceFriendHelper.convertMessageTypeToInteractionId(
                    BtUtil.byte2IntLR(
                        value[0]
                    )
                )
                //发送人用户名
                2 -> model.senderUserName = String(value)
                //互动连接
                3 -> model.address = String(value)
            }
        }
        return model
    }
}
