/*
 * Holds the connection-state codes named by getDeviceState: stages 0 to 3 for disconnected through
 * connected, and -1 for a failed connection.
 */
package com.evdeno.component.module.device;

public class DeviceState
{
    // 设备未连接
    public static int STATE_NO_CONNECTION = 0;
    // 正在搜索
    public static int STATE_SEARCHING = 1;
    // 正在连接
    public static int STATE_CONNECTING = 2;
    // 已连接
    public static int STATE_CONNECTED = 3;
    // 连接失败
    public static int STATE_CONNECT_FAIL = -1;
}
