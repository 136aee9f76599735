/*
 * Cuts a wristband message's UTF-8 text to a length limit, splits it into numbered packets that
 * each end in a CRC byte, and sends them one at a time through DataOrder.sendAndroidMsgContent.
 * startPush fills msgList and calls pushBytes. The registered listener passes each write result to
 * handleWrite, which advances currentTransportPackIndex on success or resends on failure, and
 * pushBytes calls removePushHandle once the index reaches totalPackLen. When
 * DevicePlatformUtils.isZk4() is true, sendMessageBytes sends the whole text as a single frame
 * with no pacing. The single instance shares the flag, list and indices, so one message is in
 * flight at a time.
 */
package com.evdeno.lefun.sdk.other.tools

import com.blankj.utilcode.util.LogUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.model.WristbandMessage
import com.evdeno.lefun.sdk.other.orders.DataOrder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.pow

class NotifyMessageTool private constructor() {

    companion object {
        private const val TAG = "NotifyMessageTool"

        val instance = NotifyMessageTool()
    }

    /**
     * Cleared only by removePushHandle; while it is true, further startPush calls are dropped
     * rather than queued.
     */
    private var isPushing = false

    private  val msgList: MutableList<ByteArray> = ArrayList()

    private var totalPackLen = 0

    private var currentTransportPackIndex  = 0

    private fun setPushing(pushing: Boolean) {
        isPushing = pushing
    }

    private fun isPushing(): Boolean {
        return isPushing
    }

    fun startPush(wristbandMessage: WristbandMessage, maxPackLength: Int) {

        if (!LefunSdk.isConnected()) {
            LogUtils.d(TAG, "没连接设备 不发消息")
            return
        }

        if (isPushing()) {
            LefunPrint.i(TAG, "正在推送消息 不打断")
            return
        }

        // The listener must be in place before the first write so that its result reaches
        // handleWrite; the zk4 branch unregisters it right after its single send.
        LefunSdk.registerDeviceListener(
            mCallBack,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_WRITE
        )

        // This path never sets the pushing flag, and handleWrite ignores zk4 write results, so
        // nothing waits on this send.
        if (DevicePlatformUtils.isZk4()) {
            sendMessageBytes(wristbandMessage,maxPackLength)
            LefunSdk.unRegisterDeviceListener(mCallBack)
            return
        }

        setPushing(true)

        val packMsgList  = packMsgContent(wristbandMessage,maxPackLength)
        msgList.clear()
        msgList.addAll(packMsgList)
        totalPackLen = msgList.size
        currentTransportPackIndex = 0

        pushBytes()
    }

    private fun pushBytes() {

        // Empty content yields no packs, so the push state and listener are released here.
        if (msgList.size < 1) {
            LefunPrint.i(TAG, "没有调用开始")
            removePushHandle()
            return
        }

        // Reached only after handleWrite has moved the index past the last confirmed pack; for
        // example, 3 packs finish when the index becomes 3.
        if (currentTransportPackIndex >= totalPackLen) {
            LefunPrint.i(TAG, "消息推送完成")
            removePushHandle()
            return
        }

        val msgBytes: ByteArray = msgList[currentTransportPackIndex]

        DataOrder.sendAndroidMsgContent(msgBytes)
    }

    /**
     * Resets all shared state and unregisters the listener, so the next startPush starts fresh.
     */
    private fun removePushHandle() {
        setPushing(false)
        msgList.clear()
        currentTransportPackIndex = 0
        totalPackLen = 0
        LefunSdk.unRegisterDeviceListener(mCallBack)
    }

    private fun handleWrite(orderName: String, isSuccess: Boolean) {
        if(DevicePlatformUtils.isZk4()){return}

        // Write results with other order names are ignored. A failure resends the same index, and
        // no retry count is kept.
        if (orderName == "发送Android消息内容") {
            if (isSuccess) {
                LefunPrint.i(TAG, "$orderName 发送成功 继续发送下一包")
                currentTransportPackIndex++
                pushBytes()    //发送成功的话 才继续下一包
            } else {
                LefunPrint.i(TAG, "$orderName 发送失败 重新发送")
                pushBytes()
            }
        }
    }

