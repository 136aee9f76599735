package com.evdeno.common.utils

import android.util.Base64
import java.io.File

object Base64Helper {

    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.NO_WRAP))

    /**
     * The file's content as Base64 text.
     */
    @JvmStatic
    fun encodeBase64File(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
