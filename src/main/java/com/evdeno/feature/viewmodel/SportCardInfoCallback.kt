/*
 * Handles the sport-champion result for the day given by `time`. With no entries, it either asks
 * the view model to fetch the data again, when `time` falls on the current day, or hides the sport
 * card. Otherwise it hands the first entry to the view model's setRankTopData together with the
 * page binding.
 */
package com.evdeno.feature.viewmodel

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.FriendRankTopData
import com.evdeno.feature.friend.databinding.ActivityFamilyFriendSpaceLayoutBinding
import com.evdeno.feature.friend.databinding.LayoutFriendSpaceSportCardBinding

/**
 * 文件描述：设置运动冠军回调
 */
class SportCardInfoCallback(private val time: Long,
                                                  private val viewModel: FamilyFriendSpaceViewModel,
                                                  private val sportCard: LayoutFriendSpaceSportCardBinding,
                                                  private val mBinding: ActivityFamilyFriendSpaceLayoutBinding) : BaseCallback<List<FriendRankTopData>>() {

     override fun callback(code: Int, sports: List<FriendRankTopData>) {
        if (CollectionUtils.isEmpty(sports)) {
            // `time` is narrowed to Int before being compared with the current timestamp by
            // DateUtil.isSameDay.
            val today = time.toInt()
            if (DateUtil.isSameDay(today, DateUtil.getCurrentTimestamp())) {// 判断当前日期是不是今天，今天的话，实时查看下
                // `time` is multiplied by 1000 before being formatted as yyyyMMdd, which is the
                // form passed to getFriendSportCardInfoData.
                val todayStr: String = DateUtil.toString(time * 1000, "yyyyMMdd")
                viewModel.getFriendSportCardInfoData(todayStr)
            } else {
                LogUtils.i("setSportCardInfo", "当前没有冠军数据")
                sportCard.root.visibility = View.GONE
            }
        } else {
            // Only the first rank entry is shown, even when several are returned.
            viewModel.setRankTopData(sports[0],mBinding)
        }
    }

}
