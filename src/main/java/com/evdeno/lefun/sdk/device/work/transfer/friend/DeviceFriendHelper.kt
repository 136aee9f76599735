/*
 * Builds and sends friend-feature frames to the device, and converts interaction message strings
 * to and from numeric interaction ids. Each public send method assembles a leading 0xAC byte, a
 * two-byte length, a command id, a payload and a trailing CRC8 byte, then hands the frame to
 * LefunSdk.sendData. The private send methods pass on bytes already framed by their caller.
 * sendFriendInteractionInfo first maps the string to an id and packs it with the nickname through
 * LtvPackaging. The two convertMessageTypeToInteractionId overloads run in opposite directions and
 * agree except for friends_request_pass and unmatched values.
 */
package com.evdeno.lefun.sdk.device.work.transfer.friend

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendEnums.InteractionMsgEnums
import com.evdeno.lefun.sdk.device.work.transfer.general.LtvPackaging
import com.evdeno.lefun.sdk.other.LefunPrint

/**
 * Holds no state, so its methods can be called in any order.
 */
internal object DeviceFriendHelper {

    private const val TAG = "DeviceFriendHelper"

    /**
     * 推送好友互动数据
     */
    fun sendFriendInteractionInfo(messageType: String, senderUserName: String) {
        // An unrecognised string becomes UNKNOWN's id rather than an error.
        val type = convertMessageTypeToInteractionId(messageType)
        val data = LtvPackaging.getInteractionInfoData(type, senderUserName)
        // 7 covers the 0xAC byte, two length bytes, the command id, two payload-length bytes and
        // the CRC; a 20-byte payload gives 27, sent as 0 and 27.
        val len = 7 + data.size
        var bytes= byteArrayOf(
            0xac.toByte(),
            (len / 256).toByte(),
            (len % 256).toByte(),
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_INTERACTION_INFO.value.toByte(),
            (data.size / 256).toByte(),
            (data.size % 256).toByte()
        ) + data + byteArrayOf(0)
        // The CRC8 is computed with the last byte still 0 and then written into it; the other
        // builders here follow the same order.
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        LefunSdk.sendData(
            BleOrderModel(
                type = "互动数据:0xC8", bytes = bytes
            )
        )
    }

    /**
     * 请求app推送设备好友数据
     * description : 设备好友头像数据
     * @param [status] 1:请求第一页 其它页
     */
    fun sendRingDeviceFriendsList(status: Int) {
        // Fixed frame of 6 bytes, matching the length 0x0006; status is cut to its low 8 bits.
        val bytes = byteArrayOf(
            0xAC.toByte(),
            0x00.toByte(),
            0x06.toByte(),
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_DEVICE_REQUEST_AVATAR.value.toByte(),
            status.toByte(),
            0
        )
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        LefunSdk.sendData(
            BleOrderModel(
                type = "设备请求下发 好友头像数据:0xC5", bytes = bytes
            )
        )
    }

    /**
     * 设备请求发送 好友互动数据响应
     * description : 好友互动
     *
     * @param [status]
     * 0:发送开始
     * 1:发送结束
     * 2:拒绝
     * 3:错误
     */
    fun sendResponseToDeviceFriendInteraction(status: Int) {
        // Same 6-byte layout as sendRingDeviceFriendsList with a different command id; status is
        // one of the 0 to 3 codes listed above.
        val bytes = byteArrayOf(
            0xAC.toByte(),
            0x00.toByte(),
            0x06.toByte(),
            NewInstructionIDEnum.HEX_LEFUN_FRIEND_DEVICE_SEND_MSG.value.toByte(),
            status.toByte(),
            0
        )
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        LefunSdk.sendData(
            BleOrderModel(
                type = "设备请求发送好友互动数据:0xCA", bytes = bytes
            )
        )

    }

    /**
     * app推送设备 好友信息数据
     * description : 好友信息列表
     */
    private fun sendDeviceFriendInfo(bytes: ByteArray) {
        // No length or CRC is added here; the bytes are sent exactly as given.
        LefunSdk.sendData(
            BleOrderModel(
                type = "APP下发好友信息数据:0xC6", bytes = bytes
            )
        )
    }

    /**
     * app设备发送好友申请数据
     * description : 好友申请
     */
    private fun sendDeviceFriendApplicantInfo(bytes: ByteArray) {
        // Like sendDeviceFriendInfo, this sends the bytes without adding any framing.
        LefunSdk.sendData(
            BleOrderModel(
                type = "好友申请数据:0xC7", bytes = bytes
            )
        )
    }

