package com.evdeno.lefun.sdk.device.work.transfer.friend

class DeviceFriendEnums {
    /**
     * 好友功能码
     */
    enum class FriendFuncEnums(val value: Int) {
        FRIEND_DEVICE_REQUEST_AVATAR(1),//请求下发 好友列表头像数据
        FRIEND_APP_SEND_INFO(2),//好友信息发送的开始
        FRIEND_APPLICANT_INFO(3),//好友申请数据
        FRIEND_INTERACTION_INFO(4),//设备接收 APP 好友互动数据
        FRIEND_DEVICE_SEND_INTERACTION_MSG(5),//设备请求发送 好友互动数据
    }

    //好友互动 - 消息类型
    enum class InteractionMsgEnums(val value: Int) {
        EMO(0),//你被炸成黑炭了
        ZAI(1),//在吗
        KISS(2),//飞吻
        HEART(3),//比心
        TAP(4),//戳一戳
        TEA(5),//给XXX泡了一杯茶
        HUG(6),//拥抱
        LOVE(7),//爱心
        HONEY(8),//蜂蜜
        SOS(9),//SOS
        POO(10),//便便
        REFUELING(11),//加油
        PRAISE(12),//点赞
        APPLAUD(13),//鼓掌
        SAFFLOWER(14),//送花
        /**
         * No entry uses 15, so the reverse mapping turns 15 into an empty string.
         */
        BOMBER(16),//你被炸弹炸晕了
        FRIEND_ADD(17),//好友添加
        /**
         * Sent for unrecognized message strings. Converting it back yields an empty string.
         */
        UNKNOWN(0xE0),//未知
    }
}
