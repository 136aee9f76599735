/*
 * Shows glory entries in a RecyclerView as icons only, without names. The entry's type, 1 to 11,
 * picks the badge artwork and updateTime picks its active or gray version, using the same artwork
 * as RecycleBadgeAdapter. Clicks report the row's position to one optional listener set by the
 * host.
 */
package com.evdeno.lelife.main.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.RecycleItemGloryBinding;
import com.evdeno.lelife.db.glory.GloryDataEntity;

import java.util.List;

public class RecycleGloryAdapter extends RecyclerView.Adapter<RecycleGloryAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list is held by reference, not copied, so changes to it appear only after the host
     * notifies the adapter.
     */
    private List<GloryDataEntity> dataList;

    public RecycleGloryAdapter(Context context, List<GloryDataEntity> list){
        this.context = context;
        this.dataList = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent; the holder looks up the icon once so that later
        // binds skip the search.
        RecycleItemGloryBinding binding = RecycleItemGloryBinding.inflate(inflater);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GloryDataEntity entity = dataList.get(position);
        // Example: type 11 with updateTime above 0 loads icon_badge_11_ac, and with updateTime 0
        // it loads icon_badge_11_gray. A type such as 0 or 12 matches no case, so a reused holder
        // keeps the icon it showed before.
        switch (entity.type){
            case 1:
                // An updateTime of zero or below selects the gray artwork.
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_1_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_1_gray, holder.ivIcon);
                break;

            case 2:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_2_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_2_gray, holder.ivIcon);
                break;

            case 3:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_3_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_3_gray, holder.ivIcon);
                break;

            case 4:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_4_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_4_gray, holder.ivIcon);
                break;

            case 5:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_5_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_5_gray, holder.ivIcon);
                break;

            case 6:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_6_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_6_gray, holder.ivIcon);
                break;

            case 7:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_7_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_7_gray, holder.ivIcon);
                break;

            case 8:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_8_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_8_gray, holder.ivIcon);
                break;

            case 9:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_9_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_9_gray, holder.ivIcon);
                break;

            case 10:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_10_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_10_gray, holder.ivIcon);
                break;

            case 11:
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_11_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_11_gray, holder.ivIcon);
                break;
        }

        // The position is fixed at bind time, so an insert or removal that does not rebind this
        // row leaves the old number in the listener.
        final int finalPos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setting it after rows are bound
                // still takes effect, and with no listener a click does nothing.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(finalPos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the icon view found once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }

    /**
     * Receives the adapter position of a clicked row, as captured when that row was last bound.
     */
    public interface OnItemClickListener{
        void onItemClick(int pos);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }
}
