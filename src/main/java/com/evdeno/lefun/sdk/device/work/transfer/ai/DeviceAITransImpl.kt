/*
 * Pushes a string to a device as a stream of packets sized from the device's MTU, in a handshake
 * driven by device events. startSend stores the transfer in this object's fields, registers
 * mDeviceCallback and sends the start command. Each SUCCESS reply makes dataTrans send the next
 * packet, and once the index reaches totalPackLen the end command goes out. Replies, SKIP,
 * refusals and disconnects all finish in handleSuccess or handleFail, which unregister the
 * listener and clear the fields, so only one transfer can be tracked at a time.
 */
package com.evdeno.lefun.sdk.device.work.transfer.ai

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.DevicePushErrorEnum
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import kotlin.math.min
import kotlin.random.Random

internal object DeviceAITransImpl {
    private const val TAG = "DeviceAITransImpl"
    private lateinit var mCallBack: DevicePushCallBack
    /**
     * Id carried by the start, packet and end commands of one stream; reset to 0 when the transfer
     * ends.
     */
    private var mDataId = 0
    private var mMtu = 20
    /**
     * Index of the packet last sent; it advances only on the device's SUCCESS acknowledgement.
     */
    private var currentTransportPackIndex = 0
    private var totalPackLen = 0
    private lateinit var mContent: ByteArray
    private lateinit var mMacAddress: String
    /**
     * Registered only for the life of one transfer; together with dataTrans, it is what advances
     * or ends the transfer.
     */
    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // A state code of 0 is taken as a disconnect.
                    if (code == 0) {
                        handleFail(errId = DevicePushErrorEnum.DEVICE_DISCONNECT.value)
                    }
                }
                EventType.TYPE_DEVICE_AI_FUNC_RESULT -> {
                    when (code) {
                        DeviceAIEnums.FuncEnum.DEVICE_START_DATA_STREAM.value -> {
                            // Smart-casts data to Int for the branches below; a payload of any
                            // other type throws ClassCastException.
                            data as Int
                            when (data) {
                                DevicePushErrorEnum.SUCCESS.value -> {
                                    //可以发送数据包了
                                    dataTrans(0, mContent)
                                }
                                // SKIP at the start reports success without sending any packet.
                                DevicePushErrorEnum.SKIP.value -> {
                                    //跳过
                                    handleSuccess()
                                }
                                else -> {
                                    //拒绝接收 该类型数据
                                    handleFail(errId = data)
                                }
                            }
                        }
                        DeviceAIEnums.FuncEnum.DEVICE_END_DATA_STREAM.value -> {
                            data as Int
                            // Only FAIL counts as failure; any other reply reports success.
                            if (data == DevicePushErrorEnum.FAIL.value) {
                                //失败
                                handleFail(errId = data)
                            } else {
                                //推送成功
                                handleSuccess()
                            }
                        }
                        DeviceAIEnums.FuncEnum.DEVICE_SEND_DATA_STREAM.value -> {
                            data as Int
                            when (data) {
                                // After the last packet, dataTrans sees the index reach
                                // totalPackLen and sends the end command instead.
                                DevicePushErrorEnum.SUCCESS.value -> {
                                    //可以继续发送数据包了
                                    currentTransportPackIndex++
                                    dataTrans(currentTransportPackIndex, mContent)
                                }
                                DevicePushErrorEnum.SKIP.value -> {
                                    //跳过
                                    handleSuccess()
                                }
                                else -> {
                                    handleFail(errId = data)
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * 开始推送数据到设备上
     */
    fun startSend(
        content: String,
        macAddress: String,
        dataType: Int,
        callback: DevicePushCallBack,
        dataId: Int? = null
    ) {
        mCallBack = callback
        mMacAddress = macAddress
        // Without a caller id, one from 0 to 255 is drawn.
        mDataId = dataId ?: Random.nextInt(0, 256)
        LefunPrint.i(TAG, "数据流原内容: $content")
        // toByteArray encodes as UTF-8, so the sizes below count bytes, not characters.
        mContent = content.toByteArray()
        LefunSdk.registerDeviceListener(
            mDeviceCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_AI_FUNC_RESULT
        )
        //获取设备MTU
        mMtu = (DeviceInfoDao.getMtu(mMacAddress))
        //计算数据包数量（与 dataTrans 的分包大小一致）
        val packLen = if (mContent.size > mMtu - 7) mMtu - 7 else mContent.size
        // Ceiling division: MTU 20 and 30 bytes give a chunk of 13, and 30 / 13 = 2, plus 1 for
        // the 4-byte rest, so 3 packets; empty content gives 0.
        totalPackLen = if (packLen > 0) mContent.size / packLen else 0
        if (packLen > 0 && mContent.size % packLen != 0) {
            totalPackLen += 1
        }
        startDataTrans(dataType)
    }

    //发送数据开始指令
    private fun startDataTrans(dataType: Int) {
        DeviceAIHelper.sendStartDataTrans(mDataId, dataType)
    }

    //发送数据结束指令
    private fun endDataTrans() {
        DeviceAIHelper.sendEndDataTrans(mDataId)
    }

    /**
     * Recomputes the chunk size the same way startSend does and sends packet index. With 30 bytes
     * and MTU 20, index 2 starts at offset 26 and copies min(4, 13) = 4 bytes. An index at or past
     * totalPackLen sends the end command instead, and empty content reaches that branch on index
     * 0.
     */
    fun dataTrans(index: Int, byteArray: ByteArray) {
        if (index >= totalPackLen) {
            LefunPrint.i(TAG, "传输完成")
            endDataTrans()
            return
        }
        var pLen = mMtu
        if (byteArray.size > mMtu - 7) {
            pLen -= 7
        } else {
            pLen = byteArray.size
        }
        val newArr = ByteArray(pLen)
        System.arraycopy(
            byteArray,
            pLen * index,
            newArr,
            0,
            min(byteArray.size - pLen * index, pLen)
        )
        DeviceAIHelper.sendDataTrans(mDataId, index, newArr)
    }

    /**
     * mCallBack and mMtu are left as they are, so handleFail and handleSuccess can still report
     * after clearing.
     */
    private fun removeDataCache() {
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
        mContent = ByteArray(0)
        mDataId = 0
        totalPackLen = 0
        currentTransportPackIndex = 0
    }

    //失败
    private fun handleFail(errId: Int) {
        // Clearing first means a transfer started from inside the callback is not wiped
        // afterwards.
        removeDataCache()
        mCallBack.onFailure(errId)
    }

    //成功
    private fun handleSuccess() {
        removeDataCache()
        mCallBack.onSuccess()
    }
}
