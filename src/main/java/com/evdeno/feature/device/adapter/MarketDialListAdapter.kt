/*
 * Binds one dial card in the market grid: its preview image, its localized title and one tip
 * label. The tip's text, colors and visibility follow a fixed priority of user, dial and device
 * state. The price is chosen once per bind, and three click listeners capture it and report to the
 * optional listener field. Rows are recycled, so every bind resets the tip and price views before
 * it picks a branch.
 */
package com.evdeno.feature.device.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemMarketDialListBinding
import java.util.Locale

class MarketDialListAdapter(list: MutableList<DialResponse.DialViewVo>) :
    BaseAdapter<DialResponse.DialViewVo, ItemMarketDialListBinding>(
        ItemMarketDialListBinding::inflate, list
    ) {

    override fun convert(
        holder: BaseViewHolder<ItemMarketDialListBinding>,
        item: DialResponse.DialViewVo
    ) {
        // Prefers newPreviewUrl. Otherwise a non-empty prepicUrl is treated as a relative path and
        // prefixed with a fixed host. An empty result falls back to the bundled default image
        // below, and TextUtils.isEmpty counts null as empty.
        val previewUrl = if (!TextUtils.isEmpty(item.newPreviewUrl)) {
            item.newPreviewUrl
        } else if (TextUtils.isEmpty(item.prepicUrl)) {
            ""
        } else {
            "https://app.dialstore.example" + item.prepicUrl
        }

        if (TextUtils.isEmpty(previewUrl)) {
            ImageUtil.load(context, R.mipmap.img_device_default_square, holder.binding.ivImage)
        } else {
            ImageUtil.load(context, previewUrl, holder.binding.ivImage)
        }
        // The title depends only on the language, unlike the price and currency, which follow
        // CommonUtil.isOver().
        holder.binding.tvTitle.text = if (LanguageUtils.isChineseLanguage()) {
            item.dialNameZh
        } else {
            item.dialNameEn
        }
        var amount: Double
        // The price source follows CommonUtil.isOver(). The same flag later picks "$" or "¥",
        // which keeps the currency symbol paired with the matching price field.
        amount = if (CommonUtil.isOver()) {
            item.priceOverseas
        } else {
            item.priceDomestic
        }
        // The image, the tip and the price block all report the same dialId, the captured amount
        // and type 1. The listener is read at click time, so it may be assigned after binding.
        holder.binding.ivImage.setOnClickListener { view: View? ->
            listener?.onDialDetailClick(item.dialId, amount, 1)
        }
        holder.binding.tvTip.setOnClickListener { view: View? ->
            listener?.onDialDetailClick(item.dialId, amount, 1)
        }
        holder.binding.llContent.setOnClickListener { view: View? ->
            listener?.onDialDetailClick(item.dialId, amount, 1)
        }

        // Both views are reset because a recycled holder may still have the hidden tip and visible
        // price block from a priced dial bound earlier.
        holder.binding.tvTip.visibility = View.VISIBLE
        holder.binding.llContent.visibility = View.GONE
        // 判断是否是会员用户
        if (UserDao.isVip()) {
            val customerDisplayRecord = item.dialId
            holder.binding.tvTip.text =
                if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == customerDisplayRecord.toInt()) {
                    context.getString(R.string.dial_was_installed)
                } else {
                    context.getString(R.string.install)
                }
            val tvTip = holder.binding.tvTip
            setGreenBg(tvTip)
            return
        }
        // An existingDial value of 1 gets the same installed or install label as the VIP case.
        if (item.existingDial == 1) {
            val customerDisplayRecord = item.dialId
            holder.binding.tvTip.text =
                if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == customerDisplayRecord.toInt()) {
                    context.getString(R.string.dial_was_installed)
                } else {
                    context.getString(R.string.install)
                }
            val tvTip = holder.binding.tvTip
            setGreenBg(tvTip)
            return
        } else {
            val device = DeviceDao.getCurrentDevice()
            // Membership counts as enabled only when a current device exists, its dialMemberClose
            // is not "1" and DeviceDao.isMemberClosed() is false. A null device disables it.
            val isMember = device != null && device.dialMemberClose != "1" && !DeviceDao.isMemberClosed()
            // 属于vip表盘且开启了会员功能
            if (item.tagCode == "vip" && isMember) {
                holder.binding.tvTip.text = context.getString(R.string.dial_vip_only)
                val tvTip = holder.binding.tvTip
                setGreenBg(tvTip)
                return
            }

            val hasChargePlugin = item.isCharge != 0
            // 是否收费
            if (hasChargePlugin && amount != 0.0) {
                // Locale.US fixes the decimal point, so 3.5 formats as "$3.50" or "¥3.50" whatever
                // the device locale is.
                val currencyData = (if (CommonUtil.isOver()) "$%.2f" else "¥%.2f").let { format ->
                    String.format(Locale.US, format, amount)
                }
                // With membership enabled, the price moves into the separate price block and the
                // tip is hidden, so no tip styling is applied on this path.
                if (isMember) {
                    // 开启会员功能，隐藏提示并显示购买金额
                    holder.binding.tvTip.visibility = View.GONE
                    holder.binding.llContent.visibility = View.VISIBLE
                    holder.binding.tvContentAmount.text = currencyData
                } else {
                    // 不显示会员专享并显示支付金额
                    holder.binding.tvTip.text = currencyData
                    val tvTip = holder.binding.tvTip
                    setGreenBg(tvTip)
                }
            } else {
                val customerDisplayRecord = item.dialId
                holder.binding.tvTip.text =
                    if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == customerDisplayRecord.toInt()) {
                        context.getString(R.string.dial_was_installed)
                    } else {
                        context.getString(R.string.install)
                    }
                val tvTip = holder.binding.tvTip
                setGreenBg(tvTip)
            }
        }
    }

    /**
     * While this is null, taps on a card do nothing.
     */
    var listener: OnDialDetailViewListener? = null

    interface OnDialDetailViewListener {
        fun onDialDetailClick(dialId: String, price: Double, type: Int)
    }

    /**
     * Applied on every path that leaves the tip visible.
     */
    private fun setGreenBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_e5f7ef_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_07C05D))
    }

    private fun setWhiteBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_f0f1f0_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_333333))
    }
}
