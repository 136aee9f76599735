/*
 * Binds the saved barrage entries of one label group to rows, each with delete, send and preview
 * actions. The group index dataPosition is fixed when the adapter is created. Together with a
 * row's adapter position, it addresses an entry in MyBarrageManager. Deleting goes through the
 * manager, and the list it returns replaces this adapter's data. An emptied group is announced
 * through GlobalLiveDataManager. Sending first checks support, connection and a click guard, then
 * builds parameters and an image through MyBarrageManager. Preview hands the entry's fields to
 * HandheldBarrageActivity in a Bundle.
 */
package com.evdeno.feature.device.func.barrage.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ClickUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemBarrageLayoutBinding
import com.evdeno.feature.device.func.barrage.HandheldBarrageActivity
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageDataBean
import com.evdeno.lefun.sdk.LefunSdk

/**
 * 刷屏神器适配器
 */
class BarrageAdapter(
    private var mContext: Context,
    private var dataPosition: Int
) : BaseAdapter<BarrageDataBean, ItemBarrageLayoutBinding>(ItemBarrageLayoutBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemBarrageLayoutBinding>, item: BarrageDataBean) {
        holder.binding.tvText.text = item.text
        // The send icon shows only when the device reports handheld-barrage support and the SDK is
        // connected. Both branches set visibility because rows are recycled, so a VISIBLE left
        // from an earlier bind would otherwise stay.
        if (DeviceDao.isSupport(TJDWatchSupportEnum.HANDHELD_BARRAGE.value)
            && LefunSdk.isConnected()
        ) {
            holder.binding.ivSend.visibility = View.VISIBLE
        } else {
            holder.binding.ivSend.visibility = View.GONE
        }
        // Whether a row can be swiped right comes from each entry's own flag, not from the
        // adapter.
        holder.binding.easySwipeMenuLayout.setCanRightSwipe(item.isCanRightSlide)
        holder.binding.ivDelete.setOnClickListener(View.OnClickListener {
            // The row position is read when the click happens, not when the row was bound, so the
            // manager gets the entry's current place in the group.
            val barrageDataList =
                MyBarrageManager.deleteBarrageToLabel(dataPosition, holder.adapterPosition)
            // If the manager returns null, the list is not replaced and no event is posted.
            if (null != barrageDataList) {
                setList(barrageDataList)
                notifyDataSetChanged()
            } else {
                return@OnClickListener
            }
            // An empty list means the group's last entry was removed. Observers receive the pair
            // (group index, row position) so they can tell which group emptied.
            if (barrageDataList.size == 0) {
                GlobalLiveDataManager.getInstance().deleteBarrageLiveData
                    .postValue(Pair(dataPosition, holder.adapterPosition))
            }
        })

        holder.binding.ivSend.setOnClickListener {
            // Support and connection are checked again on click because either may have changed
            // since the row was bound.
            if (!DeviceDao.isSupport(TJDWatchSupportEnum.HANDHELD_BARRAGE.value)) {
                ToastUtils.showLong(context.getString(R.string.the_current_device_does_not_support))
                return@setOnClickListener
            }
            if (!LefunSdk.isConnected()) {
                ToastUtils.showLong(context.getString(R.string.strId_not_conn))
                return@setOnClickListener
            }
            // A tap that isFastClick1 flags within the 2000 window is only logged and ignored, so
            // rapid taps do not start another image generation.
            if (ClickUtils.isFastClick1(2000)) {
                LogUtils.i("BarrageAdapter", "快速点击无效")
                return@setOnClickListener
            }

            // Rolling speed and background colour index come from the entry. The text colour index
            // is turned into a colour by obtainColor before generateImage uses it.
            val barrageParamsBean = MyBarrageManager.setBarrageParams(0f,
                item.rollingSpeed,
                item.backgroundColorPosition
            )

            MyBarrageManager.generateImage(
                mContext,
                item.text,
                item.fontSize,
                MyBarrageManager.obtainColor(context, item.textColorPosition),
                barrageParamsBean
            )
        }

        holder.binding.ivPreview.setOnClickListener {
            val dataBundle = Bundle()
            // The keys must match what HandheldBarrageActivity reads. Colours travel as palette
            // positions, not as resolved colour values.
            dataBundle.putInt("barrage_bean_data_position", holder.adapterPosition)
            dataBundle.putInt("barrage_bean_position", dataPosition)
            dataBundle.putString("barrage_text", item.text)
            dataBundle.putInt("font_size", item.fontSize)
            dataBundle.putInt("rolling_speed", item.rollingSpeed)
            dataBundle.putInt("text_color_position", item.textColorPosition)
            dataBundle.putInt("background_color_position", item.backgroundColorPosition)
            Navigator.start(
                context,
                HandheldBarrageActivity::class.java,
                dataBundle
            )
        }
    }


}
