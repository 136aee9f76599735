/*
 * Gives a name to each command code of the wristband protocol as a plain int constant, from 0x00
 * up to 0x56. The constants are only read, never computed: WristbandCommandContainer imports them
 * statically and pairs each with a WristbandCommandEnum, so code outside this package works with
 * the enum side instead. The values are not in numeric order in the source (0x39 sits before 0x34,
 * and 0x46 comes near the end), and the code range has gaps such as 0x18 to 0x20, so no code can
 * be derived from its neighbour.
 */
package lib.tjd.tjd_data_lib.ble.wristband;

/**
 * Package-private and final, holding 42 constants with pairwise distinct values, each below 0x100
 * so it fits in one unsigned byte. The distinctness matters because the container's reverse lookup
 * returns the first entry whose value matches. A new constant has no effect until it is also
 * registered in the container's initLoad.
 */
final class WristbandCommandByte {
    /**
     * 基础信息指令, 电量指令, 绑定请求等
     */
    public static final int HEX_DEVICE_BASE_INFO = 0x00;
    /**
     * 绑定
     */
    public static final int HEX_AUTH_BIND = 0x01;
    /**
     * 表盘功能
     */
    public static final int HEX_DEVICE_STANDARD = 0x02;
    /**
     * 电量信息
     */
    public static final int HEX_DEVICE_BATTERY = 0x03;
    /**
     * 日期时间校准
     */
    public static final int HEX_DATE_TIME = 0x04;
    /**
     * 设备闹钟开关 以及 查询闹钟列表
     */
    public static final int HEX_ALARM_CLOCK = 0x05;
    /**
     * 用户信息设置 （体重 身高 年龄 步伐 性别 数据目标）
     */
    public static final int HEX_USER_INFO = 0x06;
    /**
     * 设置 语言 时制 温度单位 等界面风格
     */
    public static final int HEX_DEVICE_UI_SETTINGS = 0x07;
    /**
     * 设备拥有的功能
     */
    public static final int HEX_DEVICE_FUNCTION = 0x08;
    /**
     * 找设备
     */
    public static final int HEX_FIND_DEVICE = 0x09;
    /**
     * app寻找手机
     */
    public static final int HEX_FIND_PHONE = 0X0A;
    /**
     * 长坐提醒
     */
    public static final int HEX_LONG_SIT = 0X0B;
    /**
     * 喝水提醒
     */
    public static final int HEX_DRINK_WATER = 0X0C;
    /**
     * 拍照功能
     */
    public static final int HEX_CAMERA_MODE = 0X0D;
    /**
     * 设备拍照
     */
    public static final int HEX_TAKE_PHOTO = 0X0E;
    /**
     * 快捷测量设置
     */
    public static final int HEX_MEASURE_MODE = 0X0F;
    /**
     * 测量结果获取
     */
    public static final int HEX_MEASURE_RESULT = 0X10;
    /**
     * 同步测量数据
     */
    public static final int HEX_SYNC_MEASURE_DATA = 0X11;
    /**
     * 总计步数据
     */
    public static final int HEX_TOTAL_STEP_DATA = 0X12;
    /**
     * 运动详情数据
     */
    public static final int HEX_DETAILS_STEP_DATA = 0X13;
    /**
     * 总计睡眠数据
     */
    public static final int HEX_TOTAL_SLEEP_DATA = 0X14;
    /**
     * 睡眠详情数据
     */
    public static final int HEX_DETAILS_SLEEP_DATA = 0X15;
    /**
     * 起始消息推送数量
     */
    public static final int HEX_MSG_PUSH_COUNT = 0X16;
    /**
     * 消息推送详情
     */
    public static final int HEX_MSG_PUSH_CONTENT = 0X17;
    /**
     * 手机端设置语言
     */
    public static final int HEX_DEVICE_LANG = 0X21;
    /**
     * 步数目标
     */
    public static final int HEX_STEP_TARGET = 0X25;
    /**
     * 音乐控制
     */
    public static final int HEX_MUSIC_CONTROL = 0X27;
    /**
     * 表盘推送尺寸 & 运动模式推送尺寸
     */
    public static final int HEX_DIAL_PUSH_SIZE = 0X28;
    /**
     * 天气数据
     */
    public static final int HEX_WEATHER_DATA = 0X2A;
    /**
     * 壁纸数据 +-8 +-1
     */
    public static final int HEX_WALLPAPER_PUSH_SIZE = 0X2B;
    /**
     * 同步布局 重要
     */
    public static final int HEX_LAYOUT_PARA = 0X2E;
    /**
     * 同步电话本 重要
     */
    public static final int HEX_CONTACTS_PUSH_SIZE = 0X2F;
    /**
     * MAC地址同步
     */
    public static final int HEX_MAC_ADDRESS_30 = 0X31;
    /**
     * 界面参数 网络状态 same...
     */
    public static final int HEX_SCREEN_PARA = 0X39;
    /**
     * 测量体温指令获取
     */
    public static final int HEX_MEASURE_TEM_DATA = 0X34;
    /**
     * 体温详情数据
     */
    public static final int HEX_DETAILS_TEM_DATA = 0X36;
    /**
     * 其他功能，如血压测量
     */
    public static final int HEX_OTHER_FUNCTION = 0X51;
    /**
     * 心率监测
     */
    public static final int HEX_HR_MONITOR = 0X52;
    /**
     * 切换设置 区分OTA/手表心率测量
     */
    public static final int HEX_SWITCH_BT30 = 0X53;
    /**
     * 设备名称修改要求
     */
    public static final int HEX_MODIFY_DEVICE_NAME = 0X46;

    /**
     * 停止查找手机
     */
    public static final int HEX_STOP_FIND_PHONE = 0X54;
    /**
     * 获取连接状态
     */
    public static final int HEX_CONNECT_STATUS = 0X56;

}
