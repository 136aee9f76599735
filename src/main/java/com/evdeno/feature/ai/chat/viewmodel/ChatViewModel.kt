/*
 * Stores and changes AI chat records through AIDataManager, and streams AI replies from a server
 * over Server-Sent Events. Storage calls run on Dispatchers.IO and report back through callbacks;
 * each callback posts to a LiveData, so the UI observes operateResult, queryChatListResult and
 * queryChatItemResult. startSSE posts a prompt, reads the reply line by line, parses each "data:"
 * line into AiChatResultData and emits it on data, while every failure emits a message on error.
 * The two delete helpers at the end only forward time lists to shared global LiveData.
 */
package com.evdeno.feature.ai.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.Host
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.data.AIDataManager

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class ChatViewModel : BaseViewModel() {
    /**
     * The Boolean is true only when the callback value is above 0, and a null value counts as 0.
     */
    val operateResult = MutableLiveData<Pair<Int,Boolean>>()//0 add  1 delete  2 update
    val queryChatListResult = MutableLiveData<List<AIData.ChatData>?>()
    val queryChatItemResult = MutableLiveData<AIData.ChatData?>()
    /**
     * Any callback code other than this is treated as failure, or as "record not found" in
     * operateCharData.
     */
    val mSuccessCode = 200
    fun operateCharData(
        sTime: Long,
        sDataType: Int,
        sProblem: String,
        sAnswer: String,
        sUiTime: Long = 0,
        isUpdateTodo: Boolean = false
    ) {
        // sDataType 1 works on the first flag passed to ChatData and 0 on the second, as the
        // insert below shows. An existing record has that flag toggled, or is deleted when
        // toggling would leave it with neither flag.
        viewModelScope.launch(Dispatchers.IO) {
            AIDataManager.queryChatItem(sTime, object : BaseCallback<AIData.ChatData>() {
                override fun callback(code : Int, t : AIData.ChatData?) {
                    // Any other code, including a failed lookup, leads to a new record being
                    // inserted.
                    if (code == mSuccessCode) {
                        t!!
                        // With sUiTime set, only uiTime changes when isUpdateTodo is true, because
                        // updateItem then skips the toggle.
                        if (sDataType == 1 && sUiTime != 0L) {
                            t.uiTime = sUiTime
                            updateItem(sDataType, t, isUpdateTodo)
                        } else if (sDataType == 1){
                            // Example: isTodo true, isCollection false, sDataType 1 → the record
                            // is deleted and Pair(1, …) is posted. If isCollection is true, it is
                            // updated with isTodo false instead.
                            if (t.isTodo){
                                if (t.isCollection) {
                                    updateItem(sDataType, t)
                                } else {
                                    deleteItem(t.time)
                                }
                            } else {
                                updateItem(sDataType, t)
                            }
                        } else if (t.isCollection) {
                            if (t.isTodo) {
                                updateItem(sDataType, t)
                            } else {
                                deleteItem(t.time)
                            }
                        } else {
                            updateItem(sDataType, t)
                        }
                    } else {
                        AIDataManager.addChatData(
                            AIData.ChatData(
                                null,
                                sTime,
                                if (sDataType == 1) sUiTime else sTime,
                                sProblem,
                                sAnswer,
                                sDataType == 1,
                                sDataType == 0
                            ),
                            object : BaseCallback<Long>() {
                                override fun callback(code: Int, t: Long?) {
                                    operateResult.postValue(Pair(0, (t ?: 0) > 0))
                                }
                            })
                    }
                }
            })
        }
    }

    fun queryChatList(datatype: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AIDataManager.queryChatList(datatype, object : BaseCallback<List<AIData.ChatData>>() {
                override fun callback(code : Int, t : List<AIData.ChatData>?) {
                    if (code == mSuccessCode) {
                        // t may still be null on success, and observers cannot tell that apart
                        // from a failure.
                        queryChatListResult.postValue(t)
                    } else {
                        queryChatListResult.postValue(null)
                    }
                }
            })
        }
    }

    fun queryChatItem(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            AIDataManager.queryChatItem(id, object : BaseCallback<AIData.ChatData>() {
                override fun callback(code : Int, t : AIData.ChatData?) {
                    if (code == mSuccessCode) {
                        queryChatItemResult.postValue(t)
                    } else {
                        queryChatItemResult.postValue(null)
                    }
                }
            })
        }
    }

    /**
     * No coroutine is launched here, so this runs on the calling thread, which is the lookup
     * callback when called from operateCharData.
     */
    fun deleteItem(time: Long) {
        val list: MutableList<Long> = mutableListOf(time)
        AIDataManager.deleteChatData(
            list,
            object : BaseCallback<Int>() {
                override fun callback(code : Int,t : Int?) {
                    operateResult.postValue(Pair(1, (t ?: 0) > 0))
                }
            })
    }

    /**
     * The flag is flipped on the passed object itself, so callers holding the same instance see
     * the change before storage confirms it.
     */
    fun updateItem(datatype: Int, item: AIData.ChatData, isUpdateTodo: Boolean = false) {
        if (!isUpdateTodo) {
            if (datatype == 1) {
                item.isTodo = !item.isTodo
            } else {
                item.isCollection = !item.isCollection
            }
        }
        AIDataManager.updateChatData(item, object : BaseCallback<Int>() {
            override fun callback(code : Int,t : Int?) {
                operateResult.postValue(Pair(2, (t ?: 0) > 0))
            }
        })
    }


    // region ai 相关的网络请求

    private val _data = MutableSharedFlow<AIResponse.AiChatResultData?>()
    /**
     * error replays its last message to late collectors. _data has no replay, so items emitted
     * while nobody collects are lost.
     */
    private val _error = MutableSharedFlow<String>(replay = 1)

    val data: SharedFlow<AIResponse.AiChatResultData?> = _data
    val error: SharedFlow<String> = _error

    // OkHttpClient 配置
    private val client = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * 开始SSE长链接
     * */
    fun startSSE(prompt:String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // gson.toJson quotes and escapes the prompt, so it can be spliced into the
                // hand-built JSON body.
                val request = Request.Builder()
                    .url(Host.getAIServiceUrl() + "/api/aigc/v1/chat/completions")
                    .post(
                        """{"sn":"200000","prompt":${gson.toJson(prompt)}}""".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                    )
                    .build()
                // execute() blocks the IO thread until headers arrive, and use closes the response
                // on every exit path. The 30-second read timeout applies between reads, so a
                // stream that stays silent longer ends in the outer catch.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        LogUtils.w(TAG, "异常 非 200")
                        // return@launch ends the coroutine, and use still closes the response.
                        _error.emit("Unexpected code $response")
                        return@launch
                    }

                    // A null body makes the reader constructor throw, which the outer catch
                    // reports as a network error.
                    BufferedReader(InputStreamReader(response.body?.byteStream())).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            LogUtils.d(TAG, "打印返回内容 $line")
                            // 检查是否是 SSE 数据行
                            if (line?.startsWith("data:") == true) {
                                // For example, "data: {…}" becomes "{…}": substring(5) drops the
                                // prefix and trim removes the space. Lines without the prefix are
                                // ignored.
                                val data = line?.substring(5)?.trim() ?: continue
                                // 处理数据
                                try {
                                    // A line that fails to parse only emits an error, and reading
                                    // goes on with the next line.
                                    val responseData =
                                        gson.fromJson(data, AIResponse.AiChatResultData::class.java)
                                    // emit waits for the current collectors, so a slow collector
                                    // slows the stream reading.
                                    _data.emit(responseData)
                                } catch (e: Exception) {
                                    LogUtils.w(TAG, "数据解析异常 ${e.message}")
                                    _error.emit("数据解析异常 unknown exception")
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This catches request building, connection, timeout and read failures, but not
                // parse errors, which are handled per line above.
                LogUtils.w(TAG, "网络异常 ${e.message}")
                _error.emit("网络异常 unknown exception")
                e.printStackTrace()
            }
        }
    }

    /**
     * gson is set during construction, so startSSE can use it even though it is declared below.
     */
    private val gson = Gson()

    // endregion

    fun operateTodoDelete(time: List<Long>){
        // Nothing is removed from storage here; observers of the global LiveData receive the
        // times.
        GlobalLiveDataManager.getInstance().deleteTodoLiveData.postValue(time)
    }

    fun operateCollectionDelete(time: List<Long>){
        // The same applies to collections: the list is only posted to the shared LiveData.
        GlobalLiveDataManager.getInstance().deleteCollectionLiveData.postValue(time)
    }



}
