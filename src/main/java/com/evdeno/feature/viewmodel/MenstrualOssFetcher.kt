/*
 * Downloads a per-user JSON file of menstrual cycles over HttpURLConnection, parses it with Gson
 * into MenstrualData, and returns the cycle that covers the selected day. A non-200 status or any
 * thrown exception yields null, and the finally block disconnects the connection whenever one was
 * opened.
 */
package com.evdeno.feature.viewmodel

import com.google.gson.Gson
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.DateUtil
import com.evdeno.feature.health.home.menstrual.oss.OssMenstrualDataResponse
import java.net.HttpURLConnection
import java.net.URL

suspend fun fetchMenstrualOss(uid: Int, selectedDate: Long): OssMenstrualDataResponse.MenstrualData? {
    val urlString = UrlConstants.URL_OSS + "user/health/menstrualPeriod/cycle/$uid" + ".json"
    var connection: HttpURLConnection? = null
    try {
        val url = URL(urlString)
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Both timeouts are in milliseconds, so connecting and each read give up after five
        // seconds and end in the catch block.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            val reader = inputStream.bufferedReader(Charsets.UTF_8)
            val fileContent = reader.use { it.readText() }
            val gson = Gson()
            val listType = MenstrualDataTypeToken().type
            val listData: List<OssMenstrualDataResponse.MenstrualData> = gson.fromJson(fileContent, listType)

            // The cycle whose range contains 8 am of the selected day
            return listData.firstOrNull {
                // Both bounds are inclusive, and the first matching cycle wins when ranges
                // overlap. The result is null when no cycle matches.
                DateUtil.to8amTimestamp(selectedDate) >= it.beginTimestamp && DateUtil.to8amTimestamp(selectedDate) <= it.endTimestamp
            }
        } else {
            LogUtils.i("获取文件失败，响应码：$responseCode")
            return null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        connection?.disconnect()
    }
}
