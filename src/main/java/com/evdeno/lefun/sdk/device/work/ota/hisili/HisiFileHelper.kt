/*
 * Builds and sends the byte frames for a file transfer to the device: a switch-to-OTA-mode frame,
 * file description frames built from LTV items, and file data frames. Each frame starts with 0xac
 * and carries a length and a command byte. Each ends with a CRC8 computed over the whole frame
 * while its last byte is still zero. The caller picks the mtu and the offset transSize for each
 * describe or data frame. The send itself goes through DataOrder.
 */
package com.evdeno.lefun.sdk.device.work.ota.hisili

import com.blankj.utilcode.util.FileUtils
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.OTACallback
import com.evdeno.lefun.sdk.other.orders.DataOrder
import java.io.File
import java.nio.charset.StandardCharsets
import kotlin.math.min

object HisiFileHelper {
    private const val TAG = "HisiFileHelper"

    /**
     * The frame is 11 bytes: header, length 11, command 0xa0, a fixed 1, the file count (low 8
     * bits only), and the total size as four big-endian bytes. For example, a fileSize of 70000
     * (0x00011170) gives 00 01 11 70.
     */
    fun sendOtaMode(fileNumber:Int,fileSize:Int){
        LefunPrint.d(TAG, "文件个数 $fileNumber 文件总大小$fileSize")
        val data = ByteArray(2+9)
        data[0] = 0xac.toByte()
        data[1] = 0x00
        //以下数据的长度即crc所在下标+crc的长度
        data[2] = (2+9).toByte()

        data[3] = 0xa0.toByte()
        data[4] = 1
        //文件个数
        data[4+1] = fileNumber.toByte()
        data[4+2] = (fileSize shr 24 and 0xff).toByte()
        data[4+3] = (fileSize shr 16 and 0xff).toByte()
        data[4+4] = (fileSize shr 8 and 0xff).toByte()
        data[4+5] = (fileSize and 0xff).toByte()

        data[10] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendSwitchOtaMode(data)
    }
    /**
     * 发送文件描述数据
     * @param mtu  每一块的最小传输大小
     * @param transSize 已传输的文件大小
     * @param byteArray 文件描述数据
     */
    fun sendFileDescribeBytes(mtu: Int, transSize: Int, byteArray: ByteArray) {
        // The payload is always mtu - 9 bytes: the bytes left from transSize, up to that size,
        // with any remainder left as zeros. An mtu below 9 makes the size negative and throws, as
        // does a transSize past the end of byteArray.
        val sendData = ByteArray(mtu - 9)
        System.arraycopy(
            byteArray,
            transSize,
            sendData,
            0,
            Math.min(byteArray.size - transSize, mtu - 9)
        )
        val configHeadData = ByteArray(8)
        configHeadData[0] = 0xac.toByte()
        //以下数据的长度即crc所在下标+crc的长度
        configHeadData[1] = (((mtu - 9) + 9) / 256).toByte()
        configHeadData[2] = (((mtu - 9) + 9) % 256).toByte()

        configHeadData[3] = 0xb0.toByte()
        // The total description size and the offset are each two big-endian bytes, so they hold
        // values up to 65535.
        configHeadData[4] = (byteArray.size / 256).toByte()
        configHeadData[5] = (byteArray.size % 256).toByte()

        //当前数据所处文件的偏移--总偏移
        configHeadData[6] = (transSize / 256).toByte()
        configHeadData[7] = (transSize % 256).toByte()
        val endData = ByteArray(1)

        val data = configHeadData + sendData + endData

        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendFileDescribeData(data)
    }

    /**
     * 文件开始传输前
     */
    fun sendFileStart() {
        DataOrder.sendFileStart()
    }

    /**
     * 发送文件结束完成指令
     */
    fun sendFileEnd() {
        DataOrder.sendFileEnd()
    }

