/*
 * Maps each band operation to the one-byte command code for wristband messages, as public static
 * final int constants on a plain class. Every value lies between 0x00 and 0xFF, and no two
 * constants share a value, so a code read from a packet matches at most one constant. Because they
 * are compile-time constants, they can serve as case labels in a switch over the command byte.
 */
package com.evdeno.lefun.sdk.ble;

/**
 * 手环通信命令字
 */
public class WristbandCommandByte {

    /**
     * The code 0x01 sits between base info 0x00 and standard 0x02; taken together, the codes from
     * 0x00 to 0x17 are all in use, with no gaps.
     */
    public static final int HEX_AUTH_BIND = 0x01;   //认证绑定

    public final static int HEX_DEVICE_BASE_INFO = 0x00;//基本的设备信息
    public final static int HEX_DEVICE_STANDARD = 0x02;//设置标准
    public static final int HEX_DEVICE_BATTERY = 0x03;//获取电量
    public static final int HEX_DATE_TIME = 0x04;//向手表发送时间
    public static final int HEX_ALARM_CLOCK = 0x05;//设置闹钟
    public static final int HEX_USER_INFO = 0x06;//用户信息
    public static final int HEX_DEVICE_UI_SETTINGS = 0x07;//UI显示开关设置和获取
    public static final int HEX_DEVICE_FUNCTION = 0x08;//功能开关
    public static final int HEX_FIND_DEVICE = 0x09;//找回设备
    /**
     * 0X0A is the same value as 0x0A, decimal 10, because Java ignores the case of the hex prefix.
     */
    public static final int HEX_FIND_PHONE = 0X0A;//查找手机
    public static final int HEX_LONG_SIT = 0x0B;//久坐提醒
    public static final int HEX_DRINK_WATER = 0x0C;//喝水提醒
    public static final int HEX_CAMERA_MODE = 0x0D;//设置相机模式
    public static final int HEX_TAKE_PHOTO = 0x0E;// 发送点击拍照
    public static final int HEX_MEASURE_MODE = 0x0F;//启动测量模式
    public static final int HEX_MEASURE_RESULT = 0x10;//测量结果返回
    public static final int HEX_SYNC_MEASURE_DATA = 0x11;//同步测量数据
    public static final int HEX_TOTAL_STEP_DATA = 0x12;
    public static final int HEX_DETAILS_STEP_DATA = 0x13;//详情步数数据
    public static final int HEX_TOTAL_SLEEP_DATA = 0x14;
    public static final int HEX_DETAILS_SLEEP_DATA = 0x15;
    /**
     * Message push uses one code for the count and another for the content, and the send-label
     * interface also has separate count and content labels.
     */
    public static final int HEX_MSG_PUSH_COUNT = 0x16;//推送消息长度
    public static final int HEX_MSG_PUSH_CONTENT = 0x17;//推送消息内容



    /**
     * Codes of 0x80 and above, such as 0xE0, do not fit a signed Java byte. (byte) 0xE0 is -32, so
     * a byte read from a packet matches this constant only after masking: -32 & 0xFF = 224 = 0xE0.
     */
    public static final int HEX_SEND_APP_BACKGROUND_STATUS=0xE0;
    public static final int HEX_SEND_APP_USER_NAME=0xE1;
    public static final int HEX_SEND_BLE_NAME=0xE3;
    /**
     * At 0xE2, this code falls between the user-name code 0xE1 and the BLE-name code 0xE3, even
     * though it is declared after them.
     */
    public static final int HEX_SEND_SOS_CONTACTS=0xE2;

    public static final int HEX_CALIBRATION_TEMPERATURE = 0x35;//校准体温

    public static final int HEX_UNIQUE_ID = 0x57; //获取设备唯一标识

    public static final int HEX_HR_MONITOR = 0x52;//发送心率监测

    public static final int HEX_DISPLAY_BRIGHTNESS = 0x26;//设置屏幕亮度


    public static final int HEX_SWITCH_BT30=0x53; //开关蓝牙3.0

    public static final int HEX_STOP_FIND_PHONE = 0x54;//停止查找手机

    /**
     * The ECG codes 0x18, 0x19 and 0x1A follow directly after the message-push codes.
     */
    public static final int HEX_ECG_DATA = 0x19; //心电数据
    public static final int HEX_OFF_ON_ECG = 0x18;
    public static final int HEX_FALSE_ECG = 0x1A; //发送开启/关闭心电成功


    public static final int HEX_MEASURE_TEM_DATA = 0x34;//测量体温
    public static final int HEX_DETAILS_TEM_DATA = 0x36;//回复历史体温

    public static final int HEX_STEP_TARGET = 0x25;//目标步数
    public static final int HEX_MAC_ADDRESS_30 = 0x31; //发送Mac地址给手环
    public static final int HEX_BLUETOOTH_30_STATUS = 0x33; //蓝牙3.0连接状态
    public static final int HEX_DISCONNECT_BLUETOOTH_40 = 0x32; //断开设备蓝牙4.0

