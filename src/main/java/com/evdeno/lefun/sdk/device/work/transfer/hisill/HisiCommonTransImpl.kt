/*
 * Pushes files and weather data to a device, and receives files from it, as one shared state
 * machine driven by device replies. start or syncWeatherLtvData registers mCallback and sends the
 * first packet; each reply that arrives through onEvent picks the next packet. A push runs chunked
 * description, then file start, then data chunks, then file end. Multi-file pushes (a zipped OTA
 * or an ephemeris archive) repeat that cycle for each extracted file and track the index and the
 * bytes done across files for progress. All state sits in the object's fields, so a second call
 * before the first ends overwrites it; removeDataCache unregisters the listener and resets the
 * counters.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.DevicePushErrorEnum
import com.evdeno.lefun.sdk.device.work.transfer.general.LtvPackaging
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData.BarragePramsModel
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData.HisiFileDescribeModel
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData.HisiParamsModel
import com.evdeno.lefun.sdk.device.work.utils.ToolCollection
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel.ListDTO
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import java.io.File

/**
 * Holds one transfer's state in singleton fields that every entry point and reply handler shares.
 */
object HisiCommonTransImpl {
    private const val TAG = "HisiCommonTransImpl"

    /**
     * Set by start, syncWeatherLtvData, or both, and only read to look up the MTU.
     */
    private lateinit var mMac: String
    private lateinit var mFilePath: String
    private lateinit var mTransFile: File

    // default file type
    private var mFileType = 224
    /**
     * Holds the next description offset while the description is being sent, then the offset the
     * device acknowledged during data transfer. When a file ends it equals that file's length.
     */
    private var mTransSize = 0
    /**
     * Index into mOtaFileList of the file being sent; it is used only when the list is non-empty.
     */
    private var mTransIndex = 0
    private var mMtu = 0
    /**
     * Sum of the lengths of files already finished or skipped in a multi-file push, used as the
     * base for overall progress.
     */
    private var mCompleteTransSize = 0

    /**
     * Set when the device reports that a file already exists, so the end reply advances without
     * counting a data transfer.
     */
    private var isSkipTrans = false
    /**
     * Extracted files of a zip OTA or an ephemeris archive; when empty, the transfer sends the
     * single mTransFile.
     */
    private var mOtaFileList: MutableList<File> = mutableListOf()
    private lateinit var mOTACallback: DevicePushCallBack

    /**
     * A non-empty value marks a weather sync in progress, which is how a disconnect is told apart
     * from a file push failure.
     */
    private var mLtvWeatherData = byteArrayOf()
    /**
     * Description of the file the device is sending in receive mode; its fileName names the saved
     * file.
     */
    private var describeModel: HisiFileDescribeModel? = null

    private var mBarragePramsModel: BarragePramsModel? = null

    /**
     * Persists across transfers, because removeDataCache does not reset it, so set it before each
     * start.
     */
    fun setFileType(type: Int) {
        mFileType = type
    }

    /**
     * Used only for captions files, where its packed bytes are appended to the file description.
     */
    fun setBarrageParams(barragePramsModel: BarragePramsModel) {
        mBarragePramsModel = barragePramsModel
    }

    /**
     * Validates the input, reporting through otaCallback, then chooses among three flows by
     * mFileType. The flows are OTA mode first, ephemeris straight to the first file's description,
     * or a single file's description.
     */
    fun start(mContext: Context, filePath: String, mac: String, otaCallback: DevicePushCallBack) {
        mOTACallback = otaCallback

        // The callback is stored first so these early failures can reach it through handleFail.
        if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_UNKNOWN_FILE.value) {
            handleFail(DevicePushErrorEnum.NOT_SUPPORT_TYPE)
            return
        }

        if (TextUtils.isEmpty(filePath)) {
            handleFail(DevicePushErrorEnum.NOT_FILEPATH)
            return
        }
        mFilePath = filePath

