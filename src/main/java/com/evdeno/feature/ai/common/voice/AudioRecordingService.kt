/*
 * Each command arrives as an intent in onStartCommand. ACTION_START opens an AudioRecord on the
 * microphone, and a worker thread copies its buffers into fileName until isRecording turns false.
 * ACTION_STOP clears that flag, waits for the thread, releases the recorder, signals the receiver
 * and ends the service. isRecording is shared by both threads, hence volatile, and each start
 * overwrites the same file.
 */
package com.evdeno.feature.ai.common.voice

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.IBinder
import android.os.ResultReceiver
import com.evdeno.common.log.LogUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/**
 * 前台录音服务：ACTION_START 开始录音，ACTION_STOP 结束录音。
 * ACTION_STOP 可带 "RESULT_RECEIVER"（ResultReceiver），录音文件写完后收到通知。
 * 录音写入 [fileName]，格式为 16 kHz、单声道、16 位 PCM，供讯飞识别直接写入。
 */
class AudioRecordingService : Service() {

    companion object {
        private const val TAG = "AudioRecordingService"
        private const val CHANNEL_ID = "ai_audio_recording"
        private const val NOTIFICATION_ID = 2001
        private const val SAMPLE_RATE = 16000

        /** 最近一次录音的文件路径 */
        var fileName = ""
    }

    @Volatile
    private var isRecording = false
    private var mAudioRecord: AudioRecord? = null
    private var mRecordThread: Thread? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Set on every service creation, falling back to internal storage when the external files
        // dir is unavailable; until then the path is empty.
        fileName = File(getExternalFilesDir("msc") ?: filesDir, "record.pcm").absolutePath
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, TAG, NotificationManager.IMPORTANCE_LOW)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 每次 startForegroundService 之后都要进入前台
        startForeground(
            NOTIFICATION_ID,
            Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.ic_btn_speak_now).build()
        )
        when (intent?.action) {
            "ACTION_START" -> startRecording()
            "ACTION_STOP" -> {
                stopRecording()
                // The receiver is signalled only after stopRecording has joined the writer, so the
                // file is complete; the result code 0 carries no data.
                intent?.getParcelableExtra<ResultReceiver>("RESULT_RECEIVER")?.send(0, null)
                // STOP_FOREGROUND_REMOVE also takes the notification down.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // A second start while recording is ignored, keeping one writer on the file.
        if (isRecording) return
        // Raised to at least 1280 bytes, 640 samples or 40 ms at 16 kHz 16-bit mono; a negative
        // error code from getMinBufferSize also becomes 1280.
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        ).coerceAtLeast(1280)
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )
        mAudioRecord = record
        // Set before the thread starts so its loop does not exit at once.
        isRecording = true
        record.startRecording()
        LogUtils.i(TAG, "开始录音 $fileName")
        mRecordThread = thread(name = TAG) {
            FileOutputStream(fileName).use { out ->
                val buffer = ByteArray(bufferSize)
                while (isRecording) {
                    // read blocks until audio arrives; a zero or negative result is skipped and
                    // the loop goes on.
                    val len = record.read(buffer, 0, buffer.size)
                    if (len > 0) out.write(buffer, 0, len)
                }
            }
        }
    }

    private fun stopRecording() {
        if (!isRecording) return
        // Clearing the flag ends the loop after its current read; the recorder is stopped only
        // after the join, so that last read is not cut off.
        isRecording = false
        // 等写文件线程结束，文件才完整
        mRecordThread?.join()
        mRecordThread = null
        mAudioRecord?.apply {
            stop()
            release()
        }
        mAudioRecord = null
        LogUtils.i(TAG, "结束录音 $fileName")
    }

    override fun onDestroy() {
        // Ends an ongoing recording if the service is destroyed without ACTION_STOP; after a
        // normal stop the guard makes this do nothing.
        stopRecording()
        super.onDestroy()
    }
}
