package com.evdeno.common.log

import android.util.Log

/**
 * App log: d/i/w/e with a tag and any number of message parts (a Throwable part adds its stack
 * trace), or with a message alone under the default tag.
 */
object LogUtils {
    private const val DEFAULT_TAG = "LogUtils"

    @JvmStatic
    fun d(msg: Any?) = print(Log.DEBUG, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun d(tag: String?, vararg msg: Any?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(msg: Any?) = print(Log.INFO, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun i(tag: String?, vararg msg: Any?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun w(msg: Any?) = print(Log.WARN, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun w(tag: String?, vararg msg: Any?) = print(Log.WARN, tag, msg)

    @JvmStatic
    fun e(msg: Any?) = print(Log.ERROR, DEFAULT_TAG, arrayOf(msg))

    @JvmStatic
    fun e(tag: String?, vararg msg: Any?) = print(Log.ERROR, tag, msg)

    private fun print(priority: Int, tag: String?, msg: Array<out Any?>) {
        val text = msg.joinToString(" ") {
            if (it is Throwable) Log.getStackTraceString(it) else it.toString()
        }
        Log.println(priority, if (tag.isNullOrEmpty()) DEFAULT_TAG else tag, text)
    }
}
