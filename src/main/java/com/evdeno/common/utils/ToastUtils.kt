/*
 * Forwards text or string-resource toasts to blankj's ToastUtils, with showShort or showLong
 * chosen by the method. @JvmStatic lets Java callers use them without INSTANCE.
 */
package com.evdeno.common.utils

import androidx.annotation.StringRes

/**
 * @see com.blankj.utilcode.util.ToastUtils
 */
object ToastUtils {

	@JvmStatic
	fun showToast(text: CharSequence) {
		com.blankj.utilcode.util.ToastUtils.showShort(text)
	}

	@JvmStatic
	fun showToast(@StringRes rid: Int) {
		com.blankj.utilcode.util.ToastUtils.showShort(rid)
	}

	@JvmStatic
	fun showLongToast(text: CharSequence) {
		com.blankj.utilcode.util.ToastUtils.showLong(text)
	}

	@JvmStatic
	fun showLongToast(@StringRes rid: Int) {
		com.blankj.utilcode.util.ToastUtils.showLong(rid)
	}

}
