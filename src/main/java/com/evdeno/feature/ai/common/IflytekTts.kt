/*
 * Speaks text through an iFlytek SpeechSynthesizer and reports the end or a failure to an
 * OnAIVoiceCallback. In CHAT mode, addSpeechToQueue queues texts to be spoken one after another.
 * Each text's language is detected on a background coroutine, startTtsPlay then speaks it on the
 * main thread, and onCompleted moves on to the next text until popNum reaches pushNum. In
 * TRANSLATE mode, a single startTtsPlay call ends with onVoiceEnd. isPlaying, the two counters and
 * the queue are shared by these paths, and resetQueue clears them together on finish, failure or
 * stopSpeaking.
 */
package com.evdeno.feature.ai.common

import android.content.Context
import android.os.Bundle
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.LanguageUtils
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 讯飞语音合成的方法
 */
class IflytekTts(private val mContext: Context, private val mTTs: SpeechSynthesizer, private val mType: Int,private val aiVoiceCallback: OnAIVoiceCallback){
    companion object{
        const val TAG = "IflytekTts"
       const val CHAT = 1 //正常的聊天
       const val TRANSLATE = 2 //只是翻译api
    }

    //是否已经在播报了
    private var isPlaying = false

    private fun setPlaying(isPlay:Boolean){
        isPlaying = isPlay
    }

    //用一个队列存储需要播报的内容
    private val speechQueue: Queue<String> = LinkedList()
    //语种识别的任务
    private var detectJob: Job? = null
    /**
     * Index of the next queued text to speak; texts stay in speechQueue and are read by position
     * rather than removed.
     */
    var popNum = 0
    /**
     * Count of texts added since the last reset; 0 means startTtsPlay was called without the
     * queue.
     */
    var pushNum = 0


    /**
     * 合成回调监听。
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            LogUtils.i(TAG,"开始播放")
            // Set only when speech actually begins, so a call made between startSpeaking and this
            // point is not blocked.
            setPlaying(true)
        }

        override fun onSpeakPaused() {
            LogUtils.i(TAG,"暂停播放")
        }

        override fun onSpeakResumed() {
            LogUtils.i(TAG,"继续播放")
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
            LogUtils.i(TAG,"合成进度 percent = $percent")
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        }

        override fun onCompleted(error: SpeechError?) {
            setPlaying(false)
            if (error == null) {
                when(mType){
                    CHAT->{
                        // A pushNum of 0 means this speech did not come from the queue, so it was
                        // the only one.
                        if(pushNum==0){
                            LogUtils.i(TAG,"CHAT 翻译播报完成")
                            aiVoiceCallback.onVoiceEnd()
                            resetQueue()
                        }else{
                            popNum++
                            LogUtils.d(TAG,"popNum: $popNum    pushNum: $pushNum")
                            // With three texts pushed, the first two completions raise popNum to 1
                            // and 2 and each starts the next text; the third makes popNum 3 equal
                            // to pushNum and ends the run.
                            if (popNum==pushNum){
                                LogUtils.i(TAG,"所有语音播报完成")
                                resetQueue()
                                aiVoiceCallback.onVoiceEnd()
                            }else{
                                processNextInQueue()
                            }
                        }
                    }
                    TRANSLATE->{
                        LogUtils.i(TAG,"翻译播报完成")
                        aiVoiceCallback.onVoiceEnd()
                    }
                }
            } else {
                // A synthesis error in either mode reports failure and drops any texts still
                // queued.
                LogUtils.i(TAG,"播放完成 异常信息 " +error.getPlainDescription(true))
                aiVoiceCallback.onVoiceFailed()
                resetQueue()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            when (eventType) {
                20001 -> LogUtils.d(TAG,"session id =" + obj?.getString("session_id"))
            }
        }
    }

    /**
     * src [texts] 此时已经明确这是什么语言 保证在合成的时候好使一些
     */
     fun startTtsPlay(texts:String,language: String?=null) {
        // Runs on the main thread because processNextInQueue calls it from a Default-dispatcher
        // coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            // Calls arriving while a text is playing are dropped, not queued.
            if(isPlaying){
                LogUtils.i(TAG,"正在播报语音 重复播报无效")
                return@launch
            }
            LogUtils.i(TAG,"设置播报的语种 $language")
            //设置播报的参数
            InitIflytek.setIflytekTtsParam(mContext,mTTs,language)
            val code = mTTs.startSpeaking(texts, mTtsListener)
            // A non-zero code means speaking never started, so no onCompleted will follow and the
            // failure is reported here.
            if(code!= 0){
                LogUtils.i(TAG,"语音合成失败,错误码 = $code")
                aiVoiceCallback.onVoiceFailed()
                resetQueue()
            }
        }
    }

    /**
     * 需要去播报一个语音 但是此时需要判断现在的语音状态 判断是否需要先放进去一个队列里去
     */
    fun addSpeechToQueue(texts:String){
        pushNum++
        speechQueue.offer(texts)
        // Only the first text starts playback directly; later texts are picked up by onCompleted.
        if(pushNum==1){
            processNextInQueue()
        }
    }

    private fun processNextInQueue() {
        if (!speechQueue.isEmpty()) {
            val text = speechQueue.elementAt(popNum)
            LogUtils.i(TAG,"应该播报的内容 $text")
            if(text==null){   return  }

            //异步计算 获取当前文字的语种
            detectJob = CoroutineScope(Dispatchers.Default).launch {
                val pair = LanguageUtils.getTextIdentifyLanguage(text)
                val language = pair.first
                val isSuccess = pair.second
                // Detection may be slow, so a cancel from stopSpeaking during it stops the
                // already-cleared text from being spoken.
                if(!isActive) return@launch
                if(isSuccess){
                    startTtsPlay(text,language)
                }else{
                    aiVoiceCallback.onVoiceFailed()
                    resetQueue()
                }
            }
        }
    }


    fun stopSpeaking(){
        // Cancels language detection first so no new playback starts after the synthesizer is
        // stopped.
        detectJob?.cancel()
        mTTs.stopSpeaking()
        resetQueue()
    }
    private fun resetQueue(){
        popNum = 0
        pushNum = 0
        speechQueue.clear()
        setPlaying(false)
    }


    interface OnAIVoiceCallback{
        fun onVoiceEnd()
        /**
         * The default empty body lets implementers ignore failures.
         */
        fun onVoiceFailed(){}//语音播报失败的回调
    }
}
