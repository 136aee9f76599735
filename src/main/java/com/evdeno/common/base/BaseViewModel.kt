package com.evdeno.common.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.config.ExceptionHandle
import com.evdeno.common.base.config.Message
import com.evdeno.common.base.config.ResponseThrowable
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.IBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every view model: runs requests in viewModelScope and reports the loading dialog,
 * toasts and messages to its page through defUI. Pages add it as a lifecycle observer.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    open val TAG: String = javaClass.simpleName

    /** getTAG() as the Kotlin subclasses call it (Java sees the property's own getter). */
    protected fun BaseViewModel.getTAG(): String = TAG

    val defUI: UIChange by lazy { UIChange() }

    /** launchGo { } with a trailing lambda: failures toast as in the full form. */
    fun launchGo(block: suspend CoroutineScope.() -> Unit) = launchGo(block, isShowDialog = false)

    /**
     * Runs block in viewModelScope on the IO dispatcher (callers do blocking work in it, e.g. a
     * Room save); a failure goes to error as a ResponseThrowable.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        if (isShowDialog) defUI.showDialog.postValue(null)
        viewModelScope.launch(Dispatchers.IO) {
            handleException(
                block,
                { error(it) },
                {
                    if (isShowDialog) defUI.dismissDialog.postValue(null)
                    complete()
                }
            )
        }
    }

    /**
     * Runs block on the IO dispatcher; failures are only logged.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Throwable) {
                LogUtils.e(TAG, "launchIO error: ${e.message}")
            }
        }
    }

    /**
     * Requests block on the IO dispatcher and hands the data of a successful response to
     * success; a failed response or an exception reaches error, and complete runs last.
     * isShowHint / isShowToast also toast the error; isList hands an empty list for no data.
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T?>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = false,
        isShowHint: Boolean = false,
        isShowToast: Boolean = false,
        isList: Boolean = false
    ) {
        if (isShowDialog) defUI.showDialog.postValue(null)
        viewModelScope.launch {
            handleException(
                {
                    val response = withContext(Dispatchers.IO) { block() }
                    if (response.isSuccess()) {
                        @Suppress("UNCHECKED_CAST")
                        success((response.data() ?: if (isList) emptyList<Any>() else null) as T)
                    } else {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                },
                {
                    if (isShowHint || isShowToast) defUI.toastEvent.postValue(it.errMsg)
                    error(it)
                },
                {
                    if (isShowDialog) defUI.dismissDialog.postValue(null)
                    complete()
                }
            )
        }
    }

    /** The same request with the onSuccess / onError names; showError / showToast toast the error. */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T?>,
        onSuccess: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
        },
        showError: Boolean = false,
        isShowLoading: Boolean = false,
        showToast: Boolean = false
    ) = launchOnlyResult(
        block, onSuccess, onError, isShowDialog = isShowLoading, isShowHint = showError || showToast
    )

    private suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        kotlinx.coroutines.coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                LogUtils.e(TAG, "request error: ${e.message}")
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    /**
     * The UI events a page observes (BaseActivity / BaseFragment register them). The events
     * without data carry null (SingleLiveEvent.call), so their types are nullable.
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
        val tokenExpire by lazy { SingleLiveEvent<Void?>() }
        val certificateExpire by lazy { SingleLiveEvent<Void?>() }
    }
}
