/*
 * Connects the watch's AI features to the phone. Question, answer, dial description and
 * translation text go to the current device as text data streams, and the device's dial-attribute,
 * image-create, image-transfer and auxiliary requests are answered through LefunSdk. A dial image
 * goes from receiveImageTrans to getAIImage, which loads, scales, center-crops and saves it as a
 * JPEG. It then comes back to receiveImageTrans, which pushes the file as a wallpaper, reports the
 * result to the device and, on success, stores the source image as a work through saveBitmap. Two
 * fields hold shared state: the dial attributes set by receiveAttributeData and the description
 * set by sendDialDescribe, both read later by saveBitmap.
 */
package com.evdeno.feature.ai.common

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIRequest.GenerationsData
import com.evdeno.common.utils.AppPath
import com.evdeno.component.module.data.AIDataManager
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.dial.utils.PhotoUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.callback.PushCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Description: 发送数据给手表之前的处理
 *
 */
object AISendDeviceHelper {
    private const val TAG = "AISendDeviceHelper"
    /**
     * Set only by receiveAttributeData. It is read for every transfer whose type is not 1 and by
     * every save, so reading it before the device has sent its attributes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  mAttributeData : DeviceAIData.DialAttributeData
    /**
     * Holds the last description passed to sendDialDescribe and becomes the text of the saved
     * work. It stays null until a description has been sent.
     */
    private var mRecordText : String? = null

    /**
     * 接收表盘图片的下发
     */
    fun receiveImageTrans(mContext: Context, type : Int, mImagePath : String?) {
        // Type 1 always gets a fixed 60x60 image. Any other type takes the size the device
        // reported in its dial attributes.
        val targetWidth: Int
        val targetHeight: Int
        // 根据 type 动态确定宽高
        if (type == 1) {
            targetWidth = 60
            targetHeight = 60
        } else {
            targetWidth = mAttributeData.width
            targetHeight = mAttributeData.height
        }
        // A null path is passed on as an empty string, so the load finds no bitmap and the device
        // gets FAILED.
        getAIImage(mImagePath ?: "" , targetWidth, targetHeight, object : BaseCallback<String>() {
            override fun callback(code: Int, t: String?) {
                if (code == 200) {
                    LogUtils.i(TAG, DevicePlatformUtils.getDevIcPlatform() + " 自定义表盘 传输方式")
                    // The path in t is the cropped JPEG written by getAIImage, not the source
                    // image.
                    LefunSdk.startPushWallpaperFile(Utils.getApp(),t,object : PushCallback {
                        override fun onSuccess() {
                            LogUtils.i(TAG, "传输完成")
                            // The success report carries the same type the device asked with, so
                            // the device can match the answer to its request.
                            LefunSdk.sendDeviceImageTransRequest(type, DeviceAIEnums.DeviceRequestTypeEnum.SUCCESS.value)
                            // 保存到作品
                            saveBitmap(mContext, mImagePath)
                        }

                        override fun onFailure() {
                            super.onFailure()
                            LogUtils.i(TAG, "传输失败")
                            // A failed push is reported with the request's type.
                            LefunSdk.sendDeviceImageTransRequest(type, DeviceAIEnums.DeviceRequestTypeEnum.FAILED.value)
                        }

                    },true)
                } else {
                    // This branch covers a missing bitmap and a failed JPEG save, and both get the
                    // same FAILED reply as a push failure.
                    LefunSdk.sendDeviceImageTransRequest(type, DeviceAIEnums.DeviceRequestTypeEnum.FAILED.value)
                }
            }
        })
    }

