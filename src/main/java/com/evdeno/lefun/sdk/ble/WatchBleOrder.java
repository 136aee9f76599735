/*
 * Defines string labels that mark the kinds of data the app sends to the band. They are implicit
 * public static final fields of an interface, so any class can name an outgoing request by a
 * constant instead of a literal. No two constants share a value, so String.equals or a switch on a
 * label tells every send apart. Each label describes one request, such as a get or set of a band
 * setting, a data sync, a step of a file or dial transfer, or a device action. Nothing in the
 * interface ties a label to a command byte.
 */
package com.evdeno.lefun.sdk.ble;

/**
 * 用于记录手环发送数据的标记
 */
public interface WatchBleOrder {
    /**
     * Most settings come as a get label and a set label, like the step target pair below; the two
     * members of each pair have different text, so the two requests never compare equal.
     */
    String SEND_CALIBRATION_TEMPERATURE = "校准体温";//用于记录手环发送数据的标记：校准体温
    String SEND_GET_STEP_TARGET = "获取目标步数";//用于记录手环发送数据的标记：获取目标步数
    String SEND_SET_STEP_TARGET = "设置目标步数";//用于记录手环发送数据的标记：设置目标步数
    String SEND_GET_SLEEP = "获取睡眠详情数据";//用于记录手环发送数据的标记：获取睡眠详情数据
    String SEND_GET_UNIT = "获取制式";//用于记录手环发送数据的标记：获取制式
    String SEND_SET_UNIT = "设置制式";//用于记录手环发送数据的标记：设置制式
    String SEND_GET_FUNCTION = "获取功能开关";//用于记录手环发送数据的标记：获取功能开关
    String SEND_SET_FUNCTION = "设置功能开关";//用于记录手环发送数据的标记：设置功能开关
    String SEND_GET_DISPLAY = "获取UI显示开关";//用于记录手环发送数据的标记：获取UI显示开关
    String SEND_SET_DISPLAY = "设置UI显示开关";//用于记录手环发送数据的标记：设置UI显示开关
    String SEND_GET_PUSH_SWITCH = "获取推送开关";//用于记录手环发送数据的标记：获取推送开关
    String SEND_SET_PUSH_SWITCH = "设置推送开关";//用于记录手环发送数据的标记：设置推送开关
    /**
     * The three weather labels, plain, three-day and seven-day, are separate values, so a string
     * compare keeps the variants apart.
     */
    String SEND_WEATHER = "发送天气";//用于记录手环发送数据的标记：发送天气
    String SEND_3_WEATHER = "发送3天天气";//用于记录手环发送数据的标记：发送3天天气
    String SEND_7_WEATHER = "发送七天天气";//用于记录手环发送数据的标记：发送七天天气
    String SEND_IMAGE_DATA = "安装壁纸";//用于记录手环发送数据的标记：安装壁纸
    String SEND_INSTALL_DIAL = "安装表盘数据";//用于记录手环发送数据的标记：安装表盘数据
    /**
     * The contacts push has one label for the opening request and another for the contact-list
     * send, so the two sends can be told apart.
     */
    String SEND_START_ADDRESS_LIST = "开启通讯录推送";//用于记录手环发送数据的标记：开启通讯录推送
    String SEND_ADDRESS_LIST = "通讯录推送";//用于记录手环发送数据的标记：通讯录推送

    String SEND_ADDRESS_DATA = "下发地址详情";//用于记录手环发送数据的标记：下发地址详情
    String SEND_START_IMAGE = "开启壁纸推送";//用于记录手环发送数据的标记：开启壁纸推送
    String SEND_SYNC_MEASUREMENT = "测量数据同步";//用于记录手环发送数据的标记：测量数据同步
    String SEND_SET_TIME = "设置设备时间";//用于记录手环发送数据的标记：设置设备时间
    String SEND_SYNC_GMT_TIME = "同步GMT时间";//用于记录手环发送数据的标记：同步GMT时间


    String SEND_MEASUREMENT = "启动测量模式";//用于记录手环发送数据的标记：启动测量模式
    String SET_RING_GESTURE_START = "设置手势功能开关";//用于记录手环发送数据的标记：设置手势功能开关


    String SEND_START_DIAL = "发送表盘大小";//用于记录手环发送数据的标记：发送表盘大小



    /**
     * This OTA start label is separate from the OTA mode switch and the file-transfer labels
     * further down, so each of these requests can be named on its own.
     */
    String SEND_ZK_OTA_START = "中科OTA启动";//发送中科OTA启动

    String SEND_GET_BRIGHT = "获取屏幕亮度";
    String SEND_SET_BRIGHT = "设置屏幕亮度";


    String SEND_IS_RECONNECT = "发送设备是否首次连接";
    String SEND_GET_STEP = "获取详情步数数据";
    String SEND_GET_ELECTRIC_QUANTITY = "获取电量";
    String SEND_GET_SPORTS = "发送同步设备运动历史数据";
    String SEND_HR_MONITOR = "发送心率监测";


    String SEND_SET_ALARM = "闹钟设置";
    String SEND_GET_ALARM = "闹钟读取";



    String SEND_GET_DRINK = "获取喝水提醒";
    String SEND_SET_DRINK = "设置喝水提醒";
    String SEND_GET_LONG_SIT = "获取久坐提醒";
    String SEND_SET_LONG_SIT = "设置久坐提醒";

    String SEND_SET_LANGUAGE = "设置系统语言";//用于记录手环发送数据的标记：设置系统语言


    String SEND_GET_BLUE30MAC = "获取蓝牙3.0Mac地址";
    String SEND_GET_BLUE30MAC_CONNECT_STATUS = "获取蓝牙3.0Mac连接状态";