    /**
     * 消息类型转设备互动数据
     *
     * @param [messageType] 消息类型
     * @return [Int] 互动类型id
     */
    fun convertMessageTypeToInteractionId(messageType: String): Int {
        // Matching is exact and case-sensitive. The poke string maps to TAP and
        // friends_request_push maps to FRIEND_ADD.
        when (messageType) {
            "Interactive_messages_emo" -> {
                return InteractionMsgEnums.EMO.value//你被炸成黑炭了
            }
            "Interactive_messages_zai" -> {
                return InteractionMsgEnums.ZAI.value//在吗
            }
            "Interactive_messages_kiss" -> {
                return InteractionMsgEnums.KISS.value//飞吻
            }
            "Interactive_messages_heart" -> {
                return InteractionMsgEnums.HEART.value//比心
            }
            "Interactive_messages_poke" -> {
                return InteractionMsgEnums.TAP.value//戳一戳
            }
            "Interactive_messages_tea" -> {
                return InteractionMsgEnums.TEA.value//给XXX泡了一杯茶
            }
            "Interactive_messages_hug" -> {
                return InteractionMsgEnums.HUG.value//拥抱
            }
            "Interactive_messages_love" -> {
                return InteractionMsgEnums.LOVE.value//爱心
            }
            "Interactive_messages_honey" -> {
                return InteractionMsgEnums.HONEY.value//蜂蜜
            }
            "Interactive_messages_sos" -> {
                return InteractionMsgEnums.SOS.value//SOS
            }
            "Interactive_messages_poo" -> {
                return InteractionMsgEnums.POO.value//便便
            }
            "Interactive_messages_refueling" -> {
                return InteractionMsgEnums.REFUELING.value//加油
            }
            "Interactive_messages_praise" -> {
                return InteractionMsgEnums.PRAISE.value//点赞
            }
            "Interactive_messages_applaud" -> {
                return InteractionMsgEnums.APPLAUD.value//鼓掌
            }
            "Interactive_messages_safflower" -> {
                return InteractionMsgEnums.SAFFLOWER.value//送花
            }
            "Interactive_messages_bomber" -> {
                return InteractionMsgEnums.BOMBER.value//你被炸弹炸晕了
            }
            "friends_request_push" -> {
                return InteractionMsgEnums.FRIEND_ADD.value//好友添加
            }
            "friends_request_pass" -> {
                // friends_request_pass has no id of its own and reuses SAFFLOWER, in line with the
                // flower icon noted on the return.
                LefunPrint.d(TAG, "申请通过通知")
                return DeviceFriendEnums.InteractionMsgEnums.SAFFLOWER.value//申请后通过 使用送花图标
            }
            else -> {
                // Any other string, including an empty one, maps to UNKNOWN, 0xE0.
                return InteractionMsgEnums.UNKNOWN.value//未知
            }
        }
    }

    /**
     * 设备互动数据转消息类型
     *
     * @param [messageType] 好友互动id
     * @return [String] 消息类型
     */
    fun convertMessageTypeToInteractionId(messageType: Int): String {
        // Reverse lookup of the string overload. SAFFLOWER returns the safflower string, so an id
        // sent for friends_request_pass comes back as Interactive_messages_safflower. UNKNOWN and
        // unlisted ids such as 15 return an empty string.
        return when (messageType) {
            InteractionMsgEnums.EMO.value -> {
                "Interactive_messages_emo"//你被炸成黑炭了
            }
            InteractionMsgEnums.ZAI.value -> {
                "Interactive_messages_zai"//在吗
            }
            InteractionMsgEnums.KISS.value -> {
                "Interactive_messages_kiss"//飞吻
            }
            InteractionMsgEnums.HEART.value -> {
                "Interactive_messages_heart"//比心
            }
            InteractionMsgEnums.TAP.value -> {
                "Interactive_messages_poke"//戳一戳
            }
            InteractionMsgEnums.TEA.value -> {
                "Interactive_messages_tea"//给XXX泡了一杯茶
            }
            InteractionMsgEnums.HUG.value -> {
                "Interactive_messages_hug"//拥抱
            }
            InteractionMsgEnums.LOVE.value -> {
                "Interactive_messages_love"//爱心
            }
            InteractionMsgEnums.HONEY.value -> {
                "Interactive_messages_honey"//蜂蜜
            }
            InteractionMsgEnums.SOS.value -> {
                "Interactive_messages_sos"//SOS
            }
            InteractionMsgEnums.POO.value -> {
                "Interactive_messages_poo"//便便
            }
            InteractionMsgEnums.REFUELING.value -> {
                "Interactive_messages_refueling"//加油
            }
            InteractionMsgEnums.PRAISE.value -> {
                "Interactive_messages_praise"//点赞
            }
            InteractionMsgEnums.APPLAUD.value -> {
                "Interactive_messages_applaud"//鼓掌
            }
            InteractionMsgEnums.SAFFLOWER.value -> {
                "Interactive_messages_safflower"//送花
            }
            InteractionMsgEnums.BOMBER.value -> {
                "Interactive_messages_bomber"//你被炸弹炸晕了
            }
            // FRIEND_ADD gives the only result, apart from the empty string, that does not start
            // with Interactive_messages_.
            InteractionMsgEnums.FRIEND_ADD.value -> {
                "friends_request_push"//好友添加
            }
            else -> {
                DeviceFriendEnums.InteractionMsgEnums.UNKNOWN.value
                ""
            }
        }
    }
}
