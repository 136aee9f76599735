package com.evdeno.module.device.work

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.component.module.device.EventType
import com.evdeno.component.module.device.OnEventListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 *@desc 设备连接事件管理
 */
object DeviceEventMgr {
    /**
     * Copy-on-write lists let a listener unregister inside onEvent without breaking the loop over
     * them.
     */
    private val listenerMap = ConcurrentHashMap<EventType, CopyOnWriteArrayList<OnEventListener>>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     *@desc 注册事件
     *@param type 事件类型
     *@param listener 回调监听
     *@return
     */
    @JvmStatic
    fun register(type: EventType, listener: OnEventListener) {
        if (!listenerMap.containsKey(type)) {
            listenerMap.putIfAbsent(type, CopyOnWriteArrayList())
        }
        val list = listenerMap[type]
        // A listener already registered for this type is not added twice, so it gets each event
        // once.
        if (list?.contains(listener) == false) {
            list.add(listener)
        }
    }

    /**
     *@desc 注销事件
     *@param callback 回调监听
     *@return
     */
    @JvmStatic
    fun unregister(callback: OnEventListener) {
        // Removes the listener from every event type.
        for ((_, value) in listenerMap.entries) {
            value.remove(callback)
        }
    }

    /**
     *@desc 发送事件
     *@param type 事件类型
     *@return
     */
    @JvmStatic
    fun send(type: EventType) {
        send(type, 0, null)
    }

    /**
     *@desc 发送事件
     *@param state 状态码
     *@return
     */
    @JvmStatic
    fun sendState(state: Int) {
        send(EventType.TYPE_DEVICE_STATE, state, null)
    }

    /**
     *@desc 发送事件
     *@param type 事件类型
     *@param data 事件码
     *@return
     */
    @JvmStatic
    fun send(type: EventType, data: Int) {
        send(type, data, null)
    }

    /**
     *@desc 发送事件
     *@param type 事件类型
     *@param data 事件码
     *@param error 附加数据,没有为 null
     *@return
     */
    @JvmStatic
    fun send(type: EventType, data: Int, error: Any?) {
        // Events with no listener are dropped, not kept for later registrations.
        if (!listenerMap.containsKey(type)) return
        val list = listenerMap[type]
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        // Listeners run later on the main thread, never inside send; emptiness is checked before
        // posting.
        handler.post {
            for (listener in list!!) {
                listener.onEvent(type, data, error)
            }
        }
    }

}
