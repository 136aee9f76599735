/*
 * Shows one day's ranking of friends by step count, with the current user's own entry repeated in
 * a header area and a like toggle on the header and on every row. The intent's timestamp, mTime,
 * picks the day: loadData asks the view model for that day's ranking, and initDbLikeDate reads the
 * stored like record for the same day range. When the ranking arrives, each entry's isPraise comes
 * from LikeManager when CommonUtil.isOver() is true, otherwise from the cached record. Taps go
 * through setLike to the view model, and its add and cancel results update counts, views and,
 * through toAddLike or toCancelLike, the stored record.
 */
package com.evdeno.feature.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.network.api.entity.friend.FriendResponse.RankFriends
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.FriendRankLikeData
import com.evdeno.component.module.data.FriendRankLikeDataManager
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.LikeManager
import com.evdeno.feature.adapter.RankAdapter
import com.evdeno.feature.friend.databinding.ActivitySportRankBinding
import com.evdeno.feature.viewmodel.SportRankViewModel

/**
 * 好友-运动成员排行
 */
class SportRankActivity : BaseActivity<SportRankViewModel, ActivitySportRankBinding>() {
    /**
     * Null until initRankRecycler runs, and the ranking observer ignores results while it is null.
     */
    private var mRankAdapter: RankAdapter? = null
    /**
     * The current user's entry taken from the received list, or null when the user is not ranked;
     * the header like handlers dereference it, and the header like click does nothing while it is
     * null.
     */
    private var owenRankModel: RankFriends? = null
    /**
     * Count of entries as received, before any placeholder is added, so a placeholder's rank is
     * this plus one.
     */
    var rankModelSize = 0
    /**
     * First like record found for the day; getCacheIsLikeData reads it, and it is only set by
     * initDbLikeDate.
     */
    var cacheRankLikeData: FriendRankLikeData? = null
    private var mTime: Long = 0L

    /**
     * User ids parsed from the cached record's comma-separated memBersIds; stays empty when there
     * is no record or the string is empty.
     */
    var dpLikes: MutableSet<Int> = LinkedHashSet()

    override fun initData() {
        // Falls back to the current time when the caller passes no timestamp.
        mTime = intent.getLongExtra("friend_member_batch_no", DateUtil.getCurrentTime())
    }

    override fun initViews() {
        initListener()
        initRankRecycler()
        initDbLikeDate()
    }

    private fun initDbLikeDate() {

        // Queries records between the start and end of mTime's day and keeps only the first one
        // returned.
        FriendRankLikeDataManager.queryRankLikesList(
            DateUtil.getDayStartTime(mTime),
            DateUtil.getDayEndTime(mTime),
            object : BaseCallback<List<FriendRankLikeData>>() {
                override fun callback(
                    code: Int,
                    likes: List<FriendRankLikeData>
                ) {
                    if (!CollectionUtils.isEmpty(likes)) {
                        cacheRankLikeData = likes[0]
                        if (cacheRankLikeData!!.memBersIds.isNotEmpty()) {
                            // For example, memBersIds "12,34" becomes the set {12, 34}.
                            dpLikes = cacheRankLikeData!!.memBersIds.split(",").map { it.toInt() }
                                .toMutableSet()
                        }
                    }
                }

            })
    }

