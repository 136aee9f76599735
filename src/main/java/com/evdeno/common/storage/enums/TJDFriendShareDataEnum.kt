package com.evdeno.common.storage.enums

enum class TJDFriendShareDataEnum(val value: Int) {

    FRIEND_SHARE_HEART_RATE(11001),          // 心率
    FRIEND_SHARE_SLEEP(11005),               // 睡眠
    FRIEND_SHARE_BLOOD_PRESSURE(11003),      // 血压
    FRIEND_SHARE_BLOOD_OXYGEN(11002),         // 血氧
    FRIEND_SHARE_TEMPERATURE(11008),          // 体温
    FRIEND_SHARE_BLOOD_SUGAR(11015),          // 血糖
    FRIEND_SHARE_URIC_ACID(11016),            // 尿酸
    FRIEND_SHARE_BLOOD_FAT(11017),            // 血脂
    FRIEND_SHARE_PHYSIOLOGICAL_CYCLE(11018),  // 生理周期
    FRIEND_SHARE_STEP(11011),                // 运动 - 步数
    FRIEND_SHARE_HEAT(11012),                // 运动 - 卡路里
    FRIEND_SHARE_STRENGTH(11013),            // 运动 - 强度
    FRIEND_SHARE_STAND(11014),               // 运动 - 站立
    FRIEND_SHARE_SPORTS_OVERVIEW(12099),    //运动 - 运动概览
    FRIEND_SHARE_ACTIVITY_RECORD(12002),    //运动 - 运动记录




    FRIEND_SHARE_COMPLIANCE_REMINDER(51001),   //守护提醒
    FRIEND_SHARE_RELATIVES_FRIEND(61001),        // 亲友邀请

    FRIEND_SHARE_FRIEND_LOCATION(61002),        // 好友定位
    FRIEND_SHARE_FRIEND_POWER(61003),        // 好友电量
    FRIEND_SHARE_FRIEND_LOCATION_ACCESS_REMINDER(61004),    // 好友定位访问提醒
}
