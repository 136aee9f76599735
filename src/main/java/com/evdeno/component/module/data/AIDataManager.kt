/*
 * Wraps an AIDataService that holds AI composition, chat and translation records, looking the
 * service up once by path and reusing it for every call. Apart from setUid, which blocks until the
 * service has the id, each method starts a new coroutine on Dispatchers.IO and returns at once.
 * Results therefore reach the BaseCallback on a background thread, not on the caller's thread.
 * Composition queries report 0 for data and 1 for none, while chat and translation calls report
 * 200 and -1. Adding and deleting compositions takes no callback, so callers get no signal when
 * the work is done.
 */
package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.AIData.ChatData
import com.evdeno.component.module.data.AIData.CompositionData
import com.evdeno.component.module.data.service.AIDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object AIDataManager {
    /**
     * The lookup happens on first use, and the cast throws if the service registered at that path
     * is not an AIDataService.
     */
    private val aiService: AIDataService by lazy {
        ServiceManager.getService("/data/ai/api") as AIDataService
    }
    fun setUid(mUid: Int){
        // runBlocking keeps the caller waiting, so any call made after setUid returns starts only
        // once the service has the id.
        runBlocking(Dispatchers.IO) {
            aiService.setUId(mUid)
        }
    }


    fun getComposition(callback: BaseCallback<List<CompositionData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = aiService.queryCompositionData()
            // A null result becomes an empty list with code 1, so this callback never receives
            // null.
            if (data != null) {
                callback.callback(0, data)
            } else {
                callback.callback(1, ArrayList())
            }
        }
    }

    fun addComposition(path: String?, desc: String?, style: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            aiService.addComposition(
                CompositionData(
                    compositionPath = path, describe = desc, paintStyle = style
                )
            )
        }
    }

    fun deleteComposition(id: List<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            aiService.deleteComposition(id)
        }
    }

    fun queryComposition(
        id: Long, callback: BaseCallback<CompositionData?>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The code is 0 even when no composition has this id, so callers must check the data
            // for null.
            val data = aiService.queryCompositionData(id)
            callback.callback(0, data)
        }
    }

    /**
     * chat oper
     */

    fun addChatData(data: ChatData, callback: BaseCallback<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            var rowId = aiService.addChatData(data)
            callback.callback(200, rowId)
        }
    }

    fun deleteChatData(time: List<Long>, callback: BaseCallback<Int>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result = aiService.deleteChatData(time)
            callback.callback(200, result)
        }

    }

    fun updateChatData(item: ChatData, callback: BaseCallback<Int>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result = aiService.updateChatItem(item)
            callback.callback(200, result)
        }

    }

    fun queryChatList(dataType: Int, callback: BaseCallback<List<ChatData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result = aiService.queryChatList(dataType)
            if(result != null){
                callback.callback(200, result)
            }else{
                // As with compositions, a null result becomes an empty list, but here it comes
                // with -1.
                callback.callback(-1, ArrayList())
            }
        }
    }

    fun queryChatItem(time: Long, callback: BaseCallback<ChatData>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result = aiService.queryChatItem(time)
            if(result != null){
                callback.callback(200, result)
            }else{
                // The callback is typed BaseCallback<ChatData>, yet a missing item is passed on as
                // null with -1.
                callback.callback(-1, null)
            }
        }
    }

    /**
     * Stores a translation favourite; callback gets 200 and the new row id.
     */
    fun addTranslateData(data: AIData.TranslateData, callback: BaseCallback<Long>) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.callback(200, aiService.addTranslateData(data))
        }
    }

    /**
     * The favourite saved at time: 200 with it, or -1 with null when there is none.
     */
    fun queryTranslateItem(time: Long, callback: BaseCallback<AIData.TranslateData?>) {
        CoroutineScope(Dispatchers.IO).launch {
            val item = aiService.queryTranslateItem(time)
            if (item != null) callback.callback(200, item) else callback.callback(-1, null)
        }
    }

    fun queryTranslateList(callback: BaseCallback<MutableList<AIData.TranslateData?>>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The code is always 200, and the list is handed over exactly as the service returns
            // it.
            callback.callback(200, aiService.queryTranslateList())
        }
    }

    /**
     * Removes the favourite saved at time; callback gets 200 and the number of rows removed.
     */
    fun deleteTranslateData(time: Long, callback: BaseCallback<Int>) {
        CoroutineScope(Dispatchers.IO).launch {
            callback.callback(200, aiService.deleteTranslateData(time))
        }
    }
}
