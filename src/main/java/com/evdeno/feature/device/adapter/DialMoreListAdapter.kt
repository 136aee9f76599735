/*
 * Binds each dial in a market list to a card by picking a preview image, a title in the current
 * language, a price for the user's region, and the label or price box shown on the card. The label
 * depends on the adapter-wide isMyDial flag, the user's VIP status, whether the dial is already
 * owned, the dial id stored under TJD_LAST_INSTALL_DIAL_ID, and the current device's member
 * setting. Every clickable view on a card sends the same dialId, price and type 1 to the listener.
 * convert reads the flag on each bind, so isMyDial should be called before rows are bound.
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

class DialMoreListAdapter() : BaseAdapter<DialResponse.DialViewVo, ItemMarketDialListBinding>(ItemMarketDialListBinding::inflate) {

    /**
     * Clicks are dropped while this is null, because each handler calls it with a safe call.
     */
    var listener: ClickListener? = null
    /**
     * When true, every row hides its label, whatever the dial's price or VIP state.
     */
    private var isMyDial = false

    fun isMyDial(isMyDial: Boolean) {
        this.isMyDial = isMyDial
    }

    override fun convert(holder: BaseViewHolder<ItemMarketDialListBinding>, item: DialResponse.DialViewVo) {

        // Both views are reset on each bind because holders are reused. Only the locked paid
        // branch shows llContent again, so without this reset a recycled row could keep an old
        // price box.
        holder.binding.llContent.visibility = View.GONE
        holder.binding.tvTip.visibility = View.VISIBLE

        // newPreviewUrl is used first. Otherwise prepicUrl is treated as a relative path and
        // prefixed with the fixed host. If both are empty, the empty result selects the default
        // image below.
        val previewImg = if (!TextUtils.isEmpty(item.newPreviewUrl)) {
            item.newPreviewUrl
        } else if (TextUtils.isEmpty(item.prepicUrl)) {
            ""
        } else {
            "https://app.example" + item.prepicUrl
        }
        if (TextUtils.isEmpty(previewImg)) {
            ImageUtil.load(context, R.mipmap.img_device_default_square, holder.binding.ivImage)
        } else {
            ImageUtil.load(context, previewImg, holder.binding.ivImage)
        }
        // 加载表盘名称
        holder.binding.tvTitle.text = if (LanguageUtils.isChineseLanguage()) item.dialNameZh else item.dialNameEn

        // 根据国内/国外加载对应价格
        // CommonUtil.isOver() 返回true为国外
        val price = if (CommonUtil.isOver()) item.priceOverseas else item.priceDomestic

        // The image, the label and the price box all report the same dial, so tapping any part of
        // the card opens the same details.
        holder.binding.ivImage.setOnClickListener {
            listener?.onClickDialDetails(item.dialId, price, 1)
        }
        holder.binding.tvTip.setOnClickListener {
            listener?.onClickDialDetails(item.dialId, price, 1)
        }
        holder.binding.llContent.setOnClickListener {
            listener?.onClickDialDetails(
                item.dialId, price, 1
            )
        }

        // 如果用户是已购，则不显示购买
        if (isMyDial) {
            holder.binding.tvTip.visibility = View.GONE
        } else {
            // 用户是VIP，显示“已安装|立即安装”  还有一个淡绿色的背景
            if (UserDao.isVip()) {
                // dialId must parse as an Int, or parseInt throws. The stored id defaults to -1
                // when none is saved, so a VIP sees "installed" only for the last dial that was
                // recorded.
                val tipStr = if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == Integer.parseInt(item.dialId)) {
                    context.getString(R.string.dial_was_installed)
                } else {
                    context.getString(R.string.install)
                }
                holder.binding.tvTip.text = tipStr
                setGreenBg(holder.binding.tvTip)
            } else {
                // 是否为已拥有的表盘
                if (item.existingDial == 1) {
                    // An owned dial gets the same installed/install check as a VIP user.
                    val tipStr = if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == Integer.parseInt(item.dialId)) {
                        context.getString(R.string.dial_was_installed)
                    } else {
                        context.getString(R.string.install)
                    }
                    holder.binding.tvTip.text = tipStr
                    setGreenBg(holder.binding.tvTip)
                } else {
                    // 是否锁定VIP表盘
                    val lock = !("1" == DeviceDao.getCurrentDevice().dialMemberClose || DeviceDao.isMemberClosed())

                    // lock is true only when the device's dialMemberClose is not "1" and
                    // isMemberClosed() is false. A "vip" tagged dial then shows the VIP-only label
                    // instead of a price.
                    if ("vip" == item.tagCode && lock) {
                        holder.binding.tvTip.text = context.getString(R.string.dial_vip_only)
                        setGreenBg(holder.binding.tvTip)
                    } else if (item.isCharge != 0 && price != 0.00) {
                        // 收费且价格不为0时显示价格
                        val priceStr = if (CommonUtil.isOver()) {
                            // Locale.US keeps a period as the decimal mark. For example, a price
                            // of 3.5 shows as "$3.50" overseas and "¥3.50" in the domestic case.
                            String.format(Locale.US, "$%.2f", price)
                        } else {
                            String.format(Locale.US, "¥%.2f", price)
                        }
                        // When lock is true, the price moves into the separate llContent box and
                        // the tip is hidden. Otherwise the price is shown as the green tip.
                        if (lock) {
                            holder.binding.tvTip.visibility = View.GONE
                            holder.binding.llContent.visibility = View.VISIBLE
                            holder.binding.tvContentAmount.text = priceStr
                        } else {
                            holder.binding.tvTip.text = priceStr
                            setGreenBg(holder.binding.tvTip)
                        }
                    } else {
                        // Free dials, and charged dials priced at 0.00, fall through to the
                        // installed/install label.
                        val tipStr = if (Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1) == Integer.parseInt(item.dialId)) {
                            context.getString(R.string.dial_was_installed)
                        } else {
                            context.getString(R.string.install)
                        }
                        holder.binding.tvTip.text = tipStr
                        setGreenBg(holder.binding.tvTip)
                    }
                }
            }
        }
    }

    /**
     * Gives the tip label the shared background and text colour. The colour is resolved through
     * the application context rather than the row's context.
     */
    private fun setGreenBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_e5f7ef_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_07C05D))
    }

    /**
     * This adapter always passes 1 as type.
     */
    interface ClickListener{
        fun onClickDialDetails(dialId: String, price: Double, type: Int)
    }
}
