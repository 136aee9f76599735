/*
 * Retrofit suspend calls for game membership: member info and list, price lookup, display layout,
 * ad slots and play-log reporting. Each returns a BaseResult envelope, and getGameMemberShow and
 * addGamePlayLog carry only a String.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.game.GameRequest
import com.evdeno.common.network.api.entity.game.GameResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getGameMemberList reuses VipResponse.DialMemberData, the type DeviceService.getDialMember also
 * returns, so changing that class changes both dial and game member parsing. getGameMemberInfo is
 * a POST with no body.
 */
interface GameService {
    /**
     * 用户会员信息接口
     */
    @POST("api/app/device/game/getGameMemberInfo")
    suspend fun getGameMemberInfo(): BaseResult<GameResponse.GameMemberInfoData>

    /**
     * 用户会员列表接口
     */
    @GET("api/app/device/game/getGameMemberList")
    suspend fun getGameMemberList(): BaseResult<MutableList<VipResponse.DialMemberData>>

    /**
     * 查询游戏会员价格
     */
    @POST("api/app/device/game/getGamePriceInfo")
    suspend fun getGamePriceInfo(@Body body: GameRequest.GamePriceInfo): BaseResult<GameResponse.GamePriceInfoData>

    /**
     * 游戏会员排版展示
     */
    @POST("api/app/device/game/getGameMemberShow")
    suspend fun getGameMemberShow(@Body body: GameRequest.GameMemberShowDTO): BaseResult<String>

    /**
     * 游戏功能广告位
     */
    @POST("api/app/device/game/getGameAd")
    suspend fun getGameAd(@Body body: GameRequest.GameAdd): BaseResult<MutableList<GameResponse.GameAdData>>

    /**
     * 游戏使用统计
     */
    @POST("api/app/device/game/addGamePlayLog")
    suspend fun addGamePlayLog(@Body body: GameRequest.AddGamePlayLog): BaseResult<String>


}
