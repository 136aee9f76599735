/*
 * Stores the user's game membership record in CacheManager under one fixed key; isVip and
 * expirationTime read that record and fall back to defaults when none is cached.
 */
package com.evdeno.common.storage

import com.evdeno.common.network.api.entity.game.GameResponse

object UserGameDao {

    private const val CACHE_GAME_KEY = "cache_user_game"

    fun getUserGame(): GameResponse.GameMemberInfoData? {
        return CacheManager.getData<GameResponse.GameMemberInfoData>(
            CACHE_GAME_KEY,
            GameResponse.GameMemberInfoData::class.java
        )
    }

    fun saveUserGame(info: GameResponse.GameMemberInfoData) {
        CacheManager.saveData(CACHE_GAME_KEY, info)
    }

    fun removeUser() {
        CacheManager.remove(CACHE_GAME_KEY)
    }

    fun isVip(): Boolean {
        val gameMember = getUserGame() ?: return false
        return "1" == gameMember.memberStatus
    }

    fun expirationTime(): Long {
        // With no cached record, the current time is returned, so membership reads as ending now.
        val gameMember = getUserGame() ?: return System.currentTimeMillis()
        return gameMember.endDate
    }
}
