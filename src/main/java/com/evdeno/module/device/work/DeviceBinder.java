package com.evdeno.module.device.work;

import android.os.Binder;

/**
 * The device service's binder: the service's one connection manager.
 */
public class DeviceBinder extends Binder {
    public final DeviceConnectMgr mConnectHandler = new DeviceConnectMgr();
}
