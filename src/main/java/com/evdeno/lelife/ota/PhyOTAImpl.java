/*
 * Runs a firmware or resource update through OTASDKUtils and turns its callbacks into OTACallback
 * calls. startOTA checks the address, builds a new OTASDKUtils with a listener that forwards
 * errors, progress and completion, then picks the update call from the file extension.
 */
package com.evdeno.lelife.ota;

import android.content.Context;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.lelife.ota.callback.OTACallback;
import com.evdeno.lelife.ota.phyota.OTASDKUtils;
import com.evdeno.lelife.ota.phyota.firware.UpdateFirewareCallBack;

public class PhyOTAImpl {

    /**
     * Replaced on every startOTA call, so it holds only the most recently started update.
     */
    private OTASDKUtils mOtasdkUtils;

    public void startOTA(Context context, String filePath, String tempAddr, OTACallback otaCallback) {

        // An empty address reports failure to otaCallback and returns.
        if (TextUtils.isEmpty(tempAddr)) {
            if (otaCallback != null)
                otaCallback.onFailure();
            return;
        }

        mOtasdkUtils = new OTASDKUtils(context, new UpdateFirewareCallBack() {
            @Override
            public void onError(int code) {
                LogUtils.i("PhyOTAImpl", "onError-> code = " + code);

                if (otaCallback != null)
                    otaCallback.onFailure();
            }

            @Override
            public void onProcess(float process) {

                LogUtils.i("PhyOTAImpl", "onProcess-> process = " + process);

                LogUtils.i("PhyOTAImpl", "OTA", process + "%");

                if (otaCallback != null)
                    otaCallback.onProgress(process / 100f);
            }

            @Override
            public void onUpdateComplete() {
                LogUtils.i("PhyOTAImpl", "onUpdateComplete->");

                if (otaCallback != null)
                    otaCallback.onSuccess();
            }
        });

        // The extension match ignores case, and filePath must not be null. ".hex" and ".hex16" run
        // a normal firmware update, ".hexe16" runs a security update, and any other name, e.g.
        // "res.bin", runs a resource update.
        if (filePath.toLowerCase().endsWith(".hex") || filePath.toLowerCase().endsWith(".hex16"))
            mOtasdkUtils.updateFirware(tempAddr, filePath);
        else if (filePath.toLowerCase().endsWith(".hexe16"))
            mOtasdkUtils.updateSecurityFirware(tempAddr, filePath);
        else
            mOtasdkUtils.updateResource(tempAddr, filePath);
    }

}
