package com.evdeno.feature

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.evdeno.common.log.LogUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class LottieCacheManager {

    private val client = OkHttpClient()
    private val callMap = ConcurrentHashMap<LottieAnimationView, Call>()  // 用于保存每个LottieAnimationView对应的请求Call

    // 获取缓存文件对象
    private fun getCacheFile(context: Context, fileName: String): File {
        // fileName alone is the cache key, so two URLs given the same fileName share one cached
        // file.
        val cacheDir = File(context.cacheDir, "lottie_animations")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return File(cacheDir, fileName)
    }

    // 检查是否已经缓存
    fun isCached(context: Context, fileName: String): Boolean {
        val file = getCacheFile(context, fileName)
        return file.exists()
    }

    // 从缓存或网络加载Lottie动画
    fun loadAnimation(
        context: Context,
        lottieView: LottieAnimationView,
        url: String,
        fileName: String,
        requestId: Long,   // 唯一请求ID
        onError: ((String) -> Unit)? = null
    ) {
        // 在加载动画前设置请求ID
        lottieView.tag = requestId

        // 取消该LottieAnimationView对应的旧请求（如果存在）
        callMap[lottieView]?.cancel()
        // The tag is set before the old call is cancelled, so a late result from the old request
        // sees a different id and is not shown.
        callMap.remove(lottieView)  // 移除已完成或取消的请求

        val file = getCacheFile(context, fileName)

        // 检查是否已经缓存
        if (isCached(context, fileName)) {
            // A cache hit is decided only by the file existing.
            loadFromCache(file, lottieView, fileName, requestId, onError)
        } else {
            // 从网络获取Lottie动画
            val request = Request.Builder().url(url).build()
            val call = client.newCall(request)

            // 保存请求的Call对象
            callMap[lottieView] = call

            call.enqueue(object : Callback {
                // OkHttp also reports a cancelled call here, so onError runs for superseded
                // requests too.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    callMap.remove(lottieView, call)  // 网络请求失败后移除Call对象
                    onError?.invoke("Download failed for URL: $url")
                }

                override fun onResponse(call: Call, response: Response) {
                    callMap.remove(lottieView, call)  // 网络请求完成后移除Call对象
                    if (response.isSuccessful) {
                        try {
                            val cacheFile = getCacheFile(context, fileName)
                            // If the body is null nothing is written, and the read in
                            // loadFromCache then fails and reports through onError.
                            response.body?.byteStream()?.use { inputStream ->
                                FileOutputStream(cacheFile).use { outputStream ->
                                    inputStream.copyTo(outputStream)
                                }
                            }
                            // The file is written even when the request is stale, so the next load
                            // of this fileName hits the cache. Only the display is skipped.
                            val currentRequestId = lottieView.tag as? Long
                            if (currentRequestId == null || currentRequestId != requestId) {
                                // 如果请求ID不匹配，则不处理该响应
                                return
                            }
                            // 缓存完成后再次从缓存中加载动画
                            loadFromCache(cacheFile, lottieView, fileName, requestId, onError)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            getCacheFile(context, fileName).delete()
                            onError?.invoke("Download failed for URL: $url")
                        }
                    } else {
                        // Non-2xx responses cache nothing.
                        response.close()
                        onError?.invoke("Download failed for URL: $url")
                    }
                }
            })
        }
    }

    // 从本地缓存加载Lottie动画
    private fun loadFromCache(
        file: File,
        lottieView: LottieAnimationView,
        fileName: String,
        requestId: Long,
        onError: ((String) -> Unit)?
    ) {
        try {
            // The file is read on the calling thread, which is an OkHttp worker after a download.
            // Only the view calls are posted to the main thread.
            val jsonString = file.readText()
            Handler(Looper.getMainLooper()).post {
                // 检查请求ID是否匹配
                val currentRequestId = lottieView.tag as? Long
                // The id is checked again because the view may be rebound between post and run.
                if (currentRequestId != null && currentRequestId == requestId) {
                    lottieView.setAnimationFromJson(jsonString, fileName)  // 使用缓存的JSON数据加载动画
                    lottieView.playAnimation()  // 开始播放动画
                    lottieView.setFailureListener { throwable ->
                        LogUtils.e("loadAnimation", "Animation loading failed", throwable)
                        onError?.invoke("Animation loading failed: ${throwable.message}")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("loadAnimation", "Failed to read or set animation: ${e.message}")
            e.printStackTrace()
            onError?.invoke("Failed to read or set animation")
        }
    }
}
