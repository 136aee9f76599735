/*
 * Keeps LiveData for the list of composed dials, deletes and single-item lookups. AIDataManager
 * fills each one inside viewModelScope, and every result is sent with postValue. showDeleteDialog
 * opens a confirm dialog. Its right button shows a loading sheet and calls deleteCompositionData,
 * which later posts to deleteCompositionResult.
 */
package com.evdeno.feature.ai.dial.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.data.AIDataManager
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompositionViewModel : BaseViewModel() {

    /**
     * 合成表盘列表数据
     */
    val compositionDataResult = MutableLiveData<List<AIData.CompositionData>?>()

    /**
     * 删除表盘结果
     */
    val deleteCompositionResult = MutableLiveData<Boolean>()

    /**
     * 查询表盘设置详情id
     */
    val queryCompositionResult = MutableLiveData<AIData.CompositionData>()

    /**
     * 查询合成表盘列表
     */
    fun getCompositionData() {

        viewModelScope.launch {

            AIDataManager.getComposition(object : BaseCallback<List<AIData.CompositionData>>() {
                override fun callback(code: Int, t: List<AIData.CompositionData>?) {
                    // Only code 0 forwards the list. Any other code posts null, so observers can
                    // tell a failed load from an empty list. A code of 0 with a null t also posts
                    // null.
                    if (code == 0) {
                        compositionDataResult.postValue(t)
                    } else {
                        compositionDataResult.postValue(null)
                    }
                }
            })
        }
    }

    /**
     * 删除表盘
     */
    fun deleteCompositionData(id: List<Long>) {

        viewModelScope.launch {
            // deleteComposition is called with the whole id list in one call, and no callback or
            // result from it is read here.
            AIDataManager.deleteComposition(id)
            // The 1500 ms pause runs after deleteComposition returns, and only then is the result
            // posted.
            delay(1500)
            // true is the only value ever posted to deleteCompositionResult.
            deleteCompositionResult.postValue(true)
        }
    }


    /**
     * 查询表盘设置详情id
     */
    fun queryCompositionData(id: Long) {

        viewModelScope.launch {
            AIDataManager.queryComposition(id, object : BaseCallback<AIData.CompositionData?>() {
                override fun callback(code: Int, t: AIData.CompositionData?) {
                    // code is ignored and t is posted as received, so a null result reaches
                    // observers too.
                    queryCompositionResult.postValue(t)
                }
            })
        }
    }

    /**
     * 删除合成表盘的dialog
     */
    fun showDeleteDialog(mContext: Context, idList: List<Long>) {
        val setTitle = mContext.getString(R.string.confirm_dilaog_title)
        val setContent = mContext.getString(R.string.dialog_confirm_delte)
        val leftStr = mContext.getString(R.string.cancel)
        val rightStr = mContext.getString(R.string.confirm)
        // The array order is the left (cancel) string and then the right (confirm) string.
        val btnStrArray = arrayOf(leftStr, rightStr)
        val deleteDialog = AIGenericDialog(mContext, setTitle, setContent, btnStrArray)
        deleteDialog.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
            override fun onRight() {
                // Only the right button is handled. The loading sheet opened here is not dismissed
                // anywhere in this class.
                LoadingBottomDialog.showLoading(mContext)
                deleteCompositionData(idList)
            }
        })
        deleteDialog.show()
    }

}
