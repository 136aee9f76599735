/*
 * Binds the same HealthPanel cards as HealthPanelAdapter, but for a RecyclerView.
 * onCreateViewHolder inflates a fresh item layout, and its ViewHolder caches the four child views
 * once. onBindViewHolder then fills those views from the entry at each position, so the lookups
 * are not repeated when holders are reused.
 */
package com.evdeno.lelife.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.RecycleItemHealthPanelBinding;
import com.evdeno.lelife.main.home.model.HealthPanel;

import java.util.List;

/**
 * 首页-数据面板的RecycleView的Adapter
 */
public class RecycleHealthPanelAdapter extends RecyclerView.Adapter<RecycleHealthPanelAdapter.ViewHolder> {

    private final List<HealthPanel> dataList;
    private final LayoutInflater inflater;

    public RecycleHealthPanelAdapter(Context context, List<HealthPanel> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleItemHealthPanelBinding binding=RecycleItemHealthPanelBinding.inflate(inflater);
        // Only the root view goes to the holder, which finds its children by id instead of keeping
        // the binding.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthPanel healthPanel = dataList.get(position);
        holder.tvLabel.setText(healthPanel.label);
        // num is appended to an empty string so that setText receives text, not a number.
        holder.tvNum.setText(healthPanel.num +"");
        holder.tvNumUnit.setText(healthPanel.unit);
        holder.ivIcon.setImageResource(healthPanel.icon);

    }

    @Override
    public int getItemCount() {
        // The count reads the list live, so a caller that changes the list must notify the adapter
        // for it to redraw.
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvLabel;
        private final TextView tvNum;
        private final TextView tvNumUnit;
        private final ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            // These lookups run once per created holder, not once per bind.
            tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            tvNum = (TextView) view.findViewById(R.id.tvNum);
            tvNumUnit = (TextView) view.findViewById(R.id.tvNumUnit);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        }
    }
}
