/*
 * Turns one raw RGBA camera frame into a JPEG sized to half the device screen, sends it to the
 * device as a camera file and reports through a LiveData flag whether the next frame can follow.
 * On a single background thread, the frame is converted to an ARGB bitmap and turned 90 degrees,
 * and also mirrored when the lens is reversed. It is then scaled to half the screen width,
 * center-cropped to half the screen height, recompressed and saved. The file transfer starts only
 * after the save succeeds, from the task's onSuccess callback.
 */
package com.evdeno.lelife.main.device.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.AppPath
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack

class CaptureViewModel : BaseViewModel() {

    /**
     * Set to true when the device accepts the file and false when the transfer fails; nothing is
     * posted when saving fails.
     */
    val nextFrameResult = MutableLiveData<Boolean>()

    fun handleImageFrame(mContext: Context, frameData: ByteArray, width: Int, height: Int, isReversalLens: Boolean) {

        // doInBackground writes this path and onSuccess reads it after doInBackground has
        // returned, so the transfer always gets the path of the file just saved.
        var filePath = ""
        // The work runs on ThreadUtils' single-thread executor, so frames passed in quick
        // succession are processed one after another.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {

                val bitMaps = createBitmapToArgb(frameData, width, height, isReversalLens)
                val compressedBytes = ImageUtils.compressByQuality(
                    getCroppingBitmap(
                        bitMaps,
                        //按照屏幕 1/2显示 直接按照宽高取一半的方式来处理 后续如果需要计算则自己处理
                        DeviceDao.deviceWidth / 2, DeviceDao.deviceHeight / 2
                    ), 1800
                )
                val newImage = ImageUtils.bytes2Bitmap(compressedBytes)

                // The file name uses the current time in tenths of a second, so 123456789 ms
                // becomes 1234567.
                filePath = "${AppPath.getCameraTakePath()}${System.currentTimeMillis() / 100}_compress.jpg"

                return ImageUtils.save(newImage, filePath, Bitmap.CompressFormat.JPEG)
            }

            override fun onSuccess(result: Boolean?) {
                // A null or false result means the save failed, so no transfer starts and
                // nextFrameResult keeps its old value.
                if (result == true) {
                    LefunSdk.startCommonFileTrans(
                        mContext,
                        filePath,
                        HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CAMERA_FILE.value,
                        object : DevicePushCallBack {
                            override fun onSuccess() {
                                LefunPrint.i(TAG, "成功 开始下一帧")
                                nextFrameResult.value = true
                            }

                            override fun onFailure(errId: Int) {
                                super.onFailure(errId)
                                LefunPrint.i(TAG, "失败啦 ${ResponseErrorMsg.getDataStreamMsg(errId)}")
                                nextFrameResult.value = false

                            }
                        })
                }
            }
        })


    }

    //由于Bitmap.Config不支持BGR，因此仅支持ARGB_8888


    private fun createBitmapToArgb(data: ByteArray, width: Int, height: Int, isReversalLens: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        // 源数据按 RGBA 顺序排列
        for (i in pixels.indices) {
            // Each pixel uses four bytes, so data must hold at least width*height*4 bytes; "and
            // 0xFF" maps a signed byte such as -1 to 255.
            var r = data[i * 4].toInt() and 0xFF
            var g = data[i * 4 + 1].toInt() and 0xFF
            var b = data[i * 4 + 2].toInt() and 0xFF
            var a = data[i * 4 + 3].toInt() and 0xFF

            // The values are packed into Android's ARGB int, with alpha in bits 24-31, red in
            // 16-23, green in 8-15 and blue in 0-7; r=255, g=0, b=0, a=255 gives 0xFFFF0000.
            pixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        // Both branches turn the image by 90 degrees, which swaps its size, so a 640x480 frame
        // comes out 480x640; a reversed lens is turned -90 degrees and then flipped left to right.
        return if (isReversalLens) {
            mirrorBitmap(rotateBitmap(bitmap, -90f))
        } else {
            rotateBitmap(bitmap, 90f)
        }
    }

    //图片镜像
    private fun mirrorBitmap(source: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f) // 水平镜像
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    //图片旋转
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }


    private fun getCroppingBitmap(originalBitmap: Bitmap, deviceWidth: Int, deviceHeight: Int): Bitmap {
        //这里先计算缩放量 在裁剪

        LefunPrint.i(TAG, "设备宽: $deviceWidth 设备高: $deviceHeight")
        // The factor makes the width fit exactly, and the height is scaled by the same factor so
        // the aspect ratio stays the same: a 480x640 image with deviceWidth 240 gives 0.5 and a
        // 240x320 result.
        val scalingsVariable = deviceWidth * 1.0f / originalBitmap.width

        val bmp = ImageUtils.scale(
            originalBitmap,
            (originalBitmap.width * scalingsVariable).toInt(),
            (originalBitmap.height * scalingsVariable).toInt(),
            false
        )

        return cropBitmapToSize(bmp, deviceWidth, deviceHeight)
    }

    private fun cropBitmapToSize(bitmap: Bitmap, desiredWidth: Int, desiredHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // These offsets center the crop, so cropping 240x320 to 240x280 starts at (0,20). When the
        // image is smaller than the target, a negative offset is clamped to 0 and the size is cut
        // down to the image's own.
        val startX = (width - desiredWidth) / 2
        val startY = (height - desiredHeight) / 2

        // 确保剪切区域的宽度和高度不超过原始图片的大小
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            if (startX < 0) 0 else startX,  // 水平起始位置
            if (startY < 0) 0 else startY,  // 垂直起始位置
            if (desiredWidth > width) width else desiredWidth,  // 设置剪切区域的宽度
            if (desiredHeight > height) height else desiredHeight // 设置剪切区域的高度
        )
        return croppedBitmap
    }
}
