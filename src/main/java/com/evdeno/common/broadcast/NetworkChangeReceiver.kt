package com.evdeno.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils

/**
 * Registered for connectivity changes; tells the callback whether the network is connected now.
 */
class NetworkChangeReceiver(private val callback: OnNetworkCallback) : BroadcastReceiver() {

    interface OnNetworkCallback {
        fun isConnected(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        callback.isConnected(NetworkUtils.isConnected())
    }
}
