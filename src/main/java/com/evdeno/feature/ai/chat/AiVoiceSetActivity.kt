/*
 * Settings screen with one switch that turns automatic voice announcement of AI replies on or off.
 * At start it reads the stored user and the switch state. Each toggle writes announcingSwitch as 1
 * or 0 into that cached UserInfo and sends the whole object to the view model. The update result
 * shows a success toast for code 200, or an error message built from the code and message
 * otherwise.
 */
package com.evdeno.feature.ai.chat

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.viewmodel.ChatStartViewModel
import com.evdeno.feature.ai.databinding.ActivityAiVoiceSetBinding

class AiVoiceSetActivity : BaseActivity<ChatStartViewModel, ActivityAiVoiceSetBinding>() {

    private lateinit var userInfo: UserInfo
    override fun initViews() {
        super.initViews()
        mBinding.myTitle.setCallBack {
            finish()
        }

        // This needs a saved user, because !! throws if UserDao has none.
        userInfo = UserDao.getUser()!!

        LogUtils.e(TAG, "开关状态：${UserDao.getAnnouncingSwitch()}")
        mBinding.switchMode.isChecked =
            UserDao.getAnnouncingSwitch()

        // The listener is attached after the initial isChecked is set, so opening the screen does
        // not send an update.
        mBinding.switchMode.setOnCheckedChangeListener { _, isChecked ->
            userInfo.announcingSwitch = if (isChecked) 1 else 0
            mViewModel.userAllInfoUpdate(userInfo)
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.userAllInfoUpdateResult.observe(this) {
            // first is the response status code, and second is the message passed on to
            // ResponseErrorMsg.
            if (it.first == 200) {
                LogUtils.i(TAG, "更新用户信息成功")
                ToastUtils.showToast(R.string.user_info_update_success)
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        }
    }
}
