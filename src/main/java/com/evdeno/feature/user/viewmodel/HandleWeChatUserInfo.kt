/*
 * Finishes a WeChat login in the same shape as the QQ handler, but it first parses the profile
 * from the raw OkHttp response body into WeChatUserInfoModel. That profile only feeds logging and
 * the ThirdUserData sent to onBindAccount. platformLogin itself takes the token model's access
 * token and openid.
 */
package com.evdeno.feature.user.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.model.other.WeChatTokenModel
import com.evdeno.feature.user.model.other.WeChatUserInfoModel

import okhttp3.Response

internal suspend fun LoginRepository.handleWeChatUserInfo(
	response: Response, weChatTokenModel: WeChatTokenModel
) {
	try {
		// Inside the try, so a null body or parse error reaches onLoginFail.
		val weChatUserInfoModel = GsonUtils.fromJson(
			response.body!!.string(), WeChatUserInfoModel::class.java
		)
		val result = platformLogin(
			weChatTokenModel.access_token,
			LoginEnum.WECHAT.platform,
			weChatTokenModel.openid,
			getLoginType(LoginEnum.WECHAT)
		)
		// This logging runs after platformLogin, so if the login call throws, these lines are
		// skipped and control goes straight to onLoginFail with "-1".
		LogUtils.i(tag,"用户登陆信息 " + GsonUtils.toJson(weChatUserInfoModel))
		LogUtils.i(tag,"用户信息 " + weChatTokenModel.openid)
		if (result.isSuccess()) {
			//登录返回的用户信息
			val userLoginData = result.data
			saveModel(userLoginData)
			return
		}
		// 11011: no account is bound to this third-party login yet
		if (result.code == 11011) {
			//拿Token找不到他的帐号信息，应该去绑毛线界面
			val thirdData = ThirdUserData(
				weChatTokenModel.access_token, weChatTokenModel.openid,
				weChatUserInfoModel.headimgurl, weChatUserInfoModel.nickname
			)
			thirdData.thirdType = currentLoginEnum?.platform
			loginListener.onBindAccount(thirdData, currentLoginEnum)
			return
		}
		loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum)
	} catch (e: Exception) {
		loginListener.onLoginFail("-1", e.localizedMessage, currentLoginEnum)
	}
}
