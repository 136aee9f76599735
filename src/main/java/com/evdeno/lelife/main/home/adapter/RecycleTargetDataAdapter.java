/*
 * Shows TargetData goals in a RecyclerView as a status icon followed by a label. Each holder looks
 * up its icon and label views once. Each bind then sets them from the entry at that position, with
 * the icon chosen by a switch on the entry's status.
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
import com.evdeno.lelife.databinding.RecycleItemTargetBinding;
import com.evdeno.lelife.main.home.model.TargetData;

import java.util.List;

public class RecycleTargetDataAdapter extends RecyclerView.Adapter<RecycleTargetDataAdapter.ViewHolder> {
    private Context context;
    private List<TargetData> dataList;
    private LayoutInflater inflater;

    public RecycleTargetDataAdapter(Context context, List<TargetData> dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Runs only when RecyclerView has no free holder to reuse.
        RecycleItemTargetBinding binding = RecycleItemTargetBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(RecycleTargetDataAdapter.ViewHolder holder, int position) {
        TargetData targetData = dataList.get(position);
        //按目标状态显示对应图标
        switch (targetData.status) {
            case 0:
                holder.ivIcon.setImageResource(R.mipmap.icon_target_status_0);
                break;
            case 1:
                holder.ivIcon.setImageResource(R.mipmap.icon_target_status_1);
                break;
            case 2:
                holder.ivIcon.setImageResource(R.mipmap.icon_target_status_2);
                break;
        }
        holder.tvLabel.setText(targetData.label);
    }

    @Override
    public int getItemCount() {
        // Reads the list size live, so changes to the caller's list show after a notify call.
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvLabel;

        public ViewHolder(View view) {
            super(view);
            // Views are found once here and reused on every bind of this holder.
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvLabel = (TextView) view.findViewById(R.id.tvLabel);
        }
    }
}
