/*
 * Mixes RxJava Observable calls with suspend calls. The Observable calls work only if an RxJava
 * call adapter is registered on the Retrofit instance. The calls cover dial lists, feedback,
 * weather and a sleep key.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * @Description : 老的service
 */
@JvmSuppressWildcards
interface OldService {
    @POST("api/app/dialsmall/dialSmall/getTagDialCollection")
    fun getDialList(@Body body: DialRequest.TagCollectionDial): Observable<BasicResponse.DialListShowData>

    @POST("api/app/dialsmall/0.4/problem/addProblemList")
    suspend fun feedback(@Body body: Map<String, Any>): BaseResult<String>
    /**
     * The absolute URL overrides the base URL. Each map entry becomes one query parameter.
     */
    @GET("http://api.openweathermap.org/data/2.5/forecast/daily")
    fun getWeather(@QueryMap params: Map<String, String>): Observable<WeatherModel>

    /** The GoMore sleep key for the watch uid sent as {"uid": ...}. */
    @POST("api/app/sportshealth/sleep/goMoreKey")
    suspend fun sleepActive(@Body body: Map<String, String>): BaseResult<BasicResponse.GoMoreKeyData?>
}
