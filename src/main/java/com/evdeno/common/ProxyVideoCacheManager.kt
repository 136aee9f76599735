package com.evdeno.common

import android.net.Uri
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.utils.CommonUtil
import java.io.File
import java.net.URL
import java.util.Collections

/**
 * Caches the sport music tracks on disk: a track is streamed from its URL the first time, while a
 * copy is downloaded in the background, and played from the copy afterwards.
 */
object ProxyVideoCacheManager {

    class MusicProxy internal constructor(private val dir: File) {

        private fun fileOf(url: String) = File(dir, CommonUtil.md5(url))

        private val pending: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

        fun isCached(url: String): Boolean = fileOf(url).exists()

        /**
         * A file URI of the cached copy, or the URL itself while the copy is being fetched.
         */
        fun getProxyUrl(url: String): String {
            val file = fileOf(url)
            if (file.exists()) return Uri.fromFile(file).toString()
            if (!pending.add(file.name)) return url
            Thread {
                try {
                    val part = File(dir, file.name + ".part")
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                } catch (e: Exception) {
                    com.evdeno.common.log.LogUtils.w("ProxyVideoCacheManager", "cache failed: ${e.message}")
                } finally {
                    pending.remove(file.name)
                }
            }.start()
            return url
        }
    }

    private val sMusicProxy by lazy {
        MusicProxy(File(BaseApplication.getContext().cacheDir, "music").apply { mkdirs() })
    }

    @JvmStatic
    fun getMusicProxy(): MusicProxy = sMusicProxy
}
