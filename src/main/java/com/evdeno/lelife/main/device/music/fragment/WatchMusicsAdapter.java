/*
 * Lists watch music files in a RecyclerView and tracks which rows are selected in hashMap, keyed
 * by row position. A row tap, allSelect and unAllSelect each edit that map and then redraw every
 * row. Each bind sets the row's tick icon from the map and reports through onStateChange whether
 * the map holds as many entries as there are rows. getSelectList turns the map into a list for
 * deletion.
 */
package com.evdeno.lelife.main.device.music.fragment;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.NewItemMusicsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WatchMusicsAdapter extends BaseAdapter<FileStruct, NewItemMusicsBinding> {

    private List<FileStruct> selectList = new ArrayList<>();

    public HashMap<Integer, FileStruct> hashMap = new HashMap<>();
    private List<FileStruct> dataList;

    /**
     * HashMap values come back in no set order, so the result need not follow row order.
     */
    public List<FileStruct> getSelectList() {
        selectList.clear();
        selectList.addAll(hashMap.values());
        return selectList;
    }

    public void allSelect() {
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            hashMap.put(i, dataList.get(i));
        }
        notifyDataSetChanged();
    }

    public void unAllSelect() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    public WatchMusicsAdapter(List<FileStruct> dataList) {
        super(NewItemMusicsBinding::inflate, dataList);
        this.dataList = dataList;
    }

    protected abstract void onStateChange(boolean allSelect);

    @Override
    protected void convert(BaseViewHolder<NewItemMusicsBinding> holder, FileStruct data) {
        NewItemMusicsBinding binding = holder.binding;
        // The click listener below captures this position, so a tap toggles the key for the row
        // index the item had when it was bound.
        int position = getItemPosition(data);
        binding.tvMusicName.setText(data.getName());
        binding.tvMusicSize.setText("");

        binding.rlMusicItem.setOnClickListener(v -> {
            if (hashMap.containsKey(position)) {
                hashMap.remove(position);
            } else {
                hashMap.put(position, data);
            }
            notifyDataSetChanged();
        });
        if (hashMap.containsKey(position)) {
            binding.ivContactSelectState.setImageResource(R.drawable.ico_selected);
        } else {
            binding.ivContactSelectState.setImageResource(R.drawable.ico_unselected);
        }
        // True only when the counts match; for example, 4 rows and 4 selected keys gives true, and
        // 3 gives false.
        onStateChange(hashMap.size() == this.dataList.size());
    }
}
