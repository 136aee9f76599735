/*
 * Pushes a watch-face or wallpaper to a connected device in fixed-size packets through LefunSdk,
 * and reports progress, success or failure to a DevicePushCallBack. startPush turns a file path,
 * Bitmap or ByteArray into bytes; wallpaper paths are decoded, scaled to the screen and encoded.
 * startCode then registers a device listener, splits the byte count into packets of the MTU minus
 * 4 and announces the packet total. The device's start reply sends packet 0, and later write and
 * transfer replies advance or repeat currentTransportPackIndex until it reaches totalPackLen. All
 * state lives on the single instance and is reset by removeInstallHandle after either outcome.
 */
package com.evdeno.lefun.sdk.other.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.ImageTools
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Only the companion's instance exists, so every caller shares one listener and one set of
 * transfer counters.
 */
class DialInstallTool private constructor() {

    companion object {

        val instance = DialInstallTool()
    }

    //传输第几包数据
    private var currentTransportPackIndex = 0
    /**
     * Counts transfer replies in a row that named the same next packet; the push aborts when this
     * reaches 3.
     */
    var consecutiveUnchangedCount = 0
    /**
     * Next-packet index from the previous transfer reply; null until the first reply of a push.
     */
    var lastValue: Int? = null

    //传输的数据:
    private var fileBytes: ByteArray? = null
    /**
     * Byte length divided by mMtu, rounded up; pushBytes treats any index at or past it as
     * completion.
     */
    private var totalPackLen = 0

    //0:表盘 1:壁纸
    private var installType = 0
    /**
     * Set in startCode and cleared only by removeInstallHandle; while it is true, startPush
     * rejects new pushes.
     */
    private var isInstall:Boolean = false

    private var dialPushCallBack: DevicePushCallBack? = null
    /**
     * Not cleared after a push. It is used for the MTU and screen lookups, and when it is
     * non-empty a non-3 state event fails the push.
     */
    private var macAddress: String? = null
    /**
     * Cleared after every push, so setNeedSwap must be called again before each startPush that
     * needs swapped bytes.
     */
    private var isNeedSwap: Boolean = false

    //是否分包传输
    private var isSplit:Boolean = true


    fun setNeedSwap(needSwap: Boolean) {
        isNeedSwap = needSwap
    }


    /**
     * Accepts a String path, a Bitmap or a ByteArray; any other type fails the cast below with a
     * ClassCastException.
     */
    fun startPush(data: Any, macAddress: String, type: Int, dialPushCallBack: DevicePushCallBack) {
        if (isInstall) {
            dialPushCallBack.onFailure("安装失败:正在安装表盘")
            return
        }
        this.dialPushCallBack = dialPushCallBack
        this.macAddress = macAddress
        installType = type
        // A path is read as raw bytes for type 0 and decoded as an image for any other type; a
        // Bitmap is always converted to RGB565 bytes.
        fileBytes = when (data) {
            is String -> {
                if (type == 0) readFile(data) else wallReadFile(data)
            }
            is Bitmap -> bitmap2RGB565(data)
            else -> data as ByteArray
        }
        // A null result from the readers is reported by startCode as an empty-file failure.
        startCode()
    }


    private fun startCode() {
        // Only one push runs at a time on the shared instance; startPush refuses a second call
        // before it replaces the running push's data and callback.
        if (isInstall) {
            LefunPrint.w("DialInstallTool", "表盘文件为空 ,推送失败")
            installFail("安装失败:正在安装表盘")
            return
        }
        isInstall = true
        if (fileBytes == null) {
            LefunPrint.w("DialInstallTool", "表盘文件为空 ,推送失败")
            installFail("安装失败:文件为空")
            return
        }
        LefunPrint.i("DialInstallTool", "开始安装表盘")
        if (isNeedSwap) {
            swapBytes()
        }

        //注册监听
        LefunSdk.registerDeviceListener(
            mCallBack, EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_WRITE,
            EventType.TYPE_DEVICE_DIAL_TRANSFER,
            EventType.TYPE_DEVICE_START_DIAL
        )

        val bytesLength = fileBytes!!.size
        // Packet payload is the stored MTU less 4; it must be positive or the integer division
        // below throws.
        mMtu = DeviceInfoDao.getMtu(macAddress) - 4
        // Example: 1000 bytes with an MTU of 20 gives mMtu 16; 1000 / 16 is 62 with remainder 8,
        // so totalPackLen becomes 63.
        totalPackLen = bytesLength / mMtu
        if (bytesLength % mMtu != 0) {
            totalPackLen += 1
        }
        LefunPrint.i("DialInstallTool", "文件大小:$bytesLength , 总包数:$totalPackLen")

        // No data is sent until the device answers with TYPE_DEVICE_START_DIAL, which mCallBack
        // handles.
        sendStartType(totalPackLen)

    }