    public static final int HEX_MUSIC_CONTROL = 0x27;//音乐控制

    public static final int HEX_DIAL_PUSH_SIZE=0x28;//表盘推送尺寸获取
    public static final int HEX_WALLPAPER_PUSH_SIZE=0x2B;//壁纸推送尺寸
    public static final int HEX_WEATHER_DATA=0x2A;//推送天气命令
    public static final int HEX_INSTALL_DIAL=0x29;//安装表盘

    public static final int HEX_SEND_IMAGE_DATA=0x2C;//数据安装壁纸
    /**
     * 0x2f is 47, the same value as 0x2F. The dial, wallpaper and contacts codes fill 0x28 through
     * 0x2F, except 0x2D.
     */
    public static final int HEX_CONTACTS_PUSH_SIZE=0x2f;//通讯录推送设置

    public static final int HEX_ADDRESS_DETAILS=0x63;//地址详细

    public static final int HEX_GET_MTU_SIZE = 0x70;//获取MTU大小

    public static final int HEX_ADDRESS_BOOK=0x30;//通讯录

    public static final int HEX_LAYOUT_PARA=0x2E;//通讯录layout参数

    public static final int HEX_SCREEN_PARA=0x39;//壁纸screen参数
    public static final int HEX_MODIFY_DEVICE_NAME = 0x46;

    public static final int HEX_DEV_SPORTS=0x61;//设备运动数据
    public static final int HEX_REAL_TIME_DEV_SPORTS=0x60;//设备实时运动数据
    public static final int HEX_ZHIFUBAO_ACTIVATION_STATUS=0x64;//支付宝激活状态


    public static final int HEX_DEVICE_LANG=0x21;//设置设备语言

    public static final int HEX_OTHER_FUNCTION = 0x51; //获取手环其他拓展功能

    public static final int HEX_QR_CODE_DATA = 0x50; //发送二维码数据
    public static final int HEX_PUSH_SWITCH = 0x22;//推送开关

      public static final int HEX_ALIPAY_STATUS = 0x55; //发送支付宝认证状态


    public static final int HEX_CONNECT_STATUS = 0x56;//发送app的链接状态

    public static final int HEX_HEALTHY_CALIBRATION = 0x58;//健康数据校准

    public static final int HEX_RING_GESTURE = 0x59; //手势发送开关

    public static final int HEX_GAME_MODE = 0x66; //游戏模式
    public static final int HEX_GAME_ANALYSIS = 0x67; //获取游戏数据

    public static final int HEX_LAT_LON = 0x65; //发送经纬度
    public static final int HEX_ZK_OTA_START = 0x69; //开始中科OTA模式
     
    /**
     * The file-transfer codes run 0xB0 to 0xB3 in the order describe, start, end, data, so the
     * data code is 0xB3 and does not directly follow start.
     */
    public static final int HEX_SEND_FILE_DESCRIBE=0xB0;
    public static final int HEX_SEND_FILE_START=0xB1;
    public static final int HEX_SEND_FILE_END=0xB2;
    public static final int HEX_SEND_FILE_DATA=0xB3;
    
    public static final int HEX_SEND_OTA_MODE=0xA0;
    
    public static final int HEX_SEND_SWITCH_LOGCAT=0xBA;

    /**
     * Declaring these as final static instead of static final changes nothing, because Java
     * ignores the order of modifiers.
     */
    public final static int HEX_DEVICE_RESTART=0x8D; //设备重启
    public final static int HEX_DEVICE_SHUTDOWN=0x8C; //设备关机

    public static final int HEX_ELECTRONIC_POWER = 0x72; //获取电池功率

    /**
     * The limit codes run from 0x71 to 0x76. Set is 0x74 and sync is 0x73, so here the get code is
     * one below the set code.
     */
    public static final int HEX_SET_ELECTRONIC_LIMIT_NUMBER = 0x74; //设置烟数值
    public static final int HEX_SYNC_ELECTRONIC_LIMIT_NUMBER = 0x73; //获取烟数值
    public static final int HEX_SYNC_ELECTRONIC_CURRENT_PUFFS = 0x75; //获取当前口数值
    public static final int HEX_SYNC_ELECTRONIC_CURRENT_FUEL = 0x76; //获取当前油数值
    public static final int HEX_ELECTRONIC_CIGARETTES_DATA=0x71; //获取电子烟数据
    /**
     * 0xBB follows the logcat switch code 0xBA. Read from a signed byte, it gives -69, so mask it
     * with 0xFF before comparing it to this constant.
     */
    public static final int HEX_SYNC_LOGCAT_DATA=0xBB;
    public static final int HEX_SYNC_GMT_TIME=0x7A; // 同步GMT时间

}
