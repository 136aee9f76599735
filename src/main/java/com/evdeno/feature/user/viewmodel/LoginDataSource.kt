/*
 * Thin data layer that forwards each login, binding, registration and profile query to the
 * Retrofit service interfaces. It returns their BaseResult unchanged, with no caching or mapping.
 * Most calls go through the lazily created user service. The device list and health plan come from
 * apiDevice and apiHealth instead. Every method is a suspend function, so callers must run it from
 * a coroutine or another suspend function.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.UserService
import com.evdeno.common.network.api.entity.BasicResponse.UserLoginData
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.UserHealthPlanViewVO
import com.evdeno.common.network.api.entity.user.SleepTargetModel
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.common.storage.model.device.DeviceModel

class LoginDataSource {


    // 网络请求接口访问对象
    private val mUserService: UserService by lazy { RetrofitManager.getInstance().apiUser() }

    //一键登录
    suspend fun loginWithOneKey(
        loginTripartiteType: String,//服务商
        opToken: String,//令牌
        verifyId: String?//标识
    ): BaseResult<UserLoginData> {
        // Wraps the provider name, token and optional identifier in OneKeyLoginData. The first
        // argument is the current epoch time in milliseconds, taken fresh on every call.
        return mUserService.oneKeyLogin(
            UserRequest.OneKeyLoginData(
                System.currentTimeMillis(),
                loginTripartiteType,
                opToken,
                verifyId
            )
        )
    }

    //密码登录
    suspend fun passwordLogin(loginPasswordData: UserRequest.LoginPasswordData): BaseResult<UserLoginData> {
        return mUserService.passwordLogin(loginPasswordData)
    }

    //验证码登录（验证码的验证）
    suspend fun verificationLogin(verificationData: UserRequest.VerificationData): BaseResult<UserLoginData> {
        return mUserService.verificationLogin(verificationData)
    }

    //第三方登录
    suspend fun thirdLogin(thirdLoginData: UserRequest.ThirdLoginData): BaseResult<UserLoginData> {
        return mUserService.thirdLogin(thirdLoginData)
    }

    //获取用户信息
    suspend fun getUserInfo(): BaseResult<UserInfo> {
        return mUserService.getUserInfo()
    }

    //第三方绑定（密码绑定）
    suspend fun bindThirdPassword(bindThirdAccountData: UserRequest.BindThirdAccountData): BaseResult<UserLoginData> {
        return mUserService.bindThirdPassword(bindThirdAccountData)
    }

    //第三方绑定（验证码绑定）
    suspend fun bindThirdVerification(bindThirdAccountData: UserRequest.BindThirdAccountData): BaseResult<UserLoginData> {
        return mUserService.bindThirdVerification(bindThirdAccountData)
    }

    //获取验证码
    suspend fun getVerificationCode(getVerificationCodeData: UserRequest.GetVerificationCodeData): BaseResult<Boolean> {
        return mUserService.getVerificationCode(getVerificationCodeData)
    }
    //获取用户的设备
    suspend fun getUserDeviceList(): BaseResult<List<DeviceModel>> {
        // Uses the device API rather than the user service, so this call never triggers the lazy
        // mUserService.
        return RetrofitManager.getInstance().apiDevice().getUserDeviceList()
    }
    //第三方注册
    suspend fun thirdRegister(thirdRegisterData: UserRequest.ThirdRegisterData): BaseResult<UserLoginData> {
        return mUserService.thirdRegister(thirdRegisterData)
    }

    suspend fun getHealthPlan(): BaseResult<UserHealthPlanViewVO> {
        // The health plan comes from the health API through RetrofitManager directly.
        return RetrofitManager.getInstance().apiHealth().getHealthPlan()
    }

    //查询推荐的睡眠时长
    suspend fun getFindSleepTarget(): BaseResult<SleepTargetModel> {
        // Calls apiUser() on RetrofitManager each time instead of reusing mUserService, so this
        // request does not initialise the lazy field.
        return RetrofitManager.getInstance().apiUser().getFindSleepTarget()
    }
}
