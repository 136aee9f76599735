/*
 * Shows BleDevice entries, one row per device with its name and MAC, and reuses rows through a
 * binding stored as the view tag. The adapter holds the caller's list, so rows reflect that list
 * as it stands whenever the view redraws.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.databinding.ItemSearchDeviceBinding;

import java.util.List;

import lib.tjd.tjd_bt_lib.device.BleDevice;

public class DeviceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<BleDevice> dataList;

    public DeviceAdapter(Context context, List<BleDevice> dataList) {
        this.context = context;
        // No copy is made; if the owner adds a device, it must notify the adapter before the new
        // row appears.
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
        // The position is used as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemSearchDeviceBinding binding;

        if (convertView == null) {
            binding = ItemSearchDeviceBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSearchDeviceBinding) convertView.getTag();
        }

        final BleDevice item = dataList.get(position);
        // Rows have no click handling here; choosing a device is left to the list view's own
        // listeners.
        binding.tvName.setText(item.getName());
        binding.tvMac.setText(item.getMac());

        return convertView; // 返回一个 View 控件
    }

}
