/*
 * Runs the phone side of a watch's AI chat and AI dial features: device events come in through
 * responseDeviceAIFuncResult and results go back through LefunSdk and AISendDeviceHelper. Recorded
 * speech becomes text, either from the phone's AudioRecordingService or from Opus audio sent by
 * the device, and sendRecodeStatus routes that text by mOperate. In chat mode, startSSE streams
 * the answer into sendQueue, and one consumer coroutine buffers, voices and forwards the chunks in
 * order. In dial mode, the text waits for the device's image-create event, after which an AIGC job
 * is polled until it yields an image URL.
 */
package com.evdeno.feature.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.Host
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIRequest.GenerationsData
import com.evdeno.common.network.api.entity.ai.AIResponse.AiChatResultData
import com.evdeno.common.network.api.entity.ai.AIResponse.AiGcImageResultData
import com.evdeno.common.network.api.entity.ai.AIResponse.AiGcResultData
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.ai.chat.AIVoiceHelp
import com.evdeno.feature.ai.common.AIRecordHelper
import com.evdeno.feature.ai.common.AISendDeviceHelper
import com.evdeno.feature.ai.common.IflytekTts
import com.evdeno.feature.ai.common.OpusConvertUtils
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import com.evdeno.feature.ai.common.dialog.CreateChatDialog
import com.evdeno.feature.ai.common.dialog.CreateDialDialog
import com.evdeno.feature.ai.common.voice.AudioRecordingService
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DeviceAIParams
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DialAttributeData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.AUXEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.DeviceRequestTypeEnum
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps the state of a single AI session at a time, and every new function request wipes it
 * through removeCache.
 */
class DeviceAIViewModel : BaseViewModel() {

    /**
     * Holds the params of the last DEVICE_AI_FUNC_REQUEST. The APP_RECORD permission-failure path
     * reads its mode and attribute, so that request must come before an aux command.
     */
    private lateinit var mDeviceAIParams: DeviceAIData.DeviceAIParams
    private var mCreateDialDialog: CreateDialDialog?=null
    private var mCreateChatDialog: CreateChatDialog?=null
    /**
     * Replaced by each attribute report or by setAttributeData. The TTS switches, bitmapStyle and
     * goTranslate are read from it, and aux handling returns early while it is unset.
     */
    private lateinit var mAttributeData: DeviceAIData.DialAttributeData
    /**
     * Tags the question and the answer chunks sent to the device. Chat picks a random id per
     * question, each sendAnswer returns the id stored for the next chunk, and image creation takes
     * the id from the device.
     */
    private var mDataId = 0
    /**
     * Status from the device's image-create event, where 0 starts a generation. It is -1 after a
     * reset.
     */
    private var mStatusId = -1
    /**
     * Counts the polling retries of getAiGcImage for the current job.
     */
    private var mIndex = 0
    /**
     * URL of the generated image. It stays null until a poll succeeds and is handed to
     * receiveImageTrans on transfer.
     */
    private var mImagePath:String?=null
    /**
     * Last transcribed text. The dial path uses it as the prompt for createAiGcTask.
     */
    private lateinit var mRecordText:String
    private var mPart = ""
    /**
     * Mode of the current function, -1 until set. A value matching neither DEVICE_CHAT nor
     * DEVICE_DIAL makes sendRecodeStatus do nothing.
     */
    private var mOperate = -1
    /**
     * The running stream request. startSSE cancels it, and a cancelled stream stops at its next
     * per-line isActive check.
     */
    private var sseJob: Job? = null
    /**
     * Posted true when the device asks to leave chat or dial, or when the chat dialog is
     * cancelled. It uses the value setter, so these paths run on the main thread.
     */
    val exitFuncResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 用于将AISSE数据按顺序发送给外部的队列
    private var sendDataJob: Job?=null
    /**
     * Reassigned by resetQueue because a closed Channel accepts no more sends. The producer reads
     * this field on every send, while the consumer iterates the channel it saw when it started.
     */
    private var sendQueue = Channel<AiChatResultData>(Int.MAX_VALUE) // 表示队列有无限个存储槽

