/*
 * Downloads a per-user JSON file of menstrual records, parses it with Gson into
 * MenstrualDataRecordData, and returns the first record that DateUtil.isSameDay places on the
 * selected day. Request setup and failure handling match fetchMenstrualOss: a non-200 status or an
 * exception returns null, and any opened connection is disconnected in finally.
 */
package com.evdeno.feature.viewmodel

import com.google.gson.Gson
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.DateUtil
import com.evdeno.feature.health.home.menstrual.oss.OssMenstrualDataResponse
import java.net.HttpURLConnection
import java.net.URL

suspend fun fetchMenstrualRecordOss(
    uid: Int,
    selectedDate: Long
): OssMenstrualDataResponse.MenstrualDataRecordData? {
    val urlString = UrlConstants.URL_OSS + "user/health/menstrualPeriod/record/$uid" + ".json"
    var connection: HttpURLConnection? = null
    try {
        val url = URL(urlString)
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            val reader = inputStream.bufferedReader(Charsets.UTF_8)
            // use closes the reader, and with it the stream, even when reading fails.
            val fileContent = reader.use { it.readText() }
            val gson = Gson()
            val listType = MenstrualRecordDataTypeToken().type
            val listData: List<OssMenstrualDataResponse.MenstrualDataRecordData> = gson.fromJson(fileContent, listType)

            return listData.firstOrNull {
                // Both timestamps are converted to Int before the comparison because isSameDay is
                // called with Int arguments here.
                DateUtil.isSameDay(
                    selectedDate.toInt(),
                    it.timestamp.toInt()
                )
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
