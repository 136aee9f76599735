/*
 * Splits a QR code's text into numbered packets and sends them one at a time through
 * LefunSdk.sendQrCode, moving to the next only after a confirmed write, and reports progress,
 * success and failure to a PushCallback. startPush stores the callback, registers the device
 * listener and packs the text. pushBytes sends the pack at currentTransportPackIndex, and
 * handleWrite advances the index on a successful write or resends on failure. Completion, a null
 * packing result and any device state code other than 3 each end in removePushHandle through
 * onPushSuccess or onPushFail, which clears the state the single instance keeps between calls.
 */
package com.evdeno.lefun.sdk.other.tools

import android.text.TextUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.enums.WristbandQrCodeEnum
import com.evdeno.lefun.sdk.other.model.WristbandQrCode
import java.util.Arrays

class QrCodePushTool {

    companion object {
        private const val TAG = "ImagePushTool"

        val instance = QrCodePushTool()
    }

    /**
     * Set in startPush before packing and cleared by removePushHandle or by pushBytes on an empty
     * list; while it is true, new requests are dropped.
     */
    private var isPushing = false

    private val msgList:MutableList<ByteArray> = ArrayList()

    private var totalPackLen = 0

    private var currentTransportPackIndex  = 0

    private val packLength = 14

    private var imagePushCallBack: PushCallback? = null

    private fun setPushing(pushing: Boolean) {
        isPushing = pushing
    }

    private fun isPushing(): Boolean {
        return isPushing
    }

    /**
     * No connection check is made here. A call made while a push runs returns before its callback
     * is stored, so that callback is never invoked.
     */
    fun startPush(wristbandQrCode: WristbandQrCode?, callback: PushCallback) {

        if (isPushing()) {
            LefunPrint.i(TAG, "正在推送消息 不打断")
            return
        }

        imagePushCallBack = callback

        LefunSdk.registerDeviceListener(
            mCallBack,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_WRITE
        )

        setPushing(true)

        val packList = packQrCodeContent(wristbandQrCode)
        // A null result means a missing object, type or text, or an unmapped type; onPushFail
        // reports it and unregisters the listener registered just above.
        if(packList == null){
            LefunPrint.d(TAG , "没数据哦")
            onPushFail("数据为null")
            return
        }

        msgList.clear()
        msgList.addAll(packList)
        totalPackLen = msgList.size
        currentTransportPackIndex = 0

        pushBytes()
    }

    private fun pushBytes() {
        // Only the pushing flag is cleared here; the listener stays registered and no callback
        // fires.
        if (msgList.size < 1) {
            LefunPrint.i(TAG, "没有调用开始")
            setPushing(false)
            return
        }

        LefunPrint.i(
            TAG,
            "开始下一包消息内容 $currentTransportPackIndex"
        )

        if (currentTransportPackIndex >= totalPackLen) {
            LefunPrint.i(TAG, "消息推送完成")
            onPushSuccess()
            return
        }


        val imageBytes = msgList[currentTransportPackIndex]

        LefunSdk.sendQrCode(imageBytes)

        // Progress uses the index of the pack just sent, so with 3 packs the values are 0, 1/3 and
        // 2/3; completion is reported through onSuccess, not as a value of 1.
        onProgressChanged()
    }

    private fun removePushHandle() {
        setPushing(false)
        msgList.clear()
        currentTransportPackIndex = 0
        totalPackLen = 0
        LefunSdk.unRegisterDeviceListener(mCallBack)
    }

    private fun handleWrite(orderName: String, isSuccess: Boolean) {
        // Only write results with this order name move the push along. A failed write resends the
        // same pack, with no limit on attempts.
        if (orderName == "发送二维码数据") {
            if (isSuccess) {
                LefunPrint.i(TAG, "$orderName 发送成功 继续发送下一包")
                currentTransportPackIndex++
                pushBytes() //发送成功的话 才继续下一包
            } else {
                LefunPrint.i(TAG, "$orderName 发送失败 重新发送")
                pushBytes()
            }
        }
    }

    private val mCallBack: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> //连接状态回调  手表断开连接了
                    if (code != 3) {
                        onPushFail("设备断开连接")
                    }

                EventType.TYPE_DEVICE_WRITE -> //发送指令回调
                    handleWrite(data.toString(), code == 0)

