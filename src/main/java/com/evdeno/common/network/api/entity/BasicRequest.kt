/*
 * Request body classes for the network API, serialized by Gson; fields without @SerializedName
 * keep their property names as JSON keys.
 */
package com.evdeno.common.network.api.entity

import com.google.gson.annotations.SerializedName

object BasicRequest {

    data class GetHtmlUrlData(
        val questionType: String
    )

    /**
     * One HTTP exchange (host, method, path, bodies, codes) plus device and user identity; only
     * userID is non-null, and Gson leaves out null fields by default.
     */
    data class ReportModelData(
        @SerializedName("device_id")
        val deviceID:String?,
        @SerializedName("device_series_code") val deviceSeriesCode:String?,//设备系列代码
        @SerializedName("device_version")
        val deviceVersion:String?,
        val host:String?,
        @SerializedName("http_code")  val httpCode :Int?,
        val method:String?,
        val path:String?,
        @SerializedName("request_body") val requestBody :String?,
        @SerializedName("response_body") val responseBody :String?,
        @SerializedName("server_code") val serverCode :Int?,
        @SerializedName("server_ip")  val serverIP :String?,
        val timestamp: Long?,
        @SerializedName("user_id")
        val userID:String)

    /**
     * Serializes to the keys dataType and levelTwoCode.
     */
    data class QueryArticle(

        val dataType: Int,
        val levelTwoCode: String
    )

}
