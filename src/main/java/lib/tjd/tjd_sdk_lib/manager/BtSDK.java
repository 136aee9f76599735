/*
 * Keeps one BtConfig for the whole process in a single instance made at class load. getBtConfig
 * returns that object itself, so every caller sees changes made to it, and setBtConfig replaces it
 * for all of them.
 */
package lib.tjd.tjd_sdk_lib.manager;

import android.content.Context;

import lib.tjd.tjd_sdk_lib.cfg.BtConfig;

/**
 * The SDK's settings holder. The context is the one given to BluetoothSDK.init.
 */
public final class BtSDK {
    private static final BtSDK INSTANCE = new BtSDK();
    private BtConfig btConfig = new BtConfig();

    private BtSDK() {
    }

    public static BtSDK getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return BluetoothSDK.getContext();
    }

    public BtConfig getBtConfig() {
        return btConfig;
    }

    public void setBtConfig(BtConfig btConfig) {
        this.btConfig = btConfig;
    }
}
