/*
 * Runs an AI generation flow and publishes each outcome through LiveData. createAiGcTask submits a
 * generation request, getAiGcImage fetches the image for a job id and keeps polling while the
 * server answers code 50010, and createSyncValdaTor waits up to 30 seconds for a callback-based
 * helper to deliver a bitmap. All three report failure through the shared createStatusResult flag.
 */
package com.evdeno.feature.ai.dial.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIRequest
import com.evdeno.common.network.api.entity.ai.AIResponse

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import valdaTor.ValdaTorHelper

class AiGcViewModel : BaseViewModel() {
    /**
     * Polling retry counter for getAiGcImage, shared across the delayed requeries of one job.
     */
    private var mIndex = 0

    val createAiGcTaskResult = MutableLiveData<AIResponse.AiGcResultData>()
    fun createAiGcTask(sn: String, text: String?) {
        launchOnlyResult(
            {
                RetrofitManager.instance.apiAi()
                    .createAiGcTask(AIRequest.GenerationsData(sn, text))
            }, {
                createAiGcTaskResult.postValue(it)
            }, onError = {
                LogUtils.e(TAG, "createAiGcTask 请求失败 异常")
                createStatusResult.postValue(true)
            })
    }

    val getAiGcImageResult = MutableLiveData<AIResponse.AiGcImageResultData>()
    fun getAiGcImage(jobId: String, isReQuery: Boolean) {
        // A fresh query resets the counter, while requeries pass true so the count keeps growing.
        if (!isReQuery) mIndex = 0
        launchOnlyResult(
            {
                RetrofitManager.instance.apiAi().getAiGcImage(jobId)
            }, {
                getAiGcImageResult.postValue(it)
            }, onError = {
                // Code 50010: query again after 5 seconds, give up after more than 10 retries
                if (it.code == 50010) {
                    // Polling gives up only once the counter exceeds 10, so about eleven counted
                    // requeries, 5 seconds apart, run before failure is posted.
                    if (mIndex > 10) {
                        LogUtils.d(TAG, "查询超时 返回失败")
                        createStatusResult.postValue(true)
                        return@launchOnlyResult
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(5000L)
                        LogUtils.i(TAG, "延迟5秒继续查询")
                        getAiGcImage(jobId, true)
                        mIndex++
                    }
                } else {
                    LogUtils.e(TAG, "createAiGcTask 请求失败 异常 $it")
                    createStatusResult.postValue(true)
                }
            })
    }

    /**
     * Failure signal: every post in this class is true, and success is reported through the result
     * LiveData instead.
     */
    val createStatusResult = MutableLiveData<Boolean>()

    val valdaTorBitmapResult = MutableLiveData<Bitmap>()
    fun createSyncValdaTor(text: String?) {
        viewModelScope.launch {
            // Completes with false when a bitmap arrives and true on a helper error.
            val done = CompletableDeferred<Boolean>()
            ValdaTorHelper.createSyncValdaTor(text, object : ValdaTorHelper.OnSharkChainCallback {
                override fun onResultBitmap(bitmap: Bitmap?) {
                    valdaTorBitmapResult.postValue(bitmap)
                    done.complete(false)
                }

                override fun onResultError(errCode: Int, errMsg: String?) {
                    LogUtils.w(TAG, "出错了 , Code $errCode Msg = $errMsg")
                    done.complete(true)
                }
            })
            // A null result means neither callback fired within 30 seconds.
            val result = withTimeoutOrNull(30_000) {
                done.await()
            }
            if (result == null) {
                LogUtils.w(TAG, "请求大模型超时 ")
                createStatusResult.postValue(true)
            } else if (result) {
                createStatusResult.postValue(result)
            }
        }
    }
}
