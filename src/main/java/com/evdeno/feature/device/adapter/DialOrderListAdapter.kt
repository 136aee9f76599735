/*
 * Binds each dial order to a row showing its preview image, a name, the paid amount in the
 * region's currency, the payment status, the order type, the order number and the creation time.
 * orderType values "1" to "4" map to dial, VIP, game and game VIP titles, and any other value
 * leaves the title blank. Tapping a row copies its order code to the clipboard and shows a toast
 * containing that code.
 */
package com.evdeno.feature.device.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemOrderDialListBinding
import java.util.Locale

class DialOrderListAdapter() : BaseAdapter<DialResponse.DialOrder, ItemOrderDialListBinding>(ItemOrderDialListBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemOrderDialListBinding>, item: DialResponse.DialOrder) {

        // newPreviewUrl is preferred, then the host-prefixed prepicUrl, and an empty result loads
        // the default square image.
        val previewImg = if (!TextUtils.isEmpty(item.newPreviewUrl)) {
            item.newPreviewUrl
        } else if (TextUtils.isEmpty(item.prepicUrl)) {
            ""
        } else {
            "https://app.example" + item.prepicUrl
        }
        if (TextUtils.isEmpty(previewImg)) {
            ImageUtil.load(context, R.mipmap.img_device_default_square, holder.binding.ivDial)
        } else {
            ImageUtil.load(context, previewImg, holder.binding.ivDial)
        }
        // 加载表盘名称(支持单品名称/vip名称)
        holder.binding.tvDialName.text = if (TextUtils.isEmpty(item.memberCode)) {
            // An empty memberCode means a single-dial order, so its own order name is shown.
            // Otherwise the name comes from the VIP type lookup.
            item.dialOrderName
        } else {
            TextCollectionUtils.getVipTypeName(context, item.memberCode)
        }

        // 根据国内/国外显示支付金额
        val salePrice = if (!CommonUtil.isOver()) {
            // When isOver() is false the order is domestic and shown with ¥ followed by a space.
            // For example, a payAmount of 12 becomes "¥ 12.00".
            String.format(Locale.US, "¥ %.2f", item.payAmount)
        } else {
            String.format(Locale.US, "$ %.2f", item.payAmount)
        }
        holder.binding.tvDialPrice.text = salePrice

        // 支付状态
        when (Integer.parseInt(item.status)) {
            // status must be numeric, or parseInt throws. 0 is a failed payment shown in red, 1 is
            // a success shown in dark grey, and any other value is shown as an obsolete order in
            // red.
            0 -> {
                // 支付失败
                holder.binding.tvPayState.text = context.getString(R.string.pay_failure)
                holder.binding.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_FF5857))
            }
            1 -> {
                // 支付成功
                holder.binding.tvPayState.text = context.getString(R.string.pay_success)
                holder.binding.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
            else -> {
                // 订单已作废
                holder.binding.tvPayState.text = context.getString(R.string.dial_order_obsolete)
                holder.binding.tvPayState.setTextColor(ContextCompat.getColor(context, R.color.color_FF5857))
            }
        }

        // 订单类型
        holder.binding.tvOrder.text = when (item.orderType) {
            "1" -> context.getString(R.string.dial_order_title)
            "2" -> context.getString(R.string.vip_order_title)
            "3" -> context.getString(R.string.game_order_title)
            "4" -> context.getString(R.string.game_vip_order_title)
            else -> ""
        }
        // 订单号
        holder.binding.tvOrderNum.text = context.getString(R.string.dial_order_number, item.dialOrderCode)
        // 创建时间
        holder.binding.tvOrderDate.text = context.getString(R.string.dial_order_creation_time, item.createTime)

        // 点击item进行复制
        holder.binding.root.setOnClickListener {
            // The clipboard service is looked up at click time from the adapter's context.
            val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Label" is only the clip's description; the copied text is the order code.
            val clipData = ClipData.newPlainText("Label", item.dialOrderCode)
            clipboardManager.setPrimaryClip(clipData)
            val value = item.dialOrderCode
            // The toast repeats the copied code so the user can see what was placed on the
            // clipboard.
            ToastUtils.showToast(context.getString(R.string.dial_order_num_copy, value))
        }
    }
}
