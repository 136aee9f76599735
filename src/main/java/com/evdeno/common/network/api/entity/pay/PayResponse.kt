/*
 * Holds Gson-mapped payment response models: OderPayModelData carries the fields returned for
 * starting a payment, and DialOrderPayStatusData carries a single integer payment status.
 */
package com.evdeno.common.network.api.entity.pay

import com.google.gson.annotations.SerializedName

object PayResponse {


    /**
     * Every field is nullable and defaults to null, so keys missing from the JSON stay null;
     * packageX takes the JSON key "package", which Kotlin reserves as a keyword.
     */
    data class OderPayModelData(
        @SerializedName("package")
        var packageX: String? = null,
        var appid: String? = null,
        var tradeType: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        var href: String? = null,
        var paymentId: String? = null,
        var sign: String? = null,
        var dialOrderCode: String? = null,
        var paymentIntentId: String? = null,
        var clientSecret: String? = null,
        var publicKey: String? = null,
    )

    data class DialOrderPayStatusData(
        /**
         * 支付状态
         */
        var payStatus: Int,
    )
}
