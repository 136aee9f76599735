/*
 * Retrofit suspend calls for app-wide features: the ad switch, the feedback page link, OSS upload
 * credentials, help-center articles and the upgrade check.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicRequest
import com.evdeno.common.network.api.entity.BasicResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getOssInfo returns BasicResponse.OssInfoData directly rather than inside BaseResult. Its
 * response body is parsed as that type with no envelope, and callers get no BaseResult to check
 * for that call.
 */
interface CommonService {

    /**
     * 广告控制
     */
    @GET("api/app/dialsmall/ad/get")
    suspend fun adsControl(): BaseResult<BasicResponse.AdInfoData>

    /**
     * 问题反馈相关接口--获取问题连接
     */
    @POST("api/app/dialsmall/question/getHtmlUrl")
    suspend fun getHtmlUrl(@Body body: BasicRequest.GetHtmlUrlData): BaseResult<String>

    /**
     * 上传OSS STS授权
     */
    @GET("api/app/cuser/authcenter/sts/get")
    suspend fun getOssInfo(): BasicResponse.OssInfoData


    /**
     * 文章中心文章列表接口
     */
    @POST("api/app/dialsmall/app/help/center/queryArticleList")
    suspend fun queryArticleList(@Body body: BasicRequest.QueryArticle): BaseResult<MutableList<BasicResponse.ArticleData>>


    /**
     * 检查app更新
     */
    @GET("api/app/cuser/authcenter/app/checkUpgrade")
    suspend fun checkUpgrade(): BaseResult<BasicResponse.CheckUpgradeData>


}
