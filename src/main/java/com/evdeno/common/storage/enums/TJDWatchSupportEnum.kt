package com.evdeno.common.storage.enums

/**
 * Each constant carries a fixed numeric id in value. The ids are unique but not in declaration
 * order, so match on value, never on ordinal or position.
 */
enum class TJDWatchSupportEnum(val value: Int) {

    //1.表盘 -10001
    CUSTOM_DIAL(1000101),//自定义表盘
    DIAL_MARKET(1000201),//表盘市场
    SYSTEM_DIAL(1000301),//系统表盘
    //2.菜单-10002
    MENU(1000401),//菜单
    SHORTCUT_BAR(1000501),//快捷栏
    //3.分屏-10003
    SPLIT_SCREEN(1000601),
    //4.电池-10004
    BATTERY_CAPACITY(1000701),//电池容量
    BATTERY_THRESHOLD_VALUE(1000702),//电池限值
    BATTERY_LV(1000703), //电量等级
    //5.OTA-10005
    OTA(1000801), //固件升级
    JIELI_OTA(1000802),//JIELI 固件升级
    //6.设备按键-10006
    DEVICE_BTN(1000901),
    //7.模块-10007
    MODULE(1001001),
    //8.消息推送-10008
    MESSAGE_PUSH(1001101),
    //9.快速充电-10009
    DOCK(1001201),
    //10.实时心率-10010
    SUSTAINED_HEART_RATE(1100101),//持续心率   //0:关闭 1.打开
    /**
     * The four heart-rate entries differ only in their last two digits, 1100102 to 1100105, so
     * they must stay distinct.
     */
    HOURLY_HEART_RATE(1100102), //01小时心率
    TRUE_HEART_RATE(1100103),//真正心率
    FALSE_HEART_RATE(1100104),//虚假心率
    HEART_RATE(1100105),
    //11.实时血氧 -10011
    TRUE_BLOOD_OXYGEN(1100201),
    FALSE_BLOOD_OXYGEN(1100202),
    //12.血压测量 -10012
    BLOOD_PRESSURE(1100301),
    //13.呼吸测量 -10013
    BREATHING(1100401),
    //14.睡眠测量 -10014
    SLEEP(1100501),
    //15.玫瑰检测 -10015
    MEI_TUO(1100601),
    //16.活动记录 -10016
    ACTIVITY_RECORD(1100701),
    //17.温度检测 -10017
    TEMPERATURE(1100801),
    //18.体征数据 -10018
    STEP(1101101),//步数
    /**
     * Body-sign ids step by 100 per entry, from 1101101 through 1101801.
     */
    HEAT(1101201),//热量
    STRENGTH(1101301),//强度
    STAND(1101401),//站立
    BLOOD_SUGAR(1101501),//血糖
    URIC_ACID(1101601),//尿酸
    BLOOD_FAT(1101701),//血脂
    PHYSIOLOGICAL_CYCLE(1101801),//生理周期
    //19.运动模式 -10019
    SPORT_MODE(1200101),//运动模式
    //20.运动记录 -10020
    SPORT_RECORDING(1200201), //运动记录
    //21.计步器 -10021
    RECKONER(1300101), //计步器
    //22.钟表 -10022
    TIMEPIECE(1300201),
    //23.秒表 -10023
    SECOND_WATCH(1300301),
    //24.闹钟 -10024
    ALARM_CLOCK(1300401),
    //25.音乐控制 -10025
    MUSIC_CONTROL(1300501),
    //26.语音助手 -10026
    VOICE_ASSISTANT(1300601),
    //27.电话 -10027
    TELEPHONE(1300701),
    //28.拍照 -10028
    TAKE_PICTURE(1300801),
    //29.短视频 -10029
    SHORT_VIDEO(1300901),
    //30.日历 -10030
    CALENDER(1301001),
    //31.名片分享 -10031
    CALLING_CARD(1301101),
    //32.钱包 -10032
    WALLET(1301201),
    //33.天气 -10033
    WEATHER(1301301),
    //34.我的设备 -10034
    FIND_DEVICE(1301401),
    //35.支付宝运动 -10035
    ZHIFUBAO_ACTIVE(1301501),

