/*
 * RecyclerView adapter for ActionModel items. onCreateViewHolder inflates a row and wraps it in a
 * ViewHolder, which looks up the name, description and icon views by id once. onBindViewHolder
 * fills those views, shows a description only for type 2, and sets a click listener that reports
 * the bound position to an optional OnItemClickListener.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.RecycleItemDeviceActionBinding;
import com.evdeno.lelife.main.device.model.ActionModel;

import java.util.List;

public class RecycleActionModelAdapter extends RecyclerView.Adapter<RecycleActionModelAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<ActionModel> dataList;
    private OnItemClickListener onItemClickListener;

    public RecycleActionModelAdapter(Context context, List<ActionModel> dataList) {
        this.context = context;
        this.dataList = dataList;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is only used to inflate; ViewHolder finds the same child views again by id.
        RecycleItemDeviceActionBinding binding = RecycleItemDeviceActionBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int finalPos) {

        ActionModel model = dataList.get(finalPos);
        holder.tvName.setText( model.name );
        ImageManager.Load(model.icon, holder.ivIcon);
        // only type 2 shows a description
        if(model.type == 2){
            // tvDesp shows the description for type 2 and is cleared for other types.
            holder.tvDesp.setText( model.desp );
        } else {
            // Needed because a reused holder may still hold an earlier type 2 description.
            holder.tvDesp.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(finalPos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count changes as soon as that list does.
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * Caches the three child views so that binding needs no lookups. Its private fields are still
     * readable by the enclosing adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDesp;
        private ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvDesp = (TextView) view.findViewById(R.id.tvDesp);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);

        }
    }

    /**
     * Receives the position of the tapped item, as recorded when its row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
