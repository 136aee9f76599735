package com.evdeno.common.utils

import android.graphics.Bitmap
import com.evdeno.common.log.LogUtils

/**
 * Builds 16-bit BMP bytes and flips bitmaps for transfer as raw image data.
 */
object ImageTools {


    /**
     * 图片转 RGB565 格式的 byte 数组
     * 将普通的 Bitmap 图片转换为 BMP 格式的字节数组
     *
     * @param bitmap 要转换的图片
     * @return BMP 格式的字节数组
     */
    fun toBMPRGB565(bitmap: Bitmap): ByteArray {
        // 图片宽度
        val w = bitmap.width
        // 图片高度
        val h = bitmap.height
        // 每像素2字节(RGB565格式)
        val bytesPerPixel = 2
        // 每行字节数
        val bytesPerRow = w * bytesPerPixel
        // 图像数据总大小
        val imageSize = bytesPerRow * h

        // 总文件大小 = 头部大小(70字节) + 图像数据大小
        val fileSize = 70 + imageSize

        // 创建BMP文件数组
        val bmpHeader = ByteArray(fileSize)

        // 1. BMP文件标识 "BM"
        bmpHeader[0] = 'B'.code.toByte()
        bmpHeader[1] = 'M'.code.toByte()

        // 2. 文件总大小（4字节，小端序）
        bmpHeader[2] = (fileSize and 0xFF).toByte()
        // Little-endian. For example, fileSize 134470 is 0x00020D46, written as 46 0D 02 00.
        bmpHeader[3] = ((fileSize shr 8) and 0xFF).toByte()
        bmpHeader[4] = ((fileSize shr 16) and 0xFF).toByte()
        bmpHeader[5] = ((fileSize shr 24) and 0xFF).toByte()

        // 3. 保留字段（4字节）
        bmpHeader[6] = 0
        bmpHeader[7] = 0
        bmpHeader[8] = 0
        bmpHeader[9] = 0

        // 4. 数据偏移量（4字节，小端序）
        val dataOffset = 70
        // A 14-byte file header plus the 56-byte DIB header ends at 70, so the pixel data starts
        // right after the alpha mask at 66–69.
        bmpHeader[10] = (dataOffset and 0xFF).toByte()
        bmpHeader[11] = ((dataOffset shr 8) and 0xFF).toByte()
        bmpHeader[12] = ((dataOffset shr 16) and 0xFF).toByte()
        bmpHeader[13] = ((dataOffset shr 24) and 0xFF).toByte()

        // 5. DIB头大小（4字节，小端序）
        val dibHeaderSize = 56
        // A 56-byte info header is needed so that the red, green, blue and alpha masks at 54–69
        // belong to the header.
        bmpHeader[14] = (dibHeaderSize and 0xFF).toByte()
        bmpHeader[15] = ((dibHeaderSize shr 8) and 0xFF).toByte()
        bmpHeader[16] = ((dibHeaderSize shr 16) and 0xFF).toByte()
        bmpHeader[17] = ((dibHeaderSize shr 24) and 0xFF).toByte()

        // 6. 图像宽度（4字节，小端序）
        bmpHeader[18] = (w and 0xFF).toByte()
        bmpHeader[19] = ((w shr 8) and 0xFF).toByte()
        bmpHeader[20] = ((w shr 16) and 0xFF).toByte()
        bmpHeader[21] = ((w shr 24) and 0xFF).toByte()

        // 7. 图像高度（4字节，小端序）
        bmpHeader[22] = (h and 0xFF).toByte()
        // A positive height marks rows as stored bottom-up, which is why imageToRGB565 flips the
        // bitmap before reading rows top to bottom.
        bmpHeader[23] = ((h shr 8) and 0xFF).toByte()
        bmpHeader[24] = ((h shr 16) and 0xFF).toByte()
        bmpHeader[25] = ((h shr 24) and 0xFF).toByte()

        // 8. 颜色平面数（2字节）
        bmpHeader[26] = 1 // 低字节
        bmpHeader[27] = 0 // 高字节

        // 9. 每像素位数（2字节）
        bmpHeader[28] = 16 // 低字节 (16位)
        bmpHeader[29] = 0 // 高字节

        // 10. 压缩方式（4字节，小端序）
        bmpHeader[30] = 3 // 低字节
        // Compression 3 means the pixel bits are described by the masks at 54–65 instead of a
        // fixed layout.
        bmpHeader[31] = 0
        bmpHeader[32] = 0
        bmpHeader[33] = 0 // 高字节

        // 11. 图像数据大小（4字节，小端序）
        bmpHeader[34] = (imageSize and 0xFF).toByte()
        bmpHeader[35] = ((imageSize shr 8) and 0xFF).toByte()
        bmpHeader[36] = ((imageSize shr 16) and 0xFF).toByte()
        bmpHeader[37] = ((imageSize shr 24) and 0xFF).toByte()

        // 12. 水平分辨率（4字节，小端序）
        val horizontalResolution = 2834 // 72 DPI
        // 2834 pixels per metre is about 72 per inch (72 / 0.0254 ≈ 2834.6).
        bmpHeader[38] = (horizontalResolution and 0xFF).toByte()
        bmpHeader[39] = ((horizontalResolution shr 8) and 0xFF).toByte()
        bmpHeader[40] = ((horizontalResolution shr 16) and 0xFF).toByte()
        bmpHeader[41] = ((horizontalResolution shr 24) and 0xFF).toByte()

        // 13. 垂直分辨率（4字节，小端序）
        val verticalResolution = 2834 // 72 DPI
        bmpHeader[42] = (verticalResolution and 0xFF).toByte()
        bmpHeader[43] = ((verticalResolution shr 8) and 0xFF).toByte()
        bmpHeader[44] = ((verticalResolution shr 16) and 0xFF).toByte()
        bmpHeader[45] = ((verticalResolution shr 24) and 0xFF).toByte()

        // 14. 使用颜色数（4字节，小端序）
        bmpHeader[46] = 0
        bmpHeader[47] = 0
        bmpHeader[48] = 0
        bmpHeader[49] = 0

        // 15. 重要颜色数（4字节，小端序）
        bmpHeader[50] = 0
        bmpHeader[51] = 0
        bmpHeader[52] = 0
        bmpHeader[53] = 0

        // 16. 颜色掩码（RGB565格式，每个掩码4字节，小端序）
        // 红色掩码 0xF800 (位15-11)
        bmpHeader[54] = 0x00
        // Each mask is stored little-endian, so 0xF800 becomes 00 F8 00 00. The masks must match
        // the bit packing in imageToRGB565.
        bmpHeader[55] = 0xF8.toByte()
        bmpHeader[56] = 0x00
        bmpHeader[57] = 0x00

        // 绿色掩码 0x07E0 (位10-5)
        bmpHeader[58] = 0xE0.toByte()
        bmpHeader[59] = 0x07
        bmpHeader[60] = 0x00
        bmpHeader[61] = 0x00

        // 蓝色掩码 0x001F (位4-0)
        bmpHeader[62] = 0x1F
        bmpHeader[63] = 0x00
        bmpHeader[64] = 0x00
        bmpHeader[65] = 0x00

        // Alpha掩码 0x0000 (未使用)
        for (i in 66..69) {
            bmpHeader[i] = 0
        }

        // 转换图像数据为RGB565格式
        val imageData = imageToRGB565(bitmap)
        if (imageData == null) {
            // When conversion fails, the full-size array is still returned with its pixel area
            // left zeroed, so its length alone does not show the failure.
            return bmpHeader
        }

        // 将图像数据复制到文件数组中
        imageData.copyInto(bmpHeader, dataOffset, 0, imageData.size)

        return bmpHeader
    }

