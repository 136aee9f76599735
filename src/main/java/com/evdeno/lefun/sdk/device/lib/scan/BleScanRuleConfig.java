package com.evdeno.lefun.sdk.device.lib.scan;

/**
 * What a scan looks for (one MAC, or everything) and how long it runs.
 */
public class BleScanRuleConfig {
    private String deviceMac;
    private long scanTimeOut = 10000;

    public String getDeviceMac() {
        return deviceMac;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private String deviceMac;
        private long scanTimeOut = 10000;

        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceMac = deviceMac;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
