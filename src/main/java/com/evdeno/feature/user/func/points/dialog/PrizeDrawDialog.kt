/*
 * Shows one prize from the prize pool: its image, its name in Chinese or English depending on the
 * current language, and a description line that is hidden when none can be produced. Tapping close
 * calls the callback with true and then dismisses.
 */
package com.evdeno.feature.user.func.points.dialog

import android.content.Context
import android.view.View
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogPrizeDrawBinding
import com.evdeno.feature.user.func.points.PointsUtils

/**
 * 抽奖奖品 弹窗.
 * @param callback 关闭按钮回调，固定传 true.
 */
class PrizeDrawDialog(
    private val context: Context,
    private val data: PointsLevelResponse.PrizePoolData,
    private val callback: (Boolean) -> Unit,
) : BaseDialog<DialogPrizeDrawBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        ImageUtil.load(context, mBinding.ivDrawIcon, data.prizeImage)
        val prizeName = if (LanguageUtils.isChineseLanguage()) data.prizeNameZh else data.prizeNameEn
        mBinding.tvPrizeName.text = prizeName
        // The description is built from the prize code and end timestamp. A null result takes the
        // elvis branch, which uses GONE so no blank row is left.
        PointsUtils.getPrizeCodeToDescribe(context, data.prizeCode, data.endTimestamp)?.let {
            mBinding.tvPrizeDus.text = it
        } ?: let {
            mBinding.tvPrizeDus.visibility = View.GONE
        }
        // 关闭
        mBinding.btClose.setOnClickListener {
            callback(true)
            dismiss()
        }
    }
}
