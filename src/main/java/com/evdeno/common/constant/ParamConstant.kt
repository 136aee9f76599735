/*
 * Holds the fixed codes that screens and requests exchange: account and verification modes,
 * third-party binding types, operation and menu types, help-article keys, home and page jump
 * targets, and health data page keys. Every member is a const val, so its value is copied into
 * each caller at compile time, and a change takes effect only where callers are rebuilt. The
 * groups mix String and Int values, and the same strings recur across groups, so a value alone
 * does not show which group it came from.
 */
package com.evdeno.common.constant

/**
 * A Kotlin object, so the codes are read as ParamConstant.NAME with no instance to create, and it
 * holds no state.
 */
object ParamConstant {

    // account
    const val ACCOUNT_SAFETY_SET_PWD = "account_safety_set_pwd"  // 安全验证设置密码
    /**
     * The forgot-password phone and email modes are the strings "1" and "2", the same values as
     * the verification, check and login phone and email codes below.
     */
    const val FORGOT_PWD_SET_PWD_PHONE_TYPE = "1"                // 忘记密码验证:手机
    const val FORGOT_PWD_SET_PWD_EMAIL_TYPE = "2"                // 忘记密码验证:邮箱

    /**
     * Both forgot-password step keys start with the literal text forGetPew_ in exactly this
     * casing, and any code matching these strings must use the same text.
     */
    const val FORGOT_PWD_UPDATE_PWD = "forGetPew_update_pwd"     // 忘记密码: 修改密码
    const val FORGOT_PWD_LOGIN = "forGetPew_Login"     // 忘记密码: 登录

    /**
     * This is also the string "1". It equals FORGOT_PWD_SET_PWD_PHONE_TYPE and the phone codes, so
     * comparing against it cannot tell those cases apart.
     */
    const val ACCOUNT_SET_ED_PWD = "1"

    /**
     * These are strings, not numbers, so comparing them with the integer 1 or 2 never matches.
     */
    const val VERIFICATION_TYPE_PHONE = "1" // 验证码类型手机
    const val VERIFICATION_TYPE_EMAIL = "2" // 验证码类型邮箱

    /**
     * 检测类型: 0-密码 1-手机 2-邮箱
     */
    const val CHECK_TYPE_PWD = "0"
    /**
     * CHECK_TYPE_PWD is "0", so the check codes run from "0" to "2", the same three strings as the
     * login types.
     */
    const val CHECK_TYPE_PHONE = "1"
    const val CHECK_TYPE_EMAIL = "2"

    /**
     * 绑定类型:1-微信  2-QQ 4-Google
     */
    const val THIRD_BIND_TYPE_WECHAT = "1"
    /**
     * The binding codes are "1", "2" and "4", with no "3", so callers must compare against these
     * constants rather than assume a contiguous range.
     */
    const val THIRD_BIND_TYPE_QQ = "2"
    const val THIRD_BIND_TYPE_GOOGLE = "4"


    /**
     * 登录类型: 0-密码 1-手机 2-邮箱
     */
    const val LOGIN_TYPE_PASSWORD = "0"
    const val LOGIN_TYPE_PHONE = "1"
    const val LOGIN_TYPE_EMAIL = "2"

    /**
     * 重新查询支付状态
     */
    const val RE_QUERY_PAY_STATUS_DIAL_TYPE = 0
    /**
     * Unlike the account codes, these codes are Int: DIAL is 0 and GAME is 1. They match only Int
     * values, never the strings "0" or "1".
     */
    const val RE_QUERY_PAY_STATUS_GAME_TYPE = 1


    // operate
    /**
     * 操作类型 0 新增 1 删除 2 修改
     */
    const val OPERATE_TYPE_CODE_INSERT = 0
    /**
     * With INSERT at 0, the operation codes run from 0 to 2.
     */
    const val OPERATE_TYPE_CODE_DELETE = 1
    const val OPERATE_TYPE_CODE_UPDATE = 2

    /**
     * 验证码类型
     */
    const val VERIFY_TYPE_LOGIN = "verify_type_login"
    /**
     * The verify purposes are descriptive strings with the prefix verify_type_, so they cannot
     * collide with the numeric strings "1" or "2" used above.
     */
    const val VERIFY_TYPE_BIND = "verify_type_bind"
    const val VERIFY_TYPE_PASSWORD = "verify_type_password"

