/*
 * Fetches and saves sport records and loads sport ads, resource files, the last item and the sport
 * home page. Each of the six calls is a suspend function whose payload comes wrapped in
 * BaseResult.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 运动模块
 */
interface SportsService {

    @POST("api/app/sportshealth/sports/findList")
    suspend fun getSportsFindList(@Body requestBody: SportsRequest.SportsQuerySportsDates) : BaseResult<SportsResponse.SportsAllData>

    @POST("api/app/sportshealth/sports/save")
    suspend fun toSaveSportsData(@Body requestBody: SportsRequest.UpdateSportsDec) : BaseResult<SportsResponse.UpSportsDateResult>

    /**
     * Both the ad and resource-file lookups post a filter object and decode a list of entries
     * rather than one object.
     */
    @POST("api/app/sportshealth/sports/getAdvert")
    suspend fun getSportsAdvert(@Body req: SportsRequest.SportsQueryAd) : BaseResult<MutableList<SportsResponse.AppAdvertViewVO>>

    @POST("api/app/sportshealth/sports/resourceFile")
    suspend fun getSportResourceFile(@Body req: SportsRequest.SportQueryResourceFile) : BaseResult<MutableList<SportsResponse.ResourceFileDec>>

    /**
     * A GET with no parameters, so the request is the bare path.
     */
    @GET("api/app/sportshealth/sports/getLastItem")
    suspend fun getLastItem() : BaseResult<SportsResponse.LastItemDec>
    @POST("api/app/sportshealth/sports/getSportHomePage")
    suspend fun getSportHomePage(@Body req: SportsRequest.SportHomePage) : BaseResult<SportsResponse.SportHomePageData>
}
