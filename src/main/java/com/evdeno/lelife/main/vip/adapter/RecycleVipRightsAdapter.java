/*
 * Shows each VipRightsItem as an icon above its name, one item view per entry of the given list.
 */
package com.evdeno.lelife.main.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.vip.model.VipRightsItem;

import java.util.List;

/**
 * Row of VIP rights, each an icon over its name.
 */
public class RecycleVipRightsAdapter extends RecyclerView.Adapter<RecycleVipRightsAdapter.ViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show here after a notify call.
     */
    private List<VipRightsItem> dataList;
    private LayoutInflater inflater;

    public RecycleVipRightsAdapter(Context context, List<VipRightsItem> dataList) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(inflater.inflate(R.layout.recycle_item_vip_rights, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipRightsItem item = dataList.get(position);
        // item.icon is used as a drawable resource id.
        holder.ivIcon.setImageResource(item.icon);
        holder.tvName.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, then reused on every bind.
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
