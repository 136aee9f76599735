/*
 * Streams an AI chat reply over HTTP and pushes each parsed data line into the view model's send
 * queue in arrival order. The blocking call runs on the caller's coroutine, and cancellation is
 * checked once per line, so a stalled read is not interrupted by it. A non-success status, a
 * network error and bad JSON each report failure to the device helper, while cancellation is
 * rethrown so the scope still ends.
 */
package com.evdeno.lelife.view.model

import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.Host
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.feature.ai.common.AISendDeviceHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 流式请求 AI 对话，把每条 "data:" 数据解析后放入 sendQueue；
 * 协程被取消时丢弃后续数据
 */
suspend fun CoroutineScope.startSse(model: MainViewModel, prompt: String) {
    try {

        // The body is JSON with a fixed sn and the given prompt.
        val request: Request = Request.Builder()
            .url(Host.getAIServiceUrl() + "/api/aigc/v1/chat/completions")
            .post(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JSONObject().put("sn", "200000").put("prompt", prompt).toString()
                )
            )
            .build()

        model.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                LogUtils.w(model.TAG, "异常 非 200")
                AISendDeviceHelper.sendAuxDataFailed()
                // Returning here leaves the body unread, and use still closes the response.
                return
            }
            BufferedReader(InputStreamReader(response.body?.byteStream())).use { reader ->
                while (true) {
                    val line = reader.readLine()
                    if (line == null) {
                        break
                    }
                    // Checked after each read, so the line read after cancellation is dropped too.
                    if (!isActive) {
                        LogUtils.w(model.TAG, "流式任务被取消，丢弃后续数据")
                        break
                    }
                    // Skips blank separators and other SSE fields such as event or id.
                    if (!line.startsWith("data:")) {
                        continue
                    }
                    LogUtils.d(model.TAG, "打印返回内容 $line")
                    // Drops the five-character prefix, so "data: {..}" becomes "{..}".
                    val json = line.substring(5).trim()
                    // 解析单条 JSON
                    try {
                        val resultData =
                            model.gson.fromJson(json, AIResponse.AiChatResultData::class.java)
                        model.sendQueue.send(resultData)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        LogUtils.w(model.TAG, "数据解析异常 " + e.message)
                        AISendDeviceHelper.sendAuxDataFailed()
                        e.printStackTrace()
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.w(model.TAG, "网络异常 " + e.message)
        AISendDeviceHelper.sendAuxDataFailed()
        e.printStackTrace()
    }
}
