/*
 * Routes global navigation events to the MainActivity it is constructed with. The init block
 * observes the shared mainNavigationLiveData with that activity as lifecycle owner. Events
 * therefore arrive only while the activity is started, and observation ends when it is destroyed.
 * Type 1 selects event.page, type 2 starts event.intent, and any other type picks a tab by
 * classify.
 */
package com.evdeno.lelife.view

import android.content.Context

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.event.MainNavigationClassify

class MainNavigationManager(val holder: MainActivity) {

    companion object {
        fun goPage(context: Context, pageId: String) {
        }
    }

    init {
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.observe(holder) { event ->
            when (event.eventType) {
                //切换tab
                1 -> {
                    holder.selectPage(event.page)
                }
                //打开新页面
                2 -> {
                    holder.startActivity(event.intent)
                }
                //待定分类
                else -> {
                    // A device-connected event selects tab 2 and any other classify selects tab 0,
                    // each only when that fragment is already added.
                    when (event.classify) {
                        MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED -> {
                            if (holder.deviceFragment.isAdded){
                                holder.selectPage(2)
                            }
                        }
                        else -> {
                            if (holder.homeFragment.isAdded){
                                holder.selectPage(0)
                            }
                        }
                    }
                }
            }
        }
    }
}
