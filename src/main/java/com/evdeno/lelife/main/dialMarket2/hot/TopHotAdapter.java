/*
 * Binds each hot dial to a ranked row: the first three positions show medal images and later ones
 * show a number. CommonUtils fills the dial image, name and size from the entity, and tapping the
 * row opens DialDetailInfoActivity with the entity under "baseDial".
 */
package com.evdeno.lelife.main.dialMarket2.hot;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

class TopHotAdapter extends TjdBaseRecycleAdapter<DialEntity, TopHotAdapter.ViewHolder> {
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public TopHotAdapter(Context context, List<DialEntity> dlist) {
        super(context, dlist);
    }

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public void handDataAndView(ViewHolder holder, DialEntity dialEntity, int position) {
        // Both badge views are set on every bind, one shown and one hidden, so a recycled holder
        // never keeps the other mode.
        if (position < 3) {
            holder.iv_top_hot.setVisibility(View.VISIBLE);
            holder.tv_top_hot.setVisibility(View.GONE);
            if (position == 0) {
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_1);
            } else if (position == 1) {
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_2);
            } else {
                // Positions 0 and 1 are handled above, so only position 2 reaches this branch.
                holder.iv_top_hot.setImageResource(R.mipmap.ico_top_hot_3);
            }
        } else {
            holder.iv_top_hot.setVisibility(View.GONE);
            holder.tv_top_hot.setVisibility(View.VISIBLE);
            // Addition runs left to right, so position + 1 is summed before it becomes text:
            // position 3 shows "4".
            holder.tv_top_hot.setText(position + 1 + "");
        }

        CommonUtils.handNetDialImageNameSize(holder.siv_dial_image, holder.tv_dial_name, holder.tv_dial_size, dialEntity);
        // The name is made visible after the helper runs, whatever visibility the helper set.
        holder.tv_dial_name.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DialDetailInfoActivity.class);
                TJDLog.log("baseDial = " + GsonUtils.getGson().toJson(dialEntity));
                intent.putExtra("baseDial", dialEntity);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int loadItemView() {
        return R.layout.item_dial_hot;
    }

    @Override
    public ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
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

        /**
         * This constructor sets no fields itself; the annotated fields are the ones the binding
         * class fills.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
