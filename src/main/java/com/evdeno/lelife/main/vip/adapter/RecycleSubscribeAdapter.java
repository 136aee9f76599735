/*
 * Binds membership levels to grid cards that show name, price and average daily price, and tracks
 * one selected level. The selected card is drawn with an orange panel and brown text, and every
 * other card with a gray panel and title-colored text. A tap stores the tapped level as selected,
 * rebinds every row so the highlight moves, then reports the position to the registered listener.
 * The list is shared with the caller and read on each bind, so the caller's changes show after a
 * notify call such as the one in setCurr.
 */
package com.evdeno.lelife.main.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.StringUtil;
import com.evdeno.lelife.databinding.RecycleItemVipSubscribeBinding;
import com.evdeno.lelife.main.vip.model.Memberlevel;

import java.util.List;

public class RecycleSubscribeAdapter extends RecyclerView.Adapter<RecycleSubscribeAdapter.ViewHolder> {

    private Context context;
    private List<Memberlevel> dataList;
    private LayoutInflater inflater;
    /**
     * Selected level, compared by reference, so it must be an object from dataList itself; an
     * equal-content copy would not be highlighted.
     */
    private Memberlevel curr;

    public RecycleSubscribeAdapter(Context context, List<Memberlevel> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecycleItemVipSubscribeBinding binding = RecycleItemVipSubscribeBinding.inflate(inflater);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Local variable named like the class, used throughout this method for the bound level.
        Memberlevel Memberlevel = dataList.get(position);
        holder.tvName.setText(Memberlevel.name);
        holder.tvPrice.setText("" + StringUtil.formatMoney(Memberlevel.price));
        // Text is built as average label + price label + formatted averagePrice + "/" + day label.
        holder.tvDesp.setText(context.getString(R.string.strid_avg)
                + context.getString(R.string.strid_price_label)
                + StringUtil.formatMoney(Memberlevel.averagePrice) + "/" + context.getString(R.string.strid_day));

        if (curr == Memberlevel) {
            holder.llCard.setBackgroundResource(R.drawable.bg_panel_orange);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorBrown));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorBrown));
            holder.tvPriceFlag.setTextColor(context.getResources().getColor(R.color.colorBrown));
            holder.tvDesp.setTextColor(context.getResources().getColor(R.color.colorBrown));
        } else {
            holder.llCard.setBackgroundResource(R.drawable.bg_panel_gray);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorMainTitle));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorMainTitle));
            holder.tvPriceFlag.setTextColor(context.getResources().getColor(R.color.colorMainTitle));
            holder.tvDesp.setTextColor(context.getResources().getColor(R.color.colorMainTitle));
        }

        // Levels with cid "4" hide the average text; INVISIBLE keeps its space in the layout,
        // unlike GONE.
        if ("4".equals(Memberlevel.cid)) {
            holder.tvDesp.setVisibility(View.INVISIBLE);
        } else {
            holder.tvDesp.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and captures that bind's position; rebinding after
        // notifyDataSetChanged keeps the position current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection only changes when a listener is registered; without one a tap does
                // nothing.
                if (onItemClickListener != null) {
                    curr = Memberlevel;
                    // Rebinds every row so the previously selected card returns to the gray style.
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the card's child views, looked up once per created view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCard;
        private TextView tvName;
        private TextView tvPriceFlag;
        private TextView tvPrice;
        private TextView tvDesp;

        public ViewHolder(View itemView) {
            super(itemView);

            llCard = itemView.findViewById(R.id.llCard);
            tvName = itemView.findViewById(R.id.tvName);
            tvPriceFlag = itemView.findViewById(R.id.tvPriceFlag);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDesp = itemView.findViewById(R.id.tvDesp);
        }
    }

    /**
     * Sets the selection and redraws all rows; the activity uses it to preselect the first loaded
     * level.
     */
    public void setCurr(Memberlevel curr) {
        this.curr = curr;
        notifyDataSetChanged();
    }

    // 监听item点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
