package com.evdeno.component.module.device

/**
 * data is nullable and untyped, and its meaning depends on type, so each event must be cast
 * separately.
 */
interface OnEventListener {

    /**
     * init 初始化 disconnect 与设备断开连接 connect 设备
     * 0-连接失败 1-连接成功 completed 完成 mtu 等级已设置 failed相关步骤失败
     */
    fun onEvent(type: EventType, code: Int, data: Any?)
}
