/*
 * Gives names to the integer command codes of the wristband protocol, with one public static final
 * int for each command. The constants are grouped loosely by feature and are not sorted by value,
 * and the class has no state or methods. Every value fits in one unsigned byte, from 0x00 up to
 * 0xE3. No two constants share a value, so a code maps back to at most one name. Because these are
 * compile-time constants, Java copies their values into each class that uses them, so a changed
 * value takes effect there only after that class is recompiled.
 */
package com.evdeno.common.storage.enums;

/**
 * 手环协议指令Byte数据
 *
 */
public class WristbandCommandByte {
    public final static int HEX_DEVICE_BASE_INFO = 0x00;      //设备基础信息 厂商号 型号 软件 硬件 MAC地址 BT名称 设备id 绑定状态信息
    public final static int HEX_AUTH_BIND = 0x01;
    public final static int HEX_DEVICE_STANDARD = 0x02;       //厂家规格参数
    public final static int HEX_DEVICE_BATTERY = 0x03;        //电池电量信息
    public final static int HEX_DATE_TIME = 0x04;             //手环时间
    public final static int HEX_ALARM_CLOCK = 0x05;             //闹钟信息
    public final static int HEX_USER_INFO = 0x06;             //用户信息等数据
    public final static int HEX_DEVICE_UI_SETTINGS = 0x07;    //设备端UI设置参数表
    public final static int HEX_DEVICE_FUNCTION = 0x08;    //设备有开关的功能标识，一开关一字节
    public final static int HEX_FIND_DEVICE = 0x09;           //设备查找设备指令，存在功能中
    public final static int HEX_FIND_PHONE = 0x0A;            //设备查找手机
    public final static int HEX_LONG_SIT = 0x0B;              //久坐提醒
    public final static int HEX_DRINK_WATER = 0X0C;              //喝水提醒
    public final static int HEX_CAMERA_MODE = 0x0D;              //相机模式
    public final static int HEX_TAKE_PHOTO = 0x0E;              //拍照合照
    public final static int HEX_MEASURE_MODE = 0x0F;          //设备测量参数
    public final static int HEX_MEASURE_RESULT = 0X10;        //测量结束后得到的数据
    public final static int HEX_SYNC_MEASURE_DATA = 0x11;     //同步创建测量的数据
    /**
     * This is declared before 0x14 and 0x13 although its value is 0x12; the order of declarations
     * carries no meaning, only the values do.
     */
    public final static int HEX_TOTAL_STEP_DATA = 0x12;
    public final static int HEX_TOTAL_SLEEP_DATA = 0x14;      //睡眠周期内日总睡眠数据
    public final static int HEX_DETAILS_STEP_DATA = 0x13;     //具体的计步数据
    public final static int HEX_DETAILS_SLEEP_DATA = 0x15;    //周期内的睡眠详细数据
    public final static int HEX_MSG_PUSH_COUNT = 0x16;        //消息推送指令-消息个数
    public final static int HEX_MSG_PUSH_CONTENT = 0x17;      //消息推送指令-推送内容
    public final static int HEX_OFF_ON_ECG = 0x18;           //ecg开启关闭
    public final static int HEX_ECG_DATA = 0x19;              //ecg数据
    public final static int HEX_FALSE_ECG = 0X1A;             //修正ecg时使用应 返回设备多发的不明所以的数据
    public final static int HEX_STEP_TARGET = 0x25;           //设置运动目标
    public final static int HEX_DISPLAY_BRIGHTNESS = 0X26;    //手环显示屏亮度
    public final static int HEX_MUSIC_CONTROL = 0x27;         //手机音乐播放控制
    public final static int HEX_DIAL_PUSH_SIZE = 0x28;        //表盘尺寸
    public final static int HEX_INSTALL_DIAL = 0x29;          //安装表盘
    public final static int HEX_WEATHER_DATA = 0x2A;          //同步天气信息
    public final static int HEX_WALLPAPER_PUSH_SIZE = 0x2B;   //手环壁纸尺寸大小
    public final static int HEX_SEND_IMAGE_DATA = 0x2C;       //推送公共图片数据
    /**
     * 0x2F is declared ahead of 0x2E, and 0x2D is not assigned in this class.
     */
    public final static int HEX_CONTACTS_PUSH_SIZE = 0x2F;      //推送联系人尺寸大小
    public final static int HEX_LAYOUT_PARA = 0x2E;          //推送表盘布局参数
    public final static int HEX_ADDRESS_BOOK = 0x30;            //推送通讯录联系人
    public final static int HEX_MAC_ADDRESS_30 = 0x31;            //获取MAC地址
    public final static int HEX_DISCONNECT_BLUETOOTH_40 = 0x32;  //断开40蓝牙连接
    public final static int HEX_BLUETOOTH_30_STATUS = 0x33;
    public final static int HEX_CALIBRATION_TEMPERATURE = 0x35;
    public final static int HEX_MEASURE_TEM_DATA = 0x34;          //同步创建测量的数据
    public final static int HEX_DETAILS_TEM_DATA = 0x36;      //每次测量数据包括心率血压血氧等
    public final static int HEX_SCREEN_PARA = 0x39;           //获取屏幕尺寸和联动菜单个数等参数
    /**
     * Codes 0x21 and 0x22 sit here, away from their numeric neighbours, so a new code has to be
     * checked against the whole class for a clash, not just nearby lines.
     */
    public final static int HEX_DEVICE_LANG = 0x21;             //设备支持的语言包
    public final static int HEX_PUSH_SWITCH = 0x22;             //支付宝开关
    public final static int HEX_ADDRESS_DETAILS = 0x63;             //支付宝收款地址
    public final static int HEX_HEALTHY_CALIBRATION = 0x58;    //健康校准状态
    public final static int HEX_DEV_SPORTS = 0x61;             //第三方运动
    public final static int HEX_REAL_TIME_DEV_SPORTS = 0x60;   //第三方实时运动
    public final static int HEX_LAT_LON = 0x65;   //经纬度
    public final static int HEX_GAME_MODE = 0x66;   //游戏模式
    public final static int HEX_GAME_ANALYSIS = 0x67;   //游戏模式数据分析

