/*
 * Asks dataSource for a verification code and reports the outcome through onVerifyCodeSuccess or
 * onVerifyCodeFail. Exceptions are mapped to a code and message by ExceptionHandle.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.common.base.config.ExceptionHandle
import com.evdeno.common.constant.ParamConstant
import com.evdeno.common.network.api.entity.user.UserRequest

internal suspend fun LoginRepository.requestVerifyCode(
	verifyType: String, account: String, isFirst: Boolean
) {
	try {
		// account fills the phone slot or the email slot depending on verifyType; any other type
		// leaves both slots null.
		val data = UserRequest.GetVerificationCodeData(
			if (verifyType == ParamConstant.VERIFICATION_TYPE_PHONE) account else null,
			if (verifyType == ParamConstant.VERIFICATION_TYPE_EMAIL) account else null,
			verifyType
		)
		val result = dataSource.getVerificationCode(data)
		if (result.isSuccess()) {
			loginListener.onVerifyCodeSuccess(isFirst)
		} else
			loginListener.onVerifyCodeFail(result.code, result.msg)
	} catch (e: Exception) {
		val exception = ExceptionHandle.handleException(e)
		loginListener.onVerifyCodeFail(exception.code, exception.errMsg)
	}
}