    /**
     * Stays 16 only until startCode overwrites it, and the last computed value carries over
     * between pushes.
     */
    private var mMtu = 16


    /**
     * Sends one packet or finishes the push. It runs for packet 0 on start and then again from
     * each write or transfer reply, with the index to send next.
     */
    fun pushBytes(index: Int) {
        if (fileBytes == null) {
            LefunPrint.w("DialInstallTool", "执行失败")
            installFail("执行安装失败")
            return
        }
        if (fileBytes!!.isEmpty()) {
            LefunPrint.w("DialInstallTool", "文件异常")
            installFail("文件异常")
            return
        }
        // Completion is detected only when the index after the last packet is requested.
        if (index >= totalPackLen) {
            //安装成功.
            LefunPrint.i("DialInstallTool", "传输完成")
            installSuccess()
            return
        }
        // Progress is reported once the packet is sent, before it is acknowledged.
        sendDialBytes(index, fileBytes!!)
        //通知进度
        onProgressChanged(index)
    }


    /**
     * installType 0 announces a dial; any other value announces a wallpaper.
     */
    private fun sendStartType(totalPackLen: Int) {
        if (installType == 0)
            LefunSdk.sendDialSize(totalPackLen)
        else
            LefunSdk.sendWallpaperSize(totalPackLen)
    }


    private fun installSuccess() {
        dialPushCallBack?.onSuccess()
        removeInstallHandle()
    }

    private fun installFail(msg: String) {
        dialPushCallBack?.onFailure(msg)
        removeInstallHandle()
    }

    /**
     * Fraction of packets sent before this one: with 63 packets, index 31 gives about 0.49 and the
     * last packet gives 62/63, so completion is signalled only by onSuccess.
     */
    private fun onProgressChanged(index: Int) {
        val pro = index / (1.0f * totalPackLen)
        dialPushCallBack?.onProgress(pro)
    }


    /**
     * Resets per-push state. dialPushCallBack, macAddress, installType, mMtu and isSplit keep
     * their values.
     */
    private fun removeInstallHandle() {
        LefunPrint.i("DialInstallTool", "removeInstallHandle")
        //移除监听:
        isInstall = false
        LefunSdk.unRegisterDeviceListener(mCallBack)
        currentTransportPackIndex = 0
        consecutiveUnchangedCount = 0
        lastValue = null
        totalPackLen = 0
        fileBytes = null
        isNeedSwap = false
    }


