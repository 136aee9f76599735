/*
 * Adapts a list of HealthPanel entries for an AdapterView, showing one card per entry with its
 * label, number, unit and icon. Rows are recycled: a binding is inflated only when no convertView
 * is given, and it is stored in the view's tag so later calls can read it back instead of
 * inflating again.
 */
package com.evdeno.lelife.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.databinding.ItemHealthPanelBinding;
import com.evdeno.lelife.main.home.model.HealthPanel;

import java.util.List;

/**
 * 首页面板的Adapter
 */
public class HealthPanelAdapter extends BaseAdapter {
    private Context context;
    private List<HealthPanel> dataList;
    private LayoutInflater inflater;

    public HealthPanelAdapter(Context context, List<HealthPanel> dataList) {
        super();
        this.context = context;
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
        // The position doubles as the id, so an id follows the slot and not the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemHealthPanelBinding binding = null;
        if (convertView == null) {
            binding = ItemHealthPanelBinding.inflate(inflater);
            view = binding.getRoot();
            // The tag is what the else branch casts back, so every recycled view carries its
            // binding.
            view.setTag(binding);
        } else {
            binding = (ItemHealthPanelBinding) convertView.getTag();
            view = convertView;
        }
        HealthPanel healthPanel = dataList.get(position);
        binding.tvLabel.setText(healthPanel.label);
        // Appending an empty string turns num into text, so setText receives a string rather than
        // a number.
        binding.tvNum.setText(healthPanel.num + "");
        binding.tvNumUnit.setText(healthPanel.unit);
        binding.ivIcon.setImageResource(healthPanel.icon);
        return view;
    }

}