    /**
     * 将 Bitmap 图片转换为 RGB565 格式的 byte 数组
     *
     * @param bitmap 要转换的图片
     * @return RGB565 格式的字节数组，如果转换失败则返回 null
     */
    private fun imageToRGB565(bitmap: Bitmap): ByteArray? {
        try {

            // Rows are packed back to back with no padding, w*2 bytes each. For example, width 240
            // gives 480 bytes per row.
            val flippedBitmap = flipBitmapVertical(bitmap)

            val width = flippedBitmap.width
            val height = flippedBitmap.height

            // 创建 RGB565 格式的字节数组
            val rgb565Data = ByteArray(width * height * 2) // 每个像素2字节
            var byteIndex = 0

            // 逐行遍历上下翻转后的像素
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // 获取 ARGB 格式的像素值
                    val argb = flippedBitmap.getPixel(x, y)

                    // 提取 RGB 分量（8位）
                    val r = (argb shr 16) and 0xFF  // 红色
                    val g = (argb shr 8) and 0xFF   // 绿色
                    val b = argb and 0xFF            // 蓝色

                    // 转换为 RGB565 格式（16位）
                    // 红色：取高5位 (r >> 3) << 11
                    // 绿色：取中6位 (g >> 2) << 5
                    // 蓝色：取低5位 b >> 3
                    val rgb565 = ((r shr 3) shl 11) or ((g shr 2) shl 5) or (b shr 3)

                    // 写入2字节（小端序：低字节在前，高字节在后）
                    rgb565Data[byteIndex++] = (rgb565 and 0xFF).toByte()        // 低字节
                    rgb565Data[byteIndex++] = ((rgb565 shr 8) and 0xFF).toByte() // 高字节

                    // 调试信息（仅前几个像素）
                    if (byteIndex < 10) {
                        LogUtils.d("ImageTools", "RGB565 Pixel $byteIndex: ${rgb565.toShort()}")
                    }
                }
            }

