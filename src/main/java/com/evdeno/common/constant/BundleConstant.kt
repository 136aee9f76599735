/*
 * Compile-time string keys that the sending and receiving screens use to put and read extras, plus
 * four integer tab codes. Being const, each value is inlined into every caller at compile time, so
 * a change only takes effect once the callers are recompiled.
 */
package com.evdeno.common.constant

/**
 * 跳转传值key
 */
object BundleConstant {

    const val FIRST_CONNECT = "first_connect"

    //血压自定义时间选择
    const val BLOOD_PRESSURE_CUSTOM_TIME = "bloodPressureCustomTime"
    const val BLOOD_PRESSURE_WEEK_TIME = "bloodPressureWeekTime"

    //测量类型
    const val MEASURE_TYPE_HR = "measure_type_hr"
    const val MEASURE_TYPE_BP = "measure_type_bp"
    const val MEASURE_TYPE_BO = "measure_type_bo"
    const val MEASURE_TYPE_BS = "measure_type_bs"

    const val CHAT_DATA_TYPE = "chat_data_type"
    const val CHAT_DATA_MESSAGE_LIST = "chat_data_message_list"
    /**
     * Keys are compared by their string value, so two constants sharing a string would overwrite
     * each other's extra; every value here is distinct.
     */
    const val CHAT_DB_SHEET_TIME = "chat_db_sheet_time"


    const val DEVICE_MAC = "device_mac"
    /**
     * This value is upper case, unlike most keys; only the string value, not the constant's name,
     * has to match between writer and reader.
     */
    const val UPDATE_ACCOUNT_USER_ACCOUNT = "UPDATE_ACCOUNT_USER_ACCOUNT"
    const val SET_PWD_VERIFY_TYPE = "set_pwd_verify_type"
    const val SET_PWD_VERIFY_CODE = "set_pwd_verify_code"
    const val USER_INFO_AVATAR = "user_info_avatar"
    const val USER_INFO_NICKNAME = "user_info_nickname"
    const val LOGOUT_TYPE = "LOGOUT_TYPE"
    const val IS_EXCHANGE_DIAL_VIP = "is_exchange_dial_vip"

    const val AI_IMAGE_URL = "ai_image_url"
    const val AI_IMAGE_LOCAL_PATH = "ai_image_local_path"

    //ai发图缓存路径
    const val AI_IMAGE_CACHE_DIAL_PATH = "AI_IMAGE_CACHE_DIAL_PATH"


    const val AI_PROMPT = "ai_prompt"
    const val AI_DESCRIBE = "ai_describe"
    const val AI_STYLE = "ai_style"

    const val AI_IMAGE_SELECT_COMPOSITION = "ai_image_select_composition"


    const val LOGIN_PRIVACY_NAME = "login_privacy_name"
    const val LOGIN_PRIVACY_URL = "login_privacy_url"

    const val LOGIN_JUMP_FROM = "login_jump_from"

    //登录方式
    const val BUNDLE_LOGIN_THIRD_TYPE = "bundle_login_third_type"

    const val BUNDLE_THIRD_USER_DATA = "BUNDLE_THIRD_USER_DATA"

    const val BUNDLE_USER_INFO_TYPE = "bundle_user_info_type"

    const val BUNDLE_PHONE_NUMBER = "bundle_phone_number"
    const val BUNDLE_VERIFY_TYPE = "bundle_verify_type"

    const val BUNDLE_MEASURE_KEY = "bundle_measure_key"
    const val BUNDLE_MEASURE_RESULT_NUMBER = "bundle_measure_result_number"

    //照片已选tab
    const val IMAGE_SELECT_TYPE_CROP = 1
    /**
     * The tab codes run from 1 to 4, so 0, which Bundle.getInt returns for a missing key by
     * default, matches none of them.
     */
    const val IMAGE_SELECT_TYPE_RE_IMAGE = 2
    const val IMAGE_SELECT_TYPE_PHOTO = 3
    const val IMAGE_SELECT_TYPE_WORKS = 4

}