    override fun addObserve() {
        mViewModel.rankingFriendsResult.observe(this, { rankModels: List<RankFriends>? ->
            if (mRankAdapter != null) {
                // An empty stored uid becomes 0, which is then matched against each entry's
                // userId.
                val uid = if (TextUtils.isEmpty(UserDao.getUid())) 0 else UserDao.getUid().toInt()

                // Copies the list so the placeholder appended below goes into this copy, not the
                // list the view model delivered.
                val newRanks: MutableList<RankFriends> = rankModels?.toMutableList() ?: ArrayList()

                rankModelSize = newRanks.size
                owenRankModel = newRanks.firstOrNull { uid == it.userId }

                // When the user is absent, a placeholder with zero steps and likes goes at the
                // bottom; with 7 entries it gets rank 8.
                if (owenRankModel == null) {
                    newRanks.add(createDefOwen(rankModelSize))
                }

                // Like marks come from getCacheIsLikeData on the non-isOver path, so they reflect
                // the stored record only if initDbLikeDate's callback has run before the ranking
                // arrives.
                for (model in newRanks) {
                    model.isPraise = if (CommonUtil.isOver()) {
                        if (LikeManager.isLiked(model.userId)) 1 else 0
                    } else {
                        if (getCacheIsLikeData(model.userId)) 1 else 0
                    }
                }

                mRankAdapter?.setList(newRanks)

                if (owenRankModel != null) {
                    owenRankModel!!.isPraise = if (CommonUtil.isOver()) {
                        if (LikeManager.isLiked(owenRankModel!!.userId)) 1 else 0
                    } else {
                        if (getCacheIsLikeData(owenRankModel!!.userId)) 1 else 0
                    }
                    setOwenRankInfo(owenRankModel!!)
                } else {
                    // Without a real entry for the user there is nothing to like, so the header
                    // like control is hidden and the header shows a fresh placeholder.
                    mBinding.llLike.visibility = View.GONE
                    setOwenRankInfo(createDefOwen(rankModelSize))
                }
            }
        })

        // The result carries the response code, the tag passed to setLike, and the liked user's
        // id; 10000 is treated as a successful like, and the tag chooses between the header entry
        // and a list row.
        mViewModel.addLikeStateResult.observe(this, { data: Triple<Int, String, Int> ->
            val tag = data.second
            if (tag == "friend_member_owen_like") {
                if (data.first == 10000) {
                    if (CommonUtil.isOver()) {
                        LikeManager.like(owenRankModel!!.userId)
                    } else {
                        toAddLike(owenRankModel!!.userId)
                    }

                    // The count is changed locally instead of reloading the ranking.
                    owenRankModel!!.likes += 1
                    owenRankModel!!.isPraise = 1
                    setOwenRankInfo(owenRankModel!!)
                    ToastUtils.showToast("点赞成功!")
                }
            } else if (tag == "friend_member_members_like") {
                if (data.first == 10000) {
                    // The row is found by the liked user's id that the result carries, as another
                    // row may have been tapped since the request started.
                    val pos = mRankAdapter!!.data.indexOfFirst { it.userId == data.third }
                    val item = mRankAdapter!!.getItem(pos)
                    if (CommonUtil.isOver()) {
                        LikeManager.like(item.userId)
                    } else {
                        toAddLike(item.userId)
                    }
                    item.likes += 1
                    item.isPraise = 1
                    mRankAdapter!!.notifyItemChanged(pos)
                    ToastUtils.showToast("点赞成功!")
                }
            }
        })

        // Same layout as the like result, with 10002 treated as a successful cancel.
        mViewModel.cancelLikeStateResult.observe(this, { data: Triple<Int, String, Int> ->
            val tag = data.second
            if (tag == "friend_member_owen_like") {
                if (data.first == 10002) {
                    if (CommonUtil.isOver()) {
                        LikeManager.unlike(owenRankModel!!.userId)
                    } else {
                        toCancelLike(owenRankModel!!.userId)
                    }
                    owenRankModel!!.likes -= 1
                    owenRankModel!!.isPraise = 0
                    setOwenRankInfo(owenRankModel!!)
                    ToastUtils.showToast("取消点赞!")
                }
            } else if (tag == "friend_member_members_like") {
                if (data.first == 10002) {
                    val pos = mRankAdapter!!.data.indexOfFirst { it.userId == data.third }
                    val item = mRankAdapter!!.getItem(pos)
                    if (CommonUtil.isOver()) {
                        LikeManager.unlike(item.userId)
                    } else {
                        toCancelLike(item.userId)
                    }
                    item.likes -= 1
                    item.isPraise = 0
                    mRankAdapter!!.notifyItemChanged(pos)
                    ToastUtils.showToast("取消点赞!")
                }
            }
        })
    }

