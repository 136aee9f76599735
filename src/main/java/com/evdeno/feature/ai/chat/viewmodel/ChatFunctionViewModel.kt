package com.evdeno.feature.ai.chat.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.data.AIDataManager
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 对话记录功能主vm
 */
class ChatFunctionViewModel : ChatViewModel() {
    /**
     * 查询对话数据后移除或更新列表项
     */
    fun deleteChatData(sTime: Long, sDataType: Int) {
        // The work is tied to viewModelScope, so it is cancelled together with the view model. A
        // non-success code from queryChatItem leaves the list untouched.
        viewModelScope.launch(Dispatchers.IO) {
            AIDataManager.queryChatItem(sTime, object : BaseCallback<AIData.ChatData>() {
                override fun callback(code: Int, t: AIData.ChatData?) {
                    if (code == mSuccessCode) {
                        // On success the data is asserted to be non-null, so the branches below
                        // use t without further null checks.
                        t!!
                        // With sDataType 1 the record is deleted only when isTodo is true and
                        // isCollection is false. With any other type it is deleted only when
                        // isCollection is true and isTodo is false. Every other combination calls
                        // updateItem; for example, type 2 with both flags true calls updateItem(2,
                        // t).
                        if (sDataType == 1) {
                            if (t.isTodo) {
                                if (t.isCollection) {
                                    updateItem(sDataType, t)
                                } else {
                                    deleteItem(t.time)
                                }
                            } else {
                                updateItem(sDataType, t)
                            }
                        } else {
                            if (t.isCollection) {
                                if (t.isTodo) {
                                    updateItem(sDataType, t)
                                } else {
                                    deleteItem(t.time)
                                }
                            } else {
                                updateItem(sDataType, t)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a two-entry menu, so the dialog uses its two-button layout with cancel on the left
     * and confirm on the right. Only the right button reaches onRight and so deleteChatData; the
     * left one just dismisses.
     */
    fun showDeleteDialog(mContext: Context, sTime: Long, sDataType: Int) {
        val dialog = AIGenericDialog(
            mContext,
            mContext.getString(R.string.confirm_dilaog_title),
            mContext.getString(R.string.ai_chat_delete_dialog_content),
            arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
        )
        dialog.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
            override fun onRight() {
                deleteChatData(sTime,sDataType)
            }
        })
        // setDialogBg also stores mSrcId, which initViews reads to give the right button the chat
        // background instead of the default button drawable.
        dialog.setDialogBg(R.mipmap.img_pop_chat)
        dialog.show()
    }
}
