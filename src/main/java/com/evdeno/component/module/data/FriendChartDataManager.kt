/*
 * Gives callers one entry point to the chat-record service, which is looked up from ServiceManager
 * on first use. Each save, query and delete starts its own coroutine on the IO dispatcher and
 * returns at once. Queries then switch to the main dispatcher and hand a status code and a list to
 * a BaseCallback. Status 200 marks a finished query, and -1 marks a null result or a thrown
 * exception. The list passed on a failure is always empty, never null. setUid is the only blocking
 * call.
 */
package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.FriendChartDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object FriendChartDataManager {

    /**
     * 聊天数据
     */
    private val friendChartDataService: FriendChartDataService by lazy {
        // The as cast throws on first access if the registered service is not a
        // FriendChartDataService. If the initializer throws, the lazy delegate tries again on the
        // next access.
        ServiceManager.getService("/data/friend/api") as FriendChartDataService
    }

    fun setUid(mUid: Int) {
        // The uid change runs on the IO pool and completes before this call returns, so a later
        // save or query runs after it.
        runBlocking(Dispatchers.IO) {
            friendChartDataService.setUId(mUid)
        }
    }

    /**
     * 添加聊天数据
     * @param data 聊天数据实体类
     */
    fun saveFriendChart(data: FriendChartData) {
        // Fire-and-forget: each call creates a fresh scope and has no callback. The caller cannot
        // tell when the record is stored, and a query started right after may run before the save
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            friendChartDataService.addFriendChatData(data)
        }
    }

    /**
     * 查询聊天列表
     * @param callback 数据查询回调
     */
    fun queryChatList(callback: BaseCallback<List<FriendChartData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val list = friendChartDataService.queryFriendChatList()

                withContext(Dispatchers.Main) {
                    // Results reach the callback on the main thread.
                    if (list != null) {
                        callback.callback(200, list)
                    } else {
                        // A null list is reported as -1 with an empty list, the same as a thrown
                        // exception.
                        callback.callback(-1, arrayListOf())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.callback(-1, arrayListOf())
                }
            }
        }
    }

    /**
     * 查询指定好友聊天记录
     * @param friendUserId 好友uid
     * @param callback 查询结果数据回调
     */
    fun queryTaChartList(friendUserId: Int, callback: BaseCallback<List<FriendChartData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 查询出所有聊天数据
                val list = friendChartDataService.queryFriendChatList()
                // 从所有聊天记录数据中筛选出指定好友的聊天数据
                val selectFriendMesList = list?.filter { it.sender_user_id == friendUserId } ?: listOf()

                withContext(Dispatchers.Main) {
                    // Only records whose sender_user_id equals friendUserId are kept. For example,
                    // senders 5, 7, 5 with friendUserId 5 give two items. A null list or an empty
                    // filtered list is still reported as 200, so only an exception yields -1.
                    if (selectFriendMesList.isNotEmpty()) {
                        callback.callback(200, selectFriendMesList)
                    } else {
                        callback.callback(200, listOf())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.callback(-1, listOf())
                }
            }
        }
    }

    /**
     * 查询所有的聊天记录
     * @param callback 查询结果数据回调
     */
    fun queryAllChartList(callback: BaseCallback<List<FriendChartData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 查询出所有聊天数据
                val list = friendChartDataService.queryFriendChatList()
                withContext(Dispatchers.Main) {
                    // When the service returns null, -1 is reported.
                    if (list != null) {
                        // An empty list counts as success and is reported as 200 with an empty
                        // list, which differs from the -1 reported for null.
                        if (list.isNotEmpty()) {
                            callback.callback(200, list)
                        } else {
                            callback.callback(200, listOf())
                        }
                    } else {
                        callback.callback(-1, listOf())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.callback(-1, listOf())
                }
                // The stack trace is printed only after the main-thread callback has returned,
                // because withContext waits for its block to finish.
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据好友uid 删除指定的好友聊天数据
     * @param friendUserId 好友uid
     */
    fun delByIdFriendChart(friendUserId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // Works like saves: runs in the background and reports no result.
            friendChartDataService.deleteChatByFriendUserId(friendUserId)
        }
    }

    /**
     * 根据聊天产生时间 删除指定的聊天数据
     * @param createTimeStamp 聊天数据产生时间戳
     */
    fun deleteChatByTime(createTimeStamp: Long, callback: BaseCallback<Int>) {
        CoroutineScope(Dispatchers.IO).launch {

            friendChartDataService.deleteChatByTime(createTimeStamp)

            withContext(Dispatchers.Main) {
                // 200 is passed as both the code and the value once the delete call returns. The
                // value is not a count of deleted records.
                callback.callback(200, 200)
            }
        }
    }

    /**
     * 查询指定时间范围内 指定好友的系统聊天数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param friendUserId 好友uid
     * @param callback 查询结果数据回调
     */
    fun querySysChartList(startTime: Long, endTime: Long, friendUserId: Int, callback: BaseCallback<List<FriendChartData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 查询出时间范围内的系统聊天数据
                val list = friendChartDataService.queryFriendChatSystemMesRange(startTime, endTime)
                // 从聊天记录数据中筛选出指定好友的聊天数据
                val selectFriendMesList = list?.filter { it.sender_user_id == friendUserId } ?: listOf()

                withContext(Dispatchers.Main) {
                    // The service applies the time range and this method applies the sender
                    // filter, so a record must match both. As in queryTaChartList, no match still
                    // gives 200 with an empty list.
                    if (selectFriendMesList.isNotEmpty()) {
                        callback.callback(200, selectFriendMesList)
                    } else {
                        callback.callback(200, listOf())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.callback(-1, listOf())
                }
            }
        }
    }
}
