/*
 * Starts a TeLink update through UpdateManager and maps its listener events to an OTACallback.
 * Progress becomes a fraction, and finishOTA's flag selects onSuccess or onFailure.
 */
package com.evdeno.lelife.ota;

import android.content.Context;

import com.evdeno.lelife.ota.callback.OTACallback;
import com.evdeno.lelife.ota.telink.UpdateManager;

import java.io.File;

/**
 * TeLink的方案
 */
public class TeLinkOTAImpl {

    public void startOTA(Context context, String binPath, String tempAddr, OTACallback otaCallback) {

        String fileName = new File(binPath).getName();

        UpdateManager updateManager = new UpdateManager(context);
        updateManager.updateOTA(binPath, tempAddr);
        updateManager.setOnOTAUpdateListener(new UpdateManager.OnOTAUpdateListener() {
            @Override
            public void startOTA(int length) {

            }
            @Override
            public void progressChanged(int max, int num) {
                // Turns the counts into a fraction, e.g. 30 of 120 gives 0.25. A max of 0 yields
                // Infinity, or NaN when num is also 0, instead of throwing.
                float process = num * 1.0f / max;
                if (otaCallback != null)
                    otaCallback.onProgress(process);
            }

            @Override
            public void finishOTA(boolean success) {

                if (!success) {
                    if (otaCallback != null)
                        otaCallback.onFailure();
                } else {
                    if (otaCallback != null)
                        otaCallback.onSuccess();
                }

            }
        });

    }

}
