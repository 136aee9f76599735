/*
 * Multi-select list adapter for music files that shows each file's name, its size in megabytes and
 * a selection mark. The selection is held in a map from row position to item. Row taps toggle one
 * entry, allSelect and unAllSelect fill or clear the map, and each change rebinds every row. Every
 * bind reports to the subclass, through onStateChange, whether all items are selected.
 */
package com.evdeno.lelife.main.device.music.fragment;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.lelife.music.jlmusic.MusicBean;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.NewItemMusicsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class MusicsAdapter extends BaseAdapter<MusicBean, NewItemMusicsBinding> {
    private List<MusicBean> selectList = new ArrayList<>();
    /**
     * Same list object passed to the base adapter; callers change its contents in place so both
     * stay in step.
     */
    private List<MusicBean> dataList;
    // 已选中的条目，按位置存储
    private HashMap<Integer, MusicBean> hashMap = new HashMap<>();

    public MusicsAdapter(List<MusicBean> datas) {
        super(NewItemMusicsBinding::inflate, datas);
        this.dataList = datas;
    }

    /**
     * Rebuilds and returns one reused list on each call, in HashMap iteration order rather than
     * list order.
     */
    public List<MusicBean> getSelectList() {
        selectList.clear();
        selectList.addAll(hashMap.values());
        return selectList;
    }

    /**
     * Keys run from 0 to size-1, matching the positions that convert looks up.
     */
    public void allSelect() {
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            hashMap.put(i, dataList.get(i));
        }
        notifyDataSetChanged();
    }

    public void unAllSelect() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder<NewItemMusicsBinding> holder, MusicBean item) {

        NewItemMusicsBinding binding = holder.getViewBinding();
        int position = getItemPosition(item);
        //设置数据
        binding.tvMusicName.setText(new File(item.getPath()).getName());
        // Converts bytes to megabytes, e.g. 5,242,880 / 1024 / 1024 = 5.00MB; Locale.US keeps the
        // decimal separator a dot in every locale.
        float size = 0 == item.size ? 0 : item.size / 1024F / 1024F;
        binding.tvMusicSize.setText(String.format(Locale.US, "%.2fMB", size));

        // 设置点击事件
        binding.rlMusicItem.setOnClickListener(v -> {
            // position is captured at bind time, and the toggle is followed by a full rebind so
            // every mark and the all-selected state refresh.
            if (hashMap.containsKey(position)) {
                hashMap.remove(position);
            } else {
                hashMap.put(position, item);
            }
            notifyDataSetChanged();
        });

        // 根据hashMap的值来设置UI显示
        if (hashMap.containsKey(position)) {
            binding.ivContactSelectState.setImageResource(R.drawable.ico_selected);
        } else {
            binding.ivContactSelectState.setImageResource(R.drawable.ico_unselected);
        }
        // Compares counts only; because this runs on every row bind, onStateChange fires once per
        // bound row.
        boolean isAllSelect = hashMap.size() == dataList.size();
        onStateChange(isAllSelect);
    }

    protected abstract void onStateChange(boolean isAllSelect);
}
