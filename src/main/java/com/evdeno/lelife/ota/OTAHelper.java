/*
 * Starts a device update for the connected band, choosing the Realtek, JieLi or FengJiaWei
 * implementation from the platform that DevUtils reports. Callers set the context, file path and
 * callback on the eager singleton, then call start(). A wrapper callback forwards each event to
 * the current otaCallback and clears the busy flag on success or failure.
 */
package com.evdeno.lelife.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.ota.callback.OTACallback;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;

import libs.tjd_module_base.log.core.TJDLog;

public class OTAHelper {

    private static OTAHelper otaHelper = new OTAHelper();

    private OTACallback otaCallback;
    private String filePath;
    private Context context;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Cleared only in the wrapper's onSuccess and onFailure. If an implementation never calls
     * back, it stays true and later start() calls are ignored.
     */
    private boolean isOTAing = false;
    private OTAHelper() {
    }

    public static OTAHelper getInstance() {
        return otaHelper;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOtaCallback(OTACallback otaCallback) {
        this.otaCallback = otaCallback;
    }


    public void start() {
        if(isOTAing){
            TJDLog.log("正在OTA, 不往下执行");
            return;
        }
        // The flag is set before dispatch, so a second start() is ignored until the wrapper
        // reports an outcome. An unknown platform fails immediately through callback.onFailure,
        // which resets the flag.
        isOTAing = true;
        OTACallback callback = new OTACallback() {
            @Override
            public void onProgress(float progress) {
                // The otaCallback field is read on each event, so replacing it mid-update
                // redirects later events, and a null callback simply drops them.
                if (otaCallback != null) {
                    otaCallback.onProgress(progress);
                }
            }

            @Override
            public void onSuccess() {
                isOTAing = false;
                if (otaCallback != null) {
                    otaCallback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                isOTAing = false;
                if (otaCallback != null) {
                    otaCallback.onFailure();
                }
            }

            @Override
            public void onResProgress(int resIndex, int total, float progress){
                if (otaCallback != null) {
                    otaCallback.onResProgress(resIndex, total, progress);
                }
            }
        };//监听

        WristbandPlatformEnum platformEnum = DevUtils.getDevicePlatform();
        TJDLog.log("platformEnum = " + platformEnum);
        if (platformEnum == WristbandPlatformEnum.Realtek) { //瑞昱平台
            TJDLog.log("瑞昱平台");
            otaWithRtk(callback);
        } else if (platformEnum == WristbandPlatformEnum.JieLi) { //杰理平台
            TJDLog.log("杰理平台");
            otaWithJieLi(callback);
        } else if (platformEnum == WristbandPlatformEnum.FengJiaWei) {//奉佳薇平台
            TJDLog.log("奉佳薇 平台");
            otaWithPhy(callback);
        } else {
            callback.onFailure();
        }
    }

    /**
     * Runs on the caller's thread, with the MAC taken from BleDeviceUtil.
     */
    private final void otaWithRtk(OTACallback callback) {
        String mac = BleDeviceUtil.getInstance().getMac();
        TJDLog.log("filePath = " + filePath);
        new RtkOTAImpl().startOTA(context, filePath, mac, callback);
    }


    private final void otaWithJieLi(OTACallback callback) {
        // Posted to the main looper because JIELIOTAImpl's constructor calls
        // MutableLiveData.setValue and creates a Handler on the current thread. context and
        // filePath are read only when the runnable runs, so a setter call made between start() and
        // then is picked up.
        mHandler.post(() -> {
            JIELIOTAImpl jieliOTA = new JIELIOTAImpl(context, filePath);
            jieliOTA.setOtaCallback(callback);
            jieliOTA.start();
        });
    }

    /**
     * Like the Realtek path, starts synchronously on the caller's thread.
     */
    private final void otaWithPhy(OTACallback callback) {
        PhyOTAImpl phyOTA = new PhyOTAImpl();
        String mac = BleDeviceUtil.getInstance().getMac();

        phyOTA.startOTA(context,filePath, mac, callback);
    }

}
