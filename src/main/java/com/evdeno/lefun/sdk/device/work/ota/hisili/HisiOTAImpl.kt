/*
 * Uploads one file, or every file unpacked from a .zip, to the device named by a MAC address, as a
 * chain of command and reply steps. start checks the inputs, registers mCallback, then sends
 * either the OTA mode command or the first piece of the file description; every later command is
 * sent from a reply handler picked by the event code. Each file goes through OTA mode, the
 * description in chunks, file start, data chunks at device-reported offsets, then file end, and a
 * multi-file run then moves to the next file. All state lives in this singleton, so setFileType
 * must come before start, and a second start during a transfer overwrites the first one's state.
 */
package com.evdeno.lefun.sdk.device.work.ota.hisili

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.ToolCollection
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.OTACallback
import java.io.File

object HisiOTAImpl {

    private const val TAG = "HisiOTAImpl"
    /**
     * Kept across runs because removeDataCache does not reset it. start rejects
     * HISI_TYPE_UNKNOWN_FILE, and any value other than HISI_TYPE_OTA_FILE skips the OTA mode step.
     */
    private var mFileType: Int = 224

    private lateinit var mOTACallback: OTACallback
    private lateinit var mFilePath: String
    private lateinit var mMac: String
    /**
     * Read from DeviceInfoDao for mMac in start; every chunk step is this value minus 9.
     */
    private var mMtu: Int = 0
    /**
     * Shared offset with two uses: in the description phase it is the offset of the next
     * description chunk; after the description ends it is reset to 0, and in the data phase it
     * holds the byte offset the device reports.
     */
    private var mTransSize: Int = 0

    /**
     * 当前发送文件的下标 处理多文件时
     */
    private var mTransIndex = 0
    /**
     * Bytes of the files already finished in a multi-file run, added to the current offset to give
     * overall progress.
     */
    private var mCompleteTransSize: Int = 0

    /**
     * An empty list means a single-file run; every handler checks isNotEmpty to choose between the
     * single-file and multi-file branches.
     */
    private var mOtaFileList = mutableListOf<File>()
    /**
     * The file being sent now, set in start for a single file or taken from mOtaFileList by index
     * in handleOtaModelResult.
     */
    private lateinit var mTransFile: File

    /**
     * 设置升级文件类型
     */
    fun setFileType(type: Int) {
        mFileType = type
    }

    /**
     * 开始升级，被外部调用
     */
    fun start(mContext: Context, filePath: String, mac: String, otaCallback: OTACallback) {
        // Stored first so that the early input checks below can already report onFailure through
        // it.
        mOTACallback = otaCallback

        if (mFileType == FileDescribeEnum.HISI_TYPE_UNKNOWN_FILE.value) {
            handleFail()
            return
        }

        if (TextUtils.isEmpty(filePath)) {
            handleFail()
            return
        } else {
            mFilePath = filePath
        }

        if (TextUtils.isEmpty(mac)) {
            handleFail()
            return
        } else {
            mMac = mac
        }

        // Each offset step is this MTU minus 9. For example, an MTU of 100 gives 91 bytes per
        // step.
        mMtu = DeviceInfoDao.getMtu(mMac)

        LefunSdk.registerDeviceListener(
            mCallback,
            EventType.TYPE_DEVICE_STATE, EventType.TYPE_HISI_FILE_STATUS_RESULT
        )

        // Description chunk 0 is sent at offset 0 below, so the stored offset already points at
        // the next chunk.
        mTransSize = mMtu - (7 + 2)

        if (mFileType == FileDescribeEnum.HISI_TYPE_OTA_FILE.value) {
            // 读取升级文件大小
            if (mFilePath.endsWith(".zip")) {
                mOtaFileList = ZipUtils.unzipFile(mFilePath, ToolCollection.appOTACache)
                val fileTotalNum = mOtaFileList.size
                var fileTotalLen = 0
                mOtaFileList.forEach {
                    // Each file is read fully into memory just to count its bytes.
                    fileTotalLen += it.readBytes().size
                }

                // Two files of 1000 and 500 bytes give sendOtaMode(2, 1500); the reply arrives as
                // code 160.
                HisiFileHelper.sendOtaMode(fileTotalNum, fileTotalLen)
            } else {
                mTransFile = FileUtils.getFileByPath(mFilePath)
                HisiFileHelper.sendOtaMode(1, mTransFile.readBytes().size)
            }

        } else {
            mTransFile = FileUtils.getFileByPath(mFilePath)
            // Only the first description chunk is sent here; the rest follow in
            // handleFileDescribeResult as the device acknowledges each one.
            val describeTotalData = HisiFileHelper.getFileDescribeData(mFileType, mTransFile)
            HisiFileHelper.sendFileDescribeBytes(mMtu, 0, describeTotalData)
        }


    }