    /**
     * One listener handles all four event types. It is registered in startCode and removed in
     * removeInstallHandle, so events drive the transfer only while a push is active.
     */
    private val mCallBack: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // Any state code other than 3 counts as a dropped link, but only once a MAC
                    // address has been set.
                    if (code != 3) {
                        if (!TextUtils.isEmpty(macAddress)) {
                            LefunPrint.w("DialInstallTool", "连接设备回调:连接断开")
                            //异常终止离线
                            installFail("安装失败:连接断开")
                        }
                    }
                }

                // code 0 marks a successful write; data names the command that was written.
                EventType.TYPE_DEVICE_WRITE -> handleWrite(data.toString(), code == 0)

                EventType.TYPE_DEVICE_DIAL_TRANSFER -> {
                    LefunPrint.i("DialInstallTool", "执行写入操作")
                    // index is the packet the device takes next: one past the current packet when
                    // code is 1, the same packet otherwise.
                    var index = currentTransportPackIndex
                    if (code == 1) { //传输成功
                        index++
                    }
                    // Example: replies naming next packet 5, 5, 5, 5 raise the counter to 3 on the
                    // fourth and abort; a success that moves the index to 6 resets it to 0.
                    if (lastValue != null && index == lastValue) {
                        consecutiveUnchangedCount++
                        if (consecutiveUnchangedCount >= 3) {
                            LefunPrint.w("DialInstallTool", "连续三次发送失败 直接终止推送")
                            installFail("安装失败:设备接受异常")
                            return
                        }
                    } else {
                        consecutiveUnchangedCount = 0
                    }
                    lastValue = index

                    // Only a success advances the shared index; any other code resends the same
                    // packet.
                    if (code == 1) { //传输成功
                        currentTransportPackIndex++
                    }
                    pushBytes(currentTransportPackIndex)
                }
                // data is cast to Int. 0 means the device refused to start; any other value starts
                // sending from packet 0.
                EventType.TYPE_DEVICE_START_DIAL -> if ((data as Int) == 0) {
                    LefunPrint.i("DialInstallTool", "设备返回 启动失败")
                    installFail("安装失败:启动失败")
                } else {
                    //启动成功:开始发送数据:从第0包开始:
                    pushBytes(0)
                }
                else -> LefunPrint.i("DialInstallTool", "未知类型  = $type")
            }
        }
    }


    /////////////////数据传输相关////////////////

    private fun handleWrite(order: String, isSuccess: Boolean) {

        // Only writes of the two install commands drive the transfer, and only while isSplit is
        // true. With packets larger than 16 bytes, only TYPE_DEVICE_DIAL_TRANSFER replies advance
        // it.
        if (order == "安装表盘数据" || order == "安装壁纸") {

            if (!isSplit) return

            // A failed write resends the same index; the three-repeat abort counts transfer
            // replies only.
            if (isSuccess) {
                currentTransportPackIndex++
                LefunPrint.i("DialInstallTool", "$order 发送成功 继续发送下一包")
                pushBytes(currentTransportPackIndex)
            } else {
                LefunPrint.i("DialInstallTool", "$order 发送失败 重新发送")
                pushBytes(currentTransportPackIndex)
            }
        }


    }

    //拆包传输
    private fun sendDialBytes(index: Int, byteArray: ByteArray) {

        // Every packet is exactly mMtu bytes, and the last one is zero-padded. Example: 1000 bytes
        // with mMtu 16 and index 62 starts at offset 992, copies the remaining 8 bytes and leaves
        // 8 zeros.
        var sendBytes = ByteArray(mMtu)
        val originalLength = byteArray.size

        // 检查是否需要填充padding
        val bytesToCopy = minOf(originalLength - index * mMtu, mMtu)

        // 使用System.arraycopy复制数据到新的byte数组
        System.arraycopy(byteArray, index * mMtu, sendBytes, 0, bytesToCopy)

        // Recomputed for each packet: payloads of 16 bytes or less are sent as split writes, and
        // the same flag decides whether handleWrite acts.
        isSplit = mMtu <= 16

        if (installType == 0) {
            LefunPrint.i(
                "DialInstallTool",
                "安装表盘 总包数据 = $totalPackLen,当前包数 = $index"
            )
            LefunSdk.sendInstallDial(index, sendBytes,isSplit)
        } else {
            LefunPrint.i(
                "DialInstallTool",
                "安装壁纸 总包数据 = $totalPackLen,当前包数 = $index"
            )
            LefunSdk.sendInstallWallpaper(index, sendBytes,isSplit)
        }
    }

    /**
     * Converts each ARGB pixel into an RGB_565 bitmap and returns its raw pixel bytes, two per
     * pixel, so a 240×240 image gives 115200 bytes.
     */
    private fun bitmap2RGB565(bitmap: Bitmap): ByteArray {
        val width: Int = bitmap.width
        val height: Int = bitmap.height

        // 创建一个新的Bitmap对象,并复制原始Bitmap中的颜色
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        // 将pixels转换成RGB565格式
        val rgb565Bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)

        //获取bitmap字节长度
        val size = rgb565Bitmap.byteCount
        LefunPrint.e("libs", "debug===分配的数据长度是:$size")

        val buffer = ByteBuffer.allocate(size)
        rgb565Bitmap.copyPixelsToBuffer(buffer)
        return buffer.array()
    }


    /**
     * Scales to exactly rectWidth×rectHeight and stretches when the aspect ratios differ; a null
     * input, as from a failed decode, gives null.
     */
    private fun resizeBitmap(bitmap: Bitmap?, rectWidth: Int, rectHeight: Int): Bitmap? {
        if (bitmap == null) return null
        LefunPrint.e("libs", "待裁剪的bitmap:" + bitmap.width + "///" + bitmap.height)
        val inputWidth = bitmap.width
        val inputHeight = bitmap.height
        val matrix = Matrix()
        // 按目标尺寸缩放
        val sx = rectWidth * 1.0f / inputWidth
        val sy = rectHeight * 1.0f / inputHeight
        matrix.postScale(sx, sy)
        return Bitmap.createBitmap(bitmap, 0, 0, inputWidth, inputHeight, matrix, true)
    }

    /**
     * Pixels are read at the bitmap's own size but the result is built at width×height, so the
     * bitmap must already have those sizes, as resizeBitmap provides.
     */
    private fun bitmap2RGB565(bitmap: Bitmap?, width: Int, height: Int): ByteArray? {
        if (bitmap == null) return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        // 将pixels转换成RGB565格式
        val rgb565Bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
        //获取bitmap字节长度
        val size = rgb565Bitmap.byteCount
        LefunPrint.e("libs", "debug===分配的数据长度是:$size")

        val buffer = ByteBuffer.allocate(size)
        rgb565Bitmap.copyPixelsToBuffer(buffer)
        // 返回原始字节数组
        return buffer.array()
    }

    /**
     * True when the stored model hex starts with either listed prefix; false when no device info
     * is stored.
     */
    private fun isRectangleScreen80x160(): Boolean {
        var value = false
        val wristbandInfo = DeviceInfoDao.getWristbandInfo(macAddress)
        if (wristbandInfo != null) {
            val internalModelHex = wristbandInfo.deviceInternalModelHex
            if (internalModelHex.startsWith("5031") || internalModelHex.startsWith("5331")) {
                value = true
            }
        }
        return value
    }

    /**
     * Returns null for an empty path, a missing or empty file, or an IOException; otherwise it
     * returns one read into a buffer sized by available().
     */
    private fun readFile(filePath: String): ByteArray? {
        try {
            if (TextUtils.isEmpty(filePath)) return null
            val file = File(filePath)
            if (file.exists() && file.length() >= 1) {
                FileInputStream(file).use { fis ->
                    val buffer = ByteArray(fis.available())
                    fis.read(buffer)
                    return buffer
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Decodes, scales to the device screen and encodes the image. A failed decode or any
     * exception, including one from the screen-parameter lookup, yields null.
     */
    private fun wallReadFile(filePath: String): ByteArray? {
        var buffer: ByteArray? = null
        try {
            val paraBean = DeviceInfoDao.getWristbandScreenPara(macAddress)
            if (TextUtils.isEmpty(filePath)) return null
            val file = File(filePath)
            if (file.exists() && file.length() >= 1) {
                val bitmap = BitmapFactory.decodeFile(filePath)
                // Each size defaults to 240 when the stored value is not positive, and the model
                // check below overrides both with 80×160.
                var screenWidth = 240
                var screenHeight = 240
                if (paraBean.screenWidth > 0) {
                    screenWidth = paraBean.screenWidth
                }
                if (paraBean.screenHeight > 0) {
                    screenHeight = paraBean.screenHeight
                }

                if (isRectangleScreen80x160()) {
                    screenWidth = 80
                    screenHeight = 160
                }

                //先适配图片大小
                val resizeBitmap = resizeBitmap(bitmap, screenWidth, screenHeight) ?: return null
                // Zk4 platforms use ImageTools' encoder; all others get the raw RGB565 bytes from
                // bitmap2RGB565.
                buffer = if (DevicePlatformUtils.isZk4()) {
                    ImageTools.toBMPRGB565(resizeBitmap)
                } else {
                    bitmap2RGB565(resizeBitmap, screenWidth, screenHeight)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return buffer
    }

    /**
     * Swaps each adjacent byte pair in place, reversing the order within 16-bit values: [a, b, c,
     * d, e] becomes [b, a, d, c, e], and an odd last byte stays put.
     */
    private fun swapBytes() {
        for (i in 0 until fileBytes!!.size - 1 step 2) {
            val temp = fileBytes!![i]
            fileBytes!![i] = fileBytes!![i + 1]
            fileBytes!![i + 1] = temp
        }
    }
}