    /**
     * Reads the day's record, drops userId from its id set and writes the joined string back under
     * the same id and createTime; when no record exists nothing is written. Non-numeric pieces are
     * skipped by toIntOrNull, and "5,9" without 9 becomes "5".
     */
    private fun toCancelLike(userId: Int) {

        FriendRankLikeDataManager.queryRankLikesList(
            DateUtil.getDayStartTime(mTime),
            DateUtil.getDayEndTime(mTime),
            object : BaseCallback<List<FriendRankLikeData>>() {
                override fun callback(
                    code: Int,
                    likes: List<FriendRankLikeData>
                ) {
                    if (!CollectionUtils.isEmpty(likes)) {
                        var mFriendRankLike = likes[0]
                        val dbLikesData: MutableSet<Int> = if (mFriendRankLike.memBersIds.isNotEmpty()) {
                            mFriendRankLike.memBersIds.split(",").mapNotNull { it.toIntOrNull() }.toMutableSet()
                        } else {
                            LinkedHashSet()
                        }

                        //已经包含，就移除
                        if (dbLikesData.contains(userId)) {
                            dbLikesData.remove(userId)
                        }

                        val memBersIds: String = dbLikesData.joinToString(",")

                        mFriendRankLike = FriendRankLikeData().create(memBersIds,mFriendRankLike.id, mFriendRankLike.createTime)
                        FriendRankLikeDataManager.upDateFriendRankLike(mFriendRankLike)
                    }
                }

            })
    }

    private fun getCacheIsLikeData(userId: Int): Boolean {
        // Compares whole comma-separated pieces as strings, so "12,345" does not match user 34; a
        // missing record or null id string gives false.
        return cacheRankLikeData?.memBersIds?.split(",")?.contains(userId.toString()) ?: false
    }

    /**
     * Adds userId to the day's stored id set, for example "5" becomes "5,9", keeping insertion
     * order; an id already present leaves the set as it was. With no record for the day, a new one
     * is saved holding only this id, with id 0 and mTime as its creation time.
     */
    private fun toAddLike(userId: Int) {
        FriendRankLikeDataManager.queryRankLikesList(
            DateUtil.getDayStartTime(mTime),
            DateUtil.getDayEndTime(mTime),
            object : BaseCallback<List<FriendRankLikeData>>() {
                override fun callback(
                    code: Int,
                    likes: List<FriendRankLikeData>
                ) {
                    if (!CollectionUtils.isEmpty(likes)) {
                        var mFriendRankLike = likes[0]
                        val dbLikesData: MutableSet<Int> = if (mFriendRankLike.memBersIds.isNotEmpty()) {
                            mFriendRankLike.memBersIds.split(",").mapNotNull { it.toIntOrNull() }.toMutableSet()
                        } else {
                            LinkedHashSet()
                        }
                        //没有就添加
                        if (!dbLikesData.contains(userId)) {
                            dbLikesData.add(userId)
                        }

                        val memBersIds: String = dbLikesData.joinToString(",")

                        mFriendRankLike = FriendRankLikeData().create(memBersIds,mFriendRankLike.id, mFriendRankLike.createTime)
                        FriendRankLikeDataManager.upDateFriendRankLike(mFriendRankLike)
                    } else {
                        FriendRankLikeDataManager.saveFriendRankLike(
                            FriendRankLikeData()
                                .create(userId.toString(), 0L, mTime)
                        )
                    }
                }

            })

    }

