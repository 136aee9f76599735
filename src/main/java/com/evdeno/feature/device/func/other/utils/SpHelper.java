/*
 * Gathers the app's saved settings behind static getters and setters, each reading or writing one
 * key through Preferences, with a fixed default where one is given. The keys cover account and
 * login data, dial layout, membership, the real-time heart rate and weather push switches, and the
 * weather cache. SyncWeatherUtil writes the weather cache after each fetch and reads it back in
 * isValidCache. WeatherPushActivity and its location listener both read the weather push switch.
 * The class has a private constructor and holds no state of its own.
 */
package com.evdeno.feature.device.func.other.utils;

import com.evdeno.common.utils.Preferences;

/**
 * SharedPreferences的帮助类
 */
public class SpHelper {

    /**
     * 账号名字
     */
    static final String accountName = "account";
    /**
     * 用户ID的key
     */
    static final String userId = "userId";
    /**
     * 手机号的key
     */
    static final String phoneName = "phone";
    /**
     * session 的 key
     */
    static final String loginTokenName = "loginToken";
    /**
     * 显示中央表盘前5个功能
     */
    static final String showCardIndexName = "showCardIndexCfg";
    /**
     * 隐藏中央表盘前5个功能
     */
    static final String hideCardIndexName = "hideCardIndexCfg";

    /**
     * 表盘功能没有数据默认的字符
     */
    public final static String NONE = "NONE";
    /***
     * 杰理的OTA失败的文件
     */
    static final String jlOTAFailureFileName = "";

    /**
     * 时间的位置
     */
    static final String timePositionName = "timePosition";

    /**
     * 时间顶部的内容
     */
    static final String timeTopContentName = "timeTopContent";

    /**
     * 时间底部的内容
     */
    static final String timeBottomContentName = "timeBottomContent";

    /**
     * 字体的颜色
     */
    static final String textColorName = "textColor";

    /**
     * 原相机拍照后 裁减的图片存放路径
     */
    static final String dialImagePathName = "dialImagePath";

    /**
     * 用户的会员标志（是否为会员）
     */
    static final String memberFlagName = "memberFlag";

    /**
     * 用户的会员类型（月度，季度，年度）
     */
    static final String memberTypeName = "memberType";

    /**
     * 上次同步天气的时间名称
     */
    private static final String lastSyncWeatherTimeName = "lastSyncWeatherTime";

    /**
     * 上次同步天气JSON数据的名称
     */
    private static final String lastSyncWeatherJsonName = "lastSyncWeatherJson";

    /**
     * 海拔的名称
     */
    private static final String altitudeName = "altitude";

    /**
     * 通讯录缓存
     */
    private static final String contactsName = "contactList";
    /**
     * 实时心率
     */
    public final static String realTimeHrName = "realTimeHr";

    // 工具类，不允许实例化
    private SpHelper() {

    }


    /**
     * 设置功能是显示在中央表盘前5的卡片
     */
    public static String getShowCardIndex() {
        // Returns NONE, not null or empty, when no card configuration has been saved, so callers
        // can test for that one marker.
        return Preferences.getString(showCardIndexName, NONE);
    }

    public static void setShowCardIndex(String cfg) {
        Preferences.putString(showCardIndexName, cfg);
    }

    /**
     * 设置功能是隐藏在中央表盘前5的卡片
     */
    public static String getHideCardIndex() {
        // Shares the NONE default with getShowCardIndex.
        return Preferences.getString(hideCardIndexName, NONE);
    }

    public static void setHideCardIndex(String cfg) {
        Preferences.putString(hideCardIndexName, cfg);
    }

    /**
     * 获取目标的会话
     */
    public static String getToken() {
        // Uses the single-argument getString, so unlike the card index getters no default is given
        // here.
        return Preferences.getString(loginTokenName);
    }

    public static void setToken(String token) {
        Preferences.putString(loginTokenName, token);
    }

    /**
     * 设置时间表盘的时间位置
     */
    public static int getTimePosition() {
        // Returns 0 until a position is saved; the top content, bottom content and text color
        // getters below use the same default.
        return Preferences.getInt(timePositionName, 0);
    }

    public static void setTimePosition(int position) {
        Preferences.putInt(timePositionName, position);
    }

    /**
     * 设置时期型时间表盘的顶部文字
     */
    public static int getTimeTopContent() {
        return Preferences.getInt(timeTopContentName, 0);
    }

    public static void setTimeTopContent(int content) {
        Preferences.putInt(timeTopContentName, content);
    }

    /**
     * 设置时期型时间表盘的底部文字
     */
    public static int getTimeBottomContent() {
        return Preferences.getInt(timeBottomContentName, 0);
    }

    public static void setTimeBottomContent(int content) {
        Preferences.putInt(timeBottomContentName, content);
    }

