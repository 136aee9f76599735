/*
 * Decodes a byte array of fixed-size Opus packets into 16 kHz mono PCM, prepends a 44-byte WAV
 * header, and writes the result to the voice WAV path. It then has FFmpegKit convert that file to
 * raw little-endian 16-bit PCM at the voice PCM path. The caller learns the outcome only through
 * onComplete. Early failures report it on the calling thread. A finished conversion reports it
 * later from the FFmpegKit session callback. Both the packet size and the decode frame size depend
 * on DevicePlatformUtils.isZk4().
 */
package com.evdeno.feature.ai.common

import com.arthenica.ffmpegkit.FFmpegKit
import com.theeasiestway.opus.Constants
import com.theeasiestway.opus.Opus
import com.evdeno.common.utils.AppPath
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class OpusConvertUtils {

    /**
     * Errors are not thrown to the caller: any exception while decoding or writing is printed and
     * reported as onComplete(false).
     */
    fun decodeOpusSaveFile(data: ByteArray, onComplete: (Boolean) -> Unit) {
        try {
            val baos = ByteArrayOutputStream()

            //获取Opus的录音配置
            val sampleRate = Constants.SampleRate._16000()
            val channels = Constants.Channels.mono()
            val application = Constants.Application.audio()
            // The frame size passed to decode pairs with the packet size below: _320 goes with
            // 80-byte packets on zk4, and _160 goes with 160-byte packets elsewhere.
            val frameSize = if (DevicePlatformUtils.isZk4()) Constants.FrameSize._320() else Constants.FrameSize._160()
            val opus = Opus() //获取Opus的实例
            opus.encoderInit(sampleRate, channels, application) //编码初始化
            opus.decoderInit(sampleRate, channels) //解码初始化

            //音频渲染配置
            val complexity = Constants.Complexity.instance(10)
            val bitrate = Constants.Bitrate.max()
            opus.encoderSetComplexity(complexity)
            opus.encoderSetBitrate(bitrate)


            val blockSize = if (DevicePlatformUtils.isZk4()) 80 else 160 // 每个Opus数据块的大小
            // Integer division drops a trailing partial packet. For example, 1000 bytes with
            // blockSize 160 give 6 packets, and the last 40 bytes are never decoded.
            val totalBlock = data.size / blockSize  // 总共的数据块
            for (i in 0 until totalBlock) {
                // Chunk i covers bytes i*blockSize up to (i+1)*blockSize, so packets are decoded
                // strictly in input order and their PCM output is appended in the same order.
                val chunk = data.drop(i * blockSize).take(blockSize)

                if (chunk.isNotEmpty()) {
                    val newChunk = chunk.toByteArray()
                    baos.write(opus.decode(newChunk, frameSize))
                }
            }

            // 解码后的PCM数据
            val pcmData = baos.toByteArray()

            // 创建WAV文件数据（文件头 + PCM数据）
            val wavHeader = createRIFFHeader(pcmData, 16000, 1, 16)

            // 构建文件路径
            val wavFilePath = AppPath.getVoiceWavPath()

            // 写入WAV文件
            val isSuccess = try {
                // The WAV header was built with the fixed values 16000 Hz, 1 channel and 16 bits,
                // matching the decoder settings above. writeBytes replaces any existing file at
                // this path.
                File(wavFilePath).writeBytes(wavHeader)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            // Conversion to raw PCM is attempted only after the WAV file was written.
            if (isSuccess) {
                // 构建输出路径
                val outputPath = AppPath.getVoicePcmPath()
                // From here the result arrives asynchronously, once FFmpegKit finishes.
                convertWavToPcm(wavFilePath, outputPath) { success ->
                    if (success) {
                        onComplete(true)
                    } else {
                        onComplete(false)
                    }
                }
            } else {
                onComplete(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete(false)
        }

    }

    // 将 WAV 文件转换为 PCM 文件
    private fun convertWavToPcm(inputWavPath: String, outputPcmPath: String, onComplete: (Boolean) -> Unit) {
        // -y lets FFmpeg overwrite an existing output file. -f s16le with pcm_s16le writes bare
        // 16-bit little-endian samples with no header.
        val command = "-y -i $inputWavPath -f s16le -acodec pcm_s16le $outputPcmPath"
        FFmpegKit.executeAsync(command) { session ->
            if (session.returnCode.isValueSuccess) {
                onComplete(true)
            } else {
                onComplete(false)
            }
        }
    }

    //生成wav格式文件头
    private fun createRIFFHeader(data: ByteArray, sampleRate: Int, numChannels: Short, bitsPerSample: Short): ByteArray {
        // With the values passed in, byteRate is 16000 * 1 * (16 / 8) = 32000 and blockAlign is 1
        // * 2 = 2.
        val byteRate = sampleRate * numChannels * (bitsPerSample / 8)
        val totalAudioLen = data.size
        val blockAlign = numChannels * (bitsPerSample / 8)

        val header = ByteArrayOutputStream()

        // ChunkID：表示“RIFF”字符串的ASCII码
        header.write("RIFF".toByteArray())

        // ChunkSize：文件大小减去8。它表示从下一个地址开始到文件末尾的总字节数。
        val chunkSize = 36 + totalAudioLen
        // The header is 44 bytes, and chunkSize counts everything after the first 8 bytes. For
        // 32000 bytes of PCM it is 36 + 32000 = 32036.
        header.write(chunkSize.toLittleEndianBytes())

        // Format：表示“WAVE”字符串的ASCII码
        header.write("WAVE".toByteArray())

        // Subchunk1ID：表示“fmt”字符串的ASCII码
        header.write("fmt ".toByteArray())

        // Subchunk1Size：表示存储该子块的字节数。对于PCM格式，这个值为16。
        header.write(16.toLittleEndianBytes())

        // AudioFormat：表示音频格式，PCM值为1。
        header.write(1.toShort().toLittleEndianBytes())

        // NumChannels：表示声道数，例如，单声道（Mono）值为1，立体声（Stereo）值为2。
        header.write(numChannels.toLittleEndianBytes())

        // SampleRate：表示录音的采样率。如果采样率为8kHz，那么值为8000。
        header.write(sampleRate.toLittleEndianBytes())

        // ByteRate：表示采样率乘以声道数乘以每次采样的字节数（BitsPerSample/8）。
        header.write(byteRate.toLittleEndianBytes())

        // BlockAlign：表示每次采样的字节数乘以声道数。
        header.write(blockAlign.toShort().toLittleEndianBytes())

        // BitsPerSample：表示每次采样的位数。
        header.write(bitsPerSample.toLittleEndianBytes())

        // Subchunk2ID：表示“data”字符串的ASCII码，表示该子块为数据子块。
        header.write("data".toByteArray())

        // Subchunk2Size：表示PCM数据的字节数。
        header.write(totalAudioLen.toLittleEndianBytes())

        // 返回头信息与音频数据
        return header.toByteArray() + data
    }

    // 将Int转换为字节数组（小端序）
    private fun Int.toLittleEndianBytes(): ByteArray {
        // WAV fields are little-endian, so the buffer order is set before putInt. Otherwise
        // ByteBuffer's big-endian default would reverse the bytes.
        val buffer = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(this)
        return buffer.array()
    }

    // 将Short转换为字节数组（小端序）
    private fun Short.toLittleEndianBytes(): ByteArray {
        val buffer = ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(this)
        return buffer.array()
    }
}
