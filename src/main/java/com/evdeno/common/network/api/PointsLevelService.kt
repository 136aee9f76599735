/*
 * Declares Retrofit suspend endpoints for a points store under api/app/cuser/authcenter/points. It
 * covers the product list and exchange, the prize pool and draws, the redeem and prize feeds,
 * balance queries, the task list, sign-in, the points log, rewards, redeem codes and saving task
 * points. Every call returns a BaseResult wrapper and must be made from a coroutine.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Several calls share request and reply types. getTaskList and confirmSignIn both post PointsDate.
 * getMyRewards and getMyRedeemCode take the same MyRewards body and return the same list type,
 * differing only by path. saveTaskPoints and saveTaskInfo both post TaskInfoSave. productExchange
 * and saveTaskPoints reply with UserPointsInfo, the type getUserPointsInfo returns, so a caller
 * can read the balance from the reply without another fetch. drawPrize is a GET with no
 * parameters.
 */
interface PointsLevelService {
    //获取产品数据
    @GET("api/app/cuser/authcenter/points/getProductList")
    suspend fun getProductList(): BaseResult<List<PointsLevelResponse.ProductData>>

    //兑换产品
    @POST("api/app/cuser/authcenter/points/productExchange")
    suspend fun productExchange(@Body productExchange: PointsLevelRequest.ProductExchange): BaseResult<PointsLevelResponse.UserPointsInfo>

    //积分奖池列表
    @GET("api/app/cuser/authcenter/points/getPrizePoolList")
    suspend fun getPrizePoolList(): BaseResult<List<PointsLevelResponse.PrizePoolData>>

    //抽奖
    @GET("api/app/cuser/authcenter/points/drawPrize")
    suspend fun drawPrize(): BaseResult<PointsLevelResponse.PrizePoolData>

    //获取抽奖记录
    @GET("api/app/cuser/authcenter/points/getPrizePodcast")
    suspend fun getPrizePodcast(): BaseResult<List<PointsLevelResponse.RedeemPodcastBean>>

    //获取用户积分
    @GET("api/app/cuser/authcenter/points/getUserPointsInfo")
    suspend fun getUserPointsInfo(): BaseResult<PointsLevelResponse.UserPointsInfo>
    //任务完成进度
    @POST("api/app/cuser/authcenter/points/task/getList")
    suspend fun getTaskList(@Body pointsDate: PointsLevelRequest.PointsDate): BaseResult<PointsLevelResponse.PointsTaskList>
    //签到
    @POST("api/app/cuser/authcenter/points/signIn")
    suspend fun confirmSignIn(@Body pointsDate: PointsLevelRequest.PointsDate): BaseResult<PointsLevelResponse.PointsSignIn>
    // 我的账单
    @POST("api/app/cuser/authcenter/points/getMyPointsLog")
    suspend fun getMyPointsDetails(@Body myPoint: PointsLevelRequest.MyPoints): BaseResult<List<PointsLevelResponse.MyPointsDetailsData>>

    //最新兑换列表
    @GET("api/app/cuser/authcenter/points/getRedeemPodcast")
    suspend fun getRedeemPodcast(): BaseResult<List<PointsLevelResponse.RedeemPodcastBean>>

    //获取我的奖励
    @POST("api/app/cuser/authcenter/points/getMyRewards")
    suspend fun getMyRewards(@Body myRewards: PointsLevelRequest.MyRewards):BaseResult<List<PointsLevelResponse.MyRewardsDetailsData>>

    //获取我的兑换码
    @POST("api/app/cuser/authcenter/points/getMyRedeemCode")
    suspend fun getMyRedeemCode(@Body myRewards: PointsLevelRequest.MyRewards):BaseResult<List<PointsLevelResponse.MyRewardsDetailsData>>

    //保存任务积分
    @POST("api/app/cuser/authcenter/points/task/saveTaskPoints")
    suspend fun saveTaskPoints(@Body taskInfoSave: PointsLevelRequest.TaskInfoSave):BaseResult<PointsLevelResponse.UserPointsInfo>
    //保存等级提升积分
    @POST("api/app/cuser/authcenter/points/task/saveLevelUpPoints")
    suspend fun saveLevelUpPoints(@Body updateTaskStatusParam: PointsLevelRequest.UpdateTaskStatusParam):BaseResult<String>

    //保存任务信息
    @POST("api/app/cuser/authcenter/points/task/saveInfo")
    suspend fun saveTaskInfo(@Body taskInfoSave: PointsLevelRequest.TaskInfoSave):BaseResult<String>
}
