/*
 * Lets the user pick an avatar pendant from a three-column grid, preview it over their avatar, and
 * save the choice through LevelManage. initViews loads the saved pendant and fills the grid with
 * built-in entries. loadData asks the view model for claimed rights, and the observer replaces the
 * grid with those rights plus the built-in entries. Each tap in the adapter calls
 * ClaimRightsCallback, which toggles mAvatarPendant, the preview and the tips text. The save
 * button writes mAvatarPendant as it stands.
 */
package com.evdeno.feature.user.func.person

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.tools.LevelManage
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAvatarPendantBinding

/**
 * 头像挂件
 */
class AvatarPendantActivity : BaseActivity<AvatarPendantViewModel, ActivityAvatarPendantBinding>() {

    /**
     * Set from LevelManage in initViews. When it is null, the observer skips copying level avatars
     * onto claimed items.
     */
    private var userLevelData: PointsLevelResponse.UserLevelData? = null
    /**
     * URL of the chosen pendant, where "" means none. It is what isChecked matches items against
     * and what the save button stores.
     */
    private var mAvatarPendant = ""
    private var avatarPendantAdapter = AvatarPendantAdapter(object : AvatarPendantAdapter.ClaimRightsCallback {
        override fun claimRights(item: String) {
            // Tapping the chosen pendant again clears the choice. setImageResource(0) removes the
            // preview image.
            if (mAvatarPendant == item) {
                mAvatarPendant = ""
                mBinding.tvAvatarTips1.text = getString(R.string.avatar_pendant_tips_1)
                mBinding.ivAvatarPendant.setImageResource(0)
            } else {
                mAvatarPendant = item
                mBinding.tvAvatarTips1.text = getString(R.string.avatar_pendant_tips)
                Glide.with(mContext).load(item).into(mBinding.ivAvatarPendant)
            }
        }
    })

    //已领取的权益
    private var avatarPendantList = arrayListOf<PointsLevelResponse.UpdateStateBean>()

    override fun loadData() {
        super.loadData()
        mViewModel.getRightsAlreadyClaimed()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.rightsAlreadyClaimedLiveData.observe(this) { claimed ->
            val it = claimed.toMutableList()
            if (UserDao.isVip()) {
                it.add(
                    PointsLevelResponse.UpdateStateBean(
                        -100, "", 0, "https://cdn.asset-host.example/pro/vip_slices/vip%403x.png"
                    )
                )
            }
            // List order is the claimed items, then the isVip entry, then this fixed entry.
            it.add(
                PointsLevelResponse.UpdateStateBean(
                    -1000, "", 0, "https://cdn.asset-host.example/pro/ugs/level/exclusiveAvatar/lf00%403x.png"
                )
            )

            if (userLevelData == null) {
                isChecked(it, mAvatarPendant)
                avatarPendantAdapter.setList(it)
                return@observe
            }

            // For each claimed item, any level_infos entry with the same level_id copies its
            // exclusive_avatar onto the item, and the last match wins. For example, claimed
            // level_id 3 with level 3's exclusive_avatar X ends with avatarPendant X.
            val levelInfos = userLevelData!!.level_infos
            //遍历已经领取的权益
            it.forEach { alreadyClaimedItem ->
                //遍历所有权益
                levelInfos.forEach { rightsAll ->
                    //筛选出当前等级
                    if (alreadyClaimedItem.level_id == rightsAll.level_id) {
                        alreadyClaimedItem.avatarPendant = rightsAll.exclusive_avatar
                    }
                }
            }

            isChecked(it, mAvatarPendant)
            avatarPendantAdapter.setList(it)
        }
    }

    /**
     * Only sets isChecked to true on every item whose avatarPendant equals url and never clears
     * flags. With url "", items with an empty avatarPendant are marked.
     */
    private fun isChecked(list: MutableList<PointsLevelResponse.UpdateStateBean>, url: String) {
        //筛选当前点击的数据
        val collection = list.filter {
            it.avatarPendant == url
        }
        //设置此条数据的选中状态
        collection.forEach {
            it.isChecked = true
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.myTitleBar.setCallBack {
            finish()
        }

        userLevelData = LevelManage.getUserLevel()

        // 3 columns, scrolling vertically.
        mBinding.rvAvatar.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.rvAvatar.adapter = avatarPendantAdapter


        // A null saved value becomes "", so the empty checks and comparisons treat it as no
        // selection.
        mAvatarPendant = LevelManage.getUserAvatarPendant() ?: ""

        if (TextUtils.isEmpty(mAvatarPendant)) {
            mBinding.ivAvatarPendant.setImageResource(0)
        } else {
            mBinding.tvAvatarTips1.text = getString(R.string.avatar_pendant_tips)
            Glide.with(mContext).load(mAvatarPendant).into(mBinding.ivAvatarPendant)
        }

        //头像
        if (!TextUtils.isEmpty(UserDao.getAvatar())) {
            ImageUtil.loadAvatar(UserDao.getAvatar(), mBinding.ivAvatar)
        }

        // Saves the current value, including "" after a deselect.
        mBinding.tvAvatarSave.setOnClickListener {
            LevelManage.saveUserAvatarPendant(mAvatarPendant)
            ToastUtils.showToast(getString(R.string.save_success))
        }

        //有会员的话，添加会员的头像挂件
        if (UserDao.isVip()) {
            // This first list is shown until the observer calls setList with the server data.
            avatarPendantList.add(
                PointsLevelResponse.UpdateStateBean(
                    -100, "", 0, "https://cdn.asset-host.example/pro/vip_slices/vip%403x.png"
                )
            )
        }
        avatarPendantList.add(
            PointsLevelResponse.UpdateStateBean(
                -1000, "", 0, "https://cdn.asset-host.example/pro/ugs/level/exclusiveAvatar/lf00%403x.png"
            )
        )
        isChecked(avatarPendantList, mAvatarPendant)
        avatarPendantAdapter.setList(avatarPendantList)
    }

}