    /**
     * 发送文件数据
     *
     * @param mtu          每一块的最小传输大小
     * @param transSize    已传输的文件大小
     * @param byteArray    文件数据
     * @param mOTACallback 发送失败时回调
     */
    fun sendFileData(mtu: Int, transSize: Int, byteArray: ByteArray, mOTACallback: OTACallback) {
        // Uses the same layout as the describe frame, but with command 0xb3 and a four-byte
        // big-endian offset. Any exception, such as one from a bad mtu or offset, is caught and
        // reported through mOTACallback.onFailure instead of being thrown.
        try {
            val transBuf = ByteArray(mtu - 9)
            val needTransSize = min(byteArray.size - transSize, mtu - 9)
            LefunPrint.d(TAG, "最小传输大小 $needTransSize")
            System.arraycopy(
                byteArray,
                transSize,
                transBuf,
                0,
                needTransSize
            )
            LefunPrint.d(TAG, "data数据大小 " + (mtu - 9))
            val configHeadData = ByteArray(8)
            configHeadData[0] = 0xac.toByte()
            configHeadData[1] = (((mtu - 9) + 9) / 256).toByte()
            configHeadData[2] = (((mtu - 9) + 9) % 256).toByte()
            configHeadData[3] = 0xb3.toByte()
            configHeadData[4] = (transSize shr 24 and 0xFF).toByte()
            configHeadData[5] = (transSize shr 16 and 0xFF).toByte()
            configHeadData[6] = (transSize shr 8 and 0xFF).toByte()
            configHeadData[7] = (transSize and 0xFF).toByte()
            val endData = ByteArray(1)
            val data = configHeadData + transBuf + endData
            data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
            DataOrder.sendFileData(
                data)
        } catch (e: Exception) {
            e.printStackTrace()
            mOTACallback.onFailure()
        }
    }

    /**
     * 获取文件描述数据
     *
     * @param fileType    文件类型 表盘为4
     * @param file        文件
     * @return 文件描述数据
     */
    fun getFileDescribeData(
        fileType: Int,
        file: File
    ): ByteArray {
        // Concatenates four LTV items in a fixed order: type 1 is the file type, type 2 the size,
        // type 3 the CRC32 and type 4 the file name. For a fileType of 4 the first item is 03 01
        // 04.
        val typeBytes = createLTV(0x01, byteArrayOf(fileType.toByte()))
        // The file is read in full here and again for the CRC. The size is sent as four big-endian
        // bytes, so a 300-byte file gives 00 00 01 2C in an item of length 6.
        val length = file.readBytes().size
        val sizeBytes = createLTV(
            0x02,
            byteArrayOf(
                (length shr 24 and 0xFF).toByte(),
                (length shr 16 and 0xFF).toByte(),
                (length shr 8 and 0xFF).toByte(),
                (length and 0xFF).toByte()
            )
        )
        val checkBytes = createLTV(
            0x03,
            WristbandCRCUtil.crc32Part(file.readBytes())
        )
        val name = createLTV(0x04, getFilenameValue(file))
        return typeBytes + sizeBytes + checkBytes + name
    }

    /**
     * LTV转换 @param type Type @param value Value
     */
    private fun createLTV(type: Byte, value: ByteArray): ByteArray {
        // The leading length byte counts itself and the type byte as well as the value, so a
        // 4-byte value gives 6. It is stored with toByte, so it must not exceed 255.
        val length = 2 + value.size
        val ltvItem = ByteArray(length)
        ltvItem[0] = length.toByte()
        ltvItem[1] = type
        // An empty value yields a two-byte item holding only the length 2 and the type.
        if (value.size != 0) {
            value.copyInto(ltvItem, 2)
        }
        return ltvItem
    }

    /**
     * 获取文件名的UTF-8字节，超过253字节时截断
     *
     * @param mFile
     * @return
     */
    private fun getFilenameValue(mFile: File): ByteArray {
        val fileName =  FileUtils.getFileName(mFile)
        val fileNameByte = fileName.toByteArray(StandardCharsets.UTF_8)
        // 253 is the longest name that keeps the LTV length byte, 2 plus the name size, at 255 or
        // below.
        return if (fileNameByte.size > 253) fileNameByte.copyOfRange(0, 253) else fileNameByte
    }

}
