/*
 * Lists music files with a checkbox each and tracks which rows are selected in a map keyed by list
 * position. Tapping a row toggles its entry and refreshes only that row. Binding a row redraws its
 * checkbox from the map and reports the selection to the callback. allSelect and unAllSelect fill
 * or empty the map in one step, and getSelectList copies the map's values out.
 */
package com.evdeno.feature.device.func.hisimusic.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemMusicLayoutBinding
import com.evdeno.lefun.sdk.device.jieli.music.jlmusic.MusicBean
import java.io.File
import java.util.Locale

class HisiMusicAdapter(private val dataList: List<MusicBean>, private val callback: OnHisiMusicCallback) :
    BaseAdapter<MusicBean, ItemMusicLayoutBinding>(
        ItemMusicLayoutBinding::inflate
    ) {
    /**
     * Keyed by position, so the same bean at two positions counts twice; the map size compared
     * with dataList.size gives the all-selected flag.
     */
    private val hashMap = HashMap<Int, MusicBean>() //已经选择的
    private val selectList: MutableList<MusicBean> = ArrayList()

    fun getSelectList(): List<MusicBean> {
        // One list is reused, so a list returned earlier is cleared and refilled by the next call.
        selectList.clear()
        selectList.addAll(hashMap.values)
        return selectList
    }

    fun allSelect() {
        for (i in dataList.indices) {
            hashMap[i] = dataList[i]
        }
        notifyDataSetChanged()
    }

    fun unAllSelect() {
        hashMap.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder<ItemMusicLayoutBinding>, item: MusicBean) {
        val binding = holder.binding
        val position = getItemPosition(item)
        binding.tvMusicName.text = File(item.path).name
        val fileSizeF = item.size.toFloat()
        // 1048576 is 1024 × 1024, so 3145728 bytes shows as 3.00MB.
        val musicSize = fileSizeF / 1048576.0.toFloat()
        binding.tvMusicSize.text = String.format(Locale.getDefault(), "%.2fMB", musicSize)
        binding.clContent.setOnClickListener {
            if (hashMap.containsKey(position)) {
                hashMap.remove(position)
            } else {
                hashMap[position] = item
            }
            notifyItemChanged(position)
        }

        if (hashMap.containsKey(position)) {
            binding.ivCheckbox.setImageResource(R.mipmap.ico_music_list_select)
        } else {
            binding.ivCheckbox.setImageResource(R.mipmap.ico_music_list_unselect)
        }
        // This runs on every bind, not only on taps, so the callback can fire many times while
        // rows are drawn.
        callback.onStateChange(hashMap.size == dataList.size, hashMap.size)
    }

    interface OnHisiMusicCallback {
        fun onStateChange(allSelect: Boolean, number: Int)
    }

}
