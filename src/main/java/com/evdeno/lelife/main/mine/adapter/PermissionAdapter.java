/*
 * Supplies a list of PermissionInfo entries to a list widget, showing each entry's name and
 * description in an inflated row binding. Rows are reused: the binding is stored as the row's tag
 * on first inflation and fetched back on later calls.
 */
package com.evdeno.lelife.main.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.databinding.ItemPermissionBinding;
import com.evdeno.lelife.main.mine.model.PermissionInfo;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<PermissionInfo> dataList;

    public PermissionAdapter(Context context, List<PermissionInfo> list){
        this.context = context;
        this.dataList = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPermissionBinding binding = null;
        // A recycled row always carries a binding in its tag, because this branch is where rows
        // are created and it sets the tag.
        if(convertView == null){
            binding = ItemPermissionBinding.inflate(inflater);

            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        else
            binding = (ItemPermissionBinding) convertView.getTag();

        PermissionInfo info = dataList.get(position);
        binding.tvName.setText(info.nameId);
        binding.tvDesp.setText(info.despId);

        return convertView;
    }
}
