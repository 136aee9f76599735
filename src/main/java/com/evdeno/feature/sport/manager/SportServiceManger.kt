/*
 * Binds the app to SportService and fans its AIDL callbacks out to locally registered listeners.
 * bindSportService starts the bind. When the connection arrives, the binder is stored, the service
 * is forced to the foreground and the two stub listeners are registered with it. Each stub then
 * forwards every event to all entries of its copy-on-write list. Local listeners can be added
 * before or after binding, because the lists are independent of the binder. unBindSportService
 * unbinds, stops the service and clears the binder, and everything is shared through one lazily
 * created instance.
 */
package com.evdeno.feature.sport.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.module.step.ISportInterface
import com.evdeno.module.step.ISportListener
import com.evdeno.module.step.ISportStatusListener
import com.evdeno.module.step.SportService
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.CopyOnWriteArrayList

class SportServiceManger {
    val TAG: String = "SportServiceManger"
    /**
     * This is null until onServiceConnected and after a disconnect or unbind, and the accessors at
     * the end then return null or false.
     */
    private var mBinder: ISportInterface? = null
    /**
     * Set right after bindService is called, before any connection, so unBindSportService can
     * unbind even if the connection never arrived.
     */
    private var mBound = false

    /**
     * Copy-on-write lists let the callbacks iterate while other threads register or unregister,
     * without a ConcurrentModificationException.
     */
    private val sportListenerList: MutableList<ISportListener> = CopyOnWriteArrayList()
    private val sportStatusListenerList: MutableList<ISportStatusListener> = CopyOnWriteArrayList()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LogUtils.i(TAG, "onServiceConnected")
            mBinder = ISportInterface.Stub.asInterface(service)
            // A RemoteException skips the remaining steps. If forceForeground throws, neither stub
            // listener is registered.
            try {
                mBinder?.forceForeground()
                mBinder?.registerSport(mSportListener)
                mBinder?.registerSportStatus(mSportStatusListener)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtils.i(TAG, "onServiceDisconnected")
            // mBound stays true, so unBindSportService still unbinds. Because mBinder is null,
            // bindSportService will also bind again.
            mBinder = null
        }
    }

    private val mSportListener: ISportListener.Stub = object : ISportListener.Stub() {
        override fun onSportDataChange(sportData: SportData) {
            // Runs on the thread the service calls back on. A listener that registers or
            // unregisters inside the callback takes effect from the next event.
            sportListenerList.forEach {
                it.onSportDataChange(sportData)
            }
        }
    }

    /**
     * Each status event is forwarded in registration order. A listener that throws stops delivery
     * of that event to the listeners after it.
     */
    private val mSportStatusListener = object : ISportStatusListener.Stub() {

        override fun onSportCreate() {
            sportStatusListenerList.forEach {
                it.onSportCreate()
            }
        }

        override fun onSportDataCreate(data: SportData) {
            sportStatusListenerList.forEach {
                it.onSportDataCreate(data)
            }
        }

        override fun onUnreasonableData() {
            sportStatusListenerList.forEach {
                it.onUnreasonableData()
            }
        }

        // The finished data may be null and is passed on as is.
        override fun onFinishData(data: SportData?) {
            sportStatusListenerList.forEach {
                it.onFinishData(data)
            }
        }

        override fun onSportContinue() {
            sportStatusListenerList.forEach {
                it.onSportContinue()
            }
        }

        override fun onSportPause() {
            sportStatusListenerList.forEach {
                it.onSportPause()
            }
        }
    }

    /**
     * The guard checks mBinder, not mBound, so a second call made before onServiceConnected
     * arrives issues another bindService.
     */
    fun bindSportService() {
        LogUtils.i(TAG, "bindSportService")
        try {
            if (mBinder != null) {
                LogUtils.i(TAG, "bindSportService mBinder != null")
                return
            }
            val intent = Intent(BaseApplication.getContext(), SportService::class.java)
            // BIND_AUTO_CREATE creates the service if it is not running. Binding through the
            // application context keeps the connection independent of any activity.
            BaseApplication.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)
            mBound = true
        } catch (e: Exception) {
            // Failures are only logged. mBound stays false because the exception is thrown before
            // it is set.
            LogUtils.e(TAG, "bind error: ${e.message}")
        }
    }

    fun registerSportListener(sportListener: ISportListener) {
        // A listener that is already registered is not added again, so it receives each event
        // once.
        if (!sportListenerList.contains(sportListener)) {
            sportListenerList.add(sportListener)
        }
    }

    fun unregisterSportListener(sportListener: ISportListener) {
        if (sportListenerList.contains(sportListener)) {
            sportListenerList.remove(sportListener)
        }
    }

    fun registerSportStatusListener(sportStatusListener: ISportStatusListener) {
        if (!sportStatusListenerList.contains(sportStatusListener)) {
            sportStatusListenerList.add(sportStatusListener)
        }
    }

    fun unregisterSportStatusListener(sportStatusListener: ISportStatusListener) {
        if (sportStatusListenerList.contains(sportStatusListener)) {
            sportStatusListenerList.remove(sportStatusListener)
        }
    }

    fun unBindSportService() {
        LogUtils.i(TAG, "unBindSportService")
        // Does nothing while not bound, so in that case the service is neither unbound nor
        // stopped.
        if (!mBound) return
        // Unbinding alone ends a service that is only bound, and stopService below also stops it
        // if it was started.
        BaseApplication.getContext().unbindService(connection)
        mBound = false
        BaseApplication.getContext().stopService(
            Intent(
                BaseApplication.getContext(
                ), SportService::class.java
            )
        )
        // Cleared here because Android does not call onServiceDisconnected for an unbind made by
        // the client.
        mBinder = null
    }

    fun getServiceBinder(): ISportInterface? {
        return mBinder
    }

    fun getSportData(): SportData? {
        // This is a binder call, so a RemoteException propagates to the caller. It returns null
        // when not connected.
        return mBinder?.sportData
    }

    fun isSportRunning(): Boolean {
        // Reports false whenever no binder is connected.
        return mBinder?.isRunning ?: false
    }

    companion object {
        @get:JvmName("getInstanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SportServiceManger()
        }

        fun getInstance() = instance
    }
}
