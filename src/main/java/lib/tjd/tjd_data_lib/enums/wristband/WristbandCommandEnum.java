package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * Each constant names one command kind, and the doc comment above it gives its meaning. FIND_PHONE
 * and STOP_FIND_PHONE are separate constants, so ending a phone search is its own command.
 * CONNECT_STATUS asks for the connection state rather than changing anything.
 */
public enum WristbandCommandEnum
{
    /**
     * 基本信息
     */
    DEVICE_BASE_INFO,

    /**
     * 鉴权绑定信息
     */
    AUTH_BIND,

    /**
     * 设备状态
     */
    DEVICE_STANDARD,

    /**
     * 设备电量
     */
    DEVICE_BATTERY,

    /**
     * 日期时间
     */
    DATE_TIME,

    /**
     * 闹钟
     */
    ALARM_CLOCK,

    /**
     * 用户基本信息
     */
    USER_INFO,

    /**
     * 设备UI设置
     */
    DEVICE_UI_SETTINGS,

    /**
     * 设备支持功能
     */
    DEVICE_FUNCTION,

    /**
     * 寻找手环
     */
    FIND_DEVICE,

    /**
     * 寻找手机
     */
    FIND_PHONE,

    /**
     * 久坐提醒
     */
    LONG_SIT,

    /**
     * 喝水提醒
     */
    DRINK_WATER,

    /**
     * 测量模式
     */
    MEASURE_MODE,

    /**
     * 测量结果
     */
    MEASURE_RESULT,

    /**
     * 同步测量数据
     */
    SYNC_MEASURE_DATA,

    /**
     * 统计步数（总计）
     */
    TOTAL_STEP_DATA,

    /**
     * 统计步数（详细）
     */
    DETAILS_STEP_DATA,

    /**
     * 统计睡眠数据（总计）
     */
    TOTAL_SLEEP_DATA,

    /**
     * 统计睡眠数据（详细）
     */
    DETAILS_SLEEP_DATA,

    /**
     * 消息推送数目
     */
    MSG_PUSH_COUNT,

    /**
     * 消息推送内容
     */
    MSG_PUSH_CONTENT,

    /**
     * 设备语言
     */
    DEVICE_LANG,

    /**
     * 音乐控制
     */
    MUSIC_CONTROL,

    /**
     * 屏幕参数
     */
    SCREEN_PARA,

    /**
     * 表盘推送大小
     */
    DIAL_PUSH_SIZE,

    /**
     * 壁纸推送大小
     */
    WALLPAPER_PUSH_SIZE,

    /**
     * 天气数据
     */
    WEATHER_DATA,

    /**
     * MAC地址
     */
    MAC_ADDRESS_30,

    /**
     * 联系人推送大小
     */
    CONTACTS_PUSH_SIZE,

    /**
     * 布局参数
     */
    LAYOUT_PARA,

    /**
     * 其他功能
     */
    OTHER_FUNCTION,

    /**
     * 步数目标
     */
    STEP_TARGET,

    /**
     * 拍照设置
     */
    CAMARE_OPTION,

    /**
     * 设备拍照
     */
    DEVICE_TAKEPHOTO,

    /**
     * 修改设备名
     */
    MODIFY_DEVICE_NAME,

    /**
     * 心率检测
     */
    HR_MONITOR,

    /**
     * BT30切换
     */
    SWITCH_BT30,

    /**
     * 体温详细数据
     */
    DETAILS_TEM_DATA,

    /**
     * 体温测量数据
     */
    MEASURE_TEM_DATA,

    /**
     * 停止寻找手机
     */
    STOP_FIND_PHONE,

    /**
     * 是否是已连接状态
     */
    CONNECT_STATUS,

}
