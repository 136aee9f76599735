package com.evdeno.lelife.ble;

/**
 * Event kinds carried by IMessage. Most device settings have a paired success and failure value,
 * so handlers usually need to cover both.
 */
public enum IMessageType {
    CONNECTING,  //连接ing
    CONNECTED,   //已连接
    CONNEXCEPTION,  //连接异常
    NOTSUPPORT,   //该连接不支持的设备
    SYNC_START,     //开始同步
    SYNC_PROGRESS,  //同步过程 消息
    SYNC_SUCCESS,  //同步成功
    SYNC_FAILD,    //同步失败
    SYNC_WEATHER,    //设备要求同步天气数据
    BASE_INFO,    //基本信息
    OTHER_FUNCTION, //其他功能
    BATTERY_INFO,  //电池信息
    TARGET_STEP,  //步数目标返回
    START_MEASURE_SUCCESS, //开始测量成功
    START_MEASURE_FAILD,   //开始测量失败
    FINISH_MEASURE,   //完成测量
    MEASURE_RESULT,   //测量结果
    MEASURE_TEM_RESULT,
    SCREEN_DATA, //屏幕数据
    FUNC_STATUS,    //功能状态
    SET_ALARM_CLOCK_SUCCESS,  //设置闹钟成功
    /**
     * Failure counterpart of SET_ALARM_CLOCK_SUCCESS.
     */
    SET_ALARM_CLOCK_FAILD,

    SET_DEVICE_FUNCTION_SUCCESS, //设置设备功能（）
    /**
     * Failure counterpart of SET_DEVICE_FUNCTION_SUCCESS.
     */
    SET_DEVICE_FUNCTION_FAILD,

    SET_STEP_TARGET_SUCCESS, //设置步数目标成功
    SET_STEP_TARGET_FAILD,   //设置步数目标失败

    SET_UNIT_SUCCESS,  //单位设置成功
    SET_UNIT_FAILURE,

    SET_USER_INFO_SUCCESS,  //用户信息设置成功
    SET_USER_INFO_FAILURE,  //用户信息 设置失败

    CTRL_FIND_PHONE,   //寻找手机 控制
    CTRL_CAMERA_START, //相机启动
    CTRL_CAMERA_TAKEPHOTO, //相机拍照
    CTRL_CAMERA_RES_SUCESS,  //相机启动返回成功
    CTRL_CAMERA_RES_FAILD,   //相机启动faild
    CTRL_CAMERA_FINISH,  //相机结束
    STOP_FIND_PHONE,   //停止查找手机
    FUNC_LONG_SIT_RES_SUCESS, //久坐功能 设置成功
    FUNC_LONG_SIT_RES_FAILD,  //久坐功能设置失败

    FUNC_DRINK_WATER_RES_SUCESS, //喝水功能 设置成功
    FUNC_DRINK_WATER_RES_FAILD,  //喝水功能设置失败

    PUSH_WEATHER_RES_SUCESS, // 推送天气数据 返回成功
    PUSH_WEATHER_RES_FAILD,



    START_ANALYSE_GLOTY_STEP,
    START_ANALYSE_GLOTY_SPORT,


}
