/*
 * Press-and-hold voice recorder. ACTION_DOWN builds and starts a MediaRecorder that writes to a
 * new file named after the current time. ACTION_UP or ACTION_CANCEL stops it and reports the path
 * and the whole seconds elapsed. mRecorder is the only link between the two handlers: it is set
 * only after start succeeds and cleared before stop. A failed start or a repeated up/cancel
 * therefore makes stopRecord return early, and the listener is not called.
 */
package com.evdeno.feature.ai.common.voice

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.MotionEvent
import com.evdeno.common.log.LogUtils
import java.io.File

/**
 * 按住录音、松开结束的按钮。结束后回调录音文件路径和时长（秒）。
 * MediaRecorder 不能编码 MP3，useMP3 时录成 AAC（.m4a），否则录成 AMR（.amr）。
 */
@SuppressLint("AppCompatCustomView")
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatButton(context, attrs) {

    private val TAG = "RecordButton"
    private var useMP3 = true
    private var mRecorder: MediaRecorder? = null
    private var mFilePath = ""
    /**
     * Wall-clock millis read right after start(), used by stopRecord for the duration.
     */
    private var mStartTime = 0L
    private var mListener: ((path: String, duration: Int) -> Unit)? = null

    fun setUseMP3(useMP3: Boolean) {
        this.useMP3 = useMP3
    }

    fun setOnFinishedRecordListener(listener: (path: String, duration: Int) -> Unit) {
        mListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startRecord()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecord()
            else -> {}
        }
        // Returning true claims the gesture, so the matching ACTION_UP or ACTION_CANCEL is
        // delivered here and stops the recording.
        return true
    }

    private fun startRecord() {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal
        // filesDir is used instead.
        val dir = context.getExternalFilesDir("record") ?: context.filesDir
        mFilePath = File(dir, "${System.currentTimeMillis()}" + if (useMP3) ".m4a" else ".amr").absolutePath
        val recorder = MediaRecorder()
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and file,
            // then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            if (useMP3) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            }
            recorder.setOutputFile(mFilePath)
            recorder.prepare()
            recorder.start()
            mRecorder = recorder
            mStartTime = System.currentTimeMillis()
        } catch (e: Exception) {
            LogUtils.e(TAG, "开始录音失败 $e")
            recorder.release()
        }
    }

    private fun stopRecord() {
        val recorder = mRecorder ?: return
        mRecorder = null
        try {
            recorder.stop()
        } catch (e: Exception) {
            // 录音太短时 stop 会抛异常，文件不可用
            LogUtils.e(TAG, "结束录音失败 $e")
            recorder.release()
            return
        }
        recorder.release()
        // Duration is truncated to whole seconds: 2999 ms gives 2, and a hold under one second
        // gives 0.
        mListener?.invoke(mFilePath, ((System.currentTimeMillis() - mStartTime) / 1000).toInt())
    }
}
