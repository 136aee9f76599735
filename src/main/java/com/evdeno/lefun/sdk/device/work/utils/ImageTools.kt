/*
 * Both crops draw a mask shape on a transparent ARGB_8888 canvas, then draw the picture with
 * SRC_IN, so only pixels inside the mask stay. toBMPRGB565 builds the header and the pixel rows
 * into one little-endian buffer sized up front.
 */
package com.evdeno.lefun.sdk.device.work.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Picture shaping for watch screens.
 */
object ImageTools {

    /**
     * The largest centred circle of the picture, transparent outside.
     */
    fun cropToCircle(bitmap: Bitmap): Bitmap {
        // The circle's diameter is the shorter side.
        val size = minOf(bitmap.width, bitmap.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // SRC_IN keeps the picture only where the circle was drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Negative offsets centre the longer side: a 300x200 picture gives size 200 and is drawn
        // at x = -50.
        canvas.drawBitmap(bitmap, (size - bitmap.width) / 2f, (size - bitmap.height) / 2f, paint)
        return out
    }

    /**
     * The picture with its corners rounded to this radius, transparent outside.
     */
    fun cropImageWithRoundedCorners(bitmap: Bitmap, radius: Float): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }

    /**
     * The picture as a 16-bit BMP file (RGB565 bit fields, rows bottom-up, each padded to 4 bytes).
     */
    fun toBMPRGB565(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        // Example: w = 5 gives 10 bytes of pixels, rounded up to 12, so each row ends with 2
        // padding bytes.
        val rowSize = (w * 2 + 3) / 4 * 4
        // 14-byte file header, 40-byte info header, and 12 bytes for the three colour masks.
        val headerSize = 14 + 40 + 12
        val buffer = ByteBuffer.allocate(headerSize + rowSize * h).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put('B'.code.toByte()).put('M'.code.toByte())
        // File size, reserved field, and the offset where pixel data starts.
        buffer.putInt(headerSize + rowSize * h).putInt(0).putInt(headerSize)
        // A positive height means rows are stored bottom-up; 1 plane, 16 bits per pixel.
        buffer.putInt(40).putInt(w).putInt(h).putShort(1).putShort(16)
        // Compression 3 is BI_BITFIELDS, then the pixel data size and 2835 pixels per metre (about
        // 72 dpi) in both directions.
        buffer.putInt(3).putInt(rowSize * h).putInt(2835).putInt(2835).putInt(0).putInt(0)
        buffer.putInt(0xF800).putInt(0x07E0).putInt(0x001F)
        // Bottom row first, to match the positive height.
        for (y in h - 1 downTo 0) {
            for (x in 0 until w) {
                val c = bitmap.getPixel(x, y)
                // Example: ARGB 0xFF336699 gives red 0x3000, green 0x0320 and blue 0x0013, so
                // 0x3333; alpha is dropped.
                val rgb565 = ((c shr 8) and 0xF800) or ((c shr 5) and 0x07E0) or ((c shr 3) and 0x001F)
                buffer.putShort(rgb565.toShort())
            }
            // Pads each row up to rowSize.
            repeat(rowSize - w * 2) { buffer.put(0) }
        }
        return buffer.array()
    }
}
