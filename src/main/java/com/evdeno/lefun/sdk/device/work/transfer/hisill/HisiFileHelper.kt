/*
 * Builds the byte frames sent to the device for file transfer, OTA mode, TLV weather, ephemeris
 * status and health data, and hands each one to DataOrder or LefunSdk.sendData. Every frame is
 * laid out as 0xAC, a two-byte big-endian length that counts the whole frame including header and
 * CRC, a command byte from NewInstructionIDEnum, the payload, and a final CRC8 byte. The CRC is
 * computed over the full array while that last byte is still zero, and is then written into it.
 * The object keeps no state, so chunked sends depend on the caller passing a growing transSize on
 * each call.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.work.transfer.DevicePushErrorEnum
import com.evdeno.lefun.sdk.device.work.transfer.general.TransDataUtils
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.orders.DataOrder
import kotlin.math.min

object HisiFileHelper {
    private const val TAG = "HisiFileHelper"

    /**
     * 海思 OTA进入升级模式
     * 文件数量: 种类文件总数
     * 文件总大小: 所有文件总大小
     */
    fun sendOtaMode(status: Int, fileNumber: Int, fileSize: Int) {
        LefunPrint.d(TAG, "文件个数 $fileNumber 文件总大小$fileSize")
        // This is an 11-byte frame, matching length 0x0B. Status and fileNumber take one byte
        // each, so only their low 8 bits survive (300 becomes 44), and fileSize goes out as four
        // big-endian bytes.
        val data = byteArrayOf(
            0xAC.toByte(),
            0x00,
            0x0B,
            NewInstructionIDEnum.HEX_SEND_OTA_MODE.value.toByte(),
            status.toByte(),
            fileNumber.toByte(),
            (fileSize shr 24 and 0xFF).toByte(),  // 高字节
            (fileSize shr 16 and 0xFF).toByte(),
            (fileSize shr 8 and 0xFF).toByte(),
            (fileSize and 0xFF).toByte(),         // 低字节
            0  //校验符默认为0
        )
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendSwitchOtaMode(data)
    }


    /**
     * 发送文件信息 表头描述文件 参数需要和文件一起打包
     * @param transSize 已经传输的大小
     * @param byteArray 已文件为单位的 总数据（包含表头信息）
     */
    fun sendFileDescribeBytes(mtu: Int, transSize: Int, byteArray: ByteArray) {
        // Chunks are at most mtu - 9 bytes, because the 8 header bytes and 1 CRC byte fill the
        // rest of the mtu. The buffer keeps that size on the last chunk: with mtu 244, a 500-byte
        // array and transSize 470, the buffer is 235 bytes, 30 are copied and 205 stay zero.
        val fileDescribeBytes = if (byteArray.size <= (mtu - 9)) ByteArray(byteArray.size) else ByteArray(mtu - 9)
        // If transSize exceeds byteArray.size, the length is negative and arraycopy throws;
        // nothing in this method catches it.
        System.arraycopy(
            byteArray,
            transSize,
            fileDescribeBytes,
            0,
            min(byteArray.size - transSize, fileDescribeBytes.size)
        )

        // Length, total size and offset are each split by / 256 and % 256 into two bytes, keeping
        // only their low 16 bits. The example above gives a length of 244, sent as 0x00 0xF4.
        val head = byteArrayOf(
            0xAC.toByte(),
            ((fileDescribeBytes.size + 9) / 256).toByte(),  //长度
            ((fileDescribeBytes.size + 9) % 256).toByte(),
            NewInstructionIDEnum.HEX_SEND_FILE_DESCRIBE.value.toByte(),
            (byteArray.size / 256).toByte(),  //文件总大小
            (byteArray.size % 256).toByte(),
            (transSize / 256).toByte(),  //已传输的大小
            (transSize % 256).toByte()
        )

        val data = head + fileDescribeBytes + 0  //校验符默认为0
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendFileDescribeData(data)
    }

    /**
     * 海思，设备请求数据开始
     */
    fun sendFileStart() {
        // This is a 5-byte frame with no payload; the trailing 0x00 only reserves the CRC slot.
        // sendFileEnd uses the same layout with its own command.
        val data = byteArrayOf(
            0xAC.toByte(),
            0x00,
            0x05,
            NewInstructionIDEnum.HEX_SEND_FILE_START.value.toByte(),
            0X00
        )
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendFileStart(data)
    }

    /**
     * 海思，设备请求数据结束
     */
    fun sendFileEnd() {
        val data = byteArrayOf(
            0xAC.toByte(),
            0x00,
            0x05,
            NewInstructionIDEnum.HEX_SEND_FILE_END.value.toByte(),
            0X00
        )
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        DataOrder.sendFileEnd(data)
    }


    /**
     * 发送文件数据
     * @param transSize 已经传输的大小
     * @param byteArray 总文件数据（跟描述信息分离）
     */
    fun sendFileData(
        mtu: Int,
        transSize: Int,
        byteArray: ByteArray,
        mOTACallback: DevicePushCallBack
    ) {
        // Each data frame carries exactly 4096 payload bytes, whatever remains of the file.
        val maxDataSize = 4 * 1024
        // Any exception, such as arraycopy failing when transSize exceeds byteArray.size, is
        // printed and reported as DevicePushErrorEnum.FAIL through mOTACallback, and nothing is
        // sent.
        try {
            // 创建一个新的 byte[] 数组
            val dataArray = ByteArray(maxDataSize)
            // 获取对应总数据的4K大小分装进 dataArray 数组内
            var maxSize = min(byteArray.size - transSize, maxDataSize)
            // maxSize is the remainder capped at 4096. For a 10000-byte file at transSize 8192,
            // 1808 bytes are copied and the other 2288 bytes of dataArray stay zero.
            LefunPrint.d(TAG, "最小传输大小 $maxSize")
            // 将 byteArray 内容从 transSize 索引开始，取 maxSize 个元素，复制到 dataArray 中
            System.arraycopy(byteArray, transSize, dataArray, 0, maxSize)
            // This always logs 4096.
            LefunPrint.d(TAG, "data数据大小 ${dataArray.size}")


            // 4096的数据,组装的数据
            var dirArrayTmp = byteArrayOf(
                0xAC.toByte(),         //头
                0x10,  //0x10
                (9).toByte(),    //长度
                NewInstructionIDEnum.HEX_SEND_FILE_DATA.value.toByte(),    //命令
                (transSize shr 24 and 0xFF).toByte(),  //下次传输的地址
                (transSize shr 16 and 0xFF).toByte(),
                (transSize shr 8 and 0xFF).toByte(),
                (transSize and 0xFF).toByte()
            ) + dataArray + 0

            // 计算 CRC8 校验值
            val crc8Value = WristbandCRCUtil.getCrc8(dirArrayTmp)
            // 将 CRC8 校验值设置到数据的最后一个字节
            dirArrayTmp[dirArrayTmp.size - 1] = crc8Value

            //需要根据MTU拆包
            var dataArrays = TransDataUtils.splitByteArrayWithIndex(dirArrayTmp, mtu)
            // The frame is 8 header bytes, 4096 data bytes and the CRC, 4105 bytes in all, which
            // matches the fixed length bytes 0x10 0x09. Its offset uses four bytes, not two.
            // TransDataUtils splits it by mtu and merges it again, and it is then queued as one
            // BleOrderModel carrying the mtu.
            val resultByteArray = TransDataUtils.mergeByteArrays(dataArrays)
            // 组装格式发送
            LefunSdk.sendData(
                BleOrderModel(
                    "文件下发数据",
                    resultByteArray,
                    true,
                    mtu
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mOTACallback.onFailure(DevicePushErrorEnum.FAIL.value)
        }
    }


    /**
     * 发送TLV天气数据
     */
    fun sendLtvWeatherData(mtu:Int, transSize: Int, byteArray: ByteArray) {
        // Framing is the same as in sendFileDescribeBytes, with the weather command. Exceptions,
        // however, are only printed and nothing is sent, and the model is built with false and no
        // mtu.
        try {
            val fileDescribeBytes =
                if (byteArray.size <= (mtu - 9)) ByteArray(byteArray.size) else ByteArray(mtu - 9)
            System.arraycopy(
                byteArray,
                transSize,
                fileDescribeBytes,
                0,
                min(byteArray.size - transSize, fileDescribeBytes.size)
            )
            val head = byteArrayOf(
                0xAC.toByte(),
                ((fileDescribeBytes.size + 9) / 256).toByte(),  //长度
                ((fileDescribeBytes.size + 9) % 256).toByte(),
                NewInstructionIDEnum.HEX_SEND_WEATHER_DATA.value.toByte(),
                (byteArray.size / 256).toByte(),  //文件总大小
                (byteArray.size % 256).toByte(),
                (transSize / 256).toByte(),  //已传输的大小
                (transSize % 256).toByte()
            )
            val result = head + fileDescribeBytes + 0  //校验符默认为0
            result[result.size - 1] = WristbandCRCUtil.getCrc8(result)

            //需要根据MTU拆包
            var dataArrays = TransDataUtils.splitByteArrayWithIndex(result, mtu)
            val resultByteArray = TransDataUtils.mergeByteArrays(dataArrays)
            LefunSdk.sendData(
                BleOrderModel(
                    "TLV天气数据0x2A",
                    resultByteArray,
                    false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 海思，给手环返回数据准备星历信息
     * 文件数量: 星历文件数量
     * 文件总大小: 星历中的数据大小
     */
    fun sendEphemerisStatus(status: Int, fileNumber: Int, fileTotalSize: Int) {
        // This uses the same 11-byte layout as sendOtaMode with the ephemeris command, and is sent
        // through LefunSdk.sendData rather than DataOrder.
        val data = byteArrayOf(
            0xAC.toByte(),
            0x00,
            0x0B,
            NewInstructionIDEnum.HEX_RECEIVE_EPHEMERIS_DATA.value.toByte(),
            status.toByte(),
            fileNumber.toByte(),
            (fileTotalSize shr 24 and 0xFF).toByte(),  // 高字节
            (fileTotalSize shr 16 and 0xFF).toByte(),
            (fileTotalSize shr 8 and 0xFF).toByte(),
            (fileTotalSize and 0xFF).toByte(),         // 低字节
            0  //校验符默认为0
        )
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复星历数据请求状态0xC1",
                data
            )
        )
    }

    /**
     * 四叶草健康数据
     */
    fun sendCloverHealthData(byteArray: ByteArray) {
        // The whole array goes into one unchunked frame of 6 header bytes, the payload and the
        // CRC, so the length is size + 7: 100 bytes give 107, sent as 0x00 0x6B.
        val data = byteArrayOf(
            0xAC.toByte(),
            ((byteArray.size + 7) / 256).toByte(),  //长度
            ((byteArray.size + 7) % 256).toByte(),
            NewInstructionIDEnum.HEX_RECEIVE_HEALTH_CLOVER_DATA.value.toByte(),
            (byteArray.size / 256).toByte(),  //文件总大小
            (byteArray.size % 256).toByte(),
        )
        val result = data + byteArray + 0  //校验符默认为0
        result[result.size - 1] = WristbandCRCUtil.getCrc8(result)
        LefunSdk.sendData(
            BleOrderModel(
                "四叶草健康数据0xC2",
                result,
                false
            )
        )
    }

    /**
     * 回复文件描述信息
     */
    fun replyDeviceFileDescribe(transSize: Int, status: Int) {
        // 最后一个字节被校验值覆盖
        val data = byteArrayOf(
            0xAC.toByte(), 0x00, 0x08,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_DESCRIBE.value.toByte(),
            status.toByte(),
            (transSize / 256).toByte(),
            (transSize % 256).toByte(),
            0  //校验符默认为0
        )
        // This is an 8-byte frame: status, then transSize in two bytes from / 256 and % 256,
        // keeping only its low 16 bits.
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复设备文件描述0xB4",
                data,
                false
            )
        )
    }

    /**
     * 回复文件开始
     */
    fun replyDeviceFileStart() {
        // 设置返回
        val data = byteArrayOf(
            0xAC.toByte(), 0x00, 0x06,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_START.value.toByte(),
            0X01,
            0
        )
        // This is a 6-byte frame whose status byte is always 0x01; replyDeviceFileEnd has the same
        // layout with its own command.
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复设备文件开始0xB5",
                data,
                false
            )
        )
    }

    /**
     * 回复文件结束
     */
    fun replyDeviceFileEnd() {
        // 设置返回
        val data = byteArrayOf(
            0xAC.toByte(), 0x00, 0x06,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_END.value.toByte(),
            0X01,
            0
        )
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复设备文件结束0xB6",
                data,
                false
            )
        )
    }


    /**
     * 回复文件数据
     */
    fun replyDeviceFileData(status: Int, transSize: Int) {
        // 设置返回
        val data = byteArrayOf(
            0xAC.toByte(), 0x00, 0x0E,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_DATA.value.toByte(),
            status.toByte(),
            (transSize shr 24 and 0xFF).toByte(),  // 高字节
            (transSize shr 16 and 0xFF).toByte(),
            (transSize shr 8 and 0xFF).toByte(),
            (transSize and 0xFF).toByte(),         // 低字节
            (transSize shr 24 and 0xFF).toByte(),  // 高字节
            (transSize shr 16 and 0xFF).toByte(),
            (transSize shr 8 and 0xFF).toByte(),
            (transSize and 0xFF).toByte(),         // 低字节
            0
        )
        // This is a 14-byte frame (0x0E) holding status, then transSize twice as identical
        // four-byte big-endian values, then the CRC.
        data[data.size - 1] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复设备文件数据0xB7",
                data,
                false
            )
        )
    }
}
