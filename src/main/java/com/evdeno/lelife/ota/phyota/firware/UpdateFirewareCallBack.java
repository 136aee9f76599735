package com.evdeno.lelife.ota.phyota.firware;

/**
 * Progress of a PHY-chip upgrade: process is in percent (0-100).
 */
public interface UpdateFirewareCallBack {
    void onError(int code);

    void onProcess(float process);

    void onUpdateComplete();
}
