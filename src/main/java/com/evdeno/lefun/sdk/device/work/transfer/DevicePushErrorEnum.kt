/*
 * Maps each outcome of pushing a file to a device to a fixed integer code. Codes run from 0 to 9,
 * then jump to 0x10 (16) through 0x13 (19), so 10 to 15 are unassigned.
 */
package com.evdeno.lefun.sdk.device.work.transfer

import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums

//推送错误枚举
enum class DevicePushErrorEnum(val value:Int) {
    //失败
    FAIL(0),

    //成功
    SUCCESS(1),

    //跳过
    SKIP(2),

    //结束
    END(3),

    //不支持
    NO_SUPPORT(4),

    //设备断开
    DEVICE_DISCONNECT(5),

    //未找到文件地址
    NOT_FILEPATH(6),

    //输入类型不支持
    NOT_SUPPORT_TYPE(7),

    //设备繁忙
    DEVICE_ENGAGED(8),

    //未连接设备
    NOT_DEVICES(9),

    //描述文件信息失败
    DESCRIPTION_FILE_FAIL(0x10),

    //设备空间不足
    DEVICE_NOT_ENOUGH_SPACE(0x11),

    //设备无响应
    DEVICE_NOT_RESPONSE(0x12),

    //设备收到结束指令后未正常响应回复
    DEVICE_SEND_END_RESPONSE(0x13),
    /**
     * The semicolon closes the constant list and is required because the enum goes on to declare a
     * companion object.
     */
    ;


    companion object {
        //获取错误枚举对应的值
        fun getErrorValue(error: DevicePushErrorEnum): Int {return error.value}
        //判断值是否在文件描述枚举的范围内
        fun isValidValue(value: Int):Boolean {
            return HisiFuncEnums.FileDescribeEnum.values().any { it.value == value }
        }
    }
}
