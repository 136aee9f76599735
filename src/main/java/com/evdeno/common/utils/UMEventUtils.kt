/*
 * Offers one payment event method taking an event name and pay type.
 */
package com.evdeno.common.utils

/**
 * 友盟事件统计方法
 */
object UMEventUtils {

	fun eventPayUM(event: String, payType: Int) {
	}

}
