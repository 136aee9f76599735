/*
 * Groups two immutable response shapes: a dial membership offer with its list and discount prices,
 * and the content and type behind a redemption code.
 */
package com.evdeno.common.network.api.entity.device.dial

object VipResponse {

    data class DialMemberData(
        val discountPrice: Double,
        val discountStatus: String,
        val id: Int,
        val memberCode: String,
        val memberName: String,
        val memberType: String,
        val price: Double,
        val productId: String,
        val sortNo: String
    )

    data class RedemptionCodeData(
        val contentDescription: String,
        val equityContent: String,
        val equityType: String
    )
}
