/*
 * Routes AI feature events that a connected watch sends to the app, keyed by an event code, and
 * answers the device through the SDK. A feature request stores the device parameters and clears
 * the previous session. An attribute report then enters or exits chat, image-dial or translate
 * mode. Aux events start or stop recording, either in the app or on the device. The recognised
 * text then drives one of three flows: chat answers streamed into a queue, image generation with
 * result polling, or translation. Events are ignored until a feature request has arrived, and aux
 * handling waits for an attribute report.
 */
package com.evdeno.lelife.view.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.config.ResponseThrowable
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.ai.AIResponse.AiChatResultData
import com.evdeno.common.network.api.entity.ai.AIResponse.AiGcImageResultData
import com.evdeno.common.network.api.entity.ai.AIResponse.AiGcResultData
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.temp.IflytekNet
import com.evdeno.feature.ai.chat.AIVoiceHelp
import com.evdeno.feature.ai.chat.ui.DeviceCreateChatActivity
import com.evdeno.feature.ai.common.AIRecordHelper
import com.evdeno.feature.ai.common.AISendDeviceHelper
import com.evdeno.feature.ai.common.IflytekTts
import com.evdeno.feature.ai.common.OpusConvertUtils
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import com.evdeno.feature.ai.common.voice.AudioRecordingService
import com.evdeno.feature.ai.dial.ui.DeviceCreateImageActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DeviceAIParams
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DialAttributeData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.AUXEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.DeviceRequestTypeEnum
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import kotlin.random.Random

/**
 * Describe: 主页面ViewModel
 */
class MainViewModel : DeviceOperateViewModel() {
    override val TAG: String = "MainViewModel"

    //语音相关
    private var mIflytekTts: IflytekTts? = null
    /**
     * Latest recognised speech text. It is first assigned by removeData (run on each feature
     * request), receiveAuxResult or sendRecodeStatus, and it must be assigned before the
     * image-create branch reads it.
     */
    private lateinit var mRecordText: String

    //数据相关
    private lateinit var mAttributeData: DialAttributeData
    /**
     * Image URL stored by a successful getAiGcImage and later handed to receiveImageTrans.
     */
    private var mImagePath: String? = null
    /**
     * Message id shared with the device. Chat and translate seed it with a random 0..98. Each chat
     * answer part then replaces it with the value sendAnswer returns, and DEVICE_AI_IMAGE_CREATE
     * overwrites it with the id from the device.
     */
    private var mDataId: Int = 0
    /**
     * Image generation status from the device. -1 is the reset value and 0 means a first
     * generation.
     */
    private var mStatusId: Int = -1
    /**
     * Poll counter for getAiGcImage. It is reset to 0 on the first query and raised before each
     * retry.
     */
    internal var mIndex: Int = 0
    private var mPart:String = ""

    //独立功能dialog
    private var mRecordPerDialog: AIGenericDialog? = null

    /**
     * Active mode taken from params.mode in deviceAiFunc, with -1 when none is active.
     * sendRecodeStatus uses it to choose the chat, dial or translate flow.
     */
    private var mOperate = -1
    /**
     * Engine readiness flag. It stays true until the TTS init callback reports a result, and it is
     * passed to analysisAIData with every chat part.
     */
    private var isInitTts = true
    /**
     * Text and target language of the last translation, spoken again when the device sends
     * DEVICE_REQUEST_PLAY in translate mode.
     */
    private var mTextToSend = ""
    private var mTextToLanguage = ""
    private var isDeviceRecord: Boolean = true

    /**
     * Set only by a DEVICE_AI_FUNC_REQUEST event. Every other event is dropped until that has
     * happened.
     */
    private lateinit var mDeviceAIParams: DeviceAIParams
    //sse
    internal val client = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    internal val gson = Gson()
    /**
     * Streaming job. It is cancelled whenever a new question starts a stream.
     */
    private var sseJob: Job? = null
    private var sendDataJob: Job? = null
    /**
     * resetQueue replaces this unbounded channel with a new one for each session and closes the
     * old one. A sender holding an older reference would write to a closed channel, so the current
     * property has to be read at send time.
     */
    internal var sendQueue = Channel<AiChatResultData>(Channel.UNLIMITED)
    /**
     * Collects every part of the current chat answer so that a later play request can speak the
     * whole answer. It is cleared when a stream starts and in removeData.
     */
    private val mSpeechBuffer = StringBuilder()