    /**
     * 获取图片，缩放裁剪到目标尺寸后保存
     * @param imageUrl 图片地址
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @param callBack 回调
     */
    private fun getAIImage(imageUrl: String, targetWidth: Int, targetHeight: Int, callBack: BaseCallback<String>) {
        // The image is loaded at the 512 size hint before scaling. A null bitmap skips the whole
        // block and the callback gets -1 with no path.
        ImageUtil.loadBitmap(imageUrl, 512.0F) { bitmap ->
            bitmap?.let {
                // 等比缩放，使宽高均不小于目标尺寸
                val ratio = maxOf(targetWidth * 1.0F / it.width, targetHeight * 1.0F / it.height)
                // Both sides end up at least the target size, so the crop can trim the excess.
                // For example, 512x1024 to 240 wide gives ratio 0.46875 and 240x480, which the
                // crop trims to 240x280. A 1024x512 source gives 560x280, trimmed to 240x280.
                val newWidth = (it.width * ratio).roundToInt()
                val newHeight = (it.height * ratio).roundToInt()
                // Scaling uses the larger of the two ratios, so the crop below never has to fall
                // back to a side shorter than the target.
                val scaledBitmap = ImageUtils.scale(it, newWidth, newHeight, false)
                // 从中心裁剪到目标尺寸
                val croppedBitmap = cropBitmapToSize(scaledBitmap, targetWidth, targetHeight)
                // 压缩 + 落盘放到后台线程
                val path = AppPath.getDevicePhotoPath() + "${System.currentTimeMillis()}.jpg"
                // Compressing and writing the file run on a single background worker, so the
                // caller's thread is not blocked by disk I/O.
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
                    override fun doInBackground(): Boolean {
                        return ImageUtils.save(croppedBitmap, path, Bitmap.CompressFormat.JPEG)
                    }
                    override fun onSuccess(result: Boolean) {
                        // The path is passed even when the save fails, but only code 200 means the
                        // file exists. receiveImageTrans checks the code alone.
                        callBack.callback(if (result) 200 else -1, path)
                    }
                })
            } ?: callBack.callback(-1, null)
        }
    }

    /**
     * 从中心裁剪为 desiredWidth x desiredHeight 的区域（不缩放），
     * 原图某一边小于目标时，该边取原图尺寸
     */
    fun cropBitmapToSize(bitmap: Bitmap, desiredWidth: Int, desiredHeight: Int): Bitmap {
        val origWidth = bitmap.width
        val origHeight = bitmap.height
        
        // 以中心为基准计算裁剪起点
        val x = (origWidth - desiredWidth) / 2
        // Integer division puts an odd leftover pixel on the right or bottom edge. For 101 to 60
        // wide, x = 20, so the crop covers columns 20 to 79.
        val y = (origHeight - desiredHeight) / 2
        // Negative offsets are clamped to 0 and an oversized target is clamped to the source side.
        // For a 100x50 source and a 60x60 target, x = 20, y = -5 becomes 0, and the region is
        // 60x50 starting at (20, 0).
        return Bitmap.createBitmap(bitmap, if (x < 0) 0 else x, if (y < 0) 0 else y, if (desiredWidth > origWidth) origWidth else desiredWidth, if (desiredHeight > origHeight) origHeight else desiredHeight)
    }

   /**
    * The stream goes out under the caller's id unchanged. The result is only logged and nothing is
    * returned, so the caller cannot tell whether the send failed.
    */
   fun sendProblem(mRecordText: String, mDataId: Int) {
       // 发送数据流
       LefunSdk.startSendDataStream(mRecordText, LefunSdk.getCurrentDeviceMac(), DeviceAIEnums.DataStreamTypeEnum.TEXT.value,object : DevicePushCallBack{
           override fun onSuccess() {
              LogUtils.i(TAG, "问题 推送成功了 $mDataId")
           }

           override fun onFailure(errId: Int) {
               super.onFailure(errId)
               LogUtils.i(TAG, "onFailure " + ResponseErrorMsg.getDataStreamMsg(errId))
           }
       }, mDataId)
   }

    /**
     * 发送答案至设备
     */
    suspend fun sendAnswer(mPart: String, mId: Int) : Int = withTimeout(5000L) {
         // The coroutine resumes only from the success callback, with the reply id.
         suspendCoroutine { continuation ->
             // 回复内容
             val DataId = mId + 1
             LogUtils.i(TAG, "发送答案的DataId $DataId")
             LefunSdk.startSendDataStream(mPart, LefunSdk.getCurrentDeviceMac(), DeviceAIEnums.DataStreamTypeEnum.TEXT.value, object : DevicePushCallBack {
                 override fun onSuccess() {
                     LogUtils.i(TAG, "答案 推送成功了")
                     continuation.resume(DataId)
                 }
                 override fun onFailure(errId: Int) {
                     super.onFailure(errId)
                     // A failure only logs the error code and its message.
                     LogUtils.e(TAG, "onFailure 发送失败，错误代码: $errId ${ResponseErrorMsg.getDataStreamMsg(errId)}")
                 }
             }, DataId)
         }
    }

    /**
     * 表盘描述
     */
    fun sendDialDescribe(mRecordText : String ) {
        // The description is stored before sending, so a later saveBitmap labels the work with it
        // whether or not this push succeeds.
        this.mRecordText = mRecordText
        // 发送表盘描述 给手表
        LefunSdk.startSendDataStream(mRecordText,  LefunSdk.getCurrentDeviceMac(), DeviceAIEnums.DataStreamTypeEnum.TEXT.value, object : DevicePushCallBack{
            override fun onSuccess() {
                LogUtils.i(TAG, "表盘描述 推送成功了")
            }

            override fun onFailure(errId: Int) {
                super.onFailure(errId)
                LogUtils.e(TAG, "表盘描述  推送失败啦 " + ResponseErrorMsg.getDataStreamMsg(errId))
            }

        })
    }

    /**
     * 接收到表盘属性
     */
    fun receiveAttributeData(data : DeviceAIData.DialAttributeData) {
        // The attributes are stored first, so the image transfer that follows can read the dial's
        // width, height and style.
        mAttributeData = data
        // The device is told the attributes arrived and gets back its own transfer size.
        LefunSdk.sendDeviceAIAttributeRequest(DeviceAIEnums.DeviceRequestTypeEnum.COMPLETE.value, data.transDataSize)
    }

    /**
     * 接收到创建图片
     */
    fun receiveImageCreate(mDataId: Int, mStatusId: Int,  status: Int) {
        // The device's ids and status are passed back unchanged.
        LefunSdk.sendDeviceImageCreateRequest(mDataId,mStatusId, status)
    }

    /**
     * 保存
     */
    private fun saveBitmap(mContext: Context, mImageUrl : String?) {
        // The source image is loaded again, so the saved work comes from the original and not from
        // the transferred crop.
        ImageUtil.loadBitmap(mImageUrl, 512.0F) { bitmap ->
            val isSave  = if (bitmap != null) {
                // A null uri or a null resolved path both count as a failed save.
                val uri = PhotoUtils.saveBitmapToGallery(mContext, bitmap)
                if (uri != null) {
                    val filePath = PhotoUtils.getFilePath(mContext, uri)
                    if (filePath !=  null) {
                           // The work is recorded with the last dial description, which may be
                           // null, and the name of the dial's style.
                           AIDataManager.addComposition(filePath, mRecordText, returnStyle(mContext, mAttributeData.bitmapStyle.value))
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            // The log fires only when the image loaded but the gallery save failed. A missing
            // bitmap produces no log.
            if (bitmap != null && !isSave) {
                LogUtils.i(TAG, "保存作品失败,缺少权限")
            }
        }
    }

    /**
     * 通知设备 辅助数据失败
     */
    fun sendAuxDataFailed() {
        // The failure reply goes out as a response carrying the FAILED status.
        LefunSdk.sendDeviceAuxManagerRequest(DeviceAIEnums.DeviceRequestTypeEnum.RESPONSE.value, 1,DeviceAIEnums.DeviceRequestTypeEnum.FAILED.value)
    }

    /**
     * 发送翻译源文本
     */
    suspend fun sendTranslateSrc(src: String, mDataId: Int): Int = suspendCoroutine { continuation ->
        LogUtils.i(TAG, "发送问题的DataId $mDataId")
        // 发送数据流
        LefunSdk.startSendDataStream(
            src,
            LefunSdk.getCurrentDeviceMac(),
            DeviceAIEnums.DataStreamTypeEnum.TEXT.value,
            object : DevicePushCallBack {
                override fun onSuccess() {
                    LogUtils.i(TAG, "翻译源文本 $src 发送成功")
                    // Success resumes with the next id after the question's, ready for the
                    // translated text. For example, mDataId 4 returns 5.
                    continuation.resume(mDataId + 1)
                }

                override fun onFailure(errId: Int) {
                    super.onFailure(errId)
                    LogUtils.e(TAG, "onFailure 发送失败，错误代码: $errId ${ResponseErrorMsg.getDataStreamMsg(errId)}")
                    // A failure resumes with an IllegalStateException, so the awaiting caller gets
                    // the error thrown at its suspension point.
                    continuation.resumeWithException(IllegalStateException("Data stream send failed: $errId"))
                }
            },
            mDataId
        )
    }

    /**
     * 发送翻译结果
     */
    fun sendTranslateDst(dst : String, mDataId : Int) {
        // 推送到手表
        LefunSdk.startSendDataStream(dst, LefunSdk.getCurrentDeviceMac(), DeviceAIEnums.DataStreamTypeEnum.TEXT.value,object : DevicePushCallBack{
            // Like sendProblem, the send is not awaited and any failure is only logged.
            override fun onSuccess() {
                LogUtils.i(TAG, "翻译结果 推送成功了 $dst")
            }

            override fun onFailure(errId: Int) {
                super.onFailure(errId)
                LogUtils.i(TAG, "onFailure " + ResponseErrorMsg.getDataStreamMsg(errId))
            }
        }, mDataId)
    }

    /**
     * 根据风格索引，获取风格名称
     */
    fun returnStyle(mContext : Context, value : Int) : String {
        // The array holds the eleven style names in order, so the style values 1 to 11 map to
        // indices 0 to 10.
        val styles = arrayOf(mContext.getString(R.string.ai_dial_style_1), mContext.getString(R.string.ai_dial_style_2), mContext.getString(R.string.ai_dial_style_3),  mContext.getString(R.string.ai_dial_style_4), mContext.getString(R.string.ai_dial_style_5), mContext.getString(R.string.ai_dial_style_6), mContext.getString(R.string.ai_dial_style_7), mContext.getString(R.string.ai_dial_style_8), mContext.getString(R.string.ai_dial_style_9), mContext.getString(R.string.ai_dial_style_10), mContext.getString(R.string.ai_dial_style_11))
        val index = value
        // Any value outside 1 to 11 falls back to the first style. For example, 0 and 12 both
        // return ai_dial_style_1, while 3 returns ai_dial_style_3.
        return styles.getOrElse(index - 1) { mContext.getString(R.string.ai_dial_style_1) }
    }

    /**
     * AI文生图任务请求，提示词为 "风格:描述"
     */
    suspend fun createAiGcTask(style: String, desc: String, taskType: String) =
        RetrofitManager.instance.apiAi().createAiGcTask(GenerationsData(taskType, "$style:$desc"))

    /**
     * AI文生图结果查询
     */
    suspend fun getAiGcImage(jobId: String?) = RetrofitManager.instance.apiAi().getAiGcImage(jobId ?: "")
}
