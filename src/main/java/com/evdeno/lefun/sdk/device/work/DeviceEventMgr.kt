/*
 * Keeps a listener list per EventType and delivers each event to that list on the main thread.
 */
package com.evdeno.lefun.sdk.device.work

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.lefun.sdk.device.OnEventListener
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object DeviceEventMgr {
    private val handler = Handler(Looper.getMainLooper())

    private val listenerMap = ConcurrentHashMap<EventType, CopyOnWriteArrayList<OnEventListener>>()


    /**
     * 连接成功、断开连接、扫描回调
     */
    @JvmStatic
    fun register(type: EventType, listener: OnEventListener) {
        if (!listenerMap.containsKey(type)) {
            // putIfAbsent keeps a concurrent register from replacing a list another thread just
            // created; a listener already in the list is not added twice.
            listenerMap.putIfAbsent(type, CopyOnWriteArrayList())
        }

        listenerMap[type]?.run {
            if (!contains(listener)) {
                add(listener)
            }
        }
    }

    @JvmStatic
    fun unregister(callback: OnEventListener) {
        // Removes the callback from every type's list; emptied lists stay in the map.
        listenerMap.forEach {
            it.value.remove(callback)
        }
    }

    /**
     * 辅助事件发送方法
     */
    @JvmStatic
    @JvmOverloads
    fun send(type: EventType, code: Int = 0, data: Any? = null) {
        // With no listeners for the type, the event is dropped rather than kept for later
        // registrations.
        if (!listenerMap.containsKey(type)) {
            return
        }

        val list = listenerMap[type]
        if (CollectionUtils.isEmpty(list)) {
            return
        }

        // Delivery is posted to the main looper, so listeners run later even when send is called
        // on the main thread.
        handler.post {
            list?.forEach {
                it.onEvent(type, code, data)
            }
        }
    }

    @JvmStatic
    fun sendState(code: Int) {
        send(EventType.TYPE_DEVICE_STATE, code)
    }
}