                else -> LefunPrint.i(
                    TAG,
                    "未知类型  = $type"
                )
            }
        }
    }

    private fun onPushSuccess() {
        if (imagePushCallBack != null) {
            imagePushCallBack!!.onSuccess()
        }
        removePushHandle()
    }

    private fun onPushFail(err: String) {
        if (imagePushCallBack != null) {
            imagePushCallBack!!.onFailure()
        }
        removePushHandle()
    }

    private fun onProgressChanged() {
        val progress = currentTransportPackIndex / (totalPackLen * 1.0f)
        if (imagePushCallBack != null) {
            imagePushCallBack!!.onProgress(progress)
        }
    }

    /**
     * 将二维码内容按协议拆分成多包
     */
    private fun packQrCodeContent(wristbandQrCode: WristbandQrCode?): List<ByteArray>? {
        if (wristbandQrCode == null || wristbandQrCode.wristbandQrCodeEnum==null || TextUtils.isEmpty(wristbandQrCode.content)){
            return null
        }
        val qrCodeText = wristbandQrCode.content
        // Kotlin's toByteArray without a charset encodes UTF-8, so the byte count logged below can
        // exceed the character count.
        val bs = qrCodeText.toByteArray()


        LefunPrint.i(TAG , "二维码数据是:"+ BtUtil.byte2HexStr(Arrays.copyOf(bs,bs.size)))

        LefunPrint.i(TAG , "qrCodeText = ${qrCodeText.length},bytes = ${bs.size}")

        val packList: MutableList<ByteArray> = ArrayList()

        val qrCodeCountTotal = bs.size
        val maxQrCodeLength = packLength  // 一包中除包头等其他外 只剩14个字节装二维码数据

        // 有几个包
        var qrCodePackTotal = qrCodeCountTotal / maxQrCodeLength

        if (qrCodeCountTotal % maxQrCodeLength != 0) {  // 如果不能整除 那么需要再多一个包的容量
            qrCodePackTotal += 1
        }

        val wristbandQrCodeEnum = wristbandQrCode.wristbandQrCodeEnum

        // getType returns -1 for enum values it does not list, which makes packing return null.
        val type = getType(wristbandQrCodeEnum)

        if(type == -1){
            LefunPrint.i(TAG,"二维码类型未选择！！！")
            return null
        }

        // Each pack is 6 header bytes plus up to 14 text bytes, with no checksum byte. For
        // example, 30 bytes give 3 packs: two of 20 bytes and a last one of 30 - 14 * 2 = 2 text
        // bytes in 8 bytes. 28 bytes give 2 packs, and the last is a full 20.
        for (packIndex in 0 until qrCodePackTotal - 1) {   // 循环组包 除最后一包外 每包20个字节
            val packTemp = ByteArray(20)
            packTemp[0] = 0xAB.toByte()
            packTemp[1] = 20.toByte()
            packTemp[2] = 0x50.toByte()
            packTemp[3] = type.toByte()              //功能码 0就是WeChat 1就是WeChatCard
            packTemp[4] = qrCodePackTotal.toByte()  // 写入总包数 也就是一共要几包装下
            packTemp[5] = (packIndex + 1).toByte()   // 写入包的 序列号

            System.arraycopy(bs, packIndex*maxQrCodeLength, packTemp, 6, maxQrCodeLength)
            packList.add(packTemp)
        }

        //最后一包的数据长度
        val lastLength = qrCodeCountTotal - maxQrCodeLength * (qrCodePackTotal - 1)

        //最后一包
        if (lastLength > 0) {
            // For non-empty text lastLength falls between 1 and 14, so this branch always runs.
            // Byte 5 reuses the pack total because the last pack's index equals it.
            val packTemp = ByteArray(lastLength + 6)
            packTemp[0] = 0xAB.toByte()
            packTemp[1] = (lastLength + 6).toByte()
            packTemp[2] = 0x50.toByte()
            packTemp[3] = type.toByte()						   //功能码 0就是WeChat 1就是WeChatCard
            packTemp[4] = qrCodePackTotal.toByte()  // 写入总包数 也就是一共要几包装下
            packTemp[5] = qrCodePackTotal.toByte()  // 写入包的 序列号

            System.arraycopy(bs, maxQrCodeLength * (qrCodePackTotal - 1), packTemp, 6, lastLength)
            packList.add(packTemp)
        }

        return packList
    }

    private fun getType(wristbandQrCodeEnum : WristbandQrCodeEnum):Int{
       // The returned number becomes byte 3 of every pack.
       return when(wristbandQrCodeEnum){
            WristbandQrCodeEnum.WECHAT_RECEIVING_CODE-> 0
            WristbandQrCodeEnum.WECHAT_BUSINESS_CARD-> 1
            WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE-> 2
            WristbandQrCodeEnum.ALIPAY_BUSINESS_CARD-> 3
            WristbandQrCodeEnum.FACEBOOK_CARD-> 4
            WristbandQrCodeEnum.INSTAGRAM_CARD-> 5
            WristbandQrCodeEnum.LINE_CARD-> 6
            WristbandQrCodeEnum.TIKTOK_CARD-> 7
            WristbandQrCodeEnum.TWITTER_CARD-> 8
            WristbandQrCodeEnum.WHATSAPP_CARD-> 9
            WristbandQrCodeEnum.PAYPAL_CARD-> 10
            WristbandQrCodeEnum.QQ_RECEIVING_CODE-> 11
           WristbandQrCodeEnum.QQ_BUSINESS_CARD-> 12
            else -> -1
        }
    }
}