    /**
     * Registered in start for device state and file status events. Only
     * TYPE_HISI_FILE_STATUS_RESULT is acted on, and each code maps to the reply of one command.
     */
    private val mCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_HISI_FILE_STATUS_RESULT -> {
                    // Both file analyzers answer each reply; this update takes the one with its own
                    // model. Codes not listed below are ignored.
                    val paramsModel = data as? HisiParamsModel ?: return
                    val status = paramsModel.status
                    when (code) {
                        // OTA 模式
                        160 -> {
                            handleOtaModelResult(status)

                        }
                        // 文件描述
                        176 -> {
                            handleFileDescribeResult(status)
                        }
                        // 文件开始
                        177 -> {
                            handleFileStartResult(status)
                        }
                        // 文件结束
                        178 -> {
                            handleFileEndResult(status)
                        }
                        // 文件内容
                        179 -> {
                            handleFileDataResult(paramsModel)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun removeDataCache() {

        // Stops replies from reaching the handlers once a run has ended.
        LefunSdk.unRegisterDeviceListener(mCallback)

        // Emptying the list makes the next run take the single-file branches unless a new zip is
        // unpacked.
        mOtaFileList.clear()
        mTransSize = 0
        mCompleteTransSize = 0

        // 下标归零
        mTransIndex = 0
    }

    /**
     * 处理 OTA 模式发送的回调
     */
    private fun handleOtaModelResult(status: Int, index: Int = 0) {
        // Also called with status 1 from the file start and file end handlers to move to file
        // number index; this resends the description without sending OTA mode again.
        when (status) {
            1 -> {
                LefunPrint.w(TAG, "OTA模式切换成功 发送文件描述")

                if (mOtaFileList.isNotEmpty()) {
                    // For a single-file run mTransFile was already set in start.
                    mTransFile = mOtaFileList[index]
                }

                // The description of each file starts again from offset 0, with the next chunk
                // at one step.
                mTransSize = mMtu - (7 + 2)

                val describeData = HisiFileHelper.getFileDescribeData(mFileType, mTransFile)
                LefunPrint.d(TAG, "mDescribeTotalData 数据: ${ByteUtils.bytesToHexStr(describeData)}")
                HisiFileHelper.sendFileDescribeBytes(mMtu, 0, describeData)
            }
            else -> {
                LefunPrint.w(TAG, "OTA模式切换失败")
                handleFail()
            }
        }
    }

    /**
     * 处理 文件描述 发送的回调
     */
    private fun handleFileDescribeResult(status: Int) {

        when (status) {
            1 -> {
                LefunPrint.w(TAG, "文件描述发送成功 继续发送")
                val describeData = HisiFileHelper.getFileDescribeData(mFileType, mTransFile)
                HisiFileHelper.sendFileDescribeBytes(mMtu, mTransSize, describeData)
                // The offset advances after each send. With an MTU of 100 the chunks go at 0, 91,
                // 182 and so on, until the device answers 2.
                mTransSize += mMtu - (7 + 2)
            }
            2 -> {
                LefunPrint.i(TAG, "文件描述发送结束 发送启动")
                // The same field is reused as the data offset, so it must start from 0 before any
                // data is sent.
                mTransSize = 0
                HisiFileHelper.sendFileStart()
            }
            else -> {
                LefunPrint.i(TAG, "文件描述发送失败")
                handleFail()
            }
        }
    }

    /**
     * 处理 文件开始 的回调
     */
    private fun handleFileStartResult(status: Int) {

        when (status) {
            // 成功
            1 -> {
                LefunPrint.w(TAG, "下发文件开始响应 成功 开始发送数据包")
                // The first data chunk starts at offset 0; its reply arrives as code 179.
                HisiFileHelper.sendFileData(
                    mMtu, 0, mTransFile.readBytes(), mOTACallback
                )
            }
            // The device reports it already holds this file, so no data is sent for it.
            2, 4 -> {
                LefunPrint.d(TAG, "发送下标 OLD $mTransIndex")
                LefunPrint.d(TAG, "当前文件 : ${mTransFile.name}")
                LefunPrint.w(TAG, "下发文件开始响应 已有文件 跳过, 下个文件")

                // 文件列表不为空 则是多文件升级
                if (mOtaFileList.isNotEmpty()) {
                    mTransIndex++
                    LefunPrint.d(TAG, "发送下标 New $mTransIndex")
                    LefunPrint.d(TAG, "文件个数 New ${mOtaFileList.size}")
                    // 发完了 告诉升级成功
                    if (mTransIndex >= mOtaFileList.size) {
                        LefunPrint.w(TAG, "文件发送完毕 结束")
                        handleSuccess()
                        return
                    } else {
                        // The file's own length is added, because mTransSize is still 0 here after
                        // the description phase.
                        mCompleteTransSize += mTransFile.readBytes().size
                        LefunPrint.e(TAG, "当前发送下标  $mTransIndex")
                        LefunPrint.e(TAG, "已完成的传输大小 $mCompleteTransSize")
                        // Status 1 reuses the success branch, which sends the next file's
                        // description without a new OTA mode command.
                        handleOtaModelResult(1, mTransIndex)
                        return
                    }
                } else {
                    // Single file: going straight to file end leads to code 178 and success.
                    HisiFileHelper.sendFileEnd()
                }
            }
            3 -> {
                LefunPrint.w(TAG, "下发文件开始响应 无空间 不支持传输")
                handleFail()
            }
            else -> {
                LefunPrint.w(TAG, "下发文件开始响应 失败")
                handleFail()
            }
        }
    }

    /**
     * 处理 文件内容 的回调
     */
    private fun handleFileDataResult(params: HisiParamsModel) {
        val status = params.status

        when (status) {
            // 成功
            1 -> {
                LefunPrint.w(TAG, "下发文件包成功 继续发送数据包")
                val progress: Float

                if (mOtaFileList.isNotEmpty()) {
                    // 处理偏移值
                    mTransSize = params.transDataSize
                    LefunPrint.d(TAG, "当前包 偏移值 $mTransSize")
                    val fileCompleteSize = mCompleteTransSize + mTransSize
                    LefunPrint.d(TAG, "总文件 偏移值 $fileCompleteSize")

                    var transTotalSize = 0
                    mOtaFileList.forEach {
                        transTotalSize += it.readBytes().size
                    }

                    // Files of 1000 and 500 bytes, with the first done and the device at offset
                    // 250 of the second, give (1000 + 250) / 1500 ≈ 0.83; the value is a fraction,
                    // not a percent.
                    progress = fileCompleteSize.toFloat() / transTotalSize
                } else {
                    // 处理偏移值
                    LefunPrint.d(TAG, "已发送的偏移值 ${params}.transDataSize")
                    mTransSize = params.transDataSize

                    // 计算一下进度
                    progress = mTransSize.toFloat() / mTransFile.readBytes().size
                }


                LefunPrint.d(TAG, "当前传输进度: $progress%")

                // 发完了
                if (mTransSize == mTransFile.readBytes().size) {
                    LefunPrint.w(TAG, "${FileUtils.getFileName(mTransFile)} 传输完毕")
                    LefunPrint.w(TAG, "下发当前文件结束 指令")
                    HisiFileHelper.sendFileEnd()
                } else {
                    // Progress is reported only for chunks still to go, before the next chunk is
                    // sent from the reported offset.
                    mOTACallback.onProgress(progress)
                    HisiFileHelper.sendFileData(
                        mMtu, mTransSize, mTransFile.readBytes(), mOTACallback
                    )
                }


            }
            2 -> {
                // 处理偏移值
                mTransSize = params.switchDataSize
                LefunPrint.w(TAG, "下发文件包 需要断点续传 从$mTransSize 开始")
                HisiFileHelper.sendFileData(
                    mMtu, mTransSize, mTransFile.readBytes(), mOTACallback
                )
            }
            else -> {
                LefunPrint.w(TAG, "下发文件包 失败")
                handleFail()
            }
        }
    }

    /**
     * 处理 文件结束 的回调
     */
    private fun handleFileEndResult(status: Int) {

        when (status) {
            // 成功
            1 -> {
                LefunPrint.w(TAG, "下发文件结束响应成功")

                if (mOtaFileList.isNotEmpty()) {
                    mTransIndex++
                    // 发完了 告诉升级成功
                    if (mTransIndex >= mOtaFileList.size) {
                        LefunPrint.w(TAG, "文件发送完毕 结束")
                        handleSuccess()
                        return
                    } else {
                        // In a multi-file run file end follows only a finished data phase, so
                        // mTransSize equals the length of the file just sent.
                        mCompleteTransSize += mTransSize
                        LefunPrint.e(TAG, "当前发送下标  $mTransIndex")
                        LefunPrint.e(TAG, "已完成的传输大小 $mCompleteTransSize")
                        // status is 1 here, so the next file's description is sent from offset 0.
                        handleOtaModelResult(status, mTransIndex)
                        return
                    }
                } else {
                    handleSuccess()
                }

            }
            else -> {
                LefunPrint.i(TAG, "下发文件结束响应失败")
                handleFail()
            }
        }
    }

    /**
     * 处理任务失败的回调
     */
    private fun handleFail() {
        // The caller is told first; the listener is removed and the run state cleared after that.
        mOTACallback.onFailure()
        removeDataCache()
    }

    private fun handleSuccess() {
        // Reached when the last file of a list ends or is skipped, or when a single file ends.
        mOTACallback.onSuccess()
        removeDataCache()
    }
}
