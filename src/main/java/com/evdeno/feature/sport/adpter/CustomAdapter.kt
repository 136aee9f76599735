/*
 * Shows each CustomItem as a cell with an image, a check mark and an optional title, and keeps a
 * single item checked. Tapping a cell clears the check flag on every item in data, sets it on the
 * tapped item, redraws the whole list and posts the checked index to a shared LiveData. select and
 * selectPosition read the checked item back from the same data list.
 */
package com.evdeno.feature.sport.adpter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.bean.CustomItem
import com.evdeno.feature.sport.databinding.ItemTrailCustomBinding

class CustomAdapter :
    BaseAdapter<CustomItem, ItemTrailCustomBinding>(ItemTrailCustomBinding::inflate) {


    override fun convert(holder: BaseViewHolder<ItemTrailCustomBinding>, item: CustomItem) {

        val binding = holder.binding


        // A non-empty iconUrl takes priority; icon is loaded only when the URL is null or
        // empty.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            Glide.with(context)
                .load(item.iconUrl)
                .into(binding.ivBg)
        } else {
            Glide.with(context)
                .load(item.icon)
                .into(binding.ivBg)
        }

        // GONE rather than INVISIBLE, so unchecked cells reserve no space for the mark.
        binding.ivCheck.visibility = if (item.isCheck) View.VISIBLE else View.GONE

        // Reset to GONE before the title check because view holders are reused, so a recycled cell
        // would otherwise keep an earlier item's label.
        binding.tvLabel.visibility = View.GONE
        if (!TextUtils.isEmpty(item.title)) {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = item.title

        }

        binding.root.setOnClickListener {
            onCheck(item)
        }
    }

    private fun onCheck(item: CustomItem) {
        for (item1 in data) {
            item1.isCheck = false
        }
        item.isCheck = true
        // Rebinds every row so the mark on the previously checked item disappears.
        notifyDataSetChanged()


        // After the loop above only the tapped item is checked, so this posts that single index;
        // postValue hands it to observers later on the main thread.
        data.forEachIndexed { index, customItem ->
            if (customItem.isCheck) {
                GlobalLiveDataManager.getInstance().selectSportTypeLiveData.postValue(index)
            }
        }

    }


    /**
     * Returns the first checked item, or a fresh CustomItem("") that is not in data when nothing
     * is checked.
     */
    val select: CustomItem
        get() {
            for (item1 in data) {
                if (item1.isCheck) {
                    return item1
                }
            }
            return CustomItem("")
        }


    /**
     * Returns 0 both when item 0 is checked and when nothing is checked or data is empty, so
     * callers cannot tell these apart.
     */
    val selectPosition: Int
        get() {

            for ((index, item) in data.withIndex()) {
                if (item.isCheck) {
                    return index
                }
            }

            return 0
        }

}
