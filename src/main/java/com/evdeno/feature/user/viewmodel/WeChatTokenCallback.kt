/*
 * OkHttp callback for the WeChat token request. It parses the body into WeChatTokenModel and then,
 * depending on repository.from, continues the login, reports the openid, or reports an unbind. A
 * network failure, an unreadable body, a non-2xx status, an empty body or a missing access token
 * each end in onLoginFail.
 */
package com.evdeno.feature.user.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.model.other.WeChatTokenModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class WeChatTokenCallback(
	private val repository: LoginRepository
) : Callback{
	override fun onFailure(call: Call, e: IOException) {
		LogUtils.e("onFailure1", call.toString())
		repository.loginListener.onLoginFail("-122", e.localizedMessage, repository.currentLoginEnum)
	}

	override fun onResponse(call: Call, response: Response) {
		//Gson解析返回的数据结构
		val body = try {
			// Reading the body can throw IOException; that path reuses onFailure, so it reports
			// "-122" like a network error.
			response.body?.string()
		} catch (e: IOException) {
			onFailure(call, e)
			return
		}
		val weChatTokenModel: WeChatTokenModel? =
			if (response.isSuccessful && !body.isNullOrEmpty()) GsonUtils.fromJson(body, WeChatTokenModel::class.java) else null
		if (weChatTokenModel == null || weChatTokenModel.access_token.isNullOrEmpty()) {
			// This reports the HTTP status code and message, so a 200 response with no
			// access_token reports "200".
			repository.loginListener.onLoginFail(response.code.toString(), response.message, repository.currentLoginEnum)
			return
		}
		// 0: login, 1: fetch openid, 2: unbind
		when (repository.from) {
			0 -> repository.getWechatUserInfo(weChatTokenModel)
			1 -> repository.loginListener.onOpenId(
				weChatTokenModel.openid,
				repository.getLoginType(LoginEnum.WECHAT), repository.currentLoginEnum
			)

			2 -> {
				val data = ThirdUserData()
				data.accessToken = weChatTokenModel.access_token
				data.openId = weChatTokenModel.openid
				data.thirdType = repository.getLoginType(LoginEnum.WECHAT)
				repository.loginListener.onUnBindThird(data, repository.currentLoginEnum)
			}
		}
	}
}
