/*
 * Maps a platform string to the matching LoginEnum among WECHAT, QQ and GOOGLE; any unmatched
 * string falls back to WECHAT.
 */
package com.evdeno.feature.user.utils

import com.evdeno.feature.user.LoginEnum

object LoginUtils {
    fun getLoginEnum(thirdType: String): LoginEnum {
        return if (thirdType == LoginEnum.WECHAT.platform) LoginEnum.WECHAT
        else if (thirdType == LoginEnum.QQ.platform) LoginEnum.QQ
        else if (thirdType == LoginEnum.GOOGLE.platform) LoginEnum.GOOGLE
        else LoginEnum.WECHAT
    }
}
