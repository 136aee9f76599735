package com.evdeno.common.storage.enums

/**
 * 用户相关枚举类
 */
class UserCommonEnum {
    /**
     * 单位枚举类
     */
    enum class UserUnitEnum(val value: Int) {
        METRIC(0),//公制
        IMPERIAL(1),//英制
    }
}
