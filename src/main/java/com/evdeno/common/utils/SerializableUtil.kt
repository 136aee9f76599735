package com.evdeno.common.utils

import android.content.Context
import java.io.File
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Keeps Serializable objects in files of the app's private folder, one file per key.
 */
object SerializableUtil {

    @JvmStatic
    fun saveSerializable(context: Context, obj: Serializable, key: String) {
        ObjectOutputStream(File(context.filesDir, key).outputStream()).use { it.writeObject(obj) }
    }
}