    /**
     * Single entry point for device AI events. data is cast by code: DeviceAIParams,
     * DialAttributeData, an Int operate value, a Pair of ids, or the audio ByteArray. A mismatched
     * type throws ClassCastException. The play request is handled after the main dispatch.
     */
    fun responseDeviceAIFuncResult(mContext: Context, code: Int, data: Any?) {
        if (code == DeviceAIEnums.FuncEnum.DEVICE_AI_FUNC_REQUEST.value) {
            // A new feature request wipes the previous session (texts, ids, speech buffer, queue)
            // before the new parameters are stored.
            removeData()
            mDeviceAIParams = data as DeviceAIParams
        }
        //避免没有初始化功能类型异常的情况
        if (!::mDeviceAIParams.isInitialized) {
            LogUtils.w(TAG, "没有初始化功能类型 不进入")
            return
        }
        // 如果 mIflytekTts 为 null，立即初始化
        if (mIflytekTts == null) {
            LogUtils.i("IflytekTts", "初始化讯飞TTS引擎")
            // The engine is created once, on the first accepted event, and reused after that. Its
            // callbacks only update isInitTts and log.
            mIflytekTts = AIVoiceHelp.initIflytekTts(
                mContext, 1,
                object : AIVoiceHelp.OnInitIflytekTtsCallback {
                    /**
                     * 初始化回调
                     */
                    override fun onInitIflytek(success: Boolean) {
                        if (!success) LogUtils.w(TAG, "引擎初始化失败")
                        isInitTts = success
                    }

                    /**
                     * 完成回调
                     */
                    override fun onVoiceEnd() {
                        super.onVoiceEnd()
                        LogUtils.i(TAG, "语音播报完成")
                    }
                }
            )
        }

        //后台状态且不是机器翻译 只处理功能属性上报
        if (AppCommonTool.getInstance().isAppBackgroundStatus
            && mDeviceAIParams.mode != DeviceRequestTypeEnum.DEVICE_TRANSLATE.value
        ) {
            if (code == DeviceAIEnums.FuncEnum.DEVICE_REPORT_AI_FUNC_ATTRIBUTE.value) {
                mAttributeData = data as DialAttributeData
                deviceAiFunc(mContext, mDeviceAIParams)
            }
        } else {
            when (code) {
                DeviceAIEnums.FuncEnum.DEVICE_REPORT_AI_FUNC_ATTRIBUTE.value -> {
                    mAttributeData = data as DialAttributeData
                    deviceAiFunc(mContext, mDeviceAIParams)
                    //聊天业务不转交属性数据
                    if (mOperate == DeviceRequestTypeEnum.DEVICE_CHAT.value) return
                    AISendDeviceHelper.receiveAttributeData(mAttributeData)
                }

                DeviceAIEnums.FuncEnum.DEVICE_AI_AUX_MANAGE.value -> {
                    if (!::mAttributeData.isInitialized) {
                        return
                    }
                    LogUtils.i(TAG, "功能属性 $mAttributeData")
                    when (mAttributeData.aux) {
                        AUXEnum.APP_RECORD -> {
                            LogUtils.i(TAG, "App录音")
                            // Without the record permission the device is told FAILED right away.
                            // A dialog then asks for the permission, and if it is granted
                            // deviceAiFunc runs again with the same parameters.
                            if (!PermissionsManager.checkPermission(*PermissionGroup.RECORD_AUDIO_PERMISSION)) {
                                LefunSdk.sendDeviceAIFuncRequest(
                                    DeviceRequestTypeEnum.RESPONSE.value, mDeviceAIParams.mode, mDeviceAIParams.attribute, DeviceRequestTypeEnum.FAILED.value)
                                checkRecordAudio(mContext, mDeviceAIParams)
                                return
                            } else {
                                // data is the aux operate value: 1 starts app recording and any
                                // other value stops it.
                                receiveAuxResult(mContext, data as Int)
                            }
                        }
                        AUXEnum.BLE_RECORD -> {
                            LogUtils.i(TAG, "设备录音")
                            // The device records itself, so the app only acknowledges with the
                            // same operate value. The audio later arrives as
                            // RECEIVE_DEVICE_DATA_STREAM_END.
                            LefunSdk.sendDeviceAuxManagerRequest(DeviceRequestTypeEnum.RESPONSE.value, data as Int, DeviceRequestTypeEnum.SUCCESS.value)
                        }
                        else -> {}
                    }
                }
                //AI文生图
                DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_CREATE.value -> {
                    // The pair carries (dataId, statusId) from the device.
                    val intPair = data as Pair<*, *>
                    mDataId = intPair.first as Int
                    mStatusId = intPair.second as Int
                    //首次生成，已经获取到了录音文字
                    if (mStatusId == 0) {
                        LogUtils.i(TAG, "生成状态首次: $mRecordText")
                        if (TextUtils.isEmpty(mRecordText)) {
                            LogUtils.w(TAG, "没有录音内容 跳过")
                            return
                        }
                        // The style string comes from returnStyle applied to the attribute's
                        // bitmapStyle value.
                        createAiGcTask("2020444", mRecordText,AISendDeviceHelper.returnStyle(mContext, mAttributeData.bitmapStyle.value))
                    } else {
                        LogUtils.i(TAG, "生成状态重试")
                    }
                }
                //AI文生图 图像传输
                DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_TRANS.value -> {
                    AISendDeviceHelper.receiveImageTrans(mContext, data as Int, mImagePath)
                }

                //设备录音数据流结束 解码保存后识别录音
                DeviceAIEnums.FuncEnum.RECEIVE_DEVICE_DATA_STREAM_END.value -> {
                    val audio = data as ByteArray
                    // Empty audio, or a failed Opus decode, ends here without any reply to the
                    // device. On success the decoded PCM file at AppPath.getVoicePcmPath() is
                    // recognised.
                    if (audio.isNotEmpty()) {
                        val opus = OpusConvertUtils()
                        opus.decodeOpusSaveFile(audio) { isSuccess ->
                            if (isSuccess) {
                                val voicePcmFilePath = AppPath.getVoicePcmPath()
                                analysisRecordData(mContext, voicePcmFilePath)
                            }
                        }
                    }
                }
            }
        }

        // 设备请求语音播放
        if (code == DeviceAIEnums.FuncEnum.DEVICE_REQUEST_PLAY.value && ::mDeviceAIParams.isInitialized) {
            //机器翻译播放 从外界获取导语句
            if (mDeviceAIParams.mode == DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_TRANSLATE.value) {
                mIflytekTts?.let { AIVoiceHelp.startTtsPlay(it, mTextToSend, mTextToLanguage) }

            } else if (mDeviceAIParams.mode == DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_CHAT.value && mIflytekTts != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    AIVoiceHelp.startTtsPlay(mIflytekTts!!, mSpeechBuffer.toString())
                }
            }
        }
    }
    /**
     * 传入问题开始SSE连接
     */
    private fun startSSE(question: String) {
        // Order matters here. The old stream is cancelled, then a fresh channel replaces the old
        // one, then the buffer is cleared. The consumer starts before the producer so that it
        // iterates the new channel rather than the closed one.
        sseJob?.cancel()
        resetQueue()
        mSpeechBuffer.clear()
        startSendDataQueue()
        sseJob = viewModelScope.launch(Dispatchers.IO) {
            startSse(this@MainViewModel, question)
        }
    }

    private fun resetQueue() {
        sendDataJob?.cancel()
        // Closing ends the old consumer's for-loop. Anything still queued in the old channel is
        // discarded along with it.
        sendQueue.close()
        sendQueue = Channel(Channel.UNLIMITED)
    }

    private fun startSendDataQueue() {
        sendDataJob?.cancel()
        sendDataJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // The loop ends when the channel is closed or the job is cancelled. The outer
                // catch absorbs the CancellationException that cancellation raises.
                for (item in sendQueue) {
                    if (isActive) {
                        // 高效累积
                        mSpeechBuffer.append(item.part)
                        LogUtils.w(TAG, "发送队列数据：${item.part}")
                        mIflytekTts?.let {
                            // Speaking while streaming is enabled only when both the chat switch
                            // and the chat play type are set.
                            AIVoiceHelp.analysisAIData(mAttributeData.isAIChatSwitch && mAttributeData.isAIChatPlayType, it, isInitTts, item
                            )
                        }
                        try {
                            // Failures here are logged and the loop continues, so one bad part
                            // does not stop the queue.
                            var result = handleChatResult(item)
                            if(!result) {
                                LogUtils.w(TAG, "发送失败或未处理: ${item.part}")
                            }
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "处理数据失败: ${e.message}")
                        }

                    } else {
                        LogUtils.w(TAG, "队列消费任务被取消，退出消费")
                        break
                    }
                }
            }catch (e:Exception){
                LogUtils.w(TAG, "队列消费任务被取消")
            }
        }
    }

    private suspend fun handleChatResult(item: AiChatResultData?): Boolean {
        // Only items with ended == 0 are sent to the device. A null item or one with a non-zero
        // ended value returns false, although its part has already been buffered and passed to
        // TTS.
        return if (item != null && item.ended == 0) {
            // Each part is sent with the id returned for the previous part, chaining the answer on
            // the device.
            mDataId = AISendDeviceHelper.sendAnswer(item.part, mDataId)
            true
        } else {
            false
        }
    }

    /**
     * AI文生图任务请求
     */
    private fun createAiGcTask(taskType: String, desc: String,style:String) {
        // A successful submit starts polling with isReQuery false. A failed submit tells the
        // device FAILED for the current dataId/statusId pair.
        launchOnlyResult(
            {
                AISendDeviceHelper.createAiGcTask(style,desc, taskType)
            },
            { result: AiGcResultData -> getAiGcImage(result.jobId,false) },
            { exception: ResponseThrowable ->
                //任务提交失败通知设备
                LogUtils.e(TAG, "createAiGcTask 请求失败 异常")
                AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
            }
        )
    }

    /**
     * Ai文生图结果请求
     */
    internal fun getAiGcImage(jobId: String?,isReQuery:Boolean) {
        // Only the first query resets the counter, while retries keep counting up.
        if(!isReQuery){
            mIndex = 0
        }
        launchOnlyResult(
            {
                AISendDeviceHelper.getAiGcImage(jobId)
            },
            { result: AiGcImageResultData ->
                mImagePath = result.imageUrl
                AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.SUCCESS.value)
           },
            { exception: ResponseThrowable ->
                if(exception.code == 50010){
                    if(mIndex > 10){
                        LogUtils.d(TAG, "查询超时 返回失败")
                        AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
                        return@launchOnlyResult
                    }
                    // The retry runs in a new coroutine, 5 s later, incrementing mIndex before
                    // querying again.
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(5000)
                        mIndex++
                        getAiGcImage(jobId,true)
                    }
                }else{
                    LogUtils.e(TAG, "createAiGcTask 请求失败 异常 $exception")
                    AISendDeviceHelper.receiveImageCreate(mDataId, mStatusId, DeviceRequestTypeEnum.FAILED.value)
                }

            }
        )
    }

    /**
     * AI 功能触发
     */
    internal fun deviceAiFunc(mContext: Context, params: DeviceAIParams) {
        // Records the mode and then acts on it. In the background, chat and dial open their
        // activity with the attribute data as a parcelable, so mAttributeData must already be set.
        // In the foreground they answer the device. Translate always answers the device, and other
        // modes do nothing.
        mOperate = params.mode
        when {
            //音色聊天
            mOperate == DeviceRequestTypeEnum.DEVICE_CHAT.value -> {
                if (AppCommonTool.getInstance().isAppBackgroundStatus) {
                    val bundle = Bundle()
                    bundle.putParcelable("DialAttributeData", mAttributeData)
                    Navigator.start(mContext, DeviceCreateChatActivity::class.java, bundle)
                } else {
                    executeSoundCharacters(params)
                }
            }
            //文生图
            mOperate == DeviceRequestTypeEnum.DEVICE_DIAL.value -> {
                if (AppCommonTool.getInstance().isAppBackgroundStatus) {
                    val bundle = Bundle()
                    bundle.putParcelable("DialAttributeData", mAttributeData)
                    Navigator.start(mContext, DeviceCreateImageActivity::class.java, bundle)
                } else {
                    executeImageDial(params)
                }
            }
            //机器翻译
            mOperate == DeviceRequestTypeEnum.DEVICE_TRANSLATE.value -> {
                executeTranslate(params)
            }

            else -> {}
        }
    }

    /**
     * 检验录音权限
     */
    private fun checkRecordAudio(
        mContext: Context?,
        params: DeviceAIParams
    ) {
        // isDestroy casts the context to Activity, so a non-Activity context throws
        // ClassCastException.
        if (isDestroy(mContext)) {
            return
        }
        // Only one permission dialog is shown at a time. The dismiss listener clears the reference
        // so a later call can build a new dialog.
        if (mRecordPerDialog != null && mRecordPerDialog!!.isShowing) {
            return
        }
        mRecordPerDialog = AIGenericDialog(
            mContext!!, mContext.getString(R.string.dialog_dial_record_permissions_tip_title),
            mContext.getString(R.string.dialog_dial_record_permissions_tip_1),
            arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
        )
        mRecordPerDialog!!.setOnDismissListener { mRecordPerDialog = null }

        mRecordPerDialog!!.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
            override fun onRight() {
                PermissionsManager.queryPermission(
                    object : PermissionsManager.Callback {
                        override fun onGranted() {
                            deviceAiFunc(mContext, params)
                        }

                        // A refused permission sends a second FAILED response for the same mode
                        // and attribute.
                        override fun onDenied() {
                            //通知设备录音失败
                            LefunSdk.sendDeviceAIFuncRequest(
                                DeviceRequestTypeEnum.RESPONSE.value, params.mode, params.attribute, DeviceRequestTypeEnum.FAILED.value)
                        }
                    },
                    *PermissionGroup.RECORD_AUDIO_PERMISSION
                )
            }
        })
        mRecordPerDialog!!.show()
    }

    private fun isDestroy(mContext: Context?): Boolean {
        if (mContext == null) {
            return false
        }
        val mActivity = mContext as Activity
        return mActivity.isFinishing || mActivity.isDestroyed
    }

    /**
     * 提交音色聊天请求
     */
    private fun executeSoundCharacters(params: DeviceAIParams) {
        // Attribute 1 enters chat and replies RESPONSE/DEVICE_CHAT/ENTER/SUCCESS. Attribute 2
        // exits by resetting session state. Any other value is ignored.
        when (params.attribute) {
            //聊天
            1 -> {
                LogUtils.i(TAG, "请求进入Lefun Chat")
                EventPointUtils.reportDeviceEvent("AI-A-Device") //设备上报聊天请求
                LefunSdk.sendDeviceAIFuncRequest(
                    DeviceRequestTypeEnum.RESPONSE.value, DeviceRequestTypeEnum.DEVICE_CHAT.value,
                    DeviceRequestTypeEnum.ENTER.value, DeviceRequestTypeEnum.SUCCESS.value
                )
            }
            //退出
            2 -> {
                LogUtils.i(TAG, "请求退出 Chat")
                removeData()
            }
        }
    }

    /**
     * 提交文生图请求
     */
    private fun executeImageDial(params: DeviceAIParams) {
        // Same 1 = enter, 2 = exit scheme as chat, replying for DEVICE_DIAL.
        when (params.attribute) {
            //进入
            1 -> {
                LogUtils.i(TAG, "请求进入 AI 表盘")
                EventPointUtils.reportDeviceEvent("AI-B-Device") //设备上报AI 表盘
                LefunSdk.sendDeviceAIFuncRequest(
                    DeviceRequestTypeEnum.RESPONSE.value, DeviceRequestTypeEnum.DEVICE_DIAL.value,
                    DeviceRequestTypeEnum.ENTER.value, DeviceRequestTypeEnum.SUCCESS.value
                )
            }
            //退出
            2 -> {
                LogUtils.i(TAG, "请求退出 AI 表盘")
                removeData()
            }
        }
    }

    /**
     * 机器翻译请求
     */
    private fun executeTranslate(params: DeviceAIParams) {
        // Same 1 = enter, 2 = exit scheme, replying for DEVICE_TRANSLATE.
        when (params.attribute) {
            //翻译
            1 -> {
                LogUtils.i(TAG, "请求进入机器翻译")
                EventPointUtils.reportDeviceEvent("FY-C-Device") //设备上报机器翻译
                LefunSdk.sendDeviceAIFuncRequest(
                    DeviceRequestTypeEnum.RESPONSE.value, DeviceRequestTypeEnum.DEVICE_TRANSLATE.value,
                    DeviceRequestTypeEnum.ENTER.value, DeviceRequestTypeEnum.SUCCESS.value
                )
            }
            //退出
            2 -> {
                LogUtils.i(TAG, "请求退出 机器翻译")
                removeData()
            }
        }
    }

    /**
     * 处理设备请求录音 or App录音
     */
    private fun receiveAuxResult(mContext: Context, operate: Int) {
        LogUtils.i(TAG, "启动文生文录音")
        // Clears the previous text so that an image-create event cannot reuse speech from an
        // earlier recording.
        mRecordText = ""
        //1 开始
        if (operate == 1) {
            //启动前台 主动录音
            val intent = Intent(mContext, AudioRecordingService::class.java)
            // The foreground recording service is driven by the action strings ACTION_START and
            // ACTION_STOP.
            intent.setAction("ACTION_START")
            mContext.startForegroundService(intent)
        } else {
            val intent = Intent(mContext, AudioRecordingService::class.java)
            intent.setAction("ACTION_STOP")
            // Stopping is asynchronous: the file is analysed once the service has finished writing it.
            intent.putExtra("RESULT_RECEIVER", object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    analysisRecordData(mContext, AudioRecordingService.fileName)
                }
            })
            mContext.startForegroundService(intent)
            //上报已结束， 等后台录音处理完即可
            LefunSdk.sendDeviceAuxManagerRequest(DeviceRequestTypeEnum.RESPONSE.value, operate, DeviceRequestTypeEnum.SUCCESS.value)
        }
    }


    /**
     * 处理录音数据缓存文件
     */
    private fun analysisRecordData(mContext: Context, recordFile: String) {
        LogUtils.i(TAG, "录音文件 $recordFile 是否存在 ${FileUtils.isFileExists(recordFile)}")
        // The file is recognised with the source language taken from goTranslate. The callback's
        // code is ignored and only the text goes on to sendRecodeStatus.
        AIRecordHelper.startRecord(
            mContext,
            recordFile,
            object : BaseCallback<String>() {
                override fun callback(code: Int, t: String) {
                    sendRecodeStatus(t)
                }
            },
            mAttributeData.goTranslate
        )
    }

    /**
     * 业务判断
     */
    private fun sendRecodeStatus(recodeText: String? = null) {
        // Chooses the follow-up by mOperate. Any mode other than chat, dial or translate drops the
        // text.
        if (mOperate == DeviceRequestTypeEnum.DEVICE_CHAT.value) {
            //发送录音文件失败 通知设备异常
            if (TextUtils.isEmpty(recodeText)) {
                AISendDeviceHelper.sendAuxDataFailed()
                return
            }
            // Random.nextInt(0, 99) has an exclusive upper bound, so the id is 0..98.
            mDataId = Random.nextInt(0, 99)
            mRecordText = recodeText!!
            LogUtils.i(TAG, "录音文字: $mRecordText")
            //音色聊天 将用户提问发给大模型端
            AISendDeviceHelper.sendProblem(mRecordText, mDataId)
            // The question is sent to the device first, and streaming starts 500 ms later on the
            // UI thread.
            ThreadUtils.runOnUiThreadDelayed({
                startSSE(recodeText
                )
            }, 500)

            //文生图 将描述文字转码字符串 获取录音文字后的响应
        } else if (mOperate == DeviceRequestTypeEnum.DEVICE_DIAL.value) {
            //录音文字为空 不处理
            if (TextUtils.isEmpty(recodeText)) {
                return
            }
            mRecordText = recodeText!!
            LogUtils.i(TAG, "录音文字: $mRecordText")
            // The stored text is used later when the device sends DEVICE_AI_IMAGE_CREATE with
            // status 0.
            AISendDeviceHelper.sendDialDescribe(mRecordText)
        } else if (mOperate ==  DeviceRequestTypeEnum.DEVICE_TRANSLATE.value) {
            try {
                //发送录音文件失败 通知设备异常
                if (TextUtils.isEmpty(recodeText)) {
                    AISendDeviceHelper.sendAuxDataFailed()
                    return
                }
                mDataId = Random.nextInt(0, 99)
                mRecordText = recodeText!!
                LogUtils.i(TAG, "录音文字: $mRecordText")
                //翻译
                CoroutineScope(Dispatchers.IO).launch {
                    mDataId = try {
                        AISendDeviceHelper.sendTranslateSrc(mRecordText, mDataId)
                    } catch (e: Exception) {
                        LogUtils.w(TAG, "发送源文本失败 ${e.message}")
                        return@launch
                    }
                    // When isTranslate is false the original text is sent and mTextToLanguage
                    // keeps its previous value. A failed translation also falls back to the
                    // original text, after the target language has been set.
                    mTextToSend = if (!mAttributeData.isTranslate) {
                        LogUtils.w(TAG, "不需要翻译")
                        mRecordText
                    } else {
                        try {
                            mTextToLanguage = mAttributeData.toTranslate ?: ""
                            val response = IflytekNet().newTransRequest(
                                mAttributeData.goTranslate, mAttributeData.toTranslate, mRecordText
                            )
                            response.data.result.transResult.dst
                        } catch (e: Exception) {
                            //翻译失败时发送原文
                            e.printStackTrace()
                            LogUtils.w(TAG, "翻译异常 ${e.message}")
                            mRecordText
                        }
                    }
                    LogUtils.w(TAG, "开始翻译 内容 $mTextToSend, dataId: $mDataId")
                    AISendDeviceHelper.sendTranslateDst(mTextToSend, mDataId)
                    // Speaks automatically only when the translate switch, the play type and an
                    // existing engine are all present.
                    if (mAttributeData.isAITranslateSwitch && mAttributeData.isAITranslatePlayType && mIflytekTts != null) {
                        AIVoiceHelp.startTtsPlay(mIflytekTts!!, mTextToSend, mTextToLanguage)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 销毁重置数据
     */
    private fun removeData() {
        // Returns the ids to their reset values (dataId 0, statusId -1, index 0) and stops any
        // speech. Clears the texts and buffer, and replaces the queue, which also cancels the
        // consumer.
        mRecordText = ""
        mPart = ""
        mDataId = 0
        mStatusId = -1
        mIndex = 0
        mImagePath = null
        mIflytekTts?.stopSpeaking()
        mTextToLanguage = ""
        mTextToSend = ""
        mSpeechBuffer.clear()
        resetQueue()
    }

    /**
     * 销毁
     */
    fun destroy() {
        // Releases the engine through AIVoiceHelp, while mIflytekTts keeps its reference.
        AIVoiceHelp.destroyTts()
    }
}
