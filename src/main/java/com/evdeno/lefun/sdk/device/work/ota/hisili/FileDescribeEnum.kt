package com.evdeno.lefun.sdk.device.work.ota.hisili

/**
 * 文件描述枚举
 */
enum class FileDescribeEnum(val value: Int) {
    /**
     * value is the file type code; getFileDescribeData receives it as an Int and writes only its
     * low byte.
     */
    HISI_TYPE_LOGCAT_FILE(0x00), /* log信息 */
    HISI_TYPE_OTA_FILE(0x01), /* OTA升级文件 */
    HISI_TYPE_RESOURCE_FILE(0x02), /* 资源文件 */
    HISI_TYPE_LANGUAGE_FILE(0x03), /* 多语言文件 */
    HISI_TYPE_DIAL_FILE(0x04), /* 表盘 */
    HISI_TYPE_BITMAP_FILE(0x05), /* 照片 */
    HISI_TYPE_EBOOK_FILE(0x06), /* 电子书 */
    HISI_TYPE_MUSIC_FILE(0x07), /* 音乐 */
    HISI_TYPE_VIDEO_FILE(0x08), /* 视频 */
    HISI_TYPE_RECORDING_FILE(0x09), /* 录音数据文件 */
    HISI_TYPE_UNKNOWN_FILE(0xe0);
}
