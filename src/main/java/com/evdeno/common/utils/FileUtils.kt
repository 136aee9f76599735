/*
 * Small file helpers built on java.io.File, plus two Android content bridges. getFilePathFromURI
 * turns a content Uri into a real path inside the cache folder, and saveVideoToAlbum publishes a
 * local video through MediaStore. The methods hold no state and can be called in any order.
 */
package com.evdeno.common.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * A null path is read as an empty path rather than rejected.
     */
    @JvmStatic
    fun fileToByte(path: String?): ByteArray = File(path ?: "").readBytes()

    @JvmStatic
    fun fileToString(path: String): String = File(path).readText()

    /**
     * Writes text to the file (appending when append), creating its folder.
     */
    @JvmStatic
    fun saveFile(text: String, path: String, append: Boolean) {
        val file = File(path)
        // parentFile is null for a bare name such as "a.txt", so no folder is made in that case.
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }

    @JvmStatic
    fun ensureDirectoryExists(path: String) {
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
    }

    /**
     * Deletes a file, or a folder with its content.
     */
    @JvmStatic
    fun delete(path: String?): Boolean = path != null && File(path).deleteRecursively()

    /**
     * Copies the content at uri into the app cache and returns the copy's path ("" on failure).
     */
    @JvmStatic
    fun getFilePathFromURI(context: Context, uri: Uri): String {
        // A file Uri already names a local path, so that path is returned without copying
        // anything.
        if (uri.scheme == "file") return uri.path ?: ""
        var name = "file_" + System.currentTimeMillis()
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // File(n).name keeps only the last path segment, so a display name "a/b/clip.mp4"
            // becomes "clip.mp4" and the copy lands directly in cacheDir; an empty name, "." or
            // ".." keeps the timestamp name.
            if (it.moveToFirst()) it.getString(0)?.let { n -> File(n).name.takeIf { s -> s.isNotEmpty() && s != "." && s != ".." }?.let { s -> name = s } }
        }
        // An existing cache file with the same name is overwritten by the copy.
        val file = File(context.cacheDir, name)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Copies the video file into the phone's Movies gallery; false when it cannot be written.
     */
    @JvmStatic
    fun saveVideoToAlbum(context: Context, path: String): Boolean {
        val file = File(path)
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(android.provider.MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH exists only from Android Q, so older versions insert the row without
            // it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(android.provider.MediaStore.Video.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_MOVIES)
            }
        }
        return try {
            val uri = context.contentResolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: return false
            val ok = try {
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
            } catch (e: Exception) {
                false
            }
            // A row whose copy failed is removed, so no empty entry stays in the gallery.
            if (!ok) context.contentResolver.delete(uri, null, null)
            ok
        } catch (e: Exception) {
            false
        }
    }
}