    private fun setOwenRankInfo(owenRankTop: RankFriends) {
        // Ranks 1 to 3 show a medal image and a colored avatar border in place of the number; rank
        // 1 also colors the step count.
        if (owenRankTop.rank in 1..3) {
            mBinding.tvRank.visibility = View.GONE
            mBinding.ivRank.visibility = View.VISIBLE
            when (owenRankTop.rank) {
                1 -> {
                    mBinding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_1)
                    mBinding.ivAvatar.setStrokeColorResource(R.color.color_ffe81c)
                    mBinding.tvStepCount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_08c261
                        )
                    )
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
            mBinding.tvRank.visibility = View.VISIBLE
            mBinding.tvStepCount.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        }
        // The number text is set in every case, including when the medal replaces it.
        mBinding.tvRank.text = owenRankTop.rank.toString()

        // Falls back to a drawable resource id when the avatar is null or empty, hence the Any
        // type passed to ImageUtil.
        val avatar: Any = owenRankTop.avatar.let { if (it.isNullOrEmpty()) R.drawable.image_default_avatar else it }
        ImageUtil.load(mContext, avatar, mBinding.ivAvatar)

        mBinding.tvName.text = owenRankTop.userName
        mBinding.tvStepCount.text = owenRankTop.step.toString()
        mBinding.tvLike.text = owenRankTop.likes.toString()
        // With zero likes the empty icon is shown regardless of isPraise; otherwise isPraise 1
        // picks the self icon.
        if (owenRankTop.likes > 0) {
            mBinding.ivLike.setImageResource(
                if (owenRankTop.isPraise == 1) R.mipmap.ico_like_me
                else R.mipmap.ico_like_other
            )
        } else {
            mBinding.ivLike.setImageResource(R.mipmap.ico_like_none)
        }
    }

    private fun initRankRecycler() {
        mRankAdapter = RankAdapter()
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerview.adapter = mRankAdapter
        // Any child click in a row is treated as a like toggle for that row's entry.
        mRankAdapter!!.setOnItemChildClickListener { _, _, position ->
            setLike(mRankAdapter!!.getItem(position), "friend_member_members_like")
        }
    }

    override fun loadData() {
        // mTime is multiplied by 1000 before formatting, and the yyyyMMdd string is the day key
        // sent to the view model.
        val timeStr = DateUtil.toString(mTime * 1000, "yyyyMMdd")
        mViewModel.getRankingFriends(timeStr)
    }

    private fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnShare.setOnClickListener {
            val bundle = Bundle()
            (owenRankModel?.also { it.time = mTime } ?: createDefOwen(rankModelSize).also { it.time = mTime }).also {
                bundle.putSerializable("friend_member_rank_info", it)
            }
            Navigator.start(mContext, SportRankShareActivity::class.java, bundle)
        }
        mBinding.llLike.setOnClickListener {
            owenRankModel?.let { setLike(it, "friend_member_owen_like") }
        }
    }

    /**
     * 点赞/取消点赞
     *
     * @param rankModel  点击对象的Model
     * @param typeLike   点赞的类型
     */
    private fun setLike(rankModel: RankFriends, typeLike: String) {
        // One debounce key covers the header and all rows, so a second tap within 500 ms on any of
        // them is dropped.
        if (!DebouncingUtils.isValid("setLikeClickListener", 500)) {
            return
        }
        // isPraise 0 sends a like request, and any other value sends a cancel; the entry changes
        // only when the result arrives.
        if (rankModel.isPraise == 0) {
            mViewModel.toAddLike(rankModel.userId, typeLike)
        } else {
            mViewModel.toCancelLike(rankModel.userId, typeLike)
        }
    }

    /**
     * A placeholder for the current user: an unparsable uid becomes 0, the rank is one past the
     * given count, and steps and likes are zero.
     */
    private fun createDefOwen(ranks: Int): RankFriends = RankFriends(
        UserDao.getUid().toIntOrNull() ?: 0,
        UserDao.getNickName().takeIf { it.isNotEmpty() } ?: "",
        UserDao.getAvatar().takeIf { it.isNotEmpty() } ?: "",
        ranks + 1,
        0,
        0,
        0L,
        0
    )
}
