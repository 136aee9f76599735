package com.evdeno.common.temp

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads one file on a background thread; progress (0..100) and the result reach the listener
 * on the main thread.
 */
class DownloadHelp(private val listener: OnDownloadListener) {

    interface OnDownloadListener {
        fun onDownloadSuccess()
        fun onDownloading(progress: Int)
        fun onDownloadFail()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String?, fileName: String, dir: String) {
        Thread {
            val ok = try {
                val response = OkHttpClient().newCall(Request.Builder().url(url ?: "").build()).execute()
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        false
                    } else {
                        File(dir).mkdirs()
                        val file = File(dir, fileName)
                        val total = body.contentLength()
                        var done = 0L
                        var lastProgress = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    if (total > 0) {
                                        val progress = (done * 100 / total).toInt()
                                        if (progress != lastProgress) {
                                            lastProgress = progress
                                            mainHandler.post { listener.onDownloading(progress) }
                                        }
                                    }
                                }
                            }
                        }
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
            mainHandler.post { if (ok) listener.onDownloadSuccess() else listener.onDownloadFail() }
        }.start()
    }
}