    /**
     * 设置应用文字的颜色
     */
    public static int getTextColor() {
        return Preferences.getInt(textColorName, 0);
    }

    public static void setTextColor(int color) {
        Preferences.putInt(textColorName, color);
    }


    /**
     * 设置原相剪裁图片路径
     */
    public static void setDialImagePath(String path) {
        Preferences.putString(dialImagePathName, path);
    }

    /**
     * 获取原相剪裁图片路径
     */
    public static String getDialImagePath() {
        return Preferences.getString(dialImagePathName);
    }

    /**
     * 杰理的OTA失败的文件
     */
    public static String getJieLiOTAFailureFile() {
        return Preferences.getString(jlOTAFailureFileName);
    }

    public static void setJieLiOTAFailureFile(String content) {
        Preferences.putString(jlOTAFailureFileName, content);
    }

    /**
     * 设置账号
     */
    public static void setAccount(String name) {
        Preferences.putString(accountName, name);
    }

    /**
     * 获取账号
     */
    public static String getAccount() {
        return Preferences.getString(accountName);
    }

    /**
     * 设置手机号
     */
    public static void setPhone(String phone) {
        Preferences.putString(phoneName, phone);
    }

    /**
     * 获取手机号
     */
    public static String getPhone() {
        return Preferences.getString(phoneName);
    }

    /**
     * 保存用户id
     *
     * @param id id
     */
    public static void setUserId(int id) {
        Preferences.putInt(userId, id);
    }

    /**
     * 获取用户id
     */
    public static int getUserId() {
        // Returns 0 when no id has been saved.
        return Preferences.getInt(userId, 0);
    }

    /**
     * 获得用户是否是会员
     */
    public static int getMemberFlag() {
        // Stored as an int, and returns 0 until a flag is saved.
        return Preferences.getInt(memberFlagName, 0);
    }

    public static void setMemberFlag(int memberFlag) {
        Preferences.putInt(memberFlagName, memberFlag);
    }

    /**
     * 获得用户的会员类型
     */
    public static String getMemberType() {
        // Falls back to an empty string rather than null.
        return Preferences.getString(memberTypeName, "");
    }

    public static void setMemberType(String memberType) {
        Preferences.putString(memberTypeName, memberType);
    }

    /**
     * 获取上次同步天气的时间
     */
    public static long getLastSyncWeatherTime() {
        // Returns 0 until the first successful sync, so isValidCache treats the cache as stale,
        // because any current time minus an hour is far past 0.
        return Preferences.getLong(lastSyncWeatherTimeName, 0);
    }

    public static void setLastSyncWeatherTime() {
        // Stores seconds, not milliseconds, matching how isValidCache computes the current time;
        // for example 5000123 ms is stored as 5000.
        Preferences.putLong(lastSyncWeatherTimeName, System.currentTimeMillis() / 1000L);
    }

    /**
     * 获取上次同步天气的JSON数据
     */
    public static String getLastSyncWeatherJson() {
        return Preferences.getString(lastSyncWeatherJsonName);
    }

    public static void setLastSyncWeatherJson(String value) {
        // Receives the forecast list serialized with Gson, which isValidCache parses back with
        // fastjson into WeatherModel.ListDTO items.
        Preferences.putString(lastSyncWeatherJsonName, value);
    }

    /**
     * 获取天气上次同步的海拔
     */
    public static int getAltitude() {
        // Holds the altitude as syncWeather cast it to int, so a cached push sends 12.0 where the
        // fresh push sent 12.7.
        return Preferences.getInt(altitudeName, 0);
    }

    public static void setAltitude(int altitude) {
        Preferences.putInt(altitudeName, altitude);
    }


    /**
     * 获取实时心率开关
     */
    public static boolean getRealTimeHr() {
        // Off by default until set.
        return Preferences.getBoolean(realTimeHrName,false);
    }

    public static void setRealTimeHr(boolean enable) {
        Preferences.putBoolean(realTimeHrName,enable);
    }

    /**
     * 获取天气推送开关
     */
    public static boolean getWeatherEnable() {
        // Defaults to true, so weather push counts as on until the user turns the switch off; the
        // key is written inline rather than through a constant like the others.
        return Preferences.getBoolean("weatherEnable",true);
    }

    public static void setWeatherEnable(boolean enable) {
        Preferences.putBoolean("weatherEnable",enable);
    }

    /**
     * 获取详细地址
     */
    public static boolean getAddressDetailsEnable() {
        // Also defaults to true and also uses an inline key.
        return Preferences.getBoolean("addressDetail",true);
    }

    public static void setAddressDetailsEnable(boolean enable) {
        Preferences.putBoolean("addressDetail",enable);
    }
}
