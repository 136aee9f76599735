/*
 * Routes data-change notices by type from any thread to listeners on the main thread, through one
 * lazily created instance. Registering and unregistering hold the instance lock. sendDataChange
 * copies that type's list under the same lock and posts one task that calls each copied listener
 * in registration order.
 */
package com.evdeno.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the pages that show a health data type that data of that type changed. Listeners are
 * called on the main thread.
 */
class HealthChangeManager private constructor() {

    fun interface OnHealthChangeListener {
        fun onDataChange(type: Int)
    }

    private val listeners = HashMap<Int, CopyOnWriteArrayList<OnHealthChangeListener>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun registerListener(type: Int, listener: OnHealthChangeListener) {
        val list = listeners.getOrPut(type) { CopyOnWriteArrayList() }
        // A listener already registered for the type is not added again, so it is called once per
        // change.
        if (!list.contains(listener)) list.add(listener)
    }

    @Synchronized
    fun unregisterListener(type: Int, listener: OnHealthChangeListener) {
        listeners[type]?.remove(listener)
    }

    fun sendDataChange(type: Int) {
        val list = synchronized(this) { listeners[type]?.toList() } ?: return
        mainHandler.post { list.forEach { it.onDataChange(type) } }
    }

    companion object {
        private val sInstance by lazy { HealthChangeManager() }

        @JvmStatic
        fun getInstance(): HealthChangeManager = sInstance
    }
}
