/*
 * Shows a list of RecData as flat rows of label and value with unit. It serves as the nested list
 * inside an expanded RecDataAdapter row. It does not show children of its own entries, and the
 * parent's display type does not apply here.
 */
package com.evdeno.lelife.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.databinding.ItemHealthRecChildBinding;
import com.evdeno.lelife.main.home.model.RecData;

import java.util.List;

/**
 * 推荐子项数据的Adapter
 */
public class RecDataChildAdapter extends BaseAdapter {
    private Context context;
    private List<RecData> dataList;
    private LayoutInflater inflater;

    public RecDataChildAdapter(Context context, List<RecData> dataList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemHealthRecChildBinding binding = null;
        // Rows are recycled by keeping the binding in the view's tag. Inflation happens only when
        // convertView is null.
        if (convertView == null) {
            binding = ItemHealthRecChildBinding.inflate(inflater);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemHealthRecChildBinding) convertView.getTag();
            view = convertView;
        }
        RecData recData = dataList.get(position);
        binding.tvLabel.setText(recData.label);
        // The value and unit are joined with no separator, for example 30 and min become 30min.
        binding.tvValue.setText(recData.value + recData.unit);
        return view;
    }

}
