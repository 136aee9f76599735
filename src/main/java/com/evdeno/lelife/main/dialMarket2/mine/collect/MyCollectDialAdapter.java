/*
 * Adapter for the collected-dials grid. It inflates the same item layout and binds each DialEntity
 * the same way the user's-dial adapter does: a fixed-width cell, a preview image, a name, a price
 * or install label, and a tap that opens the detail page. The constructor does not set margin or
 * screenWidth, so the cell width comes from whatever values the base adapter holds.
 */
package com.evdeno.lelife.main.dialMarket2.mine.collect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

class MyCollectDialAdapter extends BaseDialAdapter<DialEntity, MyCollectDialAdapter.ViewHolder> {
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public MyCollectDialAdapter(Context context, List<DialEntity> dataList) {
        // Sets no margin or screenWidth here, unlike MineDialAdapter.
        super(context, dataList);
    }

    /**
     * Stores the listener only; nothing in this adapter calls it.
     */
    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public int loadItemView() {
        return R.layout.item_dial_more;
    }

    @Override
    public MyCollectDialAdapter.ViewHolder instanceTag(View view) {
        return new MyCollectDialAdapter.ViewHolder(view);
    }

    @Override
    public void handDataAndView(MyCollectDialAdapter.ViewHolder holder, DialEntity bean, int position) {
        View viewItem = holder.itemView.findViewById(R.id.viewItem);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) viewItem.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        // Cell width is (screenWidth − 6 × margin) / 3, truncated to whole pixels. For example,
        // 1000px and 10px give 940 / 3 = 313px.
        params.width = (int) ((int) (screenWidth - margin * 6.0F) / 3.0F);
        viewItem.setLayoutParams(params);

        showImage(holder.sivDialImage, bean.getPrepicUrl());
        holder.tvDialInfoName.setText(bean.getDisplayDialName());

        // Only an isCharge of exactly "1" with a price above zero shows a price; free dials and
        // zero prices show the install label.
        if ("1".equals(bean.getIsCharge()) && bean.getDialPrice()>0) {
            if (CountryLanUtils.isAbroad()) {
                // A fixed US locale keeps the two-decimal format stable, so 2 becomes "$2.00"
                // abroad or "￥2.00" otherwise.
                holder.tv_dial_price_1.setText(String.format(Locale.US,"$%.2f", bean.getDialPrice()));
            }else {
                holder.tv_dial_price_1.setText(String.format(Locale.US,"￥%.2f", bean.getDialPrice()));
            }
        }else {
            holder.tv_dial_price_1.setText(R.string.install);
        }

        // The listener is rebound on each bind, so a recycled cell opens the entity it now shows.
        holder.itemView.setOnClickListener(view -> toDetailPage(bean));
    }


    public static class ViewHolder extends TjdBaseRecycleTag {
        @BindView(R.id.sivDialImage)
        ImageView sivDialImage;
        @BindView(R.id.tvDialInfoName)
        TextView tvDialInfoName;
        @BindView(R.id.tv_dial_price_1)
        TextView tv_dial_price_1;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
