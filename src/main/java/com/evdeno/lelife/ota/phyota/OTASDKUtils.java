package com.evdeno.lelife.ota.phyota;

import android.content.Context;

import com.evdeno.lelife.ota.phyota.firware.UpdateFirewareCallBack;

import java.io.File;

/**
 * Upgrade of PHY-chip watches: firmware (.hex/.hex16), secured firmware (.hexe16) or resources.
 * The chip's OTA transfer protocol is not part of this project, so after the file checks every
 * upgrade ends with ERROR_NOT_SUPPORTED.
 */
public class OTASDKUtils {
    public static final int ERROR_FILE = 1;
    public static final int ERROR_ADDRESS = 2;
    public static final int ERROR_NOT_SUPPORTED = 3;

    private final UpdateFirewareCallBack callBack;

    public OTASDKUtils(Context context, UpdateFirewareCallBack callBack) {
        this.callBack = callBack;
    }

    public void updateFirware(String address, String filePath) {
        start(address, filePath);
    }

    public void updateSecurityFirware(String address, String filePath) {
        start(address, filePath);
    }

    public void updateResource(String address, String filePath) {
        start(address, filePath);
    }

    private void start(String address, String filePath) {
        if (address == null || address.isEmpty()) {
            callBack.onError(ERROR_ADDRESS);
        } else if (filePath == null || !new File(filePath).isFile()) {
            callBack.onError(ERROR_FILE);
        } else {
            callBack.onError(ERROR_NOT_SUPPORTED);
        }
    }
}
