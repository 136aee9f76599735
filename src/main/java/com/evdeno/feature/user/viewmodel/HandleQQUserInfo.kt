/*
 * Finishes a QQ login. It sends the QQ access token and openid to platformLogin and saves the
 * returned user data on success. When no account is bound, it hands a ThirdUserData built from the
 * QQ profile to onBindAccount. Any other result code, or any thrown exception, goes to
 * onLoginFail.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.common.log.LogUtils
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.model.other.QQLoginModel
import com.evdeno.feature.user.model.other.QQUser

internal suspend fun LoginRepository.handleQQUserInfo(
	qqLoginModel: QQLoginModel, qqUser: QQUser
) {
	try {
		val result = platformLogin(
			qqLoginModel.access_token,
			LoginEnum.QQ.platform,
			qqLoginModel.openid,
			getLoginType(LoginEnum.QQ)
		)
		if (result.isSuccess()) {
			LogUtils.i(tag, "QQ用户头像 " + qqUser.figureurl_qq_1)
			LogUtils.i(tag, "QQ用户昵称 " + qqUser.nickname)
			//登录返回的用户信息
			val userLoginData = result.data
			saveModel(userLoginData)
			return
		}
		// 11011: no account is bound to this third-party login yet
		if (result.code == 11011) {
			//拿Token找不到他的帐号信息，应该去绑毛线界面
			val thirdData = ThirdUserData(
				qqLoginModel.access_token, qqLoginModel.openid,
				qqUser.figureurl_qq_1, qqUser.nickname
			)
			// thirdType comes from currentLoginEnum rather than LoginEnum.QQ, so it is null when
			// currentLoginEnum is unset.
			thirdData.thirdType = currentLoginEnum?.platform
			loginListener.onBindAccount(thirdData, currentLoginEnum)
			return
		}
		loginListener.onLoginFail(result.code.toString(), result.msg, currentLoginEnum)
	} catch (e: Exception) {
		loginListener.onLoginFail("-1", e.localizedMessage, currentLoginEnum)
	}
}
