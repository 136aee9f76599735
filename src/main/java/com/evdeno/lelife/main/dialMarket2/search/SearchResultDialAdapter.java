/*
 * Binds dial search results into a three-column grid. Each cell is resized to a third of the
 * screen width minus its margins and shows the preview image, the display name and either a price
 * or an install label; a tap opens the dial's detail page. The sizing fields, image loading and
 * navigation come from BaseDialAdapter, while ViewHolder only caches the three views.
 */
package com.evdeno.lelife.main.dialMarket2.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

class SearchResultDialAdapter extends BaseDialAdapter<DialEntity, SearchResultDialAdapter.ViewHolder> {

    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public SearchResultDialAdapter(Context context, List<DialEntity> dataList) {
        super(context, dataList);
        // 5 dp on each side of a cell.
        margin = DensityUtils.dp2px(5.0F);
    }

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public int loadItemView() {
        return R.layout.item_dial_more;
    }

    @Override
    public ViewHolder instanceTag(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, DialEntity dialEntity, int pos) {
        View viewItem = holder.itemView.findViewById(R.id.viewItem);
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) viewItem.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        // Each of the three cells carries a left and a right margin, hence six margins come off
        // the screen width: at 1080 px with a 15 px margin, (1080 - 90) / 3 gives 330 px.
        lp.width = (int) ((int) (screenWidth - margin * 6.0F) / 3f);
        viewItem.setLayoutParams(lp);

        showImage(holder.sivDialImage, dialEntity.getPrepicUrl());
        holder.tvDialInfoName.setText(dialEntity.getDisplayDialName());
        // A price appears only for charged dials ("1") with a positive price; free dials, and
        // charged ones priced 0, show the install label. Locale.US keeps the dot separator, so a
        // price of 3 becomes $3.00 or ￥3.00.
        if ("1".equals(dialEntity.getIsCharge()) && dialEntity.getDialPrice() > 0) {
            if (CountryLanUtils.isAbroad()) {
                holder.tv_dial_price_1.setText(String.format(Locale.US, "$%.2f", dialEntity.getDialPrice()));
            } else {
                holder.tv_dial_price_1.setText(String.format(Locale.US, "￥%.2f", dialEntity.getDialPrice()));
            }
        } else {
            holder.tv_dial_price_1.setText(R.string.install);
        }

        // The listener is set again on every bind, so a recycled cell opens the dial it now shows.
        holder.itemView.setOnClickListener(v -> toDetailPage(dialEntity));
    }

    public static class ViewHolder extends TjdBaseRecycleTag {

        ImageView sivDialImage;
        TextView tvDialInfoName;
        TextView tv_dial_price_1;

        public ViewHolder(View itemView) {
            super(itemView);
            sivDialImage = (ImageView) itemView.findViewById(R.id.sivDialImage);
            tv_dial_price_1 = (TextView) itemView.findViewById(R.id.tv_dial_price_1);
            tvDialInfoName = (TextView) itemView.findViewById(R.id.tvDialInfoName);
        }
    }
}
