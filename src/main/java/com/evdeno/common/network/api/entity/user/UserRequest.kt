package com.evdeno.common.network.api.entity.user

/**
 * Groups the request bodies for the user endpoints. Most fields are nullable vars defaulting to
 * null, so a body can be created empty and filled in field by field.
 */
object UserRequest {
    /**
     * 获取验证码
     * @param appType 客户端类型
     * @param phoneNumber 手机号
     * @param email 邮箱
     * @param verificationType 验证码类型
     */
    data class GetVerificationCodeData(
        val appType:String = "Android",
        var phoneNumber:String? = null,
        var email:String? = null,
        var verificationType:String
    ) {
        /**
         * Without this constructor, three positional strings would not compile, because
         * verificationType has no default. Positional arguments would also shift into appType.
         * This constructor keeps appType at "Android" and maps the three arguments in order.
         */
        constructor(phoneNumber: String?, email: String?, verificationType: String) :
                this("Android", phoneNumber, email, verificationType)
    }
    /**
     * 密码登录数据
     * @param loginTripartiteType 登录方式
     * @param loginType 手机或邮箱登录
     * @param passWord 密码
     * @param userAccount 手机号或者邮箱
     */
    data class LoginPasswordData(
        var loginTripartiteType:String?=null,
        var loginType:String?=null,
        var passWord:String?=null,
        var userAccount:String?=null,
    )
    /**
     * 第三方登录数据
     * @param loginTripartiteType 登录方式
     * @param openId openId
     * @param thirdType 第三方类型
     * @param accessToken 验证token
     */
    data class ThirdLoginData(
        var accessToken:String?=null
        ,var loginTripartiteType:String?=null,
        var openId:String?=null,
        var thirdType:String?=null,
    )
    /**
     * 绑定第三方账户
     * @param loginTripartiteType 登录方式
     * @param openId openId
     * @param thirdType 第三方类型
     * @param accessToken 验证token
     * @param loginType 手机注册或邮箱注册
     * @param userAccount 手机或邮箱
     * @param passWord 密码
     * @param verificationCode 验证码
     */
    data class BindThirdAccountData(
        var loginTripartiteType:String?=null,
        var accessToken:String?=null
        ,var openId:String?=null,
        var thirdType:String?=null, //账号类型
        var loginType:String?=null,
        var userAccount:String?=null,
        var passWord:String?=null,
        var verificationCode:String?=null
    )

    data class UpDatePassword(
        var oldPassword:String?=null,
        var password:String?=null
    )
    //校验原账号密码
    data class CheckOldAccountData(
        var checkType:String?=null,
        var verification:String?=null
    )
    //修改用户名
    data class UpdateAccount(
        var updateType:String?=null,
        var userAccount:String?=null,
        var verification:String?=null
    )

    /**
     * 校验验证码接收参数
     *  @param phoneNumber 手机号
     *  @param email 邮箱
     *  @param code 验证码
     *  @param verificationType 验证码类型
     */
    data class CheckVerificationCode(
        var code:String?=null,
        var email:String?=null,
        var phoneNumber:String?=null,
        var verificationType:String?=null
    )

    /**
     * 忘记密码后的重置密码
     * @param checkType 手机或邮箱
     * @param password 密码
     * @param userAccount 用户名
     * @param verification 校验验证码
     */
    data class ForgetSetPwd(
        var checkType:String?=null,
        var password:String?=null,
        var userAccount:String?=null,
        var verification:String?=null
    )

    /**
     * 注销账号
     * @param checkType 手机或邮箱
     * @param verification 校验密码
     */
    data class LogOffData(
        var checkType:String?=null,
        var verification:String?=null
    )
/**
 * 绑定第三方账号
 * @param openId openId
 * @param thirdType 第三方类型
 */
    data class BindingThirdData(
        var openId:String?=null,
        var thirdType:String?=null
    )
    /**
     * 第三方注册
     * @param accessToken 验证token
     * @param loginTripartiteType 登录方式
    * @param openId  第三方平台给的openId
     * @param thirdType 第三方类型
     */
    data class ThirdRegisterData(
        val accessToken:String?=null,
        val loginTripartiteType:String?=null,
        val openId:String?=null,
        val thirdType:String?=null
    )
    /**
     * 第三方注销账号
     * @param accessToken 验证token
     * @param openId  第三方平台给的openId
     * @param thirdType 第三方类型
     */
    data class ThirdLogOffData(
        val accessToken:String?=null,
        val openId:String?=null,
        val thirdType:String?=null
    )


    /**
     * All four values are required and non-null. None has a default.
     */
    data class SaveTargetData(
        val messageNotification: Int,
        val saveTimeStamp: Long,
        val targetDayWeek: Int,
        val targetSleep: Int
    )

    /**
     * The secondary constructor fixes md5, appType and umAppKey to constant values, so callers
     * supply only the per-login fields. With the primary constructor, an omitted timestamp is 0
     * and an omitted opToken is an empty string, not null.
     */
    data class OneKeyLoginData(
        var md5: String,
        var appType: String,
        var umAppKey: String,
        var timestamp:Long=0,
        var loginTripartiteType:String? = null,
        var opToken:String?="",
        var verifyId:String? = null
    ) {
        // 使用应用固定的签名、类型和友盟 key
        constructor(timestamp: Long, loginTripartiteType: String?, opToken: String?, verifyId: String?) :
                this("YOUR_MD5_SIGNATURE", "AndroidLefunHealth", "YOUR_UMENG_APP_KEY", timestamp,
                    loginTripartiteType, opToken, verifyId)
    }

    /**
     * Unlike LoginPasswordData, every field here is non-null and has no default, so all four must
     * be given at construction.
     */
    data class VerificationData(
        var loginTripartiteType:String,
        var loginType:String,
        var userAccount:String,
        var verificationCode:String
    )

    /**
     * An avatar picture URL to be checked by the server.
     */
    data class CheckAvatarLegalParam(var url: String)

    /**
     * A nickname to be checked by the server.
     */
    data class CheckNiceNameLegalParam(var nickName: String)
}
