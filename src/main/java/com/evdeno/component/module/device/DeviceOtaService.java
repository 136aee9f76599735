/*
 * Declares the ARouter provider contract for firmware updates: reading progress, an installing
 * flag set and queried with or without a deploy type, two start entry points, and local broadcast
 * registration against a Context.
 */
package com.evdeno.component.module.device;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DeviceOtaService  extends IProvider {
    int  getProgress();
    Object  getObject();
    boolean isInstalling(int deployType);
    void setInstalling(boolean installing);
    boolean isInstalling();
    void startSiChe(Context context, String name, String filePath);
    void start(String bleAddress, String filePath, String chip, Object rebootTime);
    void registerDfuLocalBroadCast(Context context);
    void unRegisterLocalBroadCastReceiver(Context context);
}
