/*
 * Records the screen to a file through a MediaRecorder that is fed by a MediaProjection virtual
 * display. Callers set the encoder, size, audio, rate, bitrate and folder first, then call
 * startScreenRecording with the result of the capture-permission request, and later call
 * stopScreenRecording. The recorder, projection and display are shared state that release clears
 * together after a stop or any failure. isBusyRecording is true while a recorder is held.
 */
package com.evdeno.module.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import java.io.File

/**
 * Records the screen into an MP4 file (WebM for VP8) in the output folder, from the screen-capture permission
 * the user granted (the result Intent and code). Sound is recorded only when enabled.
 */
class HBRecorder(private val context: Context, private val listener: HBRecorderListener) {
    /**
     * Holds a MediaRecorder.VideoEncoder constant; setVideoEncoder maps only the exact strings
     * "HEVC" and "VP8" and turns anything else into H264.
     */
    private var videoEncoder = MediaRecorder.VideoEncoder.H264
    private var hdVideo = true
    private var audioEnabled = true
    /**
     * Until enableCustomSettings is called, frameRate and bitrate are ignored and 30 fps and
     * 8,000,000 bps are used.
     */
    private var customSettings = false
    private var frameRate = 30
    private var bitrate = 8_000_000
    private var outputPath: String = context.cacheDir.absolutePath
    private var recorder: MediaRecorder? = null
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null

    var filePath: String = ""
        private set

    val isBusyRecording: Boolean
        get() = recorder != null

    fun setVideoEncoder(encoder: String) {
        videoEncoder = when (encoder) {
            "HEVC" -> MediaRecorder.VideoEncoder.HEVC
            "VP8" -> MediaRecorder.VideoEncoder.VP8
            else -> MediaRecorder.VideoEncoder.H264
        }
    }

    fun recordHDVideo(hd: Boolean) {
        hdVideo = hd
    }

    fun isAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
    }

    /**
     * Uses the frame rate and bitrate set here instead of the defaults.
     */
    fun enableCustomSettings() {
        customSettings = true
    }

    fun setVideoFrameRate(rate: Int) {
        frameRate = rate
    }

    fun setVideoBitrate(rate: Int) {
        bitrate = rate
    }

    fun setOutputPath(path: String) {
        outputPath = path
    }

    fun startScreenRecording(data: Intent, resultCode: Int) {
        // A refused permission reports code 1 and returns before any recorder state is touched.
        if (resultCode != Activity.RESULT_OK) {
            listener.HBRecorderOnError(1, "screen capture not permitted")
            return
        }
        try {
            val metrics = context.resources.displayMetrics
            val scale = if (hdVideo) 1 else 2
            // Integer division followed by times 2 forces an even size. A 2341-pixel height gives
            // 2340 in HD; in non-HD it becomes 2341/2 = 1170, which stays 1170.
            val width = metrics.widthPixels / scale / 2 * 2
            val height = metrics.heightPixels / scale / 2 * 2
            val webm = videoEncoder == MediaRecorder.VideoEncoder.VP8
            filePath = File(outputPath, "${System.currentTimeMillis()}.${if (webm) "webm" else "mp4"}").absolutePath
            // The recorder is stored before it is configured, so release in the catch block can
            // free it if a setter or prepare throws.
            val mediaRecorder = MediaRecorder().also { recorder = it }.apply {
                // MediaRecorder needs this order: sources first, then the output format, then
                // encoders and size, and finally the output file and prepare.
                if (audioEnabled) setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(if (webm) MediaRecorder.OutputFormat.WEBM else MediaRecorder.OutputFormat.MPEG_4)
                if (audioEnabled) setAudioEncoder(if (webm) MediaRecorder.AudioEncoder.VORBIS else MediaRecorder.AudioEncoder.AAC)
                setVideoEncoder(videoEncoder)
                setVideoSize(width, height)
                setVideoFrameRate(if (customSettings) frameRate else 30)
                setVideoEncodingBitRate(if (customSettings) bitrate else 8_000_000)
                setOutputFile(filePath)
                prepare()
            }
            val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // Stored at once, so that if createVirtualDisplay fails, release still stops the
            // projection.
            val mediaProjection = manager.getMediaProjection(resultCode, data).also { projection = it }
            // Mirrors the screen into the recorder's input surface at the video's size; that
            // surface exists only after prepare.
            display = mediaProjection.createVirtualDisplay(
                "HBRecorder", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.surface, null, null
            )
            mediaRecorder.start()
            recorder = mediaRecorder
            projection = mediaProjection
            listener.HBRecorderOnStart()
        } catch (e: Exception) {
            release()
            listener.HBRecorderOnError(2, e.message ?: "recording failed")
        }
    }

    fun stopScreenRecording() {
        val mediaRecorder = recorder ?: return
        try {
            // stop throws when no valid data was captured; the catch still releases everything and
            // reports code 3.
            mediaRecorder.stop()
            release()
            listener.HBRecorderOnComplete()
        } catch (e: Exception) {
            release()
            listener.HBRecorderOnError(3, e.message ?: "stop failed")
        }
    }

    /**
     * Frees and nulls each resource, so a second call does nothing and isBusyRecording becomes
     * false.
     */
    private fun release() {
        recorder?.release()
        recorder = null
        display?.release()
        display = null
        projection?.stop()
        projection = null
    }
}
