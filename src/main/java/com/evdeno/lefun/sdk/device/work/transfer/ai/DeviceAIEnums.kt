/*
 * Groups the integer codes used in the AI exchanges between app and device as nested enums, each
 * constant carrying its wire code in value. Four of them offer formValue, which scans values() in
 * declaration order and falls back to a fixed default constant when nothing matches, so decoding
 * never throws or yields null. The translation-language enum also maps a device language id to a
 * short language code string. The outer class holds no state and only serves as a namespace,
 * reached as DeviceAIEnums.X without an instance.
 */
package com.evdeno.lefun.sdk.device.work.transfer.ai

class DeviceAIEnums {
    /**
     * Codes run 1 to 10 in declaration order, and this enum has no formValue, so an incoming code
     * has to be compared with value directly.
     */
    enum class FuncEnum(val value: Int) {
        DEVICE_AI_FUNC_REQUEST(1), //01 : AI功能请求
        DEVICE_REPORT_AI_FUNC_ATTRIBUTE(2),//请求获取表盘是数据格式
        DEVICE_AI_AUX_MANAGE(3),//请求获取音源
        DEVICE_AI_IMAGE_CREATE(4),//请求生成自定义样式。
        DEVICE_AI_IMAGE_TRANS(5),//请求传输已经生成好的图片
        DEVICE_START_DATA_STREAM(6), //APP 发送数据流信息标识
        DEVICE_END_DATA_STREAM(7),  //APP 发送数据流结束标识
        DEVICE_SEND_DATA_STREAM(8), //APP 发送数据流文本
        RECEIVE_DEVICE_DATA_STREAM_END(9),//表盘请求结束（文件传输完毕）
        DEVICE_REQUEST_PLAY(10)//设备请求播放是0x19

    }

    // 表盘背景样式背景：1RGB565 2RGB888 3 ARGB8888 4JPG 5PNG
    enum class DialAttributeEnum(val value: Int) {
        CUSTOM_BIN(0),//0为自定义格式（目前我们自定义格式为bin）
        RGB565(1),
        RGB888(2),
        ARGB8888(3),
        JPG(4),
        PNG(5);

        companion object {
            /**
             * Returns the first constant whose value matches, and any unknown code falls back to
             * RGB565 rather than CUSTOM_BIN: 0 gives CUSTOM_BIN, while 9 gives RGB565. values()
             * builds a new array on every call.
             */
            fun formValue(value: Int): DialAttributeEnum =
                DialAttributeEnum.values().firstOrNull { it.value == value } ?: RGB565
        }
    }

    /**
     * AI 音源记录
     */
    enum class AUXEnum(val value: Int) {
        APP_RECORD(1),//app 录音
        BT_RECORD(2),//蓝牙经典录音
        BLE_RECORD(3);//蓝牙 BLE 录音

        companion object {
            /**
             * Unknown codes such as 0 or 4 become APP_RECORD, so a caller cannot tell a bad code
             * from a real app recording by the result alone.
             */
            fun formValue(value: Int): AUXEnum =
                AUXEnum.values().firstOrNull { it.value == value } ?: APP_RECORD
        }
    }


    /**
     * 手表介绍：智能手表AI 贺卡 图片风格标识
     */
    enum class BitmapStyleEnum(val value: Int) {
        ANIME(1),//动漫
        OIL_PAINTING(2),//油画
        ANCIENT_STYLE(3),//古风
        ABSTRACT(4),//写意
        DARK_ART(5),//暗黑
        INK_AND_WASH(6),//水墨
        RENDERING(7),//渲染
        VAN_GOGH(8),//梵高
        ILLUSTRATION(9),//插画
        GONG_QI_JUN(10),//宫麒骏
        MONET(11);//莫奈

        companion object {
            /**
             * Only codes 1 to 11 match a constant, and anything else, including 0 and 12, comes
             * back as ANIME.
             */
            fun formValue(value: Int): BitmapStyleEnum =
                BitmapStyleEnum.values().firstOrNull { it.value == value } ?: ANIME
        }
    }


    /**
     * AI 播放数据流类型
     */
    enum class DataStreamTypeEnum(val value: Int) {
        /**
         * Codes start at 0 here, unlike the other enums, and there is no formValue, so a raw type
         * byte is matched against value by the caller.
         */
        TEXT(0),//文字
        AUX(1),//音源
        VIDEO(2);//视频
    }

    /**
     * 设备请求
     */
    enum class DeviceRequestTypeEnum(val value: Int) {
        /**
         * The groups reuse the same numbers: ENTER, SUCCESS and REQUEST are all 1, FAILED and
         * RESPONSE are 0, and CLOSE and COMPLETE are 2. A value alone therefore does not identify
         * a constant, so compare it with the constant that fits the message being handled.
         */
        DEVICE_CHAT(0xF1),//设备请求AI 对话
        DEVICE_DIAL(0xF2),//设备请求AI 表盘
        DEVICE_TRANSLATE(0xF3),//设备请求同声翻译

        ENTER(1),//AI 表盘发送指令列表：请求进入AI 表盘
        CLOSE(2),//AI 表盘发送指令列表：请求关闭AI 表盘

        FAILED(0),
        SUCCESS(1),
        COMPLETE(2),

        RESPONSE(0),
        REQUEST(1),
    }

