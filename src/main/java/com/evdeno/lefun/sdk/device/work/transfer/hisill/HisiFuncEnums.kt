/*
 * Groups the integer codes used by the file transfer and custom dial features as nested enums,
 * with each constant carrying its protocol value in value. FileDescribeEnum and
 * CustomDialBgModeEnum can turn a raw value back into a constant, each falling back to a fixed
 * default when no constant matches; the other enums have no lookup.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

/**
 * 海思功能设备下发
 */
class HisiFuncEnums {

    //自定义功能
    enum class FuncEnum(val value: Int) {
        //星历数据
        DEVICE_FUNC_EPHEMERIS_DATA(1),
        //四叶草健康数据
        DEVICE_FUNC_CLOVER_DATA(2),
        //请求App 发送事件
        DEVICE_FUNC_SEND_APP_REQUEST(3)
    }

    /**
     * Constants are not declared in value order: 0x0C to 0x0E come after 0x14, and 0x0F has no
     * constant, so matching must go by value and not by ordinal.
     */
    enum class FileDescribeEnum(val value: Int) {
        HISI_TYPE_LOGCAT_FILE(0x00),   //日志文件
        HISI_TYPE_OTA_FILE(0x01),    //OTA文件
        HISI_TYPE_RESOURCE_FILE(0x02),//资源文件
        HISI_TYPE_LANGUAGE_FILE(0x03),//语言文件
        HISI_TYPE_DIAL_FILE(0x04),//表盘文件
        HISI_TYPE_BITMAP_FILE(0x05),//位图文件
        HISI_TYPE_EBOOK_FILE(0x06),//电子书籍
        HISI_TYPE_MUSIC_FILE(0x07),//音乐文件
        HISI_TYPE_VIDEO_FILE(0x08),//视频文件
        HISI_TYPE_AI_DIAL_FILE(0x09),//AI表盘文件
        HISI_TYPE_AI_DIAL_THUMBNAIL_FILE(0x0a),//AI表盘缩略文件
        HISI_TYPE_AI_DIAL_PREVIEW_FILE(0x0b),//AI表盘预览文件

        HISI_TYPE_CUSTOM_DIAL_ONE_FILE(0x10),//自定义表盘主界面固定一个文件
        HISI_TYPE_CUSTOM_DIAL_MORE_FILE(0x11),//自定义表盘主界面固定多个文件

        HISI_TYPE_CUSTOM_DIAL_VIDEO_FILE(0x12),//自定义表盘主界面视频文件

        HISI_TYPE_CUSTOM_DIAL_PREVIEW_FILE(0x13),//自定义表盘预览文件


        HISI_TYPE_SPORT_DATA_FILE(0x14),//运动详细数据

        HISI_TYPE_EPHEMERIS_FILE(0x0C),//星历文件
        HISI_TYPE_CAPTIONS_FILE(0x0D),//字幕文件
        HISI_TYPE_CAMERA_FILE(0x0E),//拍照文件

        /** 未知的数据资源类型*/
        HISI_TYPE_UNKNOWN_FILE(0xE0);

        companion object {
            //判断值是否对应某个枚举实例
            fun isValidValue(value: Int): Boolean {
                // This is a linear scan over all constants; 0xE0 counts as valid because the
                // unknown type is itself a constant.
                return values().any { it.value == value }
            }

            //提供一个方法来根据值获取枚举实例
            fun formValue(value: Int): FileDescribeEnum {
                // Unmatched values map to HISI_TYPE_UNKNOWN_FILE, so the result is never null; for
                // example, 0x0F returns the unknown type.
                return entries.firstOrNull { it.value == value } ?: HISI_TYPE_UNKNOWN_FILE
            }
        }
    }

    enum class CustomDialEnum(val value: Int) {
        //请求获取属性 开始 结束
        HISI_CUSTOM_REQUEST(0x01),
        //属性
        HISI_CUSTOM_ATTRIBUTE(0x02),
        //处理参数
        HISI_CUSTOM_PARAMS(0x03),
        //删除的结果
        HISI_DELETE_DIAL_RESULT(0x04)
    }

    enum class CustomDialBgModeEnum(val value: Int) {
        /** 按BIN文件模式 */
        DIAL_BIN(0x00),
        /** 背景图片固定单图模式 */
        ONE_IMAGE(0x01),
        /** 背景图片固定多图模式 */
        MORE_IMAGE(0x02),
        /** 背景图片固定视频模式 */
        VIDEO(0x03);

        companion object {
            fun formValue(value: Int): CustomDialBgModeEnum{
                // Unmatched values fall back to ONE_IMAGE rather than DIAL_BIN; for example, 0x05
                // gives ONE_IMAGE.
                return entries.firstOrNull { it.value == value } ?: ONE_IMAGE
            }
        }
    }

    enum class CustomDialSwitchModeEnum(val value: Int) {
        /** 点击 模式*/
        CLICK(0x01),
        /** 抬手亮屏 模式*/
        WRIST(0x02),
        /** 自动切换 模式*/
        AUTO(0x03),
    }

    enum class CustomDialCoComponentEnum(val value: Int) {
        /** 时间 */
        TIME(0x01),
        /** 日期 */
        DATE(0x02),
        /** 电量 */
        ELECTRICITY(0x03),
        /** 步数 */
        STEP(0x04),
        /** 心率 */
        HEART_RATE(0x05),
        /** 睡眠 */
        SLEEP(0x06),
        /** 血氧 */
        BLOOD_OXYGEN(0x07),
        /** 血压 */
        PRESSURE(0x08),
    }

}
