/*
 * Creates orders for dials, VIP and games, and queries their payment status. All five order calls
 * decode OderPayModelData, and all four status calls decode DialOrderPayStatusData, so one result
 * handler can serve each group. Every call is a suspend function wrapped in BaseResult.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.network.api.entity.pay.PayResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PayService {

    /**
     * createDialOrder and createNewDialOrder send the same body type and decode the same type.
     * Only the numbered segment in the path differs, so the method called alone decides which
     * server endpoint handles the order.
     */
    @POST("api/app/dialsmall/0.5/order/addDialOrder")
    suspend fun createDialOrder(@Body requestBody: PayRequest.CreateDialOrderNumber): BaseResult<PayResponse.OderPayModelData>

    @POST("api/app/dialsmall/0.6/order/addDialOrder")
    suspend fun createNewDialOrder(@Body requestBody: PayRequest.CreateDialOrderNumber): BaseResult<PayResponse.OderPayModelData>

    @POST("api/app/dialsmall/dialOrder/addDialOrder")
    suspend fun addDialOrder(@Body requestBody: PayRequest.CreateVipOrderNumber): BaseResult<PayResponse.OderPayModelData>

    @POST("api/app/device/game/addGameMemberOrder")
    suspend fun addGameMemberOrder(@Body requestBody: PayRequest.AddGameMemberOrder): BaseResult<PayResponse.OderPayModelData>

    @POST("api/app/device/game/addGameOrder")
    suspend fun addGameOrder(@Body requestBody: PayRequest.AddGameOrder): BaseResult<PayResponse.OderPayModelData>

    /**
     * This call, syncNewOrderPayStatus and getGameOrderPayStatus all take SyncOrderPayStatus.
     * getDialOrderPayStatus takes DialOrderPayStatus instead, so its caller builds a different
     * body.
     */
    @POST("api/app/dialsmall/0.3/order/getDialOrderPayStatus")
    suspend fun syncOrderPayStatus(@Body requestBody: PayRequest.SyncOrderPayStatus): BaseResult<PayResponse.DialOrderPayStatusData>

    @POST("api/app/dialsmall/dialOrder/0.6/order/getDialOrderPayStatus")
    suspend fun syncNewOrderPayStatus(@Body requestBody: PayRequest.SyncOrderPayStatus): BaseResult<PayResponse.DialOrderPayStatusData>

    @POST("api/app/dialsmall/dialOrder/order/getGameOrderPayStatus")
    suspend fun getGameOrderPayStatus(@Body requestBody: PayRequest.SyncOrderPayStatus): BaseResult<PayResponse.DialOrderPayStatusData>

    @POST("api/app/dialsmall/0.4/order/getDialOrderPayStatus")
    suspend fun getDialOrderPayStatus(@Body requestBody: PayRequest.DialOrderPayStatus): BaseResult<PayResponse.DialOrderPayStatusData>
}
