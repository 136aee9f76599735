/*
 * Builds the OkHttp interceptors for the client and the helpers used by the reporting interceptor.
 * getHeadWakeInterceptor stamps every request with token, app, language, vendor and place headers.
 * getLoggerInterceptor logs full traffic with the Authorization value redacted.
 * getHttpLoggerInterceptor returns the error reporter, which calls parseServeCode, the Base64
 * helpers and then sendPortDataToServer in that order.
 */
package com.evdeno.common.network.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicRequest
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.Preferences
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object InterceptorUtil {

    fun getLoggerInterceptor(): Interceptor {
        // BODY level logs request and response lines, headers and bodies.
        val logger = HttpLoggingInterceptor { msg ->
            if (shouldLog(msg)) {
                LogUtils.i("OKHTTP", "--->$msg")
            }
        }.setLevel(HttpLoggingInterceptor.Level.BODY)
        logger.redactHeader("Authorization")
        return logger
    }

    /**
     * 特定接口不打印日志
     */
    private fun shouldLog(msg: String): Boolean {
        // Only log lines whose text contains this path are dropped, such as the request line;
        // other lines of the same call still pass.
        if (msg.contains("/interface/report")) return false
        return true
    }

    fun getHttpLoggerInterceptor(): Interceptor {
        return CustomLoggingInterceptor()
    }

    /**
     * Returns 5000 when the body is not JSON or has no code. An empty body makes Gson return null,
     * so the field access throws and the catch keeps 5000.
     */
    fun parseServeCode(response: Response) : Int{
        var serversCode = 5000 // 默认值
        try {
            // 解析 JSON 响应并对象化
            val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
            val gson = Gson()
            val apiResponse = gson.fromJson(responseBodyString, ApiResponse::class.java)
            // 提取 code
            serversCode = apiResponse.code ?: 5000
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return serversCode
    }

    /**
     * A null input becomes an empty string, which encodes to ""; for example "ab" encodes to
     * "YWI=".
     */
    fun base64RequestBody(requestBody: String?):String{
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(requestBody.orEmpty().toByteArray())
    }

    fun base64ResponseBody(responseBody: String?):String{
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(responseBody.orEmpty().toByteArray())
    }

    fun sendPortDataToServer(reportData : BasicRequest.ReportModelData) {
        try {
            // A new scope is made on each call and is not cancelled by anything here; failures of
            // the upload itself are printed inside the coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    RetrofitManager.instance.apiNewHost().reportServer(reportData)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e("sendPortDataToServer", "上报接口异常 ${e.message}")
            e.printStackTrace()
        }
    }

    fun getHeadWakeInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val requestBuilder: Request.Builder = chain.request().newBuilder()
            // The token header is added only when the token is non-empty; addHeader appends and
            // does not replace an existing header with the same name.
            val accessToken = UserDao.getToken()
            if (!TextUtils.isEmpty(accessToken)) {
                requestBuilder.addHeader("Authorization", accessToken!!)
            }
            val appVersion = AppUtils.getAppVersionName()
            requestBuilder.addHeader("App-Version", appVersion)
            requestBuilder.addHeader("Language", LanguageUtils.getAppContextLanguage().language.lowercase(
                Locale.getDefault()))
            requestBuilder.addHeader("App-Type", "lefun_health")
            requestBuilder.addHeader("Platform-Source", "android")
            requestBuilder.addHeader("Server-Version", "2.5.8")
            var phoneType: String = CommonUtil.getPhoneBrand()
            requestBuilder.addHeader("Phone-Vendor", phoneType)
            // The value "-1" is sent when no city code is stored.
            val place = Preferences.getString("APP_CITY_CODE","-1")
            requestBuilder.addHeader("Place", place)

            return@Interceptor chain.proceed(requestBuilder.build())
        }
    }

    // 解析 JSON 响应为对象
    data class ApiResponse(val code: Int?, val msg: String?)
}
