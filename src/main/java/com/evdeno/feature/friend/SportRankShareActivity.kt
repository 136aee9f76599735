/*
 * Builds a step-ranking share card and lets the user choose its background before moving on to the
 * final share screen. The rank record arrives as an intent extra and fills the name, medal,
 * avatar, step count and date fields. A list of background images comes from the view model and is
 * shown in a two-row horizontal grid, behind a fixed album entry at position 0. Tapping a server
 * image, or picking a photo from the album, stores that URL or path in imgUrl and loads it into
 * ivBg. The title bar menu then passes the rank record and imgUrl on to
 * SportRankShareInfoActivity.
 */
package com.evdeno.feature.friend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.adapter.RankTopShareAdapter
import com.evdeno.feature.friend.databinding.ActivitySportRankShareBinding
import com.evdeno.feature.viewmodel.SportRankShareViewModel

class SportRankShareActivity : BaseActivity<SportRankShareViewModel, ActivitySportRankShareBinding>() {

    /**
     * Holds a mixed list: a drawable resource id at index 0, then StepShareDetailBean entries
     * whose select flag marks the current background.
     */
    private val mAdapter = RankTopShareAdapter()
    /**
     * Stays null if the extra is missing, and setRanInfo then leaves every card field untouched.
     */
    private var owenRankModel: FriendResponse.RankFriends? = null
    /**
     * Either a server image URL or a local file path from the album picker, depending on how the
     * background was last chosen.
     */
    private var imgUrl: String? = null

    override fun initData() {
        owenRankModel = intent.getSerializableExtra("friend_member_rank_info") as FriendResponse.RankFriends?
    }


    override fun onResume() {
        super.onResume()

        mBinding.llBg.visibility = View.VISIBLE

    }

    override fun initViews() {

        initRecyclerView()
        initRecyclerView()
        initListener()
        setRanInfo()

    }


    private fun setRanInfo() {

        if (owenRankModel != null) {
            val rankModel = owenRankModel!!
            mBinding.tvUserName.text = rankModel.userName
            // Only the top three get a medal and a coloured avatar border
            if (rankModel.rank in 1..3) {
                mBinding.ivRank.visibility = View.VISIBLE
                when (rankModel.rank) {
                    1 -> {
                        mBinding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_1)
                        mBinding.ivAvatar.setStrokeColorResource(R.color.color_ffc326)
                    }
                    2 -> {
                        mBinding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_2)
                        mBinding.ivAvatar.setStrokeColorResource(R.color.color_d2d2d2)
                    }
                    3 -> {
                        mBinding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_3)
                        mBinding.ivAvatar.setStrokeColorResource(R.color.color_ffc6a0)
                    }
                }

            } else {
                mBinding.ivRank.visibility = View.GONE
                mBinding.ivAvatar.setStrokeColorResource(R.color.transp)
            }
            val avatar = rankModel.avatar
            // The bundled default avatar is used when the URL is null or empty.
            ImageUtil.load(
                mContext,
                if (avatar.isNullOrEmpty()) R.drawable.image_default_avatar else avatar,
                mBinding.ivAvatar
            )

            mBinding.tvStepNum.text = rankModel.step.toString()
            // time is multiplied by 1000, so it is treated as seconds and converted to
            // milliseconds for DateUtil; 1,600,000,000 becomes 1,600,000,000,000.
            mBinding.tvDate.text = DateUtil.toString(rankModel.time * 1000, "yyyy/MM/dd")

        }

    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {

                // These keys are read back by SportRankShareInfoActivity.initData. imgUrl is null
                // until a background has been chosen.
                val bundle = Bundle().apply {
                    putSerializable("friend_member_rank_info", owenRankModel)
                    putString("friend_member_rank_share", imgUrl)
                }
                Navigator.start(
                    mContext,
                    SportRankShareInfoActivity::class.java,
                    bundle
                )
            }
        })

    }

    private fun initRecyclerView() {
        // With two spans and horizontal orientation, items fill each column top then bottom, and
        // the grid scrolls sideways.
        mBinding.recyclerview.layoutManager =
            GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerview.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            // Item 0 is the "pick from album" entry; the rest map to imagesData shifted by one
            if (position != 0) {
                // Relies on imagesData being the same list that was appended after the album
                // entry; position 3 reads imagesData[2].
                imgUrl = mViewModel.imagesData.value!![position - 1].img
                ImageUtil.load(mContext, mBinding.ivBg, imgUrl)
                // Clears the first bean still flagged as selected and redraws its row, so the old
                // highlight goes away before the new one is set.
                val findTarget = mAdapter.data.find { it is StepShareBean.StepShareDetailBean && it.select }
                findTarget?.let {
                    val bean = it as StepShareBean.StepShareDetailBean
                    bean.select = false
                    val indexOf = mAdapter.data.indexOf(bean)
                    // Passing a payload requests a partial rebind of that row instead of a full
                    // one.
                    mAdapter.notifyItemChanged(indexOf, indexOf)
                }

                // The cast assumes that every non-zero position holds a StepShareDetailBean.
                val detailBean = mAdapter.data[position] as StepShareBean.StepShareDetailBean
                detailBean.select = true
                mAdapter.notifyItemChanged(position, position)
            } else {
                selectImg()
            }
        }
    }


    override fun loadData() {
        super.loadData()
        mViewModel.getImages("sports_sharing_background_picture")
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.imagesData.observe(this) {

            // Added before the server list so the album entry sits at position 0, which the click
            // handler's offset depends on.
            mAdapter.addData(R.mipmap.img_share_card_none)

            mAdapter.addData(it)

            // The server may flag a default background; the first flagged entry becomes imgUrl and
            // is shown right away.
            val findTarget = it.filter { bean -> bean.select }
            if (findTarget.isNotEmpty()) {
                imgUrl = findTarget[0].img
                ImageUtil.load(mContext, mBinding.ivBg, imgUrl)
            }
        }
    }

    private fun selectImg() {

        PictureSelectorUtil.selectPicSingle(this, null, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first picked item is used; its realPath is stored, so the next screen
                // receives a local path instead of a URL.
                val path = result?.get(0)
                imgUrl = path?.realPath
                ImageUtil.load(mContext, mBinding.ivBg, imgUrl)
            }

            // Cancelling keeps whatever background was already chosen.
            override fun onCancel() {

            }
        })
    }
}
