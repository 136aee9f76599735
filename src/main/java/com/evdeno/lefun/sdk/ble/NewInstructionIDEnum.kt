package com.evdeno.lefun.sdk.ble

/**
 * Each value is the instruction id byte that the analyzers compare with datas[3], so values must
 * stay unique. If two entries shared a value, the first matching branch would take both.
 */
enum class NewInstructionIDEnum(val value: Int) {

    HEX_SEND_OTA_MODE(0xA0), // 发送OTA模式 A0



    /***********************************************文件传输****************************************************/
    HEX_SEND_FILE_DESCRIBE(0xB0), // File传下 文件描述  B0
    HEX_SEND_FILE_START(0xB1), // File传下 开始  B1
    HEX_SEND_FILE_END(0xB2), // File传下 结束  B2
    HEX_SEND_FILE_DATA(0xB3), // File传下 数据 B3

    /**
     * B4 to B6 are the device's answers to B0 to B2. Each answer code is the request code plus 4.
     */
    HEX_RECEIVE_FILE_DESCRIBE(0xB4), // File传上 描述响应 与 B0 对应 B4
    HEX_RECEIVE_FILE_START(0xB5), // File传上 开始响应 与 B1 对应 B5
    HEX_RECEIVE_FILE_END(0xB6), // File传上 结束响应 与 B2 对应  B6
    HEX_RECEIVE_FILE_DATA(0xB7), // File传上 数据(设备发送给APP) B7

    HEX_QUERY_DEVICE_ALBUM_STATUS(0xB8), // 查询设备相册状态  B8




    /***********************************************AI功能****************************************************/

    HEX_CUSTOM_DIAL_REQUEST(0x11), // 定制表盘请求 11
    //定制表盘客服端初始化设置
    HEX_REPORT_CUSTOM_DIAL_ATTRIBUTE(0x12), // 客户端上报定制表盘属性 12
    HEX_ISSUED_CUSTOM_DIAL_PARAMS(0x13), // 下发定制表盘参数 13


    HEX_AI_FUNC_REQUEST(0x14), // AI功能请求 14
    HEX_REPORT_AI_FUNC_ATTRIBUTE(0x15), // AI 功能属性 15
    HEX_AI_AUX_MANAGE(0x16), // 上传设备中AUX的ID并告知设备表盘是否可以当作AUX 16

    // 图片及发送绘制成型
    HEX_AI_IMAGE_CREATE(0x17), // AI图片生成 17
    HEX_AI_IMAGE_TRANS(0x18),

    HEX_DEVICE_REQUEST_PLAY(0x19),   // 设备 请求 播放录音

    // 本地表盘相关指令
    HEX_DEVICE_DIAL_INFO_REQUEST(0x20),   // 指令下发，请求表盘信息
    HEX_DEVICE_DELETE_DIAL(0x21),   // 删除当前表盘

    /**************************************************数据流操作**************************************************/
    HEX_START_DATA_STREAM(0xBC), // 数据头开始传送  BC
    HEX_END_DATA_STREAM(0xBD), // 数据头结束传送  BD
    HEX_SEND_DATA_STREAM(0xBE), // 下发数据流  BE
    /**
     * BF, C0 and C1 frame a device-to-app stream. BF clears the collected audio, C1 appends to it,
     * and C0 delivers it.
     */
    HEX_RECEIVE_STREAM_START(0xBF), // 接收设备数据 数据流开始   BF
    HEX_RECEIVE_STREAM_END(0xC0), // 接收设备数据 数据流结束     C0
    HEX_RECEIVE_STREAM_DATA(0xC1), // 接收设备数据 录音音频数据    C1
    HEX_DEVICE_SEND_APP_REQUEST(0xC4), // 设备向APP发送消息请求  C4



    HEX_SEND_WEATHER_DATA(0x2A), // 下发天气信息指令  2A

    // 健康     三叶草上 下发用户数据
    HEX_RECEIVE_HEALTH_CLOVER_DATA(0xC2),

    // 三叶草上 下发给设备 星历数据
    HEX_RECEIVE_EPHEMERIS_DATA(0xC3),

    // 乐范 亲友  请求头像
    HEX_LEFUN_FRIEND_DEVICE_REQUEST_AVATAR(0xC5),

    // 乐范 亲友 APP上传用户权限信息
    HEX_LEFUN_FRIEND_APP_SEND_INFO(0xC6),

    // 乐范 亲友 申请人信息上传
    HEX_LEFUN_FRIEND_APPLICANT_INFO(0xC7),

    // 乐范 亲友 互动请求消息给设备
    HEX_LEFUN_FRIEND_INTERACTION_INFO(0xC8),




    //乐范 亲友 设备发送消息
    HEX_LEFUN_FRIEND_DEVICE_SEND_MSG(0xCA),


    /**************************************************GoMoreKey****************************************************************/
    HEX_REQUEST_GO_MORE_KEY(0xD2),     // 请求GoMoreKey
}
