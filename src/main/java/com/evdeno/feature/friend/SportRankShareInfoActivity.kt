/*
 * Renders the final shareable card from the rank record and background string passed by
 * SportRankShareActivity, filling the same name, medal, avatar, steps and date fields. It draws a
 * QR code for a fixed download link, with an app icon in its centre. The title bar menu captures
 * the card view as a bitmap, saves it as a JPEG file and hands that file to the system share flow.
 * No view model is used.
 */
package com.evdeno.feature.friend

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.friend.databinding.ActivitySportRankShareInfoBinding
import com.yzq.zxinglibrary.encode.CodeCreator

class SportRankShareInfoActivity : BaseActivity<NoViewModel, ActivitySportRankShareInfoBinding>() {

    /**
     * Null when the extra is missing, in which case setRanInfo fills nothing, including the
     * background.
     */
    private var owenRankModel: FriendResponse.RankFriends? = null
    /**
     * A server URL or a local file path, whichever the previous screen had chosen; it may be null.
     */
    private var imgUrl: String? = null

    override fun initData() {
        owenRankModel = intent.getSerializableExtra("friend_member_rank_info") as FriendResponse.RankFriends?
        imgUrl = intent.getStringExtra("friend_member_rank_share")
    }

    override fun initViews() {
        initListener()
        // Drawn independently of the rank record, so the QR code appears even when owenRankModel
        // is null.
        showQrCode("http://dw.example/download/en4.html")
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
            ImageUtil.load(
                mContext,
                if (avatar.isNullOrEmpty()) R.drawable.image_default_avatar else avatar,
                mBinding.ivAvatar
            )

            mBinding.tvStepNum.text = rankModel.step.toString()
            mBinding.tvDate.text = DateUtil.toString(rankModel.time * 1000, "yyyy/MM/dd")

            // When no background was chosen, ivBg keeps what the layout gives it.
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageUtil.load(mContext, mBinding.ivBg, imgUrl)
            }

        }


    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                toShare()
            }
        })

    }


    private fun showQrCode(url: String) {
        // Produces a 400 by 400 pixel bitmap, with the decoded app icon passed in as the centre
        // logo.
        val mBitmap = CodeCreator.createQRCode(
            url,
            400,
            400,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        )
        mBinding.ivQr.setImageBitmap(mBitmap)
    }

    private fun toShare() {
        ImageUtils.getBitmapFromView(mBinding.cv)
        // Snapshots cv as currently laid out, so the QR code, background and rank fields must
        // already be drawn.
        val bitmapFromView = ImageUtils.getBitmapFromView(mBinding.cv)
        // Naming the file after the current millisecond timestamp gives each share its own file,
        // such as 1700000000000.jpg.
        val saveBitMap = ImageUtils.saveBitMap(bitmapFromView, "${System.currentTimeMillis()}.jpg")
        ShareUtils.shareImage(mContext, saveBitMap)
    }

}
