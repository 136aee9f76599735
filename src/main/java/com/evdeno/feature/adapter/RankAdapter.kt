/*
 * Binds each step-ranking row. Ranks 1 to 3 get a medal image and a coloured avatar ring, and
 * other ranks show a plain number. Every row also gets the avatar, name, step count, like count
 * and like icon. defaultStrokeColors stores each avatar view's layout stroke colour on its first
 * bind. Rows below the top three restore that colour after a recycled view held a medal colour.
 * The like area is registered as a child click view, and it is hidden on the row whose userId
 * matches the stored uid.
 */
package com.evdeno.feature.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemSportRankBinding
import java.util.WeakHashMap

class RankAdapter :
    BaseAdapter<FriendResponse.RankFriends, ItemSportRankBinding>(ItemSportRankBinding::inflate) {
    // Avatar stroke color from the layout, kept per view so rows below the top three can restore it.
    private val defaultStrokeColors = WeakHashMap<View, ColorStateList?>()

    init {
        addChildClickViewIds(R.id.ll_like)
    }

    override fun convert(
        holder: BaseViewHolder<ItemSportRankBinding>,
        rankingModel: FriendResponse.RankFriends
    ) {
        val avatarView = holder.binding.ivAvatar
        // Only the first bind of a view records its colour; recording on later binds could save a
        // medal colour left by a top-three row.
        if (!defaultStrokeColors.containsKey(avatarView)) defaultStrokeColors[avatarView] = avatarView.strokeColor
        // The range is inclusive, so 0, negative ranks and 4 upward all take the numbered branch.
        if (rankingModel.rank in 1..3) {
            holder.binding.tvRank.visibility = View.GONE
            holder.binding.ivRank.visibility = View.VISIBLE
            when (rankingModel.rank) {
                1 -> {
                    holder.binding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_1)
                    holder.binding.ivAvatar.setStrokeColorResource(R.color.color_ffe81c)
                    holder.binding.tvStepCount.setTextColor(
                        ContextCompat.getColor(context, R.color.color_08c261)
                    )
                }
                2 -> {
                    holder.binding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_2)
                    holder.binding.ivAvatar.setStrokeColorResource(R.color.color_d2d2d2)
                }
                3 -> {
                    holder.binding.ivRank.setBackgroundResource(R.mipmap.ico_ranking_3)
                    holder.binding.ivAvatar.setStrokeColorResource(R.color.color_ffc6a0)
                }
            }
        } else {
            holder.binding.ivRank.visibility = View.GONE
            holder.binding.tvRank.visibility = View.VISIBLE
            // Restores the colour recorded on this view's first bind, undoing a medal ring set for
            // an earlier row.
            avatarView.strokeColor = defaultStrokeColors[avatarView]
            holder.binding.tvStepCount.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_333333
                )
            )
        }
        // The number is set even for the top three, where tvRank is hidden.
        holder.binding.tvRank.text = rankingModel.rank.toString()
        context.let {
            // The model passed to load is either the avatar string or the drawable resource id,
            // depending on the takeIf check.
            ImageUtil.load(
                it,
                // 如果 avatar 为空，则使用默认图片
                (rankingModel.avatar.takeIf { !it.isNullOrEmpty() } ?: R.drawable.image_default_avatar),
                holder.binding.ivAvatar
            )
        }
        holder.binding.tvName.text = rankingModel.userName
        holder.binding.tvStepCount.text = rankingModel.step.toString()
        holder.binding.tvLike.text = rankingModel.likes.toString()
        // Zero likes show the empty icon whatever isPraise is; with likes above 0, isPraise 1
        // picks the "me" icon and any other value the "other" icon.
        if (rankingModel.likes > 0) {
            holder.binding.ivLike.setImageResource(if (rankingModel.isPraise == 1) R.mipmap.ico_like_me else R.mipmap.ico_like_other)
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.ico_like_none)
        }
        // An empty stored uid maps to 0, so toInt is only called on a non-empty string.
        val myUid: Int = if (TextUtils.isEmpty(UserDao.getUid())) {
            0
        } else {
            UserDao.getUid().toInt()
        }
        if (rankingModel.userId == myUid) {
            holder.binding.llLike.visibility = View.GONE
        } else {
            holder.binding.llLike.visibility = View.VISIBLE
        }
    }
}
