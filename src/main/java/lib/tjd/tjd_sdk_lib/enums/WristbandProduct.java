package lib.tjd.tjd_sdk_lib.enums;

/**
 * 类说明：手环产品的区分,默认为 LEFUN
 * LEFUN=>常规的lefun贴牌手环
 * TFIT=>TFIT手环
 * CUSTOM=>提供私有化厂商快速接入
 */
public enum WristbandProduct {
    /**
     * LEFUN is the default value of BtConfig's wristbandProduct.
     */
    LEFUN,
    TFIT,
    LEFUN_TFIT,
    CUSTOM
}
