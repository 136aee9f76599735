/*
 * Binds collected dials to list rows, with a preview image, a name in the current language and a
 * regional price, and forwards picture, amount and collect taps to the optional ClickListener. The
 * amount label shows one of three things: installed/install, a VIP-only notice or a formatted
 * price. The choice depends on VIP status, whether the dial already exists, a setting on the
 * current device and whether the dial charges. The id of the last installed dial is read from
 * Preferences on each bind that needs it.
 */
package com.evdeno.feature.device.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemMyCollectBinding
import java.util.Locale

/**
 * Description 表盘收藏列表适配器
 */
class DialCollectListAdapter() : BaseAdapter<DialResponse.DialViewVo, ItemMyCollectBinding>(ItemMyCollectBinding::inflate) {
    /**
     * When null, all three taps set up in convert do nothing, since each callback is invoked with
     * a safe call.
     */
    var listener: ClickListener? = null
    interface ClickListener{
        fun onClickDialDetails( dialId: String, amount: Double,collectStatus:Int)
        fun onClickCollect(dialId: String)
    }

    override fun convert(holder: BaseViewHolder<ItemMyCollectBinding>, item: DialResponse.DialViewVo) {
        holder.binding.apply {
            // A non-empty newPreviewUrl wins. Otherwise a non-empty relative prepicUrl gets a
            // fixed host prefix. An empty result makes the default square image load below.
            val picUrl = when {
                !TextUtils.isEmpty(item.newPreviewUrl) -> item.newPreviewUrl
                TextUtils.isEmpty(item.prepicUrl) -> ""
                else -> "https://app.dialstore.example${item.prepicUrl}"
            }
            if (TextUtils.isEmpty(picUrl)){
                ImageUtil.load(context, R.mipmap.img_device_default_square, ivDialPicture)
            }else{
                ImageUtil.load(context, picUrl, ivDialPicture)
            }
            tvDialName.text = if (LanguageUtils.isChineseLanguage()) item.dialNameZh else item.dialNameEn
            // The price is picked once per bind from the overseas or domestic field. The click
            // callbacks and the price label both reuse it.
            val amount = if (CommonUtil.isOver()) item.priceOverseas else item.priceDomestic
            // The picture and the amount label both open details with the dial id, the chosen
            // price and collectStatus 1.
            holder.binding.ivDialPicture.setOnClickListener{
                listener?.onClickDialDetails(item.dialId,amount,1)
            }
            tvDialAmount.setOnClickListener{
                listener?.onClickDialDetails(item.dialId,amount,1)
            }
            ivDialCollect.setOnClickListener {
                listener?.onClickCollect(item.dialId)
            }
            // VIP users skip every charge check and only see whether this dial was the last one
            // installed.
            val text = if (UserDao.isVip()){
                // If nothing has been stored, -1 is returned, so only a dial id that parses to -1
                // would count as installed.
                val lastInstallDialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID",-1)
                 if (lastInstallDialId==item.dialId.toInt()){
                     context.getString(R.string.dial_was_installed)
                 }else{
                     context.getString(R.string.install)
                 }
            }else{
                // existingDial 1 is handled like the VIP case: the label is installed or install
                // and is never a price.
                if (item.existingDial==1){
                    val lastInstallDialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID",-1)
                    if (lastInstallDialId==item.dialId.toInt()){
                        context.getString(R.string.dial_was_installed)
                    }else{
                        context.getString(R.string.install)
                    }
                }else{
                    val device: DeviceModel? = DeviceDao.getCurrentDevice()
                    // With no current device, isClosed is false, so a vip-tagged dial goes on to
                    // the free-or-price branch.
                    val isClosed = device != null && device.dialMemberClose != "1"
                    val isNeedVipOrBuy = "vip" == item.tagCode && isClosed
                    if (isNeedVipOrBuy){
                        context.getString(R.string.dial_vip_only)
                    }else{
                        // Dials that do not charge, and dials whose chosen price is 0.0, get the
                        // install state instead of a price.
                        if (item.isCharge==0||amount==0.0){
                            val lastInstallDialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID",-1)
                            if (lastInstallDialId==item.dialId.toInt()){
                                context.getString(R.string.dial_was_installed)
                            }else{
                                context.getString(R.string.install)
                            }
                        }else{
                            if (CommonUtil.isOver()){
                                // Locale.US keeps a dot as the decimal separator. For example, an
                                // amount of 3.5 shows "$ 3.50" overseas and "¥ 3.50" domestically.
                                String.format(Locale.US, "$ %.2f", amount)
                            }else{
                                String.format(Locale.US, "¥ %.2f", amount)
                            }
                        }
                    }
                }
            }
            tvDialAmount.text = text
        }
    }

    private fun setGreenBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_e5f7ef_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_07C05D))
    }

    private fun setWhiteBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_f0f1f0_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_333333))
    }
}
