/*
 * Reads the image behind a content uri into a Bitmap and copies its ARGB pixels into a luminance
 * source. The pixels are then binarized by HybridBinarizer and passed to ZXing's MultiFormatReader
 * with the try-harder hint, all off the calling thread.
 */
package com.evdeno.componentui.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

object QRCodeUtils {

    /**
     * Decodes the QR code in the picture at uri on a new thread; callback gets the text, or null
     * when there is no readable code.
     */
    @JvmStatic
    fun syncDecodeQRCode(context: Context, uri: Uri, callback: (String?) -> Unit) {
        // The callback is invoked on this worker thread, not on the caller's thread, so any UI
        // work inside it has to be posted back.
        Thread {
            val text = try {
                val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                // A uri whose stream can't be opened, or that isn't a decodable image, gives a
                // null bitmap and so a null result.
                if (bitmap == null) null else {
                    val pixels = IntArray(bitmap.width * bitmap.height)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                    MultiFormatReader().decode(
                        BinaryBitmap(HybridBinarizer(source)),
                        mapOf(DecodeHintType.TRY_HARDER to true)
                    ).text
                }
            } catch (e: Exception) {
                // Any failure ends as null, including ZXing's NotFoundException when no code is
                // found.
                null
            }
            callback(text)
        }.start()
    }
}
