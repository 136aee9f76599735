/*
 * Fills each row of a ranked dial list and opens a detail screen when a row is tapped. The base
 * adapter inflates the layout given by loadItemView, wraps it through instanceTag, and calls
 * handDataAndView for each row. That method sets the rank badge and passes image, name and size to
 * the shared dial helper. It then installs a click handler that carries the row's DialEntity.
 */
package com.evdeno.lelife.main.dialMarket2.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

class SearchTopHotAdapter extends TjdBaseRecycleAdapter<DialEntity, SearchTopHotAdapter.ViewHolder> {

    public SearchTopHotAdapter(Context context, List<DialEntity> datas) {
        super(context, datas);
    }

    /**
     * Listener kept for callers; it stays null until setOnDialOpsListener is called.
     */
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder holder, DialEntity dialEntity, int position) {
        // The first three positions show an image badge and later ones show a number. Both
        // branches set the visibility of both views, so a recycled holder never keeps the previous
        // row's badge.
        if (position < 3) {
            holder.iv_top_hot.setVisibility(View.VISIBLE);
            holder.tv_top_hot.setVisibility(View.GONE);
            if (position == 0) {
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_1);
            } else if (position == 1) {
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_2);
            } else {
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_3);
            }
        } else {
            holder.iv_top_hot.setVisibility(View.GONE);
            holder.tv_top_hot.setVisibility(View.VISIBLE);
            // The rank is one-based: position 3 shows "4".
            holder.tv_top_hot.setText(position + 1 + "");
        }
        CommonUtils.handNetDialImageNameSize(holder.siv_dial_image, holder.tv_dial_name, holder.tv_dial_size, dialEntity);
        // The name is forced visible after the helper has filled it.
        holder.tv_dial_name.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DialDetailInfoActivity.class);
                // The whole entity is logged as JSON before it is sent on.
                TJDLog.log("baseDial = " + new Gson().toJson(dialEntity));
                // The entity travels under the key "baseDial", so the detail screen has to read it
                // under that same key.
                intent.putExtra("baseDial", dialEntity);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int loadItemView() {
        return R.layout.item_dial_hot;
    }

    public static class ViewHolder extends TjdBaseRecycleTag {
        @BindView(R.id.iv_top_hot)
        ImageView iv_top_hot;
        @BindView(R.id.tv_top_hot)
        TextView tv_top_hot;
        @BindView(R.id.siv_dial_image)
        ImageView siv_dial_image;
        @BindView(R.id.tv_dial_name)
        TextView tv_dial_name;
        @BindView(R.id.tv_dial_size)
        TextView tv_dial_size;
        @BindView(R.id.tv_dial_price)
        TextView tv_dial_price;
        @BindView(R.id.iv_cancel_collect)
        ImageView iv_cancel_collect;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
