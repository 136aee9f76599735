/*
 * Runs iFlytek speech recognition over a recorded audio file instead of the microphone and reports
 * the text through one BaseCallback<String>. startRecord creates the recognizer, applies
 * parameters, starts a listening session, then streams the file into it. The engine answers
 * asynchronously through mRecognizerListener, which merges partial results into mIatResults. On
 * the last result it reports code 0 with the text, and any failure reports -1 with an empty
 * string. All state lives in this singleton, so a new startRecord replaces the callback and
 * recognizer of the previous one.
 */
package com.evdeno.feature.ai.common

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 讯飞语音识别的方法
 */
object AIRecordHelper {
    private const val TAG = "AIRecordHelper"
    /**
     * Recreated on every startRecord call; the listener and the audio writes always act on the
     * latest instance.
     */
    private var mIat: SpeechRecognizer? = null

    //录音之后的回调
    private var mCallback: BaseCallback<String>? = null
    private var recordingcontent = ""//解析之后的录音内容
    /**
     * Holds one text per result segment keyed by its sn field. Insertion order is kept, so joining
     * the values gives the sentence in order, and a repeated sn overwrites its earlier segment.
     */
    private val mIatResults = LinkedHashMap<String, String>()// 用HashMap存储听写结果

    /**
     * Any init code other than 0 is reported to the current callback as a failure with empty text.
     */
    private val mInitListener = InitListener { code: Int ->
        LogUtils.d(TAG, "SpeechRecognizer init() code = $code")
        if (code != 0) {
            mCallback?.callback(-1,"")
            LogUtils.e(TAG, "启动录音监听失败")

        }
    }

    fun startRecord(mContext: Context, filePath: String, back: BaseCallback<String>,language: String? = null) {
        mCallback = back
        //开始执行启动录音和解析
        mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener)
        when (mIat) {
            null -> {
                mCallback?.callback(-1,"")
            }

            else -> {
                // 设置识别参数
                InitIflytek.setDeviceIflytekParam(mContext,mIat!!,language)

                // 开始听写,失败会有错误码
                val ret = mIat!!.startListening(mRecognizerListener)
                // A non-zero return means no session started, so no audio is streamed and the
                // callback gets -1.
                if (ret != 0) {
                    LogUtils.d(TAG, "讯飞语音引擎初始化失败 $ret")
                    mCallback?.callback(-1,"")
                    return
                } else {
                    LogUtils.i(TAG, "讯飞语音引擎初始化成功 开始录音")
                }
                // Clears text left from an earlier session before this session's results start
                // arriving.
                release()
                val inputStream: InputStream? = wavToInputStream(filePath)
                if(inputStream!=null){
                    try {
                        val bs = ByteArray(1280)
                        var len = 0
                        // Feeds the file in 1280-byte chunks; passing len means the last, shorter
                        // chunk writes only the bytes actually read.
                        while (inputStream.available() > 0) {
                            len = inputStream.read(bs)
                            mIat!!.writeAudio(bs,0,len)
                        }
                        // Ends the audio input so the engine can deliver the final result with
                        // isLast set.
                        mIat!!.stopListening()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e(TAG,"读取音频流失败")
                    } finally {
                        inputStream.close()
                    }
                }
            }
        }
    }

    /**
     * 释放一些资源
     */
    private fun release() {
        recordingcontent = ""
        mIatResults.clear()
    }

    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {
        }

        override fun onBeginOfSpeech() {
            LogUtils.d(TAG, "开始说话")
        }

        override fun onEndOfSpeech() {
            LogUtils.d(TAG, "onEndOfSpeech 结束说话")
        }

        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            LogUtils.i(TAG, "isLast = $isLast , onResult " + results.resultString.toString()+" ")
            if (isLast) {
                recordingcontent = printResult(results)
                // Only an empty merged text takes the failure branch; any non-empty text, even one
                // character, is sent with code 0.
                if (TextUtils.isEmpty(recordingcontent) && recordingcontent.length < 3) {
                    mCallback?.callback(-1,"")
                } else {
                    LogUtils.w(TAG, "打印出来 解析数据 $recordingcontent")
                    mCallback?.callback(0,recordingcontent)
                }
                // Clears the merged results after reporting so the next session starts empty.
                release()
            }else{
                // Intermediate results only update the merged text; nothing reaches the callback
                // until isLast.
                recordingcontent = printResult(results)
            }

        }

        override fun onError(error: SpeechError) {
            LogUtils.d(TAG, "onError " + error.getPlainDescription(true))
            // Reports failure but leaves stored segments in place; the next startRecord clears
            // them.
            mCallback?.callback(-1,"")
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                val sid = obj?.getString("session_id")
                LogUtils.d(TAG, "session id =$sid")
            }
        }
    }

    /**
     * Stores this segment under its sn and rebuilds the full text from all stored segments, e.g.
     * sn 1 "hello " and sn 2 "world" give "hello world".
     */
    private fun printResult(results: RecognizerResult): String {
        val contentString = parseIatResult(results.resultString)
        var sn: String? = null
        try {
            val resultJson = JSONObject(results.resultString.toString())
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIatResults[sn!!]= contentString
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        return resultBuffer.toString()
    }

    /**
     * json解析 科大迅飞语音识别引擎
     */
    private fun parseIatResult(json: String): String {
        val ret = StringBuffer()
        try {
            val tokener = JSONTokener(json)
            val joResult = JSONObject(tokener)
            val words = joResult.getJSONArray("ws")
            // Each ws entry is one word and only its first cw candidate is used, so two entries
            // with w "a" and "b" yield "ab". A parse error stops the loop and returns what was
            // appended so far, possibly empty.
            for (i in 0 until words.length()) {
                // 转写结果词，默认使用第一个结果
                val items = words.getJSONObject(i).getJSONArray("cw")
                val obj = items.getJSONObject(0)
                ret.append(obj.getString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret.toString()
    }

    /**
     * Returns null when the file cannot be opened, and startRecord then skips streaming.
     */
    private fun wavToInputStream(filePath: String): InputStream? {
        var inputStream: InputStream? = null
        try {
            val file = File(filePath)
            inputStream = FileInputStream(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return inputStream
    }


}
