/*
 * Sends a text-translation request to a fixed HTTPS endpoint and returns the parsed reply from a
 * suspend call. newTransRequest builds the JSON body first and then signs it. buildHttpHeader
 * hashes that exact body into a Digest header and HMAC-signs the host, date, request line and
 * digest into the Authorization header. The OkHttp callback then resumes the coroutine once,
 * either with the Gson-parsed IflytekModel.TranslationResponse or with an exception.
 */
package com.evdeno.component.module.temp

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.Host
import com.evdeno.common.network.api.entity.ai.IflytekModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class IflytekNet {
    val TAG = "IflytekNet"
    /**
     * buildHttpHeader parses this URL for its host and path, so the signed request line always
     * matches the address posted to.
     */
    private val requestUrl = "https://ntrans.xfyun.cn/v2/ots"
    
    /**
     * The source language defaults to "cn" and the target to "en" when null. The caller stays
     * suspended until the enqueued OkHttp call reports back, and every path resumes the
     * continuation exactly once.
     */
    suspend fun newTransRequest(
        from: String?,
        to: String?,
        text: String
    ): IflytekModel.TranslationResponse {
        return suspendCoroutine { continuation ->
            try {
                val client = OkHttpClient.Builder().addInterceptor(Host.baseUrlInterceptor()).build()
                val jsonBody = buildHttpBody(from?:"cn",to?:"en",text)
                // The headers are built from the finished body string because the Digest header
                // hashes those exact bytes. Editing the body after this point would leave the
                // signature describing different content.
                val headers = buildHttpHeader(jsonBody)
                client.newCall(
                    Request.Builder().url(requestUrl)
                        .headers(headers)
                        .post(jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
                        ).build()).enqueue(object :
                    Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        println("\u8bf7\u6c42\u5931\u8d25: ${e.message}")
                        continuation.resumeWithException(Exception("\u53d1\u9001\u5931\u8d25\uff0c\u9519\u8bef\u4ee3\u7801: ${e.message}"))
                    }
                    override fun onResponse(call: Call, response: Response) {
                        // Only a 2xx status gets its body parsed. Any other status closes the
                        // response and surfaces its code as an exception.
                        if (response.isSuccessful) {
                            try {
                                // A null body or malformed JSON throws here and is passed to the
                                // caller through the catch below.
                                val translateResponse = GsonUtils.fromJson(response.body?.string(),IflytekModel.TranslationResponse::class.java)
                                LogUtils.w(TAG,"translateResponse" +  translateResponse)
                                continuation.resume(translateResponse)
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            response.close()
                            println("\u8bf7\u6c42\u5931\u8d25\uff0c\u72b6\u6001\u7801: ${response.code}")
                            continuation.resumeWithException(Exception("\u53d1\u9001\u5931\u8d25\uff0c\u9519\u8bef\u4ee3\u7801: ${response.code}"))
                        }
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(Exception("\u53d1\u9001\u5931\u8d25\uff0c\u9519\u8bef\u4ee3\u7801: ${e.message}"))
            }
        }
    }

    @Throws(java.lang.Exception::class)
    private fun buildHttpHeader(body: String): Headers {
        val url = URL(requestUrl)
        // The US locale keeps weekday and month names in English, and the GMT zone fixes the
        // offset. The same string goes into both the Date header and the signed text, so the two
        // always agree.
        val date: String = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(Date())
        val digest = "SHA-256=" + signBody(body)
        // String signed with HMAC: host, date, request line and body digest
        val signature =
            "host: ${url.host}\ndate: $date\nPOST ${url.path} HTTP/1.1\ndigest: $digest"
        val sign: String = hmacsign(signature, "YOUR_API_SECRET")
        // The headers list names the signed fields in the same order as the lines of the signature
        // string above it.
        val finalSign = String.format(
            "api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
            "YOUR_API_KEY",
            "hmac-sha256", "host date request-line digest", sign
        )

       return Headers.Builder()
            .add("Authorization", finalSign)
            .add("Content-Type", "application/json")
            .add("Accept", "application/json,version=1.0")
            .add("Host", url.host)
            .add("Date", date)
            .add("Digest", digest)
            .build()
    }

    @Throws(java.lang.Exception::class)
    private fun buildHttpBody(from: String, to: String, text: String): String {
        val body = JsonObject()
        val common = JsonObject()
        val business = JsonObject()
        val data = JsonObject()
        common.addProperty("app_id", "YOUR_APP_ID")
        business.addProperty("from", from)
        business.addProperty("to", to)
        // The text travels as Base64 of its UTF-8 bytes, so "hi" becomes "aGk=".
        data.addProperty("text", Base64.getEncoder().encodeToString(text.toByteArray(Charset.forName("UTF-8"))))
        body.add("common", common)
        body.add("business", business)
        body.add("data", data)
        return body.toString()
    }

    /**
     * This method returns the Base64 form of the 32-byte SHA-256 hash, which is 44 characters
     * long, and buildHttpHeader prefixes it with "SHA-256=".
     */
    private fun signBody(body: String): String{
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(body.toByteArray(Charset.forName("UTF-8")))
            return Base64.getEncoder().encodeToString(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun hmacsign(signature: String, apiSecret: String): String {
        val charset = Charset.forName("UTF-8")
        // The JCA looks up algorithm names without regard to case, so this lowercase name resolves
        // to HmacSHA256.
        val mac = Mac.getInstance("hmacsha256")
        val spec = SecretKeySpec(apiSecret.toByteArray(charset), "hmacsha256")
        mac.init(spec)
        // The 32-byte MAC is Base64-encoded into the 44-character value placed in the signature
        // field.
        val hmacBytes = mac.doFinal(signature.toByteArray(charset))
        return Base64.getEncoder().encodeToString(hmacBytes)
    }
    
   
}
