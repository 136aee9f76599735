package com.evdeno.feature.user

/**
 * 登录方式枚举
 */
enum class LoginEnum(val platform: String) {
    /**
     * Each platform code is a two-digit string, so "00" keeps its leading zero.
     */
    ACCOUNT_PASSWORD("00"), //帐号密码登录
    VERIFY_CODE("01"), //验证码登录
    EMAIL_LOGIN("02"), //邮箱登录
    WECHAT("03"), //微信登录
    QQ("04"), //QQ登录
    APPLE_ID("05"), //苹果登录
    GOOGLE("06"), //谷歌登录
    TOURIST("07"), //游客登录
    ONE_KEY("08") //一键登录
}
