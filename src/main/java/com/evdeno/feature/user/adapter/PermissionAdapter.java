/*
 * Adapts a list of PermissionInfo to an AdapterView, showing a name and a description for each
 * entry. Row views are reused: the view binding is stored as the view's tag on first inflation and
 * read back from the tag for recycled views.
 */
package com.evdeno.feature.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.feature.user.databinding.ItemPermissionBinding;
import com.evdeno.feature.user.model.other.PermissionInfo;

import java.util.List;

/**
 * The adapter keeps a reference to the caller's list, so changes to that list show up in getCount
 * and getView once the view redraws.
 */
public class PermissionAdapter extends BaseAdapter {
    private Context context;
    private List<PermissionInfo> dataList;
    private LayoutInflater inflater;

    public PermissionAdapter(Context context, List<PermissionInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The id is just the position, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPermissionBinding binding;
        if (null == convertView) {
            // Inflated without a parent, so the item layout's root layout params are not applied
            // from the parent container.
            binding = ItemPermissionBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // This relies on every convertView having come from the inflate branch, which sets the
            // binding as its tag.
            binding = (ItemPermissionBinding) convertView.getTag();
        }

        PermissionInfo data = dataList.get(position);
        binding.tvName.setText(data.nameId);
        binding.tvDesp.setText(data.despId);

        return convertView;
    }
}
