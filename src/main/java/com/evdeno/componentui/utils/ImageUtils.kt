package com.evdeno.componentui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.evdeno.common.utils.AppPath
import java.io.File
import java.io.FileOutputStream

/**
 * Draws views into bitmaps and saves bitmaps as JPEG files.
 */
object ImageUtils {

    /**
     * The view as laid out now, on a transparent background.
     */
    @JvmStatic
    fun view2Bitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The view on a white background, for JPEG sharing.
     */
    @JvmStatic
    fun newView2Bitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap = newView2Bitmap(view)

    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, path: String): Boolean {
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Saves into the app image folder under fileName; returns the path, or "" on failure.
     */
    @JvmStatic
    fun saveBitMap(bitmap: Bitmap, fileName: String): String {
        val path = AppPath.getAppImageCache() + fileName
        return if (saveBitmapToFile(bitmap, path)) path else ""
    }
}