    /**
     * This block covers 0x50 to 0x59 in mixed order, and 0x58 from the same range is declared
     * above.
     */
    public final static int HEX_SWITCH_BT30 = 0x53;
    public final static int HEX_HR_MONITOR = 0x52;   //BT30心率监测
    public final static int HEX_OTHER_FUNCTION = 0x51;  //健康三色等其他功能
    public final static int HEX_QR_CODE_DATA = 0x50;  //二维码
    public final static int HEX_ALIPAY_STATUS = 0x55;  //支付宝开关
    public final static int HEX_CONNECT_STATUS = 0x56;  //蓝牙连接状态
    public final static int HEX_UNIQUE_ID = 0x57;  //手环id
    public final static int HEX_RING_GESTURE = 0x59;  //ring手势
    public final static int HEX_STOP_FIND_PHONE = 0x54;  //停止查找手机
    public final static int HEX_ZHIFUBAO_ACTIVATION_STATUS = 0x64;  //支付宝激活状态

    /**
     * 0xBA, 0xBB and 0xE0 to 0xE3 are above 127, so casting them to Java's signed byte gives
     * negative numbers. A byte read from a device must be masked with 0xFF before it can equal one
     * of these ints.
     */
    public final static int HEX_SYNC_LOGCAT_DATA = 0xBB;      //日志数据
    public final static int HEX_SEND_SWITCH_LOGCAT = 0xBA;    //日志开关
    public final static int HEX_SEND_APP_BACKGROUND_STATUS = 0xE0;    //app 后台状态
    public final static int HEX_SEND_APP_USER_NAME = 0xE1;    //app 用户昵称
    public final static int HEX_SEND_SOS_CONTACTS = 0xE2;    //SOS favorite contacts
    public final static int HEX_SEND_BLE_NAME = 0xE3;    //同步BLE name

    /**
     * The uppercase 0X prefix means the same to Java as 0x.
     */
    public final static int HEX_GET_MTU_SIZE = 0X70;  //mtu
    public final static int HEX_ZK_OTA_START = 0X69;  //开始耳机升级模式

    //同步 时区偏移
    public final static int HEX_SYNC_GMT_TIME = 0X7A;
}
