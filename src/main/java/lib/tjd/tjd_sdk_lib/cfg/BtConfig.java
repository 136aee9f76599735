/*
 * Holds mutable Bluetooth communication settings: auto-connect once Bluetooth is switched on,
 * auto-reconnect after an unexpected drop, the message push interval and the per-packet timeout in
 * milliseconds, the wristband product, and an optional custom-product config. Every field has a
 * plain getter and setter with no validation, so a null product or a zero or negative timing value
 * is stored as given.
 */
package lib.tjd.tjd_sdk_lib.cfg;

import lib.tjd.tjd_sdk_lib.cfg.custom.CustomProductDifferencesCfg;
import lib.tjd.tjd_sdk_lib.enums.WristbandProduct;

/**
 * 类说明：数据通信的 cfg
 */
public class BtConfig {
    /**
     * 蓝牙打开后,是否自动连接
     * true=>蓝牙开启后 执行连接上次最后一次连接的设备操作
     * false=>需要手动连接设备
     */
    private boolean autoConnAfterBleEnable = true;
    /**
     * 连接上的意外断连,是否自动重连
     * <p>
     * 此字段 默认true
     */
    private boolean autoReConn = true;

    /**
     * 消息推送的总间隔
     * <p>
     * 单位ms  默认50
     */
    private int msgPushInterval = 50;

    /**
     * 单包发送最大超时时间
     * <p>
     * 单位ms  默认3000
     */
    private int singlePackTimeout = 3000;

    /**
     * 手环产品的区分 (提供私有化厂商快速接入)
     */
    private WristbandProduct wristbandProduct = WristbandProduct.LEFUN;

    /**
     * Has no default, unlike the other fields; getCustomProductDifferencesCfg returns null until
     * setCustomProductDifferencesCfg is called.
     */
    private CustomProductDifferencesCfg customProductDifferencesCfg;

    public boolean isAutoConnAfterBleEnable() {
        return autoConnAfterBleEnable;
    }

    public void setAutoConnAfterBleEnable(boolean autoConnAfterBleEnable) {
        this.autoConnAfterBleEnable = autoConnAfterBleEnable;
    }

    public WristbandProduct getWristbandProduct() {
        return wristbandProduct;
    }

    public void setWristbandProduct(WristbandProduct wristbandProduct) {
        this.wristbandProduct = wristbandProduct;
    }

    public int getMsgPushInterval() {
        return msgPushInterval;
    }

    /**
     * Stored in milliseconds as given; with the default of 50, pushes are spaced 50 ms apart.
     */
    public void setMsgPushInterval(int msgPushInterval) {
        this.msgPushInterval = msgPushInterval;
    }

    public boolean isAutoReConn() {
        return autoReConn;
    }

    public void setAutoReConn(boolean autoReConn) {
        this.autoReConn = autoReConn;
    }

    public CustomProductDifferencesCfg getCustomProductDifferencesCfg() {
        return customProductDifferencesCfg;
    }

    /**
     * 自定义厂商设定
     *
     * @param customProductDifferencesCfg 自定义厂商设定
     */
    public void setCustomProductDifferencesCfg(CustomProductDifferencesCfg customProductDifferencesCfg) {
        this.customProductDifferencesCfg = customProductDifferencesCfg;
    }

    public int getSinglePackTimeout() {
        return singlePackTimeout;
    }

    /**
     * Milliseconds allowed for one packet, 3000 by default; stored without a range check.
     */
    public void setSinglePackTimeout(int singlePackTimeout) {
        this.singlePackTimeout = singlePackTimeout;
    }
}
