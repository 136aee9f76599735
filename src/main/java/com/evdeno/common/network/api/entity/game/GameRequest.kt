/*
 * Groups request bodies for game calls; the first three default every field, so they can be built
 * empty and set later, while the last needs its deviceId at construction.
 */
package com.evdeno.common.network.api.entity.game

object GameRequest {
    data class AddGamePlayLog(
        var deviceId: Int = 0,
        var gameFirmCode: String? = null,
        var gameId: String? = null,
        var playType: String? = null,
    )

    data class GameAdd(
        var adCode: String? = null
    )

    data class GamePriceInfo(
        var gameFirmCode: String? = null,
        var gameId: String? = null,
        var gameName: String? = null,
        var deviceId : String? = null
    )

    data class GameMemberShowDTO(
        val deviceId: String
    )
}
