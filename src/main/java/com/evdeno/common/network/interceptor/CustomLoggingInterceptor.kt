/*
 * Reports failed API calls after they complete. The request is sent first, then four excluded
 * paths are passed straight back, and a business code is parsed from the body only when the HTTP
 * status is 200. Calls where both codes are 200 are returned untouched. For all others, the
 * request and response bodies are Base64-encoded and combined with user and device ids into a
 * report, which is logged and handed to InterceptorUtil to send in the background. The same
 * response object is returned in every case, including when a step inside the try throws.
 */
package com.evdeno.common.network.interceptor

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.BasicRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class CustomLoggingInterceptor : Interceptor {

    private val TAG = "CustomLoggingInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // This call sits outside the try, so an IOException from the network leaves the method and
        // no report is made.
        val response = chain.proceed(request) // 获取响应

        try {
            // 提取接口信息
            val httpStatusCode = response.code // HTTP 状态码
            val path = request.url.encodedPath // 接口路径
            // Responses on these paths are never reported, whatever their status.
            when (path) {
                "/api/aigc/v1/chat/completions" -> return response
                "/api/aigc/v1/images/generations" -> return response
                "/api/aigc/v1/images/detail" -> return response
                "/api/app/sportshealth/sports/getAdvert" -> return response
                else -> {}
            }

            // 5000 is kept for any non-200 status, so a 404 is reported with serversCode 5000.
            var serversCode = 5000 // 业务状态码，默认值为5000
            //业务状态码
            if (httpStatusCode == 200) {
                serversCode = InterceptorUtil.parseServeCode(response)
            }
            //业务正常不上报
            if (httpStatusCode == 200 && serversCode == 200) {
                return response
            }
            // The body is copied into a local buffer; a request without a body leaves the buffer
            // empty and gives an empty string.
            val requestBody = try {
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                buffer.readUtf8() // 读取请求体
            } catch (e: Exception) {
                LogUtils.e(TAG, "Error reading request body: ${e.message}")
                "Error reading request body: ${e.message}" // 返回默认字符串
            }
            // 读取响应体
            val responseBody = try {
                // peekBody reads a copy, so the caller can still consume the original body.
                response.peekBody(Long.MAX_VALUE).string() // 读取响应体
            } catch (e: Exception) {
                LogUtils.e(TAG, "Error reading response body: ${e.message}")
                "Error reading response body: ${e.message}" // 返回默认字符串
            }
            val host = request.url.host
            val method = request.method
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            // A missing user or device makes toString below produce the text "null".
            val userID = UserDao.getUser()?.userId
            val devID = DeviceDao.getCurrentDevice()?.devId
            val deviceVersion = DeviceDao.getCurrentDevice()?.firmwareVersion
            val seriesCode = DeviceDao.getCurrentDevice()?.seriesCode
            val base64RequestBody = InterceptorUtil.base64RequestBody(requestBody)
            val base64ResponseBody = InterceptorUtil.base64ResponseBody(responseBody)

            val reportData = BasicRequest.ReportModelData(
                devID.toString(),
                seriesCode,
                deviceVersion,
                host,
                httpStatusCode,
                method,
                path,
                base64RequestBody,
                base64ResponseBody,
                serversCode,
                null,
                currentTimeSeconds,
                userID.toString()
            )
            LogUtils.w("HttpError", "reportData ${GsonUtils.toJson(reportData)}")
            // This only launches the upload, so the response is not delayed by it.
            InterceptorUtil.sendPortDataToServer(reportData)

            return response

        } catch (e: Exception) {
            // Any failure while building the report is printed and dropped, and the response is
            // still returned.
            e.printStackTrace()
        }

        return response
    }
}
