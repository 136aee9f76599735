/*
 * Helpers for building device payloads: the file-name value used in file descriptions, local-time
 * conversions used by the weather builder, and splitting a buffer into MTU-sized chunks with an
 * index byte, together with plain concatenation of chunks.
 */
package com.evdeno.lefun.sdk.device.work.transfer.general

import com.blankj.utilcode.util.FileUtils
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import java.io.File
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar

object TransDataUtils {

    /**
     *  文件名字数据源
     */
    fun getFilenameValue(mFile: File, fileType: Int): ByteArray {
        // For the three custom-dial file types the name is the fixed wfc_bg.bin, whatever the file
        // is called; other types use the file's own name.
        val rawName = if (fileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_ONE_FILE.value ||
            fileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_MORE_FILE.value ||
            fileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_VIDEO_FILE.value
        ) {
            "wfc_bg.bin".toByteArray(StandardCharsets.UTF_8)
        } else {
            FileUtils.getFileName(mFile).toByteArray(StandardCharsets.UTF_8)
        }
        // Capping at 253 bytes keeps the LTV entry at no more than 255 bytes, the most a one-byte
        // length can hold.
        return if (rawName.size > 253) {
            rawName.copyOfRange(0, 253)
        } else {
            rawName
        }
    }


    /**
     * 将Unix时间戳（秒级）转换为从当天0点开始的分钟数
     */
    fun getMinutesFromTimestamp(timestamp: Long): Int {
        // 将秒级时间戳转换为本地时间（LocalDateTime）
        val localDateTime = Instant.ofEpochSecond(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        // The device's default time zone is used, so a timestamp falling at 06:30 local time gives
        // 390.
        return (localDateTime.hour * 60) + localDateTime.minute
    }

    fun getCurrentHour(): Int {
        // Returns 0–23 in the device's local time.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }



    /**
     * The first chunk holds up to mtu raw bytes; each later chunk holds up to mtu-1 data bytes
     * behind an index byte counting from 0, so no chunk exceeds mtu. The block count works out to
     * (size - 2) / (mtu - 1) + 1, e.g. 50 bytes with mtu 20 give chunks of 20, 20 and 12 bytes,
     * the last two indexed 0 and 1. Any input no longer than mtu, including an empty one, gives a
     * single chunk, and mtu must be at least 2.
     */
    fun splitByteArrayWithIndex(dataSource: ByteArray, mtu: Int): List<ByteArray> {
        val result = mutableListOf<ByteArray>()
        var currentIndex = 0

        // 计算需要分割的总块数
        val totalBlocks = ((dataSource.size - mtu + (mtu - 1) - 1) / (mtu - 1)) + 1

        // 第一块直接截取mtu长度（无索引）
        result.add(dataSource.copyOfRange(0, minOf(mtu, dataSource.size)))
        currentIndex += mtu

        // 后续块添加索引字节
        for (i in 1 until totalBlocks) {
            val blockStart = currentIndex
            val blockEnd = minOf(blockStart + (mtu - 1), dataSource.size)
            val block = dataSource.copyOfRange(blockStart, blockEnd)

            // 添加索引字节
            val newBlock = ByteArray(block.size + 1).apply {
                // The index byte wraps around after 256 indexed chunks.
                this[0] = (i - 1).toByte() // 索引从0开始
                System.arraycopy(block, 0, this, 1, block.size)
            }
            result.add(newBlock)
            currentIndex = blockEnd
        }
        return result
    }

    /**
     * Joins the chunks in list order without removing anything, so index bytes added by
     * splitByteArrayWithIndex stay in the result; an empty list gives an empty array.
     */
    fun mergeByteArrays(byteArrayChunks: List<ByteArray>): ByteArray {
        // 计算总长度
        val totalLength = byteArrayChunks.sumOf { it.size }
        // 创建新数组
        val resultArray = ByteArray(totalLength)
        // 复制数据
        var currentIndex = 0
        for (chunk in byteArrayChunks) {
            chunk.copyInto(resultArray, currentIndex)
            currentIndex += chunk.size
        }
        return resultArray
    }

}