    // 使用OkHttp配置SSE客户端
    private val client = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)   // 连接超时时间设置为60秒
        .readTimeout(30, TimeUnit.SECONDS)      // 读取超时设置为30秒
        .writeTimeout(30, TimeUnit.SECONDS)     // 写入超时设置为30秒
        .build()

    /**
     * Parses each "data:" payload into AiChatResultData.
     */
    private val gson = Gson()

    /**
     * Assigned from outside this class. Every use first checks isInitialized, so chat still works
     * without speech output.
     */
    lateinit var mIflytekTts: IflytekTts
    /**
     * Passed unchanged to AIVoiceHelp.analysisAIData with each chunk.
     */
    var isInitIflytek = true

    var isAutomaticVoice = true
    /**
     * Posts the prompt as JSON and reads the response line by line on IO. Only lines starting with
     * "data:" are used: the five-character prefix is cut and the rest trimmed, so "data: {..}"
     * yields "{..}". A non-2xx status, a network error or an unparsable line each report
     * sendAuxDataFailed, and a bad line skips only itself.
     */
    private fun startSSE(prompt: String) {
        // Cancelling before the queue is rebuilt stops the previous stream from feeding the new
        // answer.
        sseJob?.cancel()
        // 初始化队列
        resetQueue()
        // Emptied so a later replay plays only the answer to this prompt.
        synchronized(speechBuffer) { speechBuffer.clear() }
        // 启动消费者协程，按顺序发送数据
        startSendDataQueue()
        sseJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                var url = "${Host.getAIServiceUrl()}/api/aigc/v1/chat/completions"
                // 请求体由JSON对象生成，提示文本会被正确转义
                val requestJson = JsonObject().apply {
                    addProperty("sn", "200000")
                    addProperty("prompt", prompt)
                }.toString()
                val request = Request.Builder()
                    .url(url)
                    .post(requestJson
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    .build()

                // execute blocks the IO thread until headers arrive, and use closes the response
                // and its body stream when reading ends.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        LogUtils.w(getTAG(), "异常 非 200")
                        AISendDeviceHelper.sendAuxDataFailed()
                        return@use
                    }
                    val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))
                    reader.useLines { lines ->
                        lines.forEach { line ->
                            if (!isActive) {
                                LogUtils.w(getTAG(), "流式任务被取消，丢弃后续数据")
                                return@launch // 立即退出协程
                            }

                            if (line.startsWith("data:")) {
                                LogUtils.d(getTAG(), "打印返回内容 $line")
                                val dataResult = line.substring(5).trim()
                                try {
                                    // 解析数据并发送到队列
                                    val chatResultData = gson.fromJson(dataResult, AiChatResultData::class.java)
                                    sendQueue.send(chatResultData)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    LogUtils.w(getTAG(), "数据解析异常 ${e.message}")
                                    AISendDeviceHelper.sendAuxDataFailed()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown for the same reason: only real request or read errors reach
                // sendAuxDataFailed.
                throw e
            } catch (e: Exception) {
                LogUtils.w(getTAG(), "网络异常 ${e.message}")
                AISendDeviceHelper.sendAuxDataFailed()
                e.printStackTrace()
            }
        }
    }

    /**
     * Initialised with the object, before any method runs. Every access is synchronized because
     * the IO consumer appends while replay reads and removeCache clears.
     */
    private val speechBuffer = StringBuilder()

    /**
     * Cancels the consumer first, so chunks still in the old channel are never forwarded. The old
     * channel is then closed and swapped for an empty one.
     */
    private fun resetQueue() {
        sendDataJob?.cancel()
        sendQueue.close() // 关闭原队列
        sendQueue = Channel(Int.MAX_VALUE) // 新建无限容量队列
    }

    /**
     * Single consumer, so chunks reach TTS and the device strictly in the order the stream
     * produced them.
     */
    private fun startSendDataQueue() {
        sendDataJob?.cancel()
        sendDataJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Suspends until the next chunk arrives and ends once the channel is closed and
                // drained.
                for (chatResultData in sendQueue) {
                    if (!isActive) {
                        LogUtils.w(getTAG(), "队列消费任务被取消，退出消费")
                        break
                    }
                    // Every part, including the ended chunk, is appended before forwarding. The
                    // buffer holds the whole answer for replay and is cleared for each question.
                    synchronized(speechBuffer) { speechBuffer.append(chatResultData.part) }
                    LogUtils.w(getTAG(), "发送队列数据：${chatResultData.part}")
                    try {
                        if (::mIflytekTts.isInitialized) {
                            // Speech plays only when both the chat switch and the play-type flag
                            // in the attributes are true.
                            val isPlay = mAttributeData.isAIChatSwitch && mAttributeData.isAIChatPlayType
                            AIVoiceHelp.analysisAIData(isPlay,mIflytekTts,isInitIflytek,chatResultData)
                        }
                        // A false result is only logged, and the loop moves on to the next chunk.
                        val isSent = handleChatResult(chatResultData)
                        if (!isSent) {
                            LogUtils.w(getTAG(), "发送失败或未处理: ${chatResultData.part}")
                        }
                    } catch (e: Exception) {
                        LogUtils.e(getTAG(), "处理数据失败: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                LogUtils.w(getTAG(), "队列消费任务被取消")
            }
        }
    }


    /**
     * AISSE返回的数据
     */
    private suspend fun handleChatResult(data: AiChatResultData?): Boolean {
        // 逻辑判断
        if (data == null || data.ended != 0) return false

        // 调用发送函数并获取结果
        mDataId = AISendDeviceHelper.sendAnswer(data.part, mDataId).toInt()
        return true
    }

    // 生成监听
    private fun createAiGcTask(
        sn: String,
        text: String,
        style: String
    ) {
        launchOnlyResult({
            RetrofitManager.instance.apiAi().createAiGcTask(GenerationsData(sn, "$style:$text"))
        }, { response: AiGcResultData ->
            // 生成表盘
            getAiGcImage(response.jobId,false)
        }, {
            LogUtils.e(getTAG(), "createAiGcTask 请求失败 异常")
            AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
        })
    }


    /**
     * Polls the job until it succeeds or fails. Only a first query (isReQuery false) resets
     * mIndex, so retries keep counting.
     */
    private fun getAiGcImage(jobId: String, isReQuery: Boolean) {
        if (!isReQuery){
            mIndex = 0
        }
        launchOnlyResult({
            RetrofitManager.instance.apiAi().getAiGcImage(jobId)
        }, { response: AiGcImageResultData ->
            // 返回表盘数据
            mImagePath = response.imageUrl
            AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.SUCCESS.value)
        }, {
            // Error 50010 schedules another query five seconds later. Failure is reported once
            // mIndex exceeds 10, which bounds the wait to roughly a minute of polls.
            if (it.code == 50010) {
                // 继续查询
                if (mIndex > 10) {
                    LogUtils.d(getTAG(), "查询超时 返回失败")
                    AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
                    return@launchOnlyResult
                }
                // Launched in viewModelScope, so pending retries stop when the view model is
                // cleared.
                viewModelScope.launch(Dispatchers.IO) {  //在协程内部调用suspend函数
                    delay(5000)
                    LogUtils.i(getTAG(), "延迟5秒继续查询")
                    getAiGcImage(jobId,true)
                    mIndex++
                }
            } else {
                LogUtils.e(getTAG(), "createAiGcTask 请求失败 异常 $it")
                AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
            }

        })
    }

    /**
     * The runtime type of data depends on code: DeviceAIParams, an aux mode Int,
     * DialAttributeData, a Pair of ids or audio bytes. Each branch casts it unchecked.
     */
    fun responseDeviceAIFuncResult(mContext: Context, code: Int, data: Any?) {
        when (code) {
            DeviceAIEnums.FuncEnum.DEVICE_AI_FUNC_REQUEST.value -> {
                // AI 请求 包含聊天和表盘
                removeCache()
                mDeviceAIParams = data as DeviceAIParams
                deviceAiFunc(mContext, mDeviceAIParams)
            }
            DeviceAIEnums.FuncEnum.DEVICE_AI_AUX_MANAGE.value -> {
                if (!::mAttributeData.isInitialized) return
                LogUtils.i(getTAG(), "功能属性 $mAttributeData")
                when (mAttributeData.aux) {
                    AUXEnum.APP_RECORD -> {
                        LogUtils.i(getTAG(), "App录音")
                        // 权限检测
                        if (!PermissionsManager.checkPermission(*PermissionGroup.RECORD_AUDIO_PERMISSION)) {
                            LefunSdk.sendDeviceAIFuncRequest(DeviceRequestTypeEnum.RESPONSE.value, mDeviceAIParams.mode, mDeviceAIParams.attribute, DeviceRequestTypeEnum.FAILED.value)
                            checkRecordAudio(mContext, mDeviceAIParams)
                            return
                        }
                        // data is the aux mode: 1 starts recording, and any other value stops it
                        // and transcribes.
                        receiveAuxResult(mContext, data as Int)
                    }
                    AUXEnum.BLE_RECORD -> {
                        LogUtils.i(getTAG(), "设备录音")
                        // Device-side recording needs no work here, so the command is acknowledged
                        // with SUCCESS and the same mode.
                        LefunSdk.sendDeviceAuxManagerRequest(DeviceRequestTypeEnum.RESPONSE.value, data as Int, DeviceRequestTypeEnum.SUCCESS.value)
                    }
                    else -> {}
                }
            }
            DeviceAIEnums.FuncEnum.DEVICE_REPORT_AI_FUNC_ATTRIBUTE.value -> {
                // 接收属性
                mAttributeData = data as DialAttributeData
                // In chat mode the attributes are stored but not forwarded to
                // receiveAttributeData.
                if (mOperate == DeviceRequestTypeEnum.DEVICE_CHAT.value) return
                AISendDeviceHelper.receiveAttributeData(mAttributeData)
            }
            DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_CREATE.value -> {
                // data carries the device's data id and status id in that order.
                val (dataId, statusId) = data as Pair<Int, Int>
                mDataId = dataId
                mStatusId = statusId
                // 开启图片风格生成
                if (mStatusId == 0) {
                    // 初次生成时
                    LogUtils.i(getTAG(), "生成状态首次")
                    val style = AISendDeviceHelper.returnStyle(mContext,mAttributeData.bitmapStyle.value)
                    createAiGcTask("2020444", mRecordText, style = style)
                } else {
                    LogUtils.i(getTAG(), "生成状态重试")
                }
            }
            DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_TRANS.value -> {
                // mImagePath is still null if no poll has succeeded yet.
                AISendDeviceHelper.receiveImageTrans(mContext,data as Int, mImagePath)
            }
            DeviceAIEnums.FuncEnum.RECEIVE_DEVICE_DATA_STREAM_END.value -> {
                // Audio recorded by the device arrives as Opus bytes. It is decoded to the PCM
                // path and then transcribed, while empty audio or a failed decode produces no
                // reply.
                val audio = data as ByteArray
                if (audio.isNotEmpty()) {
                    val audioUtils = OpusConvertUtils()
                    audioUtils.decodeOpusSaveFile(audio) { result ->
                        if (result) {
                            val path = AppPath.getVoicePcmPath()
                            analysisRecordData(mContext, path)
                        }
                    }
                }
            }
            DeviceAIEnums.FuncEnum.DEVICE_REQUEST_PLAY.value -> {
                // Replays the whole buffered answer, snapshotted under the lock and then spoken on
                // IO.
                if (::mIflytekTts.isInitialized){
                    viewModelScope.launch(Dispatchers.IO) {
                        val speechText = synchronized(speechBuffer) { speechBuffer.toString() }
                        LogUtils.d(getTAG(),"点击播报内容 $speechText")
                        AIVoiceHelp.startTtsPlay(mIflytekTts,speechText)
                    }
                }
            }
        }

    }

    /**
     * Lets the caller preset the mode before device events arrive.
     */
    fun setOperate(operate: Int) {
        mOperate = operate
    }

    /**
     * Lets the caller preset attributes, which unlocks aux handling before the device reports any.
     */
    fun setAttributeData(attributeData: DialAttributeData) {
        mAttributeData = attributeData
    }

    /**
     * 处理接收设备的AI功能请求
     * DeviceAIFuncRequest
     * 判断开启哪个功能
     */
    private fun deviceAiFunc(mContext: Context, mDeviceAIData: DeviceAIData.DeviceAIParams) {
        // 功能类型
        mOperate = mDeviceAIData.mode

        // Only chat and dial modes act here. In both, the dialog opens only while
        // isAppBackgroundStatus is true, then attribute 1 enters and 2 exits.
        when {
            mOperate == DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_CHAT.value -> {
                if (AppCommonTool.instance.isAppBackgroundStatus)
                    showAiChatDialog(mContext)
                executeSoundCharacters(mDeviceAIData)
            }
            mOperate == DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_DIAL.value -> {
                if (AppCommonTool.instance.isAppBackgroundStatus)
                    showAiDialDialog(mContext)
                executeImageDial(mDeviceAIData)
            }
        }

    }

    /** 第一次进入录音时检测权限 */
    private fun checkRecordAudio(mContext: Context, deviceAIData: DeviceAIData.DeviceAIParams) {
        // The context must be an Activity, since isDestroy casts it.
        if (isDestroy(mContext)) return

        val title = mContext.getString(R.string.dialog_dial_record_permissions_tip_title)
        val content = mContext.getString(R.string.dialog_dial_record_permissions_tip_1)
        val button = arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
        val dialog = AIGenericDialog(mContext, title, content, button)
        dialog.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
            // Only the right button acts. onGranted repeats the enter handling with the original
            // params.
            override fun onRight() {
                PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        LogUtils.i(getTAG(), "同意语音权限")
                        deviceAiFunc(mContext, deviceAIData)
                    }

                    override fun onDenied() {
                        val toastText = mContext.getString(R.string.dialog_dial_record_permissions_tip)
                        ToastUtils.showToast(toastText)
                    }
                }, *PermissionGroup.RECORD_AUDIO_PERMISSION)
            }
        })
        dialog.show()
    }

    private fun isDestroy(mActivity: Context?): Boolean {
        // A null context counts as not destroyed.
        if (mActivity == null) return false
        return (mActivity as Activity).isFinishing || mActivity.isDestroyed
    }

    /**
     * 执行声音人物
     */
    private fun executeSoundCharacters(mDeviceAIData: DeviceAIData.DeviceAIParams) {
        // 逻辑 进入
        if (mDeviceAIData.attribute == 1) {
            // Attribute 1 answers ENTER with SUCCESS for chat, 2 posts exit, and any other value
            // does nothing.
            LogUtils.i(getTAG(), "请求进入Lefun Chat")
            LefunSdk.sendDeviceAIFuncRequest(DeviceRequestTypeEnum.RESPONSE.value, DeviceRequestTypeEnum.DEVICE_CHAT.value, DeviceRequestTypeEnum.ENTER.value, DeviceRequestTypeEnum.SUCCESS.value)
            // 逻辑 关闭
        } else if (mDeviceAIData.attribute == 2) {
            LogUtils.i(getTAG(), "请求退出 Chat")
            exitFuncResult.value = true
        }
    }

    private fun executeImageDial(mDeviceAIData: DeviceAIData.DeviceAIParams) {
        // Same enter and exit rule as chat, applied to the dial mode.
        if (mDeviceAIData.attribute == 1) {
            LogUtils.i(getTAG(), "请求进入 AI 表盘")
            LefunSdk.sendDeviceAIFuncRequest(DeviceRequestTypeEnum.RESPONSE.value, DeviceRequestTypeEnum.DEVICE_DIAL.value, DeviceRequestTypeEnum.ENTER.value, DeviceRequestTypeEnum.SUCCESS.value)
        } else if (mDeviceAIData.attribute == 2) {
            LogUtils.i(getTAG(), "请求退出 AI 表盘")
            exitFuncResult.value = true
        }
    }

    /**
     * App录音
     * 接收辅助命令结果
     * 1、开始录音
     * 其他、停止录音并解析录音文件
     */
    private fun receiveAuxResult(mContext: Context,mode: Int) {
        LogUtils.i(getTAG(), "启动文生文录音")
        // Reset for both start and stop, so a stop without a later transcript leaves no stale
        // prompt.
        mRecordText = ""// 清除上次留下的文本
        if (mode == 1) {
            val intent = Intent(mContext, AudioRecordingService::class.java)
            intent.action = "ACTION_START"
            mContext.startForegroundService(intent)
        } else {
            // 停止录音
            val intent = Intent(mContext, AudioRecordingService::class.java)
            intent.action = "ACTION_STOP"
            // Stopping is asynchronous: the file is analysed once the service has finished writing it.
            intent.putExtra("RESULT_RECEIVER", object : ResultReceiver(Handler(Looper.getMainLooper())) {
                // resultCode and resultData are ignored, and the file named by
                // AudioRecordingService.fileName is analysed on the main looper.
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    analysisRecordData(mContext, AudioRecordingService.fileName)
                }
            })
            mContext.startForegroundService(intent)

            // 回复录音结果
            // The device is answered with success before the recording is transcribed.
            LefunSdk.sendDeviceAuxManagerRequest(DeviceRequestTypeEnum.RESPONSE.value, mode, DeviceRequestTypeEnum.SUCCESS.value)
        }
    }

    /**
     * The transcript, which may be null, goes to sendRecodeStatus. goTranslate comes from the
     * attributes, so they must be set first.
     */
    private fun analysisRecordData(mContext: Context,recordFile: String) {
        val isExists = FileUtils.isFileExists(recordFile)
        LogUtils.i(getTAG(), "录音文件 $recordFile 是否存在 $isExists")
        val callback = object : BaseCallback<String>() {
            override fun callback(code: Int, t: String?) {
                sendRecodeStatus(t)
            }
        }
        AIRecordHelper.startRecord(mContext,recordFile, callback,mAttributeData.goTranslate)
    }

    /**
     * 发送录音的文本
     */
    private fun sendRecodeStatus(recordText: String? = null) {
        if (mOperate == DeviceRequestTypeEnum.DEVICE_CHAT.value) {
            if (!TextUtils.isEmpty(recordText)) {
                // nextInt's upper bound is exclusive, so the id lies in 0..98.
                mDataId = Random.nextInt(0, 99)
                mRecordText = recordText!!
                LogUtils.i(getTAG(), "录音文字: $mRecordText")
                LogUtils.i(getTAG(), "功能属性: $mAttributeData")
                AISendDeviceHelper.sendProblem(mRecordText, mDataId)
                // startSSE runs 500 ms later on the main thread, after sendProblem has been
                // issued, and moves the network work to IO itself.
                ThreadUtils.runOnUiThreadDelayed({
                    startSSE(recordText)
                },500)
            } else {
                // An empty or null transcript tells the device the aux step failed.
                AISendDeviceHelper.sendAuxDataFailed()
            }
        } else if (mOperate == DeviceRequestTypeEnum.DEVICE_DIAL.value) {
            if (!TextUtils.isEmpty(recordText)) {
                mRecordText = recordText!!
                LogUtils.i(getTAG(), "录音文字: $mRecordText")
                // Only stores and echoes the text. Generation waits for the device's image-create
                // event with status 0.
                AISendDeviceHelper.sendDialDescribe(mRecordText)
            } else {
                AISendDeviceHelper.sendAuxDataFailed()
            }
        }
    }

    /**
     * 清除所有数据及页面
     */
    fun removeData() {
        // Resets the same fields as removeCache and also closes the dialogs, but leaves TTS,
        // speechBuffer and the queue untouched.
        try {
            mRecordText = ""
            mPart = ""
            mDataId = 0
            mStatusId = -1
            mIndex = 0
            mImagePath = null
            if (mCreateDialDialog != null && mCreateDialDialog!!.isShowing)
                mCreateDialDialog!!.dismiss()
            if (mCreateChatDialog != null && mCreateChatDialog!!.isShowing)
                mCreateChatDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Runs on every function request. Unlike removeData it stops speech and clears the buffer and
     * queue, but keeps the dialogs open.
     */
    private fun removeCache(){
        mRecordText = ""
        mPart = ""
        mDataId = 0
        mStatusId = -1
        mIndex = 0
        mImagePath = null
        if (::mIflytekTts.isInitialized){
            mIflytekTts.stopSpeaking()
        }
        synchronized(speechBuffer) { speechBuffer.clear() }
        resetQueue()
    }

    fun showAiChatDialog(mContext: Context) {
        // A dialog already showing is kept. Cancelling sends a CLOSE request for chat and also
        // posts exitFuncResult.
        if (mCreateChatDialog != null && mCreateChatDialog!!.isShowing) return
        mCreateChatDialog = CreateChatDialog(mContext, object : CreateChatDialog.OnCreateDialDialogCallback {
            override fun onCancel() {
                // 发送取消请求
                LefunSdk.sendDeviceAIFuncRequest(DeviceRequestTypeEnum.REQUEST.value, DeviceRequestTypeEnum.DEVICE_CHAT.value, DeviceRequestTypeEnum.CLOSE.value)
                exitFuncResult.value = true
                ToastUtils.showToast(mContext.getString(R.string.button_ok))
            }
        })
        mCreateChatDialog?.show()
    }

    fun showAiDialDialog(mContext: Context) {
        // Same guard as chat, but cancelling the dial dialog only sends CLOSE and shows the toast.
        if (mCreateDialDialog != null && mCreateDialDialog!!.isShowing) return
        mCreateDialDialog = CreateDialDialog(mContext, object : CreateDialDialog.OnCreateDialDialogCallback {
            override fun onCancel() {
                // 发送取消请求
                LefunSdk.sendDeviceAIFuncRequest(DeviceRequestTypeEnum.REQUEST.value, DeviceRequestTypeEnum.DEVICE_DIAL.value, DeviceRequestTypeEnum.CLOSE.value)
                ToastUtils.showToast(mContext.getString(R.string.button_ok))
            }
        })
        mCreateDialDialog?.show()
    }

    fun stopTtsSpeaking(){
        // Delegates to AIVoiceHelp.destroyTts rather than calling mIflytekTts.stopSpeaking as
        // removeCache does.
        AIVoiceHelp.destroyTts()
    }
}
