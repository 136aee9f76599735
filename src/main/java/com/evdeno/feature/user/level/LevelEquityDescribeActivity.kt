/*
 * Shows one privilege: its code comes from the "privilege_code" intent extra, and its title texts
 * come from UserLevelManage. loadData asks the view model for the unclaimed benefits of that code,
 * and every delivery rebuilds the claim list. Claiming a row first checks the network. It then
 * records the row's position and code, sends the save request and shows the confirmation dialog
 * right away. A true save result removes the recorded row, and confirming the dialog passes the
 * recorded code to goCheckTheJump.
 */
package com.evdeno.feature.user.level

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityLevelEquityDescribeBinding
import com.evdeno.feature.user.dialog.LevelEquityDialog
import com.evdeno.feature.user.level.adapter.LevelCollectionAdapter
import com.evdeno.feature.user.level.manager.UserLevelManage
import com.evdeno.feature.user.level.viewmodel.LevelEquityDescribeViewModel

/**
 * 等级权益详情页(例 成长值)
 */
class LevelEquityDescribeActivity : BaseActivity<LevelEquityDescribeViewModel, ActivityLevelEquityDescribeBinding>() {

    //权益code
    private var privilegeCode = ""


    /**
     * Replaced with a mutable copy on each delivery so that a successful claim can remove entries
     * by index.
     */
    private var unclaimedBenefitsBean: MutableList<PointsLevelResponse.UnclaimedBenefitsBean> = arrayListOf()
    private var levelCollectionAdapter: LevelCollectionAdapter? = null

    private var levelEquityDialog: LevelEquityDialog? = null
    /**
     * -1 means no claim has been made yet, so a save result is ignored. Otherwise this is the
     * index removed when the save reports true.
     */
    private var clickPosition: Int = -1
    private var currentPrivilegeCode = ""


    override fun loadData() {
        super.loadData()
        // Uses privilegeCode, which is an empty string until initViews reads the intent extra.
        mViewModel.getUnclaimedBenefits(privilegeCode)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.unclaimedBenefitsLiveData.observe(this) {
            if (it != null) {
                unclaimedBenefitsBean = it.toMutableList()
                // Builds a new adapter and layout manager each time, so any earlier list is thrown
                // away and not merged.
                initListLayout()
            }
        }
        mViewModel.saveLevelUpPointsLiveData.observe(this) {
            if (it && clickPosition != -1) {
                // Removes the item from the list and notifies only that index, so the rows below
                // move up by one.
                unclaimedBenefitsBean.removeAt(clickPosition)
                levelCollectionAdapter!!.notifyItemRemoved(clickPosition)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // If the extra is missing, calling toString on null gives the text "null" as the code.
        privilegeCode = intent.getStringExtra("privilege_code").toString()

        mBinding.tvDescribeTitle.text = UserLevelManage.getLevelEquityTitle(mContext, privilegeCode).title
        mBinding.tvEchoTitle.text = UserLevelManage.getLevelEquityTitle(mContext, privilegeCode).echoTitle
        mBinding.tvContent.text = UserLevelManage.getLevelEquityTitle(mContext, privilegeCode).descriptiveContent

        mBinding.myTitle.setCallBack {
            finish()
        }

        // Created once and reused for every claim, with new content set before each show.
        levelEquityDialog = LevelEquityDialog(mContext,mSureEquityCallback)

    }

    private fun initListLayout() {
        levelCollectionAdapter = LevelCollectionAdapter(mClaimRightsCallback)
        mBinding.rvLevelCollection.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvLevelCollection.adapter = levelCollectionAdapter
        levelCollectionAdapter?.setList(unclaimedBenefitsBean)
    }


    private val mClaimRightsCallback = object : LevelCollectionAdapter.ClaimRightsCallback {
        override fun claimRights(position: Int, item: PointsLevelResponse.UnclaimedBenefitsBean) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showToast(R.string.dialog_no_network_tips)
                // When offline, no request is sent, no dialog is shown and the previous click
                // position is kept.
                return
            }
            currentPrivilegeCode = item.privilege_code
            clickPosition = position
            mViewModel.saveLevelUpPoints(item.level_id, item.privilege_code, item.exchange_count)

            levelEquityDialog?.setDialogContent(UserLevelManage.getDialogIconAndContent(mContext, item.privilege_code, item.level_id))
            // The dialog opens as soon as the request is sent, without waiting for the save
            // result.
            levelEquityDialog?.show()

        }
    }

    private val mSureEquityCallback =  object : LevelEquityDialog.SureEquityCallback {
        override fun onSure() {
            // Jumps using the code of the most recent claim, not a code passed by the dialog.
            UserLevelManage.goCheckTheJump(mContext, currentPrivilegeCode)
        }
    }
}