    private val mCallBack: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE ->                 //连接状态回调  手表断开连接了
                    if (code != 3) {
                        removePushHandle()
                    }

                EventType.TYPE_DEVICE_WRITE ->                 //发送指令回调
                    handleWrite(data.toString(), code == 0)

                else -> LefunPrint.i(
                    TAG,
                    "未知类型  = $type"
                )
            }
        }
    }


    private fun packMsgContent(btMsg: WristbandMessage, maxPackLength: Int): List<ByteArray> {
        val msgContent = btMsg.messageContent
        val msgId = btMsg.messageId
        return packMsgContentCode(msgContent, msgId, maxPackLength)
    }


    /**
     * Text longer than maxPackLength * 20 bytes is cut at a UTF-8 boundary and then split into
     * 12-byte slices. For msgId up to 4, a pack is 7 bytes plus its slice at offset 6, so 30 bytes
     * give packs of 19, 19 and 13. Above 4, a pack is 8 bytes plus its slice at offset 7, so 30
     * bytes give 20, 20 and 14.
     */
    private fun packMsgContentCode(msgContent: String, msgId: Int, maxPackLength: Int): List<ByteArray> {
        val packList: MutableList<ByteArray> = ArrayList()
        try {
            val msgBytes = msgContent.toByteArray(charset("utf-8"))
            var lengthTemp = msgBytes.size

            LefunPrint.i(TAG, "推送消息的总字节长度 = $lengthTemp")
            //最多推送 maxPackLength * 20 个字节
            if (lengthTemp > maxPackLength * 20) {
                // For example, maxPackLength 5 caps the text at 100 bytes. If byte 100 lies inside
                // a multi-byte character, the cut moves back to that character's first byte.
                lengthTemp = utf8Cut(msgBytes, maxPackLength * 20)
            }
            val tempBytes = ByteArray(lengthTemp)
            System.arraycopy(msgBytes, 0, tempBytes, 0, tempBytes.size)
            LefunPrint.i(TAG, "最大能推送消息的总字节长度:$lengthTemp")

            if(msgId <= 4) {
                var packCount = lengthTemp / 12   //一包最多装12个字节的消息内容
                if (lengthTemp % 12 != 0) {
                    packCount += 1
                }

                LefunPrint.i(TAG, "packCount = $packCount,maxPackLength = $maxPackLength")

                for (j in 0 until packCount) {
                    // Bytes not yet packed before slice j; the cap of 12 leaves only the last pack
                    // shorter.
                    var length = lengthTemp - 12 * j
                    LefunPrint.i(TAG, "第" + j + "次后剩余length：" + length)
                    if (length >= 12) length = 12

                    val packTemp = createTempPack(msgId, length + 7)

                    //总包数
                    packTemp[4] = packCount.toByte()
                    //包序号
                    packTemp[5] = (j + 1).toByte()

                    //最后一包的包长为20时 少拷贝3个字节
                    if (j == packCount - 1) {
                        if (packTemp.size == 20) {
                            length = length - 3
                        }
                    }
                    System.arraycopy(tempBytes, 12 * j, packTemp, 6, length)
                    // The last byte, still the '.' filler, is overwritten with getCrc8 computed
                    // over the whole array.
                    packTemp[packTemp.size - 1] = WristbandCRCUtil.getCrc8(packTemp)
                    packList.add(packTemp)
                }
            }else{
                var packCount = lengthTemp / 12   //一包最多装12个字节的消息内容
                if (lengthTemp % 12 != 0) {
                    packCount += 1
                }

                LefunPrint.i(TAG, "packCount = $packCount,maxPackLength = $maxPackLength")

                for (j in 0 until packCount) {
                    var length = lengthTemp - 12 * j
                    LefunPrint.i(TAG, "第" + j + "次后剩余length：" + length)
                    if (length >= 12) length = 12

                    val packTemp = createTempPack(msgId, length + 8)

                    //总包数
                    packTemp[4] = packCount.toByte()
                    //包序号
                    packTemp[5] = (j + 1).toByte()

                    //扩展消息类型
                    packTemp[6] = (msgId-4).toByte()

                    System.arraycopy(tempBytes, 12 * j, packTemp, 7, length)
                    packTemp[packTemp.size - 1] = WristbandCRCUtil.getCrc8(packTemp)
                    packList.add(packTemp)
                }
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        var totalLength = 0
        for (temp in packList) {
            totalLength += temp.size
            LefunPrint.i(TAG, "bytes = " + BtUtil.debug(temp))
        }
        LefunPrint.i(TAG, "totalLength = $totalLength")
        return packList
    }

    /**
     * 创造一包临时的包
     *
     * @param msgId 消息类型
     * @param length 包的总长度
     * @return 以'.'填充并写好包头、包长、命令码和消息类型的byte[]
     */
    private fun createTempPack(msgId: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)

        for (i in bytes.indices) {
            bytes[i] = '.'.code.toByte()
        }

        //包头
        bytes[0] = 0xAB.toByte()
        //总的包长
        bytes[1] = length.toByte()
        //命令码
        bytes[2] = 0x17.toByte()

        // For msgId 1 to 4 the type byte is one bit: 1, 2, 4 or 8. A msgId of 0 gives 0.5, which
        // truncates to 0.
        if (msgId <= 4) {
            bytes[3] = (2.0.pow(msgId - 1)).toInt().toByte()
        } else {
            bytes[3] = 0x10.toByte()
        }

        return bytes
    }

    /**
     * 直接发送数据到中科芯设备
     */
    /**
     * Moves a cut of bytes back to the start of a UTF-8 character, so that no character is split:
     * the byte at the cut is not a continuation byte.
     */
    private fun utf8Cut(bytes: ByteArray, length: Int): Int {
        // Example: a three-byte character at indices 98 to 100 with a cut of 100. Bytes 100 and 99
        // are continuation bytes, so the cut stops at 98. A cut at or past the array end is
        // returned unchanged.
        var cut = length
        while (cut in 1 until bytes.size && (bytes[cut].toInt() and 0xC0) == 0x80) {
            cut--
        }
        return cut
    }

    /**
     * Builds one frame: a 6-byte header (7 bytes above msgId 4, the extra byte being msgId - 4)
     * followed by the cut text. Bytes 4 and 5, which hold the pack total and index in the paced
     * path, are 1 and 0 here, and no CRC byte is added.
     */
    private fun sendMessageBytes(wristbandMessage: WristbandMessage,maxPackLength: Int){

        val bytes = wristbandMessage.messageContent.toByteArray(Charset.forName("utf-8"))
        LefunPrint.i(TAG,"中科 总数据长度 "+bytes.size)
        val msgId = wristbandMessage.messageId
        val realLength = utf8Cut(bytes, bytes.size.coerceAtMost(maxPackLength * 20))
        LefunPrint.i(TAG,"中科 实际数据长度 $realLength")

        var header :ByteArray ?= null
        if(msgId<=4){
            header = byteArrayOf(
                0xAB.toByte(),
                (realLength + 6).toByte(),
                0x17,
                (2.0.pow(msgId - 1)).toInt().toByte(),
                0x01,
                0x00
            )
        }else{
            header = byteArrayOf(
                0xAB.toByte(),
                (realLength + 7).toByte(),
                0x17,
                (0x10).toByte(),
                0x01,
                0x00,
                (msgId-4).toByte()
            )
        }


        val content = ByteArray(realLength)
        System.arraycopy(bytes, 0, content, 0, realLength)

        val data = ByteUtils.addBytes(header, content)

        LefunPrint.i(TAG,"中科设备 整包数据 "+ByteUtils.bytesToHexStr(data))

        DataOrder.sendAndroidMsgContent(data)
    }
}
