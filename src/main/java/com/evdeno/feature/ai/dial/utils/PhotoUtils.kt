/*
 * MediaStore helpers. One writes a bitmap as a new PNG image row and returns its content Uri; the
 * other maps such a Uri back to the path stored in its DATA column.
 */
package com.evdeno.feature.ai.dial.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object PhotoUtils {

    /**
     * 保存图片到相册，返回图片的 Uri，失败返回 null
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "AI_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10 (API 29), so it is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the row inserted above so a failed write leaves no empty image entry behind.
            resolver.delete(uri, null, null)
            null
        }
    }

    /**
     * 相册 Uri 对应的文件路径，查不到返回 null
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return null
    }
}
