package com.evdeno.common.network.api.entity.pay

import com.blankj.utilcode.util.LanguageUtils
import com.evdeno.common.utils.CommonUtil

/**
 * Groups the payment request bodies. The classes share no state, and each is a plain mutable data
 * holder built by its caller.
 */
object PayRequest {
    /** 订单生成的数据  */
    data class CreateDialOrderNumber(
        var appos: String? = null,
        var lanCode: String? = null,
        var countryCode: String? = null,
        var appkey: String? = null,
        var dialId: String? = null,
        var dialOrderName: String? = null,
        var payAmount: String? = null,
        var payType: String? = null,
        var devId: String? = null,
        var appId: String? = null,
        var appType: String? = null,
        var orderType: String? = null
    ) {
        /**
         * Callers pass only the order fields and the rest is filled in: appos is fixed to Android,
         * lanCode and countryCode come from the app context locale (a zh_CN locale gives zh and
         * CN), appkey and appId switch together on CommonUtil.isOver(), and appType and orderType
         * are constants.
         */
        constructor(
            dialId: String?,
            dialOrderName: String?,
            payAmount: String?,
            payType: String?,
            devId: String?
        ) : this(
            "Android",
            LanguageUtils.getAppContextLanguage().language,
            LanguageUtils.getAppContextLanguage().country,
            if (!CommonUtil.isOver()) "YOUR_APP_KEY" else "YOUR_OVERSEAS_APP_KEY",
            dialId,
            dialOrderName,
            payAmount,
            payType,
            devId,
            if (!CommonUtil.isOver()) "YOUR_APP_ID" else "YOUR_OVERSEAS_APP_ID",
            "LefunHealth",
            "1"
        )
    }

    //创建vip会员订单
    data class CreateVipOrderNumber(
        var amount: Double? = null,
        var dialOrderName: String? = null,
        var memberCode: String? = null,
        var payType: String? = null,
        var countryCode: String? = null
    )

    data class SyncOrderPayStatus(
        var dialOrderCode: String? = null,
    )

    /**
     * Unlike SyncOrderPayStatus, this also carries payType alongside the order code.
     */
    data class DialOrderPayStatus(
        var dialOrderCode: String? = null,
        var payType: String? = null
    )

    /**
     * amount starts at 0.0 and deviceId at 0 rather than null, so an unset field still holds a
     * number.
     */
    data class AddGameMemberOrder(
        var amount: Double = 0.0,
        var memberCode: String? = null,
        var orderName: String? = null,
        var payType: String? = null,
        var countryCode: String? = null,
        var deviceId: Int? = 0
    )

    /**
     * Has the same defaults as AddGameMemberOrder, with gameFirmCode and gameId in place of
     * memberCode.
     */
    data class AddGameOrder(
        var amount: Double = 0.0,
        var gameFirmCode: String? = null,
        var gameId: String? = null,
        var orderName: String? = null,
        var payType: String? = null,
        var countryCode: String? = null,
        var deviceId: Int? = 0
    )
}