    //0x14:应用
    //1.音乐 0x24,,0x12 -14001 TODO 待修改
    MUSIC_APP(1400101),
    //2.游戏 0x25,、0x13 -14002
    GAME_APP(1400201),
    //3.月经 0x12,0x22 -14003
    MENSTRUATION_APP(1400301),
    //4.录音 -14004 TODO 待修改
    RECORDING_APP(1400401),

    //0x15:支付
    //1.支付宝 0x21,0X14 -15001
    ZHIFUBAO(1500101),

    //0x16:通用
    //1.亮度 0x16 -16001
    LUMINANCE(1600101),
    //2.语言 06 -16002
    LANGUAGE(1600201),
    //3.接连empty 03 -16003
    CONNECT(1600301),
    //4.蓝牙 07 -16004
    BLUETOOTH(1600401),
    //5.息屏时长 08 -16005
    SCREEN_DURATION(1600501),
    //6.仰卧检测-抬腕亮屏 09、45H -16006
    DASHBOARD(1600601),

    //7.床头时钟 09、50  -16007
    BEDSIDE_CLOCK(1600701),
    //8.震动 0A、0B、12H、13H -16008
    VIBRATION(1600801),
    //9.开机密码 0F、10 -16009
    PWD(1600901),
    //10.时间设置 05  -16010
    TIME_SET(1601001),
    //11.亮屏 09  -16011
    LIGHT_SCREEN(1601101),
    //12.勿扰 0D、0E、0C -16012
    DO_NOT_DISTURB(1601201),
    //13.省电 符号 -16013
    POWER_SAVING(1601301),
    //14.健康 -16014
    HEALTH_REMINDER(1601401),
    //15.运动提醒 15H -16015
    SPORTS_REMINDER(1601501),
    //16.来电提醒 16H  -16016
    CALL_REMINDER(1601601),
    //17.心率警告 1EH、1FH  -16017
    HEART_RATE_WARNING(1601701),
    //18.查找手机 19  -16018
    FIND_PHONE(1601801),
    //19.扫码配对 17、18、1B、134H   -16019
    SCAN_CODE_PAIRING(1601901),
    //20.关于 18、1B、06、07、53H -16020
    ABOUT(1602001),
    //21.恢复出厂 0D、0E、42H -16021
    RESTORE_FACTORY(1602101),
    //22.久坐提醒 0A、1AH -16022
    SEDENTARY_REMIND(1602201),
    //23.喝水提醒0A、1CH -16023
    DRINK_WATER_REMIND(1602301),
    //24.运动提醒EA、1DH -16024
    SPORTS_REMIND(1602401),
    //25.吃药提醒EA、1FH -16025
    MEDICINE_REMIND(1602501),
    //26.预约提醒EA、20H -16026
    BOOK_REMIND(1602601),
    //27.自定义提醒EA、21H -16028
    CUSTOMIZE_REMIND(1602701),

    // 28.蓝牙 1D, 0E 0x33
    BT(1602801),
    /**
     * Here the last two digits stop staying at 01. Each id is the previous one plus 101: 1602801 +
     * 101 = 1602902, then 1603003, 1603104, 1603205.
     */
    FEATURES_OTHER_SETTINGS(1602902),//功能其它设置
    MANUAL_MEASURE_HR(1603003),//手动测量心率
    MANUAL_MEASURE_BO(1603104),//手动测量血氧
    MANUAL_MEASURE_BP(1603205),//手动测量血压

    //0x17:其他
    //0x18:体感游戏
    SOMATOSENSORY_GAME(1700101),

    //0x18:AI 表盘
    AI_DIAL(1800101),

    //0x18:AI 助手
    AI_ASSISTANT(1800201),
    AI_TRANSLATE(1800301), //AI 翻译
    HANDHELD_BARRAGE(1800401), //手持弹幕
    APP_HANDHELD_AI_TRANSLATE(1800501), //App 手持翻译
    APP_HANDHELD_BARRAGE(1800601), //App 手持弹幕
    RING_WORSHIP_CLOCK(1603407), //戒指礼拜闹钟
    TIME_HOUR_CLOCK(1603508), //整点报时

    /**
     * RING_GESTURE, 1603306, continues that +101 step from 1603205 although it is declared after
     * the AI entries. The last constant, 1301602, also sits outside numeric order.
     */
    RING_GESTURE(1603306), //戒指手势

    //更新设备名称
    UPDATE_BLE_NAME(1301602);

}
