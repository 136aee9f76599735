/*
 * Feeds ActionModel items to a list view. Each row shows the item's name and its icon, loaded
 * through ImageManager, and type 2 items also show a description. Rows are reused: a new row
 * stores its binding as its view tag, and a recycled row gets the binding back from that tag.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.ItemDeviceActionBinding;
import com.evdeno.lelife.main.device.model.ActionModel;

import java.util.List;

public class ActionModelAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<ActionModel> dataList;

    public ActionModelAdapter(Context context, List<ActionModel> dataList) {
        this.context = context;
        // The caller's list itself is stored, so the count and the rows follow any later change
        // the owner makes to it.
        this.dataList = dataList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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
        // The position serves as the id, so ids move whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemDeviceActionBinding binding;

        if (convertView == null) {

            binding = ItemDeviceActionBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);

        } else {
            binding = (ItemDeviceActionBinding) convertView.getTag();
        }

        ActionModel model = dataList.get(position);
        binding.tvName.setText(model.name);
        ImageManager.Load(model.icon, binding.ivIcon);
        // only type 2 shows a description
        if (model.type == 2) {
            binding.tvDesp.setText(model.desp);
        } else {
            // Clearing the text matters because a recycled row may still show an earlier type 2
            // description.
            binding.tvDesp.setText("");
        }

        return convertView; // 返回一个 View 控件
    }

}