    /**
     * AI 聊天操作: 0 收藏 1 代办 2 复制 3 分享
     */
    const val AI_CHAT_TYPE_COLLECTION = 0
    /**
     * The four chat actions are the Ints 0 to 3, which overlap the operation codes numerically, so
     * each must be compared only within its own group.
     */
    const val AI_CHAT_TYPE_TODO = 1
    const val AI_CHAT_TYPE_COPY = 2
    const val AI_CHAT_TYPE_SHARE = 3

    /**
     * H5 页面功能菜单类型: 1-反馈 2-分享
     */
    const val H5_MENU_TYPE_FEEDBACK = 1
    /**
     * The menu types start at 1, not 0, unlike the AI chat and operation codes.
     */
    const val H5_MENU_TYPE_SHARE = 2


    /**
     * Help-article keys are lowercase snake-case strings, and only the value is matched, not the
     * constant name. For example, QUESTION_TYPE_AFTER_SALES holds "after_sales_guide" and
     * QUESTION_TYPE_ISSUES_MARKET holds "issues_market".
     */
    const val QUESTION_TYPE_USE_OF_REDEMPTION_CODES =
        "use_of_redemption_codes"//兑换码问题
    const val QUESTION_TYPE_ORDER_ISSUES = "order_issues"//订单问题
    const val QUESTION_TYPE_ISSUES_MARKET = "issues_market"//活动问题
    const val QUESTION_TYPE_COPYRIGHT_NOTICE = "copyright_notice"//版权声明
    const val QUESTION_TYPE_AFTER_SALES_GUIDE_FOR_DIAL =
        "after_sales_guide_for_dial"//表盘售后指引
    const val QUESTION_TYPE_KNOW_ABOUT_IT = "know_about_it"//关于它
    const val QUESTION_TYPE_AFTER_SALES = "after_sales_guide"//售后指引
    const val QUESTION_TYPE_APP_HELP_CENTER = "app_help_center"//APP 帮助中心
    const val QUESTION_TYPE_FREQUENTLY_ASKED_QUESTION =
        "frequently_asked_question"//常见问题

    const val QUESTION_TYPE_MEMBER_EXCHANGE_QUESTION = "member_exchange_question"//会员兑换问题
    const val QUESTION_TYPE_AI_SERVICE_TERMS_OF_USE = "ai_service_terms_of_use"//AI 服务使用条款
    const val QUESTION_TYPE_INSTALLATION_GUIDE_FOR_DIAL = "installation_guide_for_dial"//表盘安装指引

    /**
     * The health-topic keys in this run name a metric directly, such as "walk" or "blood_sugar",
     * with no shared prefix.
     */
    const val QUESTION_TYPE_AI_DIAL_INSTRUCTIONS = "ai_dial_instructions"//AI 表盘说明
    const val QUESTION_TYPE_MEDIUM_TO_HIGH_STRENGTH = "medium_to_high_strength"//中高强度
    const val QUESTION_TYPE_ACTIVITY_HEAT = "activity_heat"//活动热量
    const val QUESTION_TYPE_SLEEP_DURATION = "sleep_duration"//睡眠时长
    const val QUESTION_TYPE_SLEEP_INSTRUCTIONS = "sleep_instructions"//睡眠说明
    const val QUESTION_TYPE_STANDING_ACTIVITIES = "standing_activities"//站立
    const val QUESTION_TYPE_WALK = "walk"//步行
    const val QUESTION_TYPE_BED_EARLY_ARTICLE = "bed_early_article"//早睡文章
    const val QUESTION_TYPE_HEART_RATE_MEASUREMENT = "heart_rate_measurement"//心率测量
    const val QUESTION_TYPE_HEART_RATE_DESCRIPTION = "heart_rate_description"//心率解说

    const val QUESTION_TYPE_BLOOD_SUGAR = "blood_sugar"//血糖
    const val QUESTION_TYPE_BLOOD_OXYGEN_MEASUREMENT = "blood_oxygen_measurement"//血氧测量
    const val QUESTION_TYPE_BLOOD_OXYGEN_DESCRIPTION = "blood_oxygen_description"//血氧解说
    const val QUESTION_TYPE_BLOOD_PRESSURE_MEASUREMENT_INSTRUCTIONS =
        "blood_pressure_measurement_instructions"//血压测量说明