        if (TextUtils.isEmpty(mac)) {
            handleFail(DevicePushErrorEnum.NOT_DEVICES)
            return
        }
        // Set only after every check passes, so a rejected call leaves this flag untouched.
        AppCommonTool.instance.setHisiTransStatus(true)
        mMac = mac

        mMtu = DeviceInfoDao.getMtu(mMac)
        LefunSdk.registerDeviceListener(
            mCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_HISI_FILE_STATUS_RESULT
        )

        // Description chunks step by mMtu - 9 bytes. Offset 0 is sent now, so the first
        // continuation starts at one step. For example, an MTU of 247 gives 238.
        mTransSize = (mMtu - 9)

        if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_OTA_FILE.value) {
            startOtaMode(1)
        } else if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_EPHEMERIS_FILE.value) {
            // The ephemeris archive skips the OTA-mode command. Calling handleOtaModelResult with
            // 1 acts as if that switch had succeeded and starts describing the first extracted
            // file.
            mOtaFileList = ZipUtils.unzipFile(mFilePath, ToolCollection.getAppOTACache())
            handleOtaModelResult(1)
        } else {
            mTransFile = FileUtils.getFileByPath(mFilePath)
            HisiFileHelper.sendFileDescribeBytes(mMtu, 0, fileDescribeData())
        }
    }

    /**
     * Rebuilds the whole description from the current mTransFile on each call. Sender calls then
     * pass an offset to choose the chunk.
     */
    private fun fileDescribeData(): ByteArray {
        val mDescribeTotalData =
            LtvPackaging.getFileDescribeData(mFileType, mTransFile)
        // Captions files append the barrage parameter block after the standard description.
        return if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CAPTIONS_FILE.value)
            mDescribeTotalData + LtvPackaging.getBarrageInfoData(mBarragePramsModel)
        else
            mDescribeTotalData
    }

    /**
     * Listens only for receive-side packets; each is answered in mCallback and the file is saved
     * on its end packet.
     */
    fun receive() {
        LefunSdk.registerDeviceListener(
            mCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_HISI_RECEIVE_FILE_RESULT

        )
    }

    /**
     * Weather sync reports through a DEVICE_FUNC_SETTING event rather than a DevicePushCallBack.
     * An empty mac reports false at once.
     */
    fun syncWeatherLtvData(listDTOS: List<ListDTO>, altitude: Double?=0.0,mac: String) {
        if (TextUtils.isEmpty(mac)) {
            handleWeatherResult(false)
            return
        }
        mMac =mac
        mMtu = DeviceInfoDao.getMtu(mMac)

        LefunSdk.registerDeviceListener(
            mCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_HISI_FILE_STATUS_RESULT
        )
        // The packed data is kept in a field so each acknowledgement can send the following part
        // from its returned offset.
        mLtvWeatherData = LtvPackaging.getTlvWeatherData(listDTOS, altitude)
        HisiFileHelper.sendLtvWeatherData(mMtu, 0, mLtvWeatherData)
    }


    /**
     * Routes device events to the handler for the instruction code. Every handler ends by sending
     * the next packet or by finishing the job.
     */
    private val mCallback = object : OnEventListener {

        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // Any device state code other than 3 ends the current job, reported as a
                    // weather failure if weather data is pending, otherwise as a push failure.
                    if (code != 3) {
                        if (mLtvWeatherData.isNotEmpty()) {
                            handleWeatherResult(false)
                        } else {
                            handleFail(DevicePushErrorEnum.DEVICE_DISCONNECT)
                        }
                        return
                    }
                }
                EventType.TYPE_HISI_FILE_STATUS_RESULT -> {
                    // Both file analyzers answer each reply; this transfer takes the one with its own model.
                    val params = data as? HisiParamsModel ?: return
                    val status = params.status

                    // The instruction code carried in code selects the stage, and params.status
                    // gives the device's verdict for that stage.
                    if (code == NewInstructionIDEnum.HEX_SEND_OTA_MODE.value) {
                        handleOtaModelResult(status)
                    } else if (code == NewInstructionIDEnum.HEX_SEND_FILE_DESCRIBE.value) {
                        // 处理文件描述信息结果
                        handleFileDescribeResult(status)
                    } else if (code == NewInstructionIDEnum.HEX_SEND_FILE_START.value) {
                        handleFileStartResult(status)
                    } else if (code == NewInstructionIDEnum.HEX_SEND_FILE_END.value) {
                        handleFileEndResult(status)
                    } else if (code == NewInstructionIDEnum.HEX_SEND_FILE_DATA.value) {
                        handleFileDataResult(params)
                    } else if (code == NewInstructionIDEnum.HEX_SEND_WEATHER_DATA.value) {
                        handleWeatherDataResult(params)
                    }

                    if (code == NewInstructionIDEnum.HEX_RECEIVE_FILE_DESCRIBE.value) {
                    }

                }

                // Receive mode answers each device packet straight away, so the device drives the
                // pace.
                EventType.TYPE_HISI_RECEIVE_FILE_RESULT -> {
                    if (code == NewInstructionIDEnum.HEX_RECEIVE_FILE_DESCRIBE.value) {
                        // The cast requires data of this type; the reply echoes the device's
                        // transSize with status 2.
                        describeModel = (data as HisiFileDescribeModel)
                        describeModel?.let {
                            HisiFileHelper.replyDeviceFileDescribe(it.transSize, 2)
                        } ?: kotlin.run {
                            HisiFileHelper.replyDeviceFileDescribe(0, 0)
                        }
                    } else if (code == NewInstructionIDEnum.HEX_RECEIVE_FILE_START.value) {
                        HisiFileHelper.replyDeviceFileStart()

                    } else if (code == NewInstructionIDEnum.HEX_RECEIVE_FILE_END.value) {
                        // The end packet carries the whole file content as bytes.
                        handleReceiveFileEnd(data as ByteArray)

                    } else if (code == NewInstructionIDEnum.HEX_RECEIVE_FILE_DATA.value) {
                        // Acknowledges a data packet by echoing its status and received size.
                        data as HisiParamsModel
                        HisiFileHelper.replyDeviceFileData(data.status, data.transDataSize)
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Loads file transIndex from the list when a list exists, otherwise keeps mTransFile from
     * startOtaMode. It then sends that file's description from offset 0. Any status other than 1
     * fails the push.
     */
    private fun handleOtaModelResult(status: Int, transIndex: Int = 0) {
        if (status == 1) {
            LefunPrint.w(TAG, "OTA模式切换成功 发送文件描述")
            if (mOtaFileList.isNotEmpty()) {
                mTransFile = mOtaFileList[transIndex]
            }
            // The description of each file starts again from offset 0, with the next chunk at
            // one step.
            mTransSize = (mMtu - 9)
            val mDescribeTotalData =
                LtvPackaging.getFileDescribeData(mFileType, mTransFile)
            LefunPrint.d(TAG, "mDescribeTotalData 数据: ${ByteUtils.bytesToHexStr(mDescribeTotalData)}")
            HisiFileHelper.sendFileDescribeBytes(mMtu, 0, mDescribeTotalData)
        } else {
            LefunPrint.w(TAG, "OTA模式切换失败")
            handleFail(DevicePushErrorEnum.FAIL)
        }
    }


    /**
     * Status 1 asks for the next description chunk. Status 2 means the description is complete, so
     * the offset is cleared before the data phase. Any other status fails.
     */
    private fun handleFileDescribeResult(status: Int) {
        when (status) {
            1 -> {
                LefunPrint.w(TAG, "文件描述发送成功 继续发送")
                HisiFileHelper.sendFileDescribeBytes(mMtu, mTransSize, fileDescribeData())
                // The offset advances after the send, so the value just sent was the one computed
                // by the previous reply.
                mTransSize += (mMtu - 9)
            }
            2 -> {
                LefunPrint.i(TAG, "文件描述发送结束 发送启动")
                mTransSize = 0
                HisiFileHelper.sendFileStart()
            }
            else -> {
                LefunPrint.i(TAG, "文件描述发送失败")
                handleFail(DevicePushErrorEnum.DESCRIPTION_FILE_FAIL)
            }
        }
    }


    /**
     * Status 1 starts data at offset 0. Status 3 reports no space. Statuses 2 and 4 skip the file,
     * and any other status fails.
     */
    private fun handleFileStartResult(status: Int) {
        isSkipTrans = false
        when (status) {
            1 -> {
                LefunPrint.w(TAG, "下发文件开始响应 成功 开始发送数据包")
                // The file is read again in full here and on every data reply, because
                // sendFileData gets the whole array plus an offset.
                HisiFileHelper.sendFileData(mMtu, 0, mTransFile.readBytes(), mOTACallback)
            }
            3 -> {
                LefunPrint.w(TAG, "下发文件开始响应 无空间 不支持传输")
                handleFail(DevicePushErrorEnum.DEVICE_NOT_ENOUGH_SPACE)
            }
            // A skipped file is closed with a file end command instead of sending data.
            2,
            4 -> {
                LefunPrint.d(TAG, "发送下标 OLD $mTransIndex")
                LefunPrint.d(TAG, "当前文件 : ${mTransFile.name}")
                LefunPrint.w(TAG, "下发文件开始响应 已有文件 跳过, 下个文件")
                if (mOtaFileList.isNotEmpty()) {
                    mTransIndex++
                    LefunPrint.d(TAG, "发送下标 New $mTransIndex")
                    LefunPrint.d(TAG, "文件个数 New ${mOtaFileList.size}")
                    // When the skipped file was the last one, the push succeeds without sending
                    // the end command.
                    if (mTransIndex >= mOtaFileList.size) {
                        LefunPrint.w(TAG, "文件发送完毕 结束")
                        handleSuccess()
                        return
                    }
                    // The index is restored because handleFileEndResult increments it again. With
                    // two files at index 0, the index goes to 1, back to 0, then to 1 at the end
                    // reply.
                    mTransIndex -= 1
                    isSkipTrans = true
                    HisiFileHelper.sendFileEnd()
                } else {
                    HisiFileHelper.sendFileEnd()
                }
            }
            else -> {
                LefunPrint.w(TAG, "下发文件开始响应 失败")
                handleFail(DevicePushErrorEnum.DEVICE_NOT_RESPONSE)
            }
        }
    }


    /**
     * On success, a single file completes the push. In a list, the index moves to the next file,
     * and the push completes once the index passes the last file. Otherwise the next file restarts
     * at its description through handleOtaModelResult.
     */
    private fun handleFileEndResult(status: Int) {
        if (status == 1) {
            LefunPrint.w(TAG, "下发文件结束响应成功")
            if (mOtaFileList.isNotEmpty()) {
                mTransIndex++
                if (mTransIndex >= mOtaFileList.size) {
                    LefunPrint.w(TAG, "文件发送完毕 结束")
                    handleSuccess()
                } else {
                    // A skipped file was never streamed, so its full length is added and progress
                    // is reported here. No data reply covers it.
                    if (isSkipTrans) {
                        var mFileTotalSize = 0
                        mCompleteTransSize += mTransFile.readBytes().size
                        LefunPrint.e(TAG, "当前发送下标  $mTransIndex")
                        LefunPrint.e(TAG, "已完成的传输大小 $mCompleteTransSize")
                        mOtaFileList.forEach {
                            mFileTotalSize += it.readBytes().size
                        }
                        // Example: two files of 1000 and 500 bytes, with the first skipped, give
                        // 1000 / 1500 ≈ 0.67.
                        val transProgress = mCompleteTransSize.toFloat() / mFileTotalSize
                        mOTACallback.onProgress(transProgress)
                        handleOtaModelResult(status, mTransIndex)
                    } else {
                        // Here mTransSize equals the finished file's length, because the end
                        // command is only sent once the acknowledged offset reaches that length.
                        mCompleteTransSize += mTransSize
                        LefunPrint.e(TAG, "当前发送下标  $mTransIndex")
                        LefunPrint.e(TAG, "已完成的传输大小 $mCompleteTransSize")
                        handleOtaModelResult(status, mTransIndex)
                    }
                }
            } else {
                handleSuccess()
            }
        } else {
            LefunPrint.i(TAG, "下发文件结束响应失败")
            handleFail(DevicePushErrorEnum.DEVICE_SEND_END_RESPONSE)
        }
    }


    /**
     * Status 1 carries the acknowledged offset, status 2 a resume offset, and any other status
     * fails the push.
     */
    private fun handleFileDataResult(params: HisiParamsModel) {
        when (params.status) {
            1 -> {
                LefunPrint.w(TAG, "下发文件包成功 继续发送数据包")
                var transProgress: Float
                var mFileTotalSize: Float
                if (mOtaFileList.isNotEmpty()) {
                    // The device's transDataSize is the offset it has received up to in the
                    // current file.
                    mTransSize = params.transDataSize
                    LefunPrint.d(TAG, "当前包 偏移值 $mTransSize")
                    // Example: with files of 1000 and 500 bytes, the first finished, and 200 bytes
                    // of the second acknowledged, compatSize is 1200 and progress is 1200 / 1500 =
                    // 0.8.
                    var compatSize = mCompleteTransSize + mTransSize
                    LefunPrint.d(TAG, "总文件 偏移值 $compatSize")

                    var totalBytesSize = 0

                    var i = 0
                    while (i < mOtaFileList.size) {
                        val sub = mOtaFileList[i]
                        totalBytesSize += sub.readBytes().size
                        i++
                    }
                    // For a list, progress spans all files, so the total re-reads every extracted
                    // file on each reply.
                    transProgress = compatSize.toFloat()
                    mFileTotalSize = totalBytesSize.toFloat()
                } else {
                    LefunPrint.d(TAG, "已发送的偏移值 ${params.transDataSize}")
                    mTransSize = params.transDataSize
                    transProgress = mTransSize.toFloat()
                    mFileTotalSize = mTransFile.readBytes().size.toFloat()
                }
                // The result is a fraction from 0 to 1 that is passed to onProgress.
                val progress = transProgress / mFileTotalSize
                LefunPrint.d(TAG, "当前传输进度: $progress%")

                // The current file ends only when the acknowledged offset equals its exact length;
                // any other offset sends another chunk from there.
                if (mTransSize == mTransFile.readBytes().size) {
                    LefunPrint.w(TAG, FileUtils.getFileName(mTransFile) + " 传输完毕")
                    LefunPrint.w(TAG, "下发当前文件结束 指令")
                    HisiFileHelper.sendFileEnd()
                } else {
                    mOTACallback.onProgress(progress)
                    HisiFileHelper.sendFileData(mMtu, mTransSize, mTransFile.readBytes(), mOTACallback)
                }
            }
            // The device asks to resume from switchDataSize, which replaces the offset before the
            // data is sent again.
            2 -> {
                mTransSize = params.switchDataSize
                LefunPrint.w(TAG, "下发文件包 需要断点续传 从$mTransSize 开始")
                HisiFileHelper.sendFileData(mMtu, mTransSize, mTransFile.readBytes(), mOTACallback)
            }
            else -> {
                LefunPrint.w(TAG, "下发文件包 失败")
                handleFail(DevicePushErrorEnum.FAIL)
            }
        }
    }

    /**
     * Status 1 sends the part after the acknowledged offset, status 2 reports success, and status
     * 0 reports failure. Any other status changes nothing.
     */
    private fun handleWeatherDataResult(params: HisiParamsModel) {
        when (params.status) {
            0 -> {
                handleWeatherResult(false)
            }

            1 -> {
                mTransSize = params.transDataSize
                HisiFileHelper.sendLtvWeatherData(mMtu, mTransSize, mLtvWeatherData)
            }

            2 -> {
                handleWeatherResult(true)
            }
        }
    }


    /**
     * 处理接收逻辑
     */
    private fun handleReceiveFileEnd(data: ByteArray) {
        // The target is the device directory followed directly by the described file name, with no
        // separator added.
        val devicePath = "${ToolCollection.getDevicePath()}"
        val savePath = "$devicePath${describeModel?.fileName}"
        // The bytes are written only when the resolved target lies inside the device directory.
        // The end reply is sent either way.
        val writeFileFromBytesByStream = isInsideDevicePath(devicePath, savePath) &&
                FileIOUtils.writeFileFromBytesByStream(savePath, data)
        LefunPrint.i(TAG, "$savePath 保存${writeFileFromBytesByStream}")
        HisiFileHelper.replyDeviceFileEnd()
    }

    /**
     * Resolves both paths in canonical form, which removes dot segments and symbolic links. Any
     * exception, or a missing parent, yields false.
     */
    private fun isInsideDevicePath(devicePath: String, savePath: String): Boolean {
        return runCatching {
            // Appending a character and taking the parent yields the directory that devicePath's
            // text names. For example, "/a/dev/" becomes "/a/dev/x", whose parent is "/a/dev".
            val baseDir = File("${devicePath}x").canonicalFile.parentFile ?: return false
            val target = File(savePath).canonicalFile
            // Adding a separator to the base stops a sibling such as "/a/devx" from matching
            // "/a/dev".
            target.path.startsWith(baseDir.path.trimEnd(File.separatorChar) + File.separator)
        }.getOrDefault(false)
    }


    /**
     * Reports a push failure through the callback passed to start and then resets the shared
     * state.
     */
    private fun handleFail(dpee: DevicePushErrorEnum) {
        val errorValue = DevicePushErrorEnum.getErrorValue(dpee)
        // If start never stored a callback, the method returns here without reporting anything.
        if (!this::mOTACallback.isInitialized) {
            return
        }
        // For OTA the OTA-mode command goes out again with status 0, after status 1 was sent at
        // start. This happens only once mFilePath is set.
        if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_OTA_FILE.value && this::mFilePath.isInitialized) {
            startOtaMode(0)
        }
        mOTACallback.onFailure(errorValue)
        removeDataCache()
    }


    /**
     * OTA pushes send one more file end command and the OTA-mode command with status 0 before
     * reporting success.
     */
    private fun handleSuccess() {
        if (mFileType == HisiFuncEnums.FileDescribeEnum.HISI_TYPE_OTA_FILE.value) {
            HisiFileHelper.sendFileEnd()
            startOtaMode(0)
        }
        mOTACallback.onSuccess()
        removeDataCache()
    }


    /**
     * Weather results go out as a function-setting event carrying the success flag, and never
     * through the push callback.
     */
    private fun handleWeatherResult(isStatus: Boolean) {
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_FUNC_SETTING,
            DeviceFunctionEnum.WEATHER.value,
            isStatus
        )
        removeDataCache()
    }


    /**
     * Resets the counters and the list for the next job. mFileType, isSkipTrans, mTransFile and
     * the barrage parameters are kept.
     */
    private fun removeDataCache() {
        LefunSdk.unRegisterDeviceListener(mCallback)
        mOtaFileList.clear()
        mTransSize = 0
        mTransIndex = 0
        mCompleteTransSize = 0
        mLtvWeatherData = byteArrayOf()
        describeModel = null
        AppCommonTool.instance.setHisiTransStatus(false)
    }

    /**
     * Announces OTA mode with the file count and the total byte length. status 1 is used at start,
     * and 0 in handleSuccess and handleFail.
     */
    private fun startOtaMode(status: Int) {
        // A path ending in ".zip" is extracted into the OTA cache and sent as several files; any
        // other path is sent as one file.
        if (mFilePath.endsWith(".zip")) {
            mOtaFileList = ZipUtils.unzipFile(mFilePath, ToolCollection.getAppOTACache())
            var mFileTotalSize = 0
            mOtaFileList.forEach {
                mFileTotalSize += it.readBytes().size
            }
            HisiFileHelper.sendOtaMode(status, mOtaFileList.size, mFileTotalSize)
        } else {
            mTransFile = FileUtils.getFileByPath(mFilePath)
            HisiFileHelper.sendOtaMode(status, 1, mTransFile.readBytes().size)
        }
    }
}
