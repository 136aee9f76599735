/*
 * Serves as the base for location providers. Subclasses implement the init, start, stop, destroy
 * and last-location calls, then report results through three callbacks that log each event and
 * pass it to every listener in the set. The set comes from the constructor and is only iterated
 * here, so changes made to it elsewhere change who gets notified.
 */
package com.evdeno.common.location

import android.content.Context
import com.evdeno.common.log.LogUtils
import java.util.HashSet

abstract class AbstractLocation(
    protected val mBuilder: LocationManager.Builder,
    private val mListeners: HashSet<ILocationListener?>
) {
    abstract fun initLocation(context: Context)

    abstract fun startLocation()

    abstract fun stopLocation()

    abstract fun destroyLocation()

    abstract fun getLastLocation()

    protected fun onLastKnownLocation(bean: LocationBean?) {
        LogUtils.i("LocationManager", "onLastKnownLocation=LocationBean: $bean")
        // Null entries in the set are skipped by the safe call, and a null bean is passed on
        // unchanged.
        for (listener in mListeners) {
            listener?.onLastKnownLocation(bean)
        }
    }

    protected fun onLocationChange(bean: LocationBean) {
        LogUtils.i("LocationManager", "onLocationChange=LocationBean: $bean")
        for (listener in mListeners) {
            listener?.onLocationChanged(bean)
        }
    }

    open fun onLocationError(errCode: Int, errMsg: String) {
        LogUtils.e("LocationManager", "onLocationError=errCode:$errCode errMsg:$errMsg")
        for (listener in mListeners) {
            listener?.onLocationError(errCode, errMsg)
        }
    }
}
