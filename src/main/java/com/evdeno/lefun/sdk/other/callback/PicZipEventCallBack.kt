package com.evdeno.lefun.sdk.other.callback

/**
 * Result of compressing a picture for the watch: the picture id, the compression state, the step
 * reached and the compressed bytes.
 */
interface PicZipEventCallBack {
    fun compressRets(picId: Int, state: Int, retStep: Int, output: ByteArray)
}
