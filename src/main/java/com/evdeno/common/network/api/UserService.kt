/*
 * Declares the account endpoints: registration, several login routes, verification codes, password
 * reset and change, profile, third-party binding, log-off and the sleep target. Every registration
 * and login call decodes BasicResponse.UserLoginData. getVerificationCode decodes a Boolean,
 * getUserInfo a UserInfo and getFindSleepTarget a SleepTargetModel. All the rest decode a String.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.user.SleepTargetModel
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.api.entity.user.UserRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {
    @POST("api/app/cuser/authcenter/user/register/third")
    suspend fun thirdRegister(@Body body: UserRequest.ThirdRegisterData): BaseResult<BasicResponse.UserLoginData>

    /**
     * The five verification-code calls from here through getLogOffVerifyCode all post
     * GetVerificationCodeData and differ only by path. This one alone decodes a Boolean.
     */
    @POST("api/app/cuser/authcenter/verification/code/get")
    suspend fun getVerificationCode(@Body body: UserRequest.GetVerificationCodeData): BaseResult<Boolean>

    @POST("api/app/cuser/authcenter/verification/code/checkAccount")
    suspend fun checkAccount(@Body body: UserRequest.GetVerificationCodeData): BaseResult<String>

    @POST("api/app/cuser/authcenter/verification/code/updateNew")
    suspend fun getUpdateNewCode(@Body body: UserRequest.GetVerificationCodeData): BaseResult<String>

    @POST("api/app/cuser/authcenter/verification/code/forgetPassword")
    suspend fun getForgetPwdNewCode(@Body body: UserRequest.GetVerificationCodeData): BaseResult<String>

    @POST("api/app/cuser/authcenter/verification/code/getLogOff")
    suspend fun getLogOffVerifyCode(@Body body: UserRequest.GetVerificationCodeData): BaseResult<String>

    @POST("api/app/cuser/authcenter/verification/code/forgetPasswordValidate")
    suspend fun forgetPwdValidate(@Body body: UserRequest.CheckVerificationCode): BaseResult<String>

    /**
     * Takes ForgetSetPwd, a body type separate from the UpDatePassword that setPwdOrForgotPwd
     * sends.
     */
    @POST("api/app/cuser/authcenter/user/forgetSetPassword")
    suspend fun forgetPwdSetPwd(@Body body: UserRequest.ForgetSetPwd): BaseResult<String>

    @POST("api/app/cuser/authcenter/userCenter/checkOldAccount")
    suspend fun checkOldAccount(@Body body: UserRequest.CheckOldAccountData): BaseResult<String>

    /**
     * A POST with no body, so Retrofit sends an empty request body. updateUserInfo posts the same
     * UserInfo type back.
     */
    @POST("api/app/cuser/authcenter/userCenter/getUserInfo")
    suspend fun getUserInfo(): BaseResult<UserInfo>

    @POST("api/app/cuser/authcenter/userCenter/updateUserInfo")
    suspend fun updateUserInfo(@Body body: UserInfo): BaseResult<String>

    /**
     * bindingThird and unbindingThird share BindingThirdData and differ only by path.
     */
    @POST("api/app/cuser/authcenter/userCenter/bindingThird")
    suspend fun bindingThird(@Body body: UserRequest.BindingThirdData): BaseResult<String>

    @POST("api/app/cuser/authcenter/userCenter/unbindingThird")
    suspend fun unbindingThird(@Body body: UserRequest.BindingThirdData): BaseResult<String>

    @POST("api/app/cuser/authcenter/userCenter/updateAccount")
    suspend fun updateAccount(@Body body: UserRequest.UpdateAccount): BaseResult<String>

    @POST("api/app/cuser/authcenter/userCenter/updatePassword")
    suspend fun setPwdOrForgotPwd(@Body body: UserRequest.UpDatePassword): BaseResult<String>

    @POST("api/app/cuser/authcenter/user/logout")
    suspend fun logout(): BaseResult<String>

    @POST("api/app/cuser/authcenter/user/login/password")
    suspend fun passwordLogin(@Body body: UserRequest.LoginPasswordData): BaseResult<BasicResponse.UserLoginData>

    @POST("api/app/cuser/authcenter/user/login/verification")
    suspend fun verificationLogin(@Body body: UserRequest.VerificationData): BaseResult<BasicResponse.UserLoginData>

    /**
     * bindThirdPassword and bindThirdVerification share BindThirdAccountData and decode
     * UserLoginData like the login calls.
     */
    @POST("api/app/cuser/authcenter/user/login/thirdPassword")
    suspend fun bindThirdPassword(@Body body: UserRequest.BindThirdAccountData): BaseResult<BasicResponse.UserLoginData>


    @POST("api/app/cuser/authcenter/user/login/thirdVerification")
    suspend fun bindThirdVerification(@Body body: UserRequest.BindThirdAccountData): BaseResult<BasicResponse.UserLoginData>

    @POST("api/app/cuser/authcenter/userCenter/logOff")
    suspend fun logOff(@Body body: UserRequest.LogOffData): BaseResult<String>

    @POST("api/app/cuser/authcenter/user/login/oneKey")
    suspend fun oneKeyLogin(@Body body: UserRequest.OneKeyLoginData): BaseResult<BasicResponse.UserLoginData>

    @POST("api/app/cuser/authcenter/user/login/third")
    suspend fun thirdLogin(@Body body: UserRequest.ThirdLoginData): BaseResult<BasicResponse.UserLoginData>

    @POST("api/app/cuser/authcenter/userCenter/thirdLogOff")
    suspend fun thirdLogOff(@Body body: UserRequest.ThirdLogOffData): BaseResult<String>

    //目标
    @POST("api/app/sportshealth/sleep/findTarget")
    suspend fun getFindSleepTarget(): BaseResult<SleepTargetModel>

    /**
     * Writes from SaveTargetData, while getFindSleepTarget reads a SleepTargetModel, so the read
     * and write shapes are separate types.
     */
    @POST("api/app/sportshealth/sleep/saveTarget")
    suspend fun saveSleepTarget(@Body body: UserRequest.SaveTargetData): BaseResult<String>
}
