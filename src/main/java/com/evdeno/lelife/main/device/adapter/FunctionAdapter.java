/*
 * Shows FunctionModel rows, each with a name and an on/off switch image chosen from model.value.
 * Taps on the name or on the switch go to one OnClickListener, with the row position and an index
 * telling which part was tapped. The adapter changes no model itself, so a switch image only
 * changes after the list's owner updates model.value and refreshes.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ItemFunSetBinding;
import com.evdeno.lelife.main.device.model.FunctionModel;

import java.util.List;

public class FunctionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<FunctionModel> dataList;
    /**
     * Null until setOnClickListener is called; taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    public FunctionAdapter(Context context, List<FunctionModel> dataList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemFunSetBinding binding;

        if (convertView == null) {

            binding = ItemFunSetBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);

        } else {
            binding = (ItemFunSetBinding) convertView.getTag();
        }

        final FunctionModel model = dataList.get(position);
        binding.tvName.setText(model.name);

        // The image follows model.value on every bind, so a reused row never shows a stale switch
        // state.
        if (!model.value) {//false
            binding.ivSwitch.setImageResource(R.mipmap.icon_switch_off);
        } else {//true
            binding.ivSwitch.setImageResource(R.mipmap.icon_switch_on);
        }

        // 1: name clicked, 2: switch clicked
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are replaced on each bind, so a reused row reports its current
                // position, not an old one.
                if (onClickListener != null) {
                    onClickListener.onClick(position, 1);
                }
            }
        });

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, 2);
                }
            }
        });
        return convertView; // 返回一个 View 控件
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * index is 1 for a tap on the name and 2 for a tap on the switch, as passed by getView.
     */
    public interface OnClickListener{
        void onClick(int position, int index);
    }


}