    String SEND_GET_MTU_SIZE = "获取MTU大小";


    String SEND_SET_DEVICE_LIMIT_NUMBER = "发送设置限制数值";//用于记录手环发送数据的标记


    String SEND_SET_IMAGE_SETTING = "壁纸参数设置";//用于记录手环发送数据的标记：壁纸参数设置
    String SEND_GET_IMAGE_SETTING = "获取壁纸推送设置";//用于记录手环发送数据的标记：获取壁纸推送设置

    String SEND_DEVICE_SHUTDOWN = "发送设备关机";//用于记录手环发送数据的标记：发送设备关机
    String SEND_DEVICE_RESTART = "发送设备重启";//用于记录手环发送数据的标记：发送设备重启
    String SEND_DEVICE_ELECTRONIC_POWER = "发送获取设备功率";//用于记录手环发送数据的标记：发送获取设备功率


    String SEND_QR_CODE = "发送二维码数据";//用于记录手环发送数据的标记：发送二维码数据
    /**
     * The puff count, remaining fuel and smoke data requests each get their own label; the set and
     * sync limit-number labels also use different text from each other.
     */
    String SEND_SYNC_DEVICE_CURRENT_PUFFS = "请求获得当前口数";//用于记录手环发送数据的标记：请求获得当前口数
    String SEND_SYNC_DEVICE_CURRENT_FUEL = "请求获得当前剩余油量";//用于记录手环发送数据的标记：请求获得当前剩余油量
    String SEND_DEVICE_ELECTRONIC_SMOKE_DATA = "发送获取吸烟数据";

    String SEND_SET_USERINFO = "设置用户信息";//用于记录手环发送数据的标记：设置用户信息
    String SEND_GET_USERINFO = "获取用户设置信息";//用于记录手环发送数据的标记：获取用户信息


    String SEND_CAMERA = "拍照";//用于记录手环发送数据的标记：拍照
    String SEND_GET_TEMPERATURE = "获取历史体温";//用于记录手环发送数据的标记：获取历史体温
    /**
     * This label is only the bare word for temperature, shorter than the labels around it, but no
     * other constant uses the same value.
     */
    String SEND_RESPONSE_TEMPERATURE = "体温";//用于记录手环发送数据的标记：返回体温
    String SEND_SOS_CONTACTS = "App发送SOS联系人号码";//用于记录手环发送数据的标记：App发送SOS联系人号码
    String SEND_GET_SCREEN_INFO = "获取屏幕信息";//用于记录手环发送数据的标记：获取屏幕信息
    String SEND_GET_OTHER_FUNCTION = "获取其他拓展功能"; //获取手环其他拓展功能标识
    String SEND_SET_ALIPAY_STATUS = "设置支付宝认证状态"; //用于记录手环发送数据的标记：设置支付宝认证状态
    String SEND_GET_IOT_STATUS = "获取支付宝激活状态"; //用于记录手环发送数据的标记：获取支付宝激活状态
    String SEND_GET_TOTAL_SLEEP = "获取总睡眠数据";//用于记录手环发送数据的标记：获取总睡眠数据

    String SEND_SET_FIND_PHONE = "查找手机";//用于记录手环发送数据的标记：查找手机
    String SEND_LAT_LON = "发送经纬度";//用于记录手环发送数据的标记：发送经纬度
    String SEND_GAME_MODE = "发送游戏模式";//用于记录手环发送数据的标记：发送游戏模式
    String SEND_GET_REALTIME_TOTAL_STEP = "获取总运动数据";//用于记录手环发送数据的标记：获取总运动数据
    String GET_RING_GESTURE_START = "读取手势功能开关";
    String SEND_ECG = "开启/关闭心电";
    String SEND_SWITCH_BT30 = "开关蓝牙3.0";




    /**
     * 发送App消息内容
     */
    String SEND_ANDROID_MSG_CONTENT = "发送Android消息内容";

    /**
     * 发送总条数
     */
    String SEND_ANDROID_MSG_LENGTH = "发送Android消息总条数";


    /**
     * The OTA mode switch and the file describe, start, data and end steps each have a label, so
     * every stage of a transfer can be named on its own.
     */
    String SEND_SWITCH_OTA_MODE="OTA模式切换";
    String SEND_JIELI_DATA="发送杰理设备数据";

    String SEND_OTA_FILE_START="文件下发开始";
    String SEND_OTA_FILE_DATA="文件下发数据";
    String SEND_OTA_FILE_DESCRIBE="下发文件描述";
    String SEND_OTA_FILE_END="文件下发结束";

    String SEND_APP_BACKGROUND_STATUS="App发送前后台状态";
    String SEND_APP_USER_NAME="App发送用户昵称";
    /**
     * The text matches the comment on the bind command code in the command table, but the two are
     * separate constants of different types, with no link between them.
     */
    String SEND_BIND_SET="认证绑定";
    String SEND_SWITCH_LOGCAT="日志透传开关";

    String SEND_BLE_NAME="App设置Ble名称";
    String SEND_SYNC_DEVICE_LIMIT_NUMBER="发送同步限制数值";
    String SEND_SYNC_HEALTHY_CALIBRATION="同步健康数据校准";

    /**
     * GET_DEVICE_INFO and FIND_BAND_ORDER lack the SEND_ prefix that most labels carry, so a
     * search by prefix alone misses them.
     */
    String GET_DEVICE_INFO="获取设备信息";
    String FIND_BAND_ORDER="查找手环";
    String SEND_GET_UNIQUE_ID = "获取设备唯一标识";


}
