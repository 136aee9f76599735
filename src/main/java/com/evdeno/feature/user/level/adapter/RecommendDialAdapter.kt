/*
 * Binds each recommended dial item into a card with a preview image, a localized title, click
 * handlers and a status tip that reads installed, install, VIP-only or a price. The tip is picked
 * by a chain of checks. In my-dial mode it is hidden. Otherwise the last installed dial id comes
 * from the Hisi device dial list or from preferences, and then VIP status, the existing-dial flag,
 * the member-close settings and the charge state choose the text. Callers set isMyDial and
 * listener up front, since convert reads both each time a row binds.
 */
package com.evdeno.feature.user.level.adapter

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
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemRecommendDialListBinding
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import java.util.Locale

class RecommendDialAdapter :
    BaseAdapter<DialResponse.DialViewVo, ItemRecommendDialListBinding>(ItemRecommendDialListBinding::inflate) {

    /**
     * When true, convert hides the tip and skips every install and price check.
     */
    private var isMyDial: Boolean = false
    var listener: ClickListener? = null

    interface ClickListener {
        /**
         * Every click path in convert passes type 1 along with the region's price.
         */
        fun onClickDialDetails(dialId: String, price: Double, type: Int)
    }

    fun isMyDial(isMyDial: Boolean) {
        this.isMyDial = isMyDial
    }

    override fun convert(
        holder: BaseViewHolder<ItemRecommendDialListBinding>,
        item: DialResponse.DialViewVo
    ) {
        val binding = holder.binding

        // Both views are reset first because holders are recycled; only the paid, open-membership
        // branch shows llContent again.
        binding.llContent.visibility = View.GONE
        binding.tvTip.visibility = View.VISIBLE

        // newPreviewUrl wins. Otherwise prepicUrl is a relative path joined to a fixed host, and
        // an empty result falls back to the default image below.
        val previewUrl = if (!TextUtils.isEmpty(item.newPreviewUrl))
            item.newPreviewUrl
        else if (TextUtils.isEmpty(item.prepicUrl))
            ""
        else
            "https://app.example" + item.prepicUrl

        if (TextUtils.isEmpty(previewUrl)) {
            ImageUtil.load(context, R.mipmap.img_device_default_square, binding.ivImage)
        } else {
            ImageUtil.load(context, previewUrl, binding.ivImage)
        }

        binding.tvTitle.text =
            if (LanguageUtils.isChineseLanguage()) item.dialNameZh else item.dialNameEn

        // isOver picks the overseas or domestic price, and that same value feeds the clicks, the
        // free check and the formatted label.
        val price = if (CommonUtil.isOver()) item.priceOverseas else item.priceDomestic
        binding.ivImage.setOnClickListener { listener?.onClickDialDetails(item.dialId, price, 1) }
        binding.tvTip.setOnClickListener { listener?.onClickDialDetails(item.dialId, price, 1) }
        binding.llContent.setOnClickListener {
            listener?.onClickDialDetails(
                item.dialId,
                price,
                1
            )
        }

        if (this.isMyDial) {
            binding.tvTip.visibility = View.GONE
        } else {
            val isVip = UserDao.isVip()

            val lastInstallDailId: Int?
            var isHisiDialNoInstalled = false
            // On Hisi devices the id is taken from the device's stored dial list, so it is null
            // when this dial is not listed. Other platforms read the last installed id from
            // preferences, which is -1 when unset.
            if (DevicePlatformUtils.isHisi()) {
                // 查询对应设备是否安装成功该表盘
                val deviceDialInfo = DeviceInfoDao.getHisiDialInfo()
                val hisiDeviceDialInfo =
                    deviceDialInfo?.mDialList?.firstOrNull { it.dialId == item.dialId.toInt() }

                // A matching entry with dialAttribute true switches the tip to the warning style
                // and the uninstall text.
                if (hisiDeviceDialInfo != null && hisiDeviceDialInfo.dialAttribute) {
                    isHisiDialNoInstalled = true
                }
                lastInstallDailId = hisiDeviceDialInfo?.dialId
            } else {
                lastInstallDailId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1)
            }

            // This is the installed-state text. Each later branch keeps it only when
            // lastInstallDailId equals this dial's id, and otherwise shows install. For example,
            // with a last id of 12, item "12" keeps this text and item "15" shows install.
            var tip =
                if (isHisiDialNoInstalled) {
                    setWarnBg(binding.tvTip)
                    context.getString(R.string.hisi_dial_uninstall)
                } else {
                    setGreenBg(binding.tvTip)
                    context.getString(R.string.dial_was_installed)
                }

            if (isVip) {
                tip =
                    if (lastInstallDailId != null && lastInstallDailId == item.dialId.toInt()) tip else context.getString(
                        R.string.install
                    )
                binding.tvTip.text = tip
            } else {
                // A dial with existingDial 1 follows the same installed-or-install rule that VIP
                // users get.
                if (item.existingDial == 1) {
                    tip =
                        if (lastInstallDailId != null && lastInstallDailId == item.dialId.toInt()) tip else context.getString(
                            R.string.install
                        )
                    binding.tvTip.text = tip
                } else {
                    // Membership counts as closed if the current device's dialMemberClose is "1"
                    // or if isMemberClosed reports it.
                    val isClose =
                        DeviceDao.getCurrentDevice().dialMemberClose == "1" || DeviceDao.isMemberClosed()
                    // While membership is open, VIP-tagged dials show the VIP-only text and stop
                    // here.
                    if (item.tagCode == "vip" && !isClose) {
                        binding.tvTip.text = context.getString(R.string.dial_vip_only)
                        return
                    }

                    // Free dials (isCharge 0 or price 0.0) get the installed-or-install text and
                    // return before any price formatting.
                    if (item.isCharge == 0 || price == 0.0) {
                        tip =
                            if (lastInstallDailId != null && lastInstallDailId == item.dialId.toInt()) tip else context.getString(
                                R.string.install
                            )
                        binding.tvTip.text = tip
                        return
                    }
                    // Locale.US fixes the decimal point, so 3.5 becomes "$3.50" overseas or
                    // "¥3.50" domestically.
                    val strPrice = if (CommonUtil.isOver()) {
                        String.format(Locale.US, "$%.2f", price)
                    } else {
                        String.format(Locale.US, "¥%.2f", price)
                    }

                    // With membership open, the price goes into the llContent block in place of
                    // the tip; with it closed, the price becomes the tip text.
                    if (!isClose) {
                        binding.tvTip.visibility = View.GONE
                        binding.llContent.visibility = View.VISIBLE
                        binding.tvContentAmount.text = strPrice
                    } else {
                        binding.tvTip.text = strPrice
                    }
                }
            }
        }
    }

    /**
     * Green style for the installed state; its color is resolved through the application context
     * rather than the adapter's.
     */
    private fun setGreenBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_e5f7ef_r14)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_07C05D))
    }

    /**
     * Warning style, used only when a Hisi dial entry has dialAttribute set.
     */
    private fun setWarnBg(tvTip: TextView) {
        tvTip.setBackgroundResource(com.evdeno.componentui.R.drawable.bg_shape_ff5857_trans10_r24)
        tvTip.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorWarn))
    }
}
