/*
 * Copies the first video track of one file and the first audio track of another into a new MPEG-4
 * file without re-encoding. The File overload only turns both sources into paths and delegates to
 * the String overload. That overload sets up one muxer and two extractors and registers the track
 * formats it finds. It then writes all video samples, then all audio samples, each read into its
 * own 1 MiB buffer. Any exception yields false, and the extractors and muxer are released in every
 * case.
 */
package com.evdeno.module.record

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * 视频与音频合成
 */
object MediaMuxerUtils {

    private const val TAG = "MediaMuxerUtils"

    // 单个样本缓冲区大小
    private const val MAX_SAMPLE_SIZE = 1048576

    /**
     * 合并音视频
     * @param destination 输出文件
     * @param audioSource 音频文件
     * @param videoSource 视频文件
     */
    fun muxAudioVideo(destination: File, audioSource: File, videoSource: File
    ): Boolean {
        val audioPath = audioSource.path
        val videoPath = videoSource.path
        return muxAudioVideo(destination, audioPath, videoPath)
    }

    /**
     * 合并音视频
     * @param destination 输出文件
     * @param audioSource 音频文件路径
     * @param videoSource 视频文件路径
     */
    fun muxAudioVideo(
        destination: File, audioSource: String, videoSource: String
    ): Boolean {
        //视频流索引
        var mVideoIndex = -1
        //音频流索引
        var mAudioIndex = -1
        // Declared nullable outside the try so the finally block can release whatever was created
        // before a failure.
        var extractorAudio: MediaExtractor? = null
        var extractorVideo: MediaExtractor? = null
        var mediaMuxer: MediaMuxer? = null
        //1、创建MediaMuxer
        try {
            //输出路径 混合器
            mediaMuxer = MediaMuxer(destination.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            //源视频
            extractorVideo = MediaExtractor()
            //设置数据源 extractorVideo
            extractorVideo.setDataSource(videoSource)
            val videoTrackCount = extractorVideo.trackCount
            var videoFormat: MediaFormat? = null
            //2、查询视频原始文件
            for (i in 0 until videoTrackCount) {
                val trackFormat = extractorVideo.getTrackFormat(i)
                var mime = trackFormat.getString(MediaFormat.KEY_MIME)
                // Only the first track whose MIME starts with "video/" is selected; a track with
                // no MIME string makes !! throw, which lands in the catch and returns false.
                if (mime!!.startsWith("video/")) {
                    extractorVideo.selectTrack(i)
                    //拿到视频mediaFormat
                    videoFormat = extractorVideo.getTrackFormat(i)
                    break
                }
            }
            //源音频
            extractorAudio = MediaExtractor()
            extractorAudio.setDataSource(audioSource)
            val audioTrackCount = extractorAudio.trackCount
            var audioFormat: MediaFormat? = null
            //3、查询音频原始文件
            for (i in 0 until audioTrackCount) {
                val trackFormat = extractorAudio.getTrackFormat(i)
                var mime = trackFormat.getString(MediaFormat.KEY_MIME)
                if (mime!!.startsWith("audio/")) {
                    extractorAudio.selectTrack(i)
                    //拿到音频mediaFormat
                    audioFormat = extractorAudio.getTrackFormat(i)
                    break
                }
            }
            //4、关联媒体混合器 视频
            if (videoFormat != null) {
                // addTrack must be called for each track before start, and the index it returns,
                // not the extractor's track number, is what writeSampleData expects. A missing
                // format leaves the index at -1.
                mVideoIndex = mediaMuxer.addTrack(videoFormat)
            }
            //4、关联媒体混合器 音频
            if (audioFormat != null) {
                mAudioIndex = mediaMuxer.addTrack(audioFormat)
            }
            //4.5、分配空间
            val byteBuffer = ByteBuffer.allocate(MAX_SAMPLE_SIZE)
            val videoBufferInfo = MediaCodec.BufferInfo()
            //5、开始合并
            mediaMuxer.start()
            //视频开始
            var finishVideo = false
            // Each pass reads one sample at offset 0 of the same buffer, so every sample must fit
            // within MAX_SAMPLE_SIZE bytes.
            while (!finishVideo) {
                videoBufferInfo.offset = 0
                //1、读取一帧样本数据，读完时返回负数
                videoBufferInfo.size = extractorVideo.readSampleData(byteBuffer, 0)
                // A negative size means no sample remains; size is set to 0 and nothing is written
                // on that pass.
                if (videoBufferInfo.size < 0) {
                    // 已经读取完
                    videoBufferInfo.size = 0
                    finishVideo = true
                } else {
                    //获取该帧显示时间
                    videoBufferInfo.presentationTimeUs = extractorVideo.sampleTime
                    // Each sample is written with the flags the extractor reports for it.
                    videoBufferInfo.flags =
                        //使用该帧样本的实际标志
                        extractorVideo.sampleFlags
                    mediaMuxer.writeSampleData(mVideoIndex, byteBuffer, videoBufferInfo)
                    //3、移动到下一帧
                    extractorVideo.advance()
                }
            }
            // This is the same BufferInfo object as in the video loop; offset, size, time and
            // flags are all overwritten for each audio sample, so no video values carry over.
            val audioBufferInfo = videoBufferInfo
            //分配音频缓冲区
            val byteBufferAudio = ByteBuffer.allocate(MAX_SAMPLE_SIZE)
            var finishAudio = false
            while (!finishAudio) {
                audioBufferInfo.offset = 0
                //1、读取一帧样本数据，读完时返回负数
                audioBufferInfo.size =
                    extractorAudio.readSampleData(byteBufferAudio, audioBufferInfo.offset)
                if (audioBufferInfo.size < 0) {
                    // 已经读取完
                    audioBufferInfo.size = 0
                    finishAudio = true
                } else {
                    //获取该帧显示时间
                    audioBufferInfo.presentationTimeUs = extractorAudio.sampleTime
                    // Every audio sample is written with flag value 1, not the extractor's own
                    // sample flags.
                    audioBufferInfo.flags =
                        //因为是录制的视频文件所以一直都是1
                        1
                    // 2、写入混合器
                    mediaMuxer.writeSampleData(mAudioIndex, byteBufferAudio, audioBufferInfo)
                    //3、移动到下一帧
                    extractorAudio.advance()
                }
            }
            // stop finalises the output and is reached only after both loops end; an exception
            // before it skips stop and returns false.
            mediaMuxer.stop()
            return true
        } catch (e: Exception) {
            return false
        } finally {
            // 全部完成可进行回收操作
            extractorVideo?.release()
            extractorAudio?.release()
            // Errors from releasing the muxer are swallowed, so the return value chosen in try or
            // catch stands.
            if (mediaMuxer != null) {
                try {
                    mediaMuxer.release()
                } catch (ex: Exception) {
                }
            }
        }
    }
}
