/*
 * Prepares images and image files for the device. It can draw centred text onto a transparent
 * ARGB_8888 bitmap, pass bitmaps or bytes to ParTool for PAR encoding, and split a bitmap into
 * four planar channels for PicZipApi compression. It can also join several files into one bin with
 * a little-endian index header. setHisiImageCompressBin returns nothing, and the compress call's
 * return value is dropped. Here, compressed output only reaches the caller through the listener
 * that onPicZipCallback registers on the same PicZipApi singleton.
 */
package com.evdeno.lefun.sdk.device.work.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.blankj.utilcode.util.FileUtils
import com.bluetrum.abpartool.ParTool
import com.compress.api.CompressParam
import com.compress.api.DecompressRet
import com.compress.api.PicZipApi
import com.compress.api.PicZipEventCallback
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.PicZipEventCallBack

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ImageCompressUtil {

    const val TAG = "ImageCompressUtil"

    /**
     * The bitmap width is the measured text width, raised to minWidth if smaller. The height is
     * fixed, so text taller than height gets clipped. For example, text measuring 40px with
     * minWidth 64 gives a 64px-wide bitmap with the text centred in it.
     */
    fun createTransparentTextImage(text: String, textSize: Float, textColor: Int, minWidth: Int, height: Int): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            this.textSize = textSize
            color = textColor
            style = Paint.Style.FILL
        }

        // 计算文本宽度
        val width = paint.measureText(text).toInt().coerceAtLeast(minWidth)  // 获取文本的宽度

        // 创建一个带透明背景的Bitmap
        val bitmap = Bitmap.createBitmap(width, height,
            Bitmap.Config.ARGB_8888)

        // 获取Canvas对象
        val canvas = Canvas(bitmap)

        // 设置Canvas为透明背景
        canvas.drawColor(Color.TRANSPARENT)  // 设置透明背景

        // 获取文本的边界来计算居中位置
        val textBounds = Rect()
        // The bounds are relative to the baseline, where top is negative and bottom is positive,
        // and drawText takes the baseline as y. The centring step below uses this. For height 30
        // with bounds top -14 and bottom 4 (height 18), yPos = (30+18)/2 - 4 = 20, so the glyphs
        // span 6..24, leaving 6px above and below.
        paint.getTextBounds(text, 0, text.length, textBounds)

        // 左右居中
        val xPos = (width - textBounds.width()) / 2f

        // 上下居中，计算文本的Y轴位置
        val yPos = (height + textBounds.height()) / 2f - textBounds.bottom

        // 绘制文本
        canvas.drawText(text, xPos, yPos, paint)


        return bitmap
    }

    /**
     * Passes the bitmap and all three flags unchanged to ParTool and returns its bytes.
     */
    fun bitmapToPar(bitmap: Bitmap, runAlpha: Boolean, useFilter: Boolean, supportRotate: Boolean, ): ByteArray {
        return ParTool.bitmapToPar(bitmap, runAlpha, useFilter, supportRotate)
    }

    /**
     * Same pass-through for raw pixel bytes, whose dimensions must be supplied by the caller.
     */
    fun rawToPar(
        data: ByteArray,
        width: Int,
        height: Int,
        runAlpha: Boolean,
        useFilter: Boolean,
        supportRotate: Boolean,
    ): ByteArray {

        return ParTool.rawToPar(data, width, height, runAlpha, useFilter, supportRotate)
    }

    fun imageDataToPar(
        imageData: ByteArray,
        runAlpha: Boolean,
        useFilter: Boolean,
        supportRotate: Boolean,
    ): ByteArray {

        return ParTool.imageDataToPar(imageData, runAlpha, useFilter, supportRotate)
    }


    fun initPicZip() {

        PicZipApi.getInstance().init()
    }


    /**
     * The call is asynchronous. It returns before compression finishes, and each call starts its
     * own thread with nothing here to order or serialise them.
     */
    fun setHisiImageCompressBin(bitMapSrc: Bitmap) {
        val bitMapConfig = bitMapSrc.config

        val transWidth = bitMapSrc.width
        val transHeight = bitMapSrc.height

        // The planes come back in red, green, blue, alpha order, which must match the Quadruple
        // fields as returned by extractPixelDataWithAlpha.
        var (redChannel, greenChannel, blueChannel, alphaChannel) = extractPixelDataWithAlpha(image = bitMapSrc)

        val compressParam = CompressParam().apply {

            this.width = transWidth
            this.height = transHeight
            // Stride equals width because each plane is packed tightly at index y*width+x, with no
            // row padding.
            stride = transWidth

            this.modeRgb = 1 //rgb分量 0 合并 1 单独(alpha 单独 RGB)

            this.modeAlpha = 1 //若单独模式 alpha 分量 0 不单独 1 单独   RGB模式为0，alpha为1

            this.cmpMode = 0

            tileWidth = 8

            this.alphaChannel = alphaChannel
            this.redChannel = redChannel
            this.greenChannel = greenChannel
            this.blueChannel = blueChannel

            // Planes always hold 8 bits per channel read through getPixel, whatever the config.
            // Only the pixelFormat code differs: ARGB_8888 → 1, RGB_565 → 2, anything else → 0.
            when (bitMapConfig) {
                Bitmap.Config.ARGB_8888 -> {
                    this.pixelFormat = 1
                }

                Bitmap.Config.RGB_565 -> {
                    this.pixelFormat = 2
                }

                else -> {
                    this.pixelFormat = 0
                }
            }

        }


        Thread {
            PicZipApi.getInstance().compress(compressParam)
        }.start()


    }


    /**
     * 压缩事件数据回调
     */
    fun onPicZipCallback(
        callback: PicZipEventCallBack,
    ) {

        // Only compression results are forwarded. Decompression results reach the empty
        // deCompressRets and are dropped.
        PicZipApi.getInstance().setCallback(object : PicZipEventCallback {
            override fun compressRets(code: Int, bitType: Int, outLen: Int, dataBins: ByteArray) {
                callback.compressRets(code, bitType, outLen, dataBins)
            }

            override fun deCompressRets(status: Int, width: Int, ret: DecompressRet) {
            }
        })
    }


    /**
     * Reads each pixel as a colour int and stores each channel row-major. Casting 0..255 to a
     * signed Byte keeps the bit pattern, so 200 is stored as -56.
     */
    private fun extractPixelDataWithAlpha(image: Bitmap): Quadruple<ByteArray, ByteArray, ByteArray, ByteArray> {
        val width = image.width
        val height = image.height

        val shiftedRedData = MutableList(width * height) { 0.toByte() }
        val shiftedGreenData = MutableList(width * height) { 0.toByte() }
        val shiftedBlueData = MutableList(width * height) { 0.toByte() }
        val shiftedAlphaData = MutableList(width * height) { 0.toByte() }

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = image.getPixel(x, y)

                val red = Color.red(pixel).toByte()
                val green = Color.green(pixel).toByte()
                val blue = Color.blue(pixel).toByte()
                val alpha = Color.alpha(pixel).toByte()


                val index = y * width + x
                shiftedRedData[index] = red
                shiftedGreenData[index] = green
                shiftedBlueData[index] = blue
                shiftedAlphaData[index] = alpha

            }
        }


        // 将四个数据平面分别转为ByteArray返回
        return Quadruple(
            shiftedRedData.toByteArray(),
            shiftedGreenData.toByteArray(),
            shiftedBlueData.toByteArray(),
            shiftedAlphaData.toByteArray()
        )
    }

    data class Quadruple<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
    )




    /**
     * Layout, with every int written as 4 bytes little-endian: the value 1, the file count, then
     * an (offset, length) pair per file, then the files' bytes in list order. Offsets count from
     * the start of the data area, not the whole bin. For two files of 100 and 50 bytes, the header
     * is 1, 2, (0,100), (100,50), which is 24 bytes, for 174 bytes in total. An empty list returns
     * null.
     */
    @Throws(IOException::class)
    fun getHisiMultipleImageCompressToBin(binList: List<String>): ByteArray? {

        if (binList.isEmpty()) return null

        val binFilePathList = binList

        val imageNeedNum = binFilePathList.size

        val imageSizeList: MutableList<Int> = mutableListOf()
        val imageIndexList: MutableList<Int> = mutableListOf()

        var maxImageFileSize = 0

        val outputStream = ByteArrayOutputStream()
        outputStream.write(intToBytes(1))
        //文件数量
        outputStream.write(intToBytes(imageNeedNum))

        binFilePathList.forEach { filePath ->

            val imageFile = FileUtils.getFileByPath(filePath)
            val imageFileSize = imageFile.readBytes().size

            LefunPrint.i(TAG, "打印图片大小 : ${imageFileSize}")
            imageSizeList.add(imageFileSize)
            imageIndexList.add(maxImageFileSize)

            // This running total is the next file's offset, not a maximum.
            maxImageFileSize += imageFileSize

        }

        repeat(imageNeedNum) { index ->
            //偏移地址
            outputStream.write(intToBytes(imageIndexList[index]))
            //长度
            outputStream.write(intToBytes(imageSizeList[index]))
        }

        LefunPrint.i(TAG, "创建的Bin文件头 ${ByteUtils.bytesToHexStr(outputStream.toByteArray())}")

        //写入文件数据
        binFilePathList.forEach { filePath ->
            outputStream.write(FileUtils.getFileByPath(filePath).readBytes())
        }

        return outputStream.toByteArray()
    }


    /**
     * Example: 258 becomes bytes 02 01 00 00.
     */
    private fun intToBytes(value: Int): ByteArray {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
    }


}
