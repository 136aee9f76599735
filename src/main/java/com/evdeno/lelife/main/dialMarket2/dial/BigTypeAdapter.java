/*
 * Adapter for the category row. Each BigTypeBean shows its icon, loaded from the dial image base
 * URL plus the bean's iconUrl, and its display name. A tap hands the position and the bean to the
 * subclass's itemClick.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.netMoudle.NetCfg;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public abstract class BigTypeAdapter extends TjdBaseRecycleAdapter<BigTypeBean, BigTypeAdapter.ViewHolder> {

    public BigTypeAdapter(Context context, List<BigTypeBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder instanceTag(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, BigTypeBean data, int i) {
        // iconUrl is appended to NetCfg.dialPreImageUrl unchanged, so it must be a path relative
        // to that base.
        ImageManager.Load(NetCfg.dialPreImageUrl + data.iconUrl, holder.ivType);
        holder.tvType.setText(data.dialDisplayName);

        holder.itemView.setOnClickListener(v -> {
            // i is the position at bind time, captured by the lambda.
            itemClick(i, data);
        });
    }

    protected abstract void itemClick(int i, BigTypeBean data);

    @Override
    public int loadItemView() {
        return R.layout.item_dial_type_big;
    }

    public static class ViewHolder extends TjdBaseRecycleTag {

        @BindView(R.id.ivType)
        ImageView ivType;

        @BindView(R.id.tvType)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
