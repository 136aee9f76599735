/*
 * Shows glory entries in a RecyclerView, each row with a badge name and badge artwork. The entry's
 * type, 1 to 11, chooses both the name string and the artwork, and updateTime chooses between the
 * active and the gray version of that artwork. Clicks report the row's position to one optional
 * listener that the host sets.
 */
package com.evdeno.lelife.main.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.RecycleItemBadgeBinding;
import com.evdeno.lelife.db.glory.GloryDataEntity;

import java.util.List;

public class RecycleBadgeAdapter extends RecyclerView.Adapter<RecycleBadgeAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list is held by reference, not copied, so changes to it appear only after the host
     * notifies the adapter.
     */
    private List<GloryDataEntity> dataList;

    public RecycleBadgeAdapter(Context context, List<GloryDataEntity> list){
        this.context = context;
        this.dataList = list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent; the holder looks up its two views once so that
        // later binds skip the search.
        RecycleItemBadgeBinding binding = RecycleItemBadgeBinding.inflate(inflater);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GloryDataEntity entity = dataList.get(position);
        // Every case follows one pattern. Example: type 4 with updateTime 0 sets the type-4 name
        // and loads icon_badge_4_gray, while any updateTime above 0 loads icon_badge_4_ac. A type
        // outside 1 to 11 matches no case, so a reused holder keeps the name and icon it showed
        // before.
        switch (entity.type){
            case 1:
                holder.tvName.setText(R.string.strid_glory_type_1);
                // An updateTime of zero or below selects the gray artwork.
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_1_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_1_gray, holder.ivIcon);
                break;

            case 2:
                holder.tvName.setText(R.string.strid_glory_type_2);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_2_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_2_gray, holder.ivIcon);
                break;

            case 3:
                holder.tvName.setText(R.string.strid_glory_type_3);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_3_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_3_gray, holder.ivIcon);
                break;

            case 4:
                holder.tvName.setText(R.string.strid_glory_type_4);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_4_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_4_gray, holder.ivIcon);
                break;

            case 5:
                holder.tvName.setText(R.string.strid_glory_type_5);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_5_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_5_gray, holder.ivIcon);
                break;

            case 6:
                holder.tvName.setText(R.string.strid_glory_type_6);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_6_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_6_gray, holder.ivIcon);
                break;

            case 7:
                holder.tvName.setText(R.string.strid_glory_type_7);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_7_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_7_gray, holder.ivIcon);
                break;

            case 8:
                holder.tvName.setText(R.string.strid_glory_type_8);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_8_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_8_gray, holder.ivIcon);
                break;

            case 9:
                holder.tvName.setText(R.string.strid_glory_type_9);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_9_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_9_gray, holder.ivIcon);
                break;

            case 10:
                holder.tvName.setText(R.string.strid_glory_type_10);
                if(entity.updateTime > 0)
                    ImageManager.Load(R.mipmap.icon_badge_10_ac, holder.ivIcon);
                else
                    ImageManager.Load(R.mipmap.icon_badge_10_gray, holder.ivIcon);
                break;

            case 11:
                holder.tvName.setText(R.string.strid_glory_type_11);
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
     * Holds the icon and name views found once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivIcon;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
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