            return rgb565Data
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 交换RGB565数据中每个像素的字节顺序
     * 将 [高字节, 低字节] 转换为 [低字节, 高字节]
     */
    fun swapBytes(rgb565Pixels: ByteArray): ByteArray {
        val swappedPixels = ByteArray(rgb565Pixels.size)
        // The input is handled in pairs. An odd-length array throws at the last pair.
        for (i in 0 until rgb565Pixels.size step 2) {
            // 每两个字节交换位置
            swappedPixels[i] = rgb565Pixels[i + 1]      // 新位置0 = 原位置1
            swappedPixels[i + 1] = rgb565Pixels[i]      // 新位置1 = 原位置0
        }
        return swappedPixels
    }

    /**
     * 将Bitmap图片左右翻转
     * 控制水平方向翻转（左右镜像翻转）
     * 
     * @param bitmap 要翻转的原始图片
     * @return 左右翻转后的图片
     */
    fun flipBitmapHorizontal(bitmap: Bitmap): Bitmap {
        // 创建变换矩阵
        val matrix = android.graphics.Matrix().apply {
            // X轴缩放-1表示水平翻转（左右镜像）
            // Y轴缩放1保持不变（不上下翻转）
            preScale(-1f, 1f)
        }

        // 使用创建的矩阵变换生成新的flipped Bitmap
        return Bitmap.createBitmap(
            bitmap,
            0, 0,
            bitmap.width, bitmap.height,
            matrix,
            false
        )
    }

    /**
     * 将Bitmap图片上下翻转
     * 通过矩阵变换实现垂直方向的翻转（上下镜像）
     * 
     * @param bitmap 要翻转的原始图片
     * @return 上下翻转后的图片
     */
    private fun flipBitmapVertical(bitmap: Bitmap): Bitmap {
        // 创建变换矩阵
        val matrix = android.graphics.Matrix().apply {
            // X轴缩放1保持不变（不水平翻转）
            // Y轴缩放-1表示垂直翻转（上下镜像）
            preScale(1f, -1f)
        }

        // 使用创建的矩阵变换生成新的flipped Bitmap
        // 参数说明：
        // bitmap: 源图片
        // 0, 0: 裁剪区域起始坐标
        // bitmap.width, bitmap.height: 裁剪区域尺寸（整张图）
        // matrix: 变换矩阵
        // false: 不进行过滤（保持原始像素）
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
