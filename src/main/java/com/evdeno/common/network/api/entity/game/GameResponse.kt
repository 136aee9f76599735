package com.evdeno.common.network.api.entity.game

/**
 * 数据model
 */
object GameResponse {

    /**
     * 会员信息
     */
    data class GameMemberInfoData(
       val continuousPackage: String,
       val endDate: Long,
       val memberStatus: String,
       val totalDay: String,
       val userId: String
    )

    /**
     * 游戏价格信息
     */
    data class GamePriceInfoData(
       val buyStatus: String,
       val gameFirmCode: String,
       val gameId: String,
       val gamePaymentType: String,
       val price: Double
    )

    /**
     * 游戏广告信息
     */
    data class GameAdData(
       val appAdvertHtmlUrl: String,
       val appAdvertImgUrl: String,
       val appAdvertResId: String,
       val appAdvertResType: String,
       val appAdvertTitle: String
    )
}
