/*
 * Lets the user change the remark shown for one friend. initData reads the friend id from the
 * intent, loads that friend's cached record and fills the text field with the current remark.
 * loadData fills a four-column grid with preset names from a string array and highlights the
 * preset that equals the current remark; tapping a preset copies it into the field. Confirming
 * sends the remark and the cached grant, follow flag and contact to the view model. A result code
 * of 10002 updates the local cache, notifies global observers and closes the screen, and any other
 * code shows a failure toast.
 */
package com.evdeno.feature.friend

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.adapter.FriendNotesRecycleAdapter
import com.evdeno.feature.friend.databinding.ActivityNotesSettingBinding
import com.evdeno.feature.viewmodel.NotesSettingsViewModel

/**
 * 备注设置
 * */
class NotesSettingsActivity : BaseActivity<NotesSettingsViewModel, ActivityNotesSettingBinding>() {

    private var userId = 0
    private var empower = ""//授权值
    private var remarkContent: String? = ""
    private var notesAdapter: FriendNotesRecycleAdapter? = null
    private var cacheMemberInfo: FriendResponse.FriendInfoData? = null//缓存的用户信息
    private var concerns = 0
    private var contact: String? = ""

    override fun initData() {

        getMemberInfo()
    }

    //获取本地保存的联系人数据
    private fun getMemberInfo() {
        // A missing extra gives 0. If no cached record exists for that id, every field falls back
        // to an empty string or 0, and those defaults are what the update request later sends.
        userId = intent.getIntExtra("friend_member_user_id", 0)
        cacheMemberInfo = FriendDataHelp.getFriendInfoById(userId)
        empower = cacheMemberInfo?.empower ?: ""
        remarkContent = cacheMemberInfo?.friend_user_remark ?: ""
        concerns = cacheMemberInfo?.is_concerns ?: 0
        contact = cacheMemberInfo?.friend_user_contact_details ?: ""

        // The field starts with the current remark, so confirming without editing sends the same
        // remark again.
        mBinding.etRemark.setText(remarkContent)
    }

    override fun initViews() {

        initListener()
        initRecycler()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.upDateListResult.observe(this) {
            dismissLoading()
            if (it.first == 10002) {
                // This reads the text field again because the user may have edited it after the
                // request was sent, and it shadows the field of the same name.
                val remarkContent = mBinding.etRemark.text.toString()
                FriendDataHelp.updateFriendRemarkAndCache(userId, remarkContent) //修改备注

                ToastUtils.showToast(getString(R.string.update_success_tips))
                // Posts true to a global live data so any observer of edNikNameLiveData learns the
                // remark changed.
                GlobalLiveDataManager.getInstance().edNikNameLiveData.postValue(true)

                finish()

            } else {
                val updateFailed = getString(R.string.update_failed_tips)
                ToastUtils.showToast(updateFailed)
            }
        }
    }

    override fun loadData() {
        super.loadData()

        // The array order sets the positions passed to setSelect.
        val nicknameArray = resources.getStringArray(R.array.nickNameArr)
        notesAdapter?.setList(nicknameArray.toMutableList())

        remarkContent?.let {
            //在数组中找到与 remarkContent 字符串完全相同的元素
            val index = nicknameArray.indexOf(it)
            // indexOf returns the first exact match, or -1 for a custom remark that is not a
            // preset. In that case nothing is highlighted and the remark is only logged.
            if (index != -1) {
                notesAdapter?.setSelect(index)

            } else {
                LogUtils.i("未找到相同元素，remarkContent: $it")
            }
        }
    }


    private fun initRecycler() {
        notesAdapter = FriendNotesRecycleAdapter(this) { _, remarkName ->
            mBinding.etRemark.setText(remarkName)
        }
        // Four spans, vertical orientation (1), not reversed.
        mBinding.rvNickname.layoutManager = GridLayoutManager(mContext, 4, 1, false)
        mBinding.rvNickname.adapter = notesAdapter
    }

    private fun initListener() {

        mBinding.myTitleBar.setCallBack { finish() }

        mBinding.btSure.setOnClickListener {
            val remarkContent = mBinding.etRemark.text.toString()
            // An empty field closes the screen without sending a request, so the existing remark
            // is left unchanged.
            if (TextUtils.isEmpty(remarkContent)) {
                finish()
                return@setOnClickListener
            }
            showLoading()
            // Empower, follow flag and contact are resent as cached, so the request carries them
            // unchanged alongside the new remark.
            mViewModel.updateFriends(userId, remarkContent, empower, concerns, contact)

        }
    }
}
