/*
 * Settings screen for one friend. It takes the friend's id from the launching intent and looks up
 * cached friend info through FriendDataHelp. From there it opens the share-data screen, the remark
 * screen or a delete confirmation. initMemberInfo depends on the userId that initData reads, so
 * that read must come first. A delete request goes through the view model, and result code 10003
 * clears the local friend and chart caches, returns RESULT_OK and finishes.
 */
package com.evdeno.feature.friend

import android.app.Activity
import android.os.Bundle
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.friend.databinding.ActivityFriendsSettingsBinding
import com.evdeno.feature.viewmodel.FriendSettingViewModel

class FriendsSettingsActivity :
    BaseActivity<FriendSettingViewModel, ActivityFriendsSettingsBinding>() {

    private var friendMemberInfo: FriendResponse.FriendInfoData? = null

    /**
     * 备注
     */
    private var remarkContent: String? = null


    /**
     * Starts at 0 when the intent carries no friend_member_user_id extra, and is replaced by the
     * cached record's friend_user_id when a record is found.
     */
    private var userId = 0

    /**
     * Passed as the third argument of the share bundle, and stays empty when no cached record
     * exists.
     */
    private var empower = ""

    private var concerns = 0

    override fun initData() {
        userId = intent.getIntExtra("friend_member_user_id", 0)
    }

    override fun initViews() {
        initMemberInfo()
        initListener()

    }

    private fun initMemberInfo() {
        friendMemberInfo = FriendDataHelp.getFriendInfoById(userId)
        // If no cached record exists for the id, every field keeps its default and the buttons act
        // on the id taken from the intent.
        friendMemberInfo?.run {
            remarkContent = friend_user_remark
            userId = friend_user_id
            // Inside run the record's own empower field hides the activity property, so the
            // activity has to be named explicitly to assign it.
            this@FriendsSettingsActivity.empower = this.empower
            this@FriendsSettingsActivity.concerns = this.flame_days
        }

    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.delFriendDataResult.observe(this) {
            // Code 10003 removes the friend from both local caches before finishing with RESULT_OK
            // so the caller can react. Code 1006 only shows a toast and keeps the screen open, and
            // any other code is ignored.
            when(it.first) {
                10003-> {
                    FriendDataHelp.delFriendInfoById(userId)
                    FriendChartDataManager.delByIdFriendChart(userId)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                1006-> {
                    ToastUtils.showToast(getString(R.string.network_request_1006))
                }
                else-> {

                }
            }
        }

    }

    private fun initListener() {
        with(mBinding) {
            myTitleBar.setCallBack {
                finish()
            }
            // 共享数据
            clShare.setOnClickListener {
                // Sends the update-friends quest value with the current empower string, whereas
                // the approve flow on the notice screen passes a request remark instead.
                val bundle = FriendDataHelp.createShareBundle(
                    userId,
                    TJDFriendShareQuestEnum.FRIEND_SHARE_UPDATE_FRIENDS.value,empower
                )

                Navigator.start(mContext, SharedDataUserInfoActivity::class.java, bundle)
            }

            // 备注
            clRemark.setOnClickListener {
                val bundle = createFriendSettingsBundle(
                    friendUserId = userId
                )
                intent.putExtras(bundle)
                Navigator.start(mContext, NotesSettingsActivity::class.java, bundle)

            }

            // 删除好友
            tvDel.setOnClickListener {
                showDelMemberDialog()
            }

        }

    }

    /**
     * 删除
     */
    private fun showDelMemberDialog() {
        // The dialog has an empty title, and its callback only sends the delete request; the
        // outcome comes back through delFriendDataResult.
        CommonBottomTipDialog(
            mContext, "", mContext.getString(R.string.friend_del_friend_tip),
            arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
        ).apply {
            setCallBack {
                mViewModel.toDelFriends(userId)
            }
        }.show()
    }

    /**
     * Uses the same friend_member_user_id key that initData reads from the intent.
     */
    private fun createFriendSettingsBundle(
        friendUserId: Int,
    ) = Bundle().apply {
        putInt("friend_member_user_id", friendUserId)
    }

}