    const val QUESTION_TYPE_BLOOD_PRESSURE_MEASUREMENT =
        "blood_pressure_measurement"//血压测量
    const val QUESTION_TYPE_BLOOD_PRESSURE_DESCRIPTION =
        "blood_pressure_description"//血压解说
    const val QUESTION_TYPE_TASK_COMPLIANCE_STANDARDS =
        "task_compliance_standards"//任务合规标准
    const val QUESTION_TYPE_BODY_TEMPERATURE = "body_temperature"//体温
    const val QUESTION_TYPE_URIC_ACID_UNDERSTAND = "uric_acid_understand"//了解尿酸
    const val QUESTION_TYPE_BLOOD_LIPID = "blood_lipid"//血脂
    const val QUESTION_TYPE_FOUR_LEAF_CLOVER_RULE = "four_leaf_clover_rule"//四叶草规则
    const val QUESTION_TYPE_TEN_METER_SENSORY_GAMES = "ten_meter_sensory_games"//十米感官游戏
    const val QUESTION_TYPE_DRINK_WATER_DAILY = "drink_water_daily"//每日喝水量

    /**
     * 首页跳转页面
     */
    const val HOME_DIAL_SMALL_DIAL_MEMBER = "dial_small_dial_member"//表盘详情-表盘兑换
    /**
     * The home jump targets carry the kong_ prefix, except HOME_DIAL_SMALL_DIAL_MEMBER, whose
     * value has no prefix.
     */
    const val HOME_KONG_AI_DIAL = "kong_ai_dial"//表盘详情-AI表盘
    const val HOME_KONG_GAME_LIST = "kong_game_list"//游戏页面
    const val HOME_KONG_DIAL_SMALL_LIST = "kong_dial_small_list"//表盘广场
    const val HOME_KONG_SPORTS = "kong_sports"//运动
    const val HOME_KONG_HELP_CENTER = "kong_help_center"//帮助中心
    const val HOME_KONG_AI_CHAT_FREELY = "kong_ai_chat_freely"//AI聊天页面
    const val HOME_KONG_PROBLEM = "kong_problem"//常见问题

    /**
     * 页面类型
     */
    const val PAGE_SPORTS_PAGE = "sports_page"//运动页面
    const val PAGE_AI_CHAT_FREELY_PAGE = "ai_chat_freely_page"//AI聊天页面
    const val PAGE_DIAL_SMALL_LIST_PAGE = "dial_small_list_page"//表盘广场
    const val PAGE_GAME_LIST_PAGE = "game_list_page"//游戏页面
    const val PAGE_AI_DIAL_PAGE = "ai_dial_page"//表盘详情-AI表盘
    const val PAGE_PROBLEM_PAGE = "problem_page"//常见问题
    /**
     * This holds the same string as HOME_DIAL_SMALL_DIAL_MEMBER, so a value matching one also
     * matches the other, while the other page types end in _page.
     */
    const val PAGE_DIAL_SMALL_DIAL_MEMBER = "dial_small_dial_member"//表盘详情-表盘兑换

    /**
     * Lefun 数据页面
     */
    const val LEFUN_HEALTH_BLOOD_LIPID = "lefun_health_blood_lipid" // 血脂
    /**
     * The data page keys all share the prefix lefun_health_ followed by the metric, for example
     * lefun_health_blood_sugar.
     */
    const val LEFUN_HEALTH_BLOOD_SUGAR = "lefun_health_blood_sugar" // 血糖
    const val LEFUN_HEALTH_URIC_ACID = "lefun_health_uric_acid" // 尿酸
    const val LEFUN_HEALTH_SLEEP = "lefun_health_sleep" // 睡眠
    const val LEFUN_HEALTH_PHYSIOLOGICAL_CYCLE = "lefun_health_physiological_cycle" // 生理周期
    const val LEFUN_HEALTH_HEART_RATE = "lefun_health_heart_rate" // 心率
    const val LEFUN_HEALTH_BLOOD_PRESSURE = "lefun_health_blood_pressure"// 血压
    const val LEFUN_HEALTH_BLOOD_OXYGEN = "lefun_health_blood_oxygen" // 血氧
}
