/*
 * Binds each PhotoModel to an ItemPhotoListBinding row by loading its image from the path and
 * showing either the ok icon or the icon the view first had, depending on isOK. Taps on that icon
 * go to the callback. The first drawable is kept in the view's tag so recycled rows can restore
 * it.
 */
package com.evdeno.feature.device.func.album.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemPhotoListBinding
import com.evdeno.feature.device.func.album.model.PhotoModel

/**
 * 相册
 */
class SelectPhotoAdapter(private val mContext: Context, private val callBack: OnSelectPhotoCallback) :
    BaseAdapter<PhotoModel, ItemPhotoListBinding>(ItemPhotoListBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemPhotoListBinding>, item: PhotoModel) {
        ImageUtil.load(mContext, holder.binding.ivImg, item.path)

        // Cache only on first bind, since a later bind may have set the ok icon and caching again
        // would lose the first drawable.
        if (holder.binding.ivDelete.tag == null) {
            holder.binding.ivDelete.tag = holder.binding.ivDelete.drawable
        }
        if (item.isOK) {
            holder.binding.ivDelete.setImageResource(R.mipmap.ico_photo_ok)
        } else {
            holder.binding.ivDelete.setImageDrawable(holder.binding.ivDelete.tag as? Drawable)
        }

        // Set again on every bind so a recycled view reports its current item rather than an
        // earlier one.
        holder.binding.ivDelete.setOnClickListener {
            callBack.onDelete(item)
        }
    }

    interface OnSelectPhotoCallback {
        fun onDelete(item: PhotoModel)
    }
}
