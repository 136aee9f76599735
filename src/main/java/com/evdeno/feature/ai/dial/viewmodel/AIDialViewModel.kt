/*
 * Holds the selected adapter type as LiveData and runs ValdaTorHelper setup in the background when
 * CommonUtil.isOver() is false.
 */
package com.evdeno.feature.ai.dial.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import valdaTor.ValdaTorHelper

class AIDialViewModel : BaseViewModel() {
    private val _selectedItem = MutableLiveData<Int>()
    val selectedItem: MutableLiveData<Int> get() = _selectedItem
    fun selectItem(adapterType: Int) {
        // Assigning value requires the main thread, so selectItem must be called from it.
        _selectedItem.value = adapterType
    }

    fun initValdaTor(mContext: Context) {
        // The coroutine runs on the IO dispatcher and is cancelled with the ViewModel's scope; it
        // keeps the Context until it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // When isOver() is true, ValdaTor setup is skipped and only a log line is written.
            if (CommonUtil.isOver()) {
                LogUtils.i(TAG, "国外版本不走讯飞")
            } else {
                //初始化服务参数
                ValdaTorHelper.initValdaTor(mContext)
            }
        }
    }
}
