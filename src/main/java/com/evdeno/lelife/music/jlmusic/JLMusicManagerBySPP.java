/*
 * Singleton music manager that backs the base manager's watch operations with the shared
 * WatchManager over SPP. init() fetches that WatchManager and registers a callback.
 * initWatchOpImpl() hands the WatchManager out, so it returns null if called before init(). When
 * the watch system reports initialisation, the callback logs the result and calls browseSDCard();
 * system exceptions are only logged.
 */
package com.evdeno.lelife.music.jlmusic;

import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.evdeno.lelife.jieli.watch.WatchManager;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 杰理文件传输，使用的是SPP协议，所以管理实现类也要使用SPP做实际的实现
 */
public class JLMusicManagerBySPP extends JLMusicManager {

    private static JLMusicManagerBySPP mInstance = new JLMusicManagerBySPP();

    public static JLMusicManagerBySPP getInstance() {
        return mInstance;
    }

    private JLMusicManagerBySPP() {
    }

    WatchManager watchManager = null;

    /**
     * Both handlers call the super implementation first. browseSDCard() runs on every init report,
     * whatever its result code.
     */
    OnWatchCallback watchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int result) {
            super.onWatchSystemInit(result);
            TJDLog.log("杰理手表初始化 = " + result);
            browseSDCard();
        }


        @Override
        public void onWatchSystemException(BluetoothDevice device, int code) {
            super.onWatchSystemException(device, code);
            TJDLog.log("杰理手表系统异常 = " + code);
        }
    };

    /**
     * 初始化
     */
    @Override
    public void init() {
        watchManager = WatchManager.getInstance();
        watchManager.registerOnWatchCallback(watchCallback);
    }

    @Override
    protected WatchOpImpl initWatchOpImpl() {
        return watchManager;
    }




    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Guards against release() being called before init(), while the field is still null.
        if (watchManager != null) {
            watchManager.release();
        }
    }



}