    /**
     * AI 翻译语言
     */
    enum class IFlyTranslateLanguageEnum(val value: Int) {
        /**
         * Ids run without gaps from 0 to 41 in declaration order, so every constant's value equals
         * its ordinal.
         */
        IFLYTEK_TRANSLATE_LANGUAGE_CN(0),
        IFLYTEK_TRANSLATE_LANGUAGE_EN(1),
        IFLYTEK_TRANSLATE_LANGUAGE_JA(2),
        IFLYTEK_TRANSLATE_LANGUAGE_KO(3),
        IFLYTEK_TRANSLATE_LANGUAGE_TH(4),
        IFLYTEK_TRANSLATE_LANGUAGE_RU(5),
        IFLYTEK_TRANSLATE_LANGUAGE_BG(6),
        IFLYTEK_TRANSLATE_LANGUAGE_UK(7),
        IFLYTEK_TRANSLATE_LANGUAGE_VI(8),
        IFLYTEK_TRANSLATE_LANGUAGE_MS(9),
        IFLYTEK_TRANSLATE_LANGUAGE_ID(10),
        IFLYTEK_TRANSLATE_LANGUAGE_TL(11),
        IFLYTEK_TRANSLATE_LANGUAGE_DE(12),
        IFLYTEK_TRANSLATE_LANGUAGE_ES(13),
        IFLYTEK_TRANSLATE_LANGUAGE_FR(14),
        IFLYTEK_TRANSLATE_LANGUAGE_CS(15),
        IFLYTEK_TRANSLATE_LANGUAGE_RO(16),
        IFLYTEK_TRANSLATE_LANGUAGE_SV(17),
        IFLYTEK_TRANSLATE_LANGUAGE_NL(18),
        IFLYTEK_TRANSLATE_LANGUAGE_PL(19),
        IFLYTEK_TRANSLATE_LANGUAGE_FA(20),
        IFLYTEK_TRANSLATE_LANGUAGE_PS(21),
        IFLYTEK_TRANSLATE_LANGUAGE_UR(22),
        IFLYTEK_TRANSLATE_LANGUAGE_HI(23),
        IFLYTEK_TRANSLATE_LANGUAGE_BN(24),
        IFLYTEK_TRANSLATE_LANGUAGE_NM(25),
        IFLYTEK_TRANSLATE_LANGUAGE_KK(26),
        IFLYTEK_TRANSLATE_LANGUAGE_TR(27),
        IFLYTEK_TRANSLATE_LANGUAGE_HA(28),
        IFLYTEK_TRANSLATE_LANGUAGE_HU(29),
        IFLYTEK_TRANSLATE_LANGUAGE_SW(30),
        IFLYTEK_TRANSLATE_LANGUAGE_UZ(31),
        IFLYTEK_TRANSLATE_LANGUAGE_ZU(32),
        IFLYTEK_TRANSLATE_LANGUAGE_EL(33),
        IFLYTEK_TRANSLATE_LANGUAGE_HE(34),
        IFLYTEK_TRANSLATE_LANGUAGE_HY(35),
        IFLYTEK_TRANSLATE_LANGUAGE_KA(36),
        IFLYTEK_TRANSLATE_LANGUAGE_YUE(37),
        IFLYTEK_TRANSLATE_LANGUAGE_LI(38),
        IFLYTEK_TRANSLATE_LANGUAGE_ZUA(39),
        IFLYTEK_TRANSLATE_LANGUAGE_MN(40),
        IFLYTEK_TRANSLATE_LANGUAGE_KKA(41);


        companion object {
            /**
             * Any id outside 0 to 41, for example 42, falls back to IFLYTEK_TRANSLATE_LANGUAGE_CN.
             */
            fun formValue(value: Int): IFlyTranslateLanguageEnum =
                IFlyTranslateLanguageEnum.values().firstOrNull { it.value == value } ?: IFLYTEK_TRANSLATE_LANGUAGE_CN

            /**
             * Takes the raw int rather than the enum, so pass .value. The answer comes from the
             * private table below.
             */
            fun fromValueToLocal(value: Int): String = getDeviceIdToLanguage(value)

            private fun getDeviceIdToLanguage(languageId: Int): String {
                // Ids with no branch, namely 1, 6, 7, 9, 11, 16, 17, 21, 22 and every id from 25
                // to 41 except 28, fall to "en". For example, 12 gives "de" while 6 gives "en".
                // The branches for 43 and 44 have no matching enum constant, so only raw ints can
                // reach them.
                return when (languageId) {
                    //0->中文 2-> 日文 3->韩文 4->泰语 5->俄语 8->越南语 10->印尼 12->德语 13->西班牙语 14->法语 15->捷克语 18->荷兰语 19->波兰语 20->阿拉伯语 23->乌尔都语 24->印地语 28->土耳其 43->葡萄牙 44->意大利 其余->英语
                    0 ->  "zh"; 2 ->  "ja"; 3 ->  "ko"; 4 ->  "th"; 5 ->  "ru"; 8 ->  "vi"; 10 ->  "id"; 28 ->  "tr";23 ->  "ur";24 ->  "hi"; 43 -> "pt"; 44 -> "it"; 12 -> "de"; 13 -> "es"; 14 -> "fr"; 15 -> "cs"; 18 -> "nl"; 19 -> "pl"; 20 -> "ar"; else ->  "en"
                }
            }
        }
    }
}
