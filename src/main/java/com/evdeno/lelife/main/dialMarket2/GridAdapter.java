/*
 * Renders dial entries as grid cells, three per row. Each cell gets a computed width, a preview
 * image, a display name, and either a formatted price or an install label. Subclasses decide what
 * a tap does by implementing onItemClick. Cells use the item_grid_dial_info layout, and their
 * views are held in ViewHolder, whose fields are bound with @BindView.
 */
package com.evdeno.lelife.main.dialMarket2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public abstract class GridAdapter extends BaseDialAdapter<DialEntity, GridAdapter.ViewHolder> {
    private int twoMargin = 0;
    public GridAdapter(Context context, List dataList) {
        super(context, dataList);
        // margin is inherited from BaseDialAdapter and is overwritten here with 6dp per side;
        // twoMargin is 20dp.
        margin = QMUIDisplayHelper.dp2px(context, 6);
        twoMargin = QMUIDisplayHelper.dp2px(context, 20);
    }

    @Override
    public int loadItemView() {
        return R.layout.item_grid_dial_info;
    }

    @Override
    public ViewHolder instanceTag(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, DialEntity entity, int position) {

        View viewItem = holder.itemView.findViewById(R.id.viewItem);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewItem.getLayoutParams();
        layoutParams.leftMargin=margin;
        layoutParams.rightMargin=margin;
        // Width for three columns: screen width minus six side margins minus twoMargin, divided by
        // three. For example, at 1080 px with a margin of 18 and twoMargin of 60: 1080 - 108 =
        // 972, minus 60 = 912, divided by 3 = 304 px.
        layoutParams.width = (int) (((int) (screenWidth - margin * 6.0f) - twoMargin) / 3.0f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewItem.setLayoutParams(layoutParams);

        showImage(holder.sivDialImage,entity.getPrepicUrl());

        holder.tvDialInfoName.setText(entity.getDisplayDialName());

        // A price shows only when isCharge is "1" and the price is above zero; otherwise the
        // install text is shown. Locale.US keeps a dot as the decimal sign, so 1.5 becomes $1.50
        // or ￥1.50 depending on CountryLanUtils.isAbroad().
        if ("1".equals(entity.getIsCharge()) && entity.getDialPrice() > 0) {
            // 美元 或者￥
            if (CountryLanUtils.isAbroad()) {
                holder.tv_dial_price_1.setText(String.format(Locale.US, "$%.2f", entity.getDialPrice()));
            } else {
                holder.tv_dial_price_1.setText(String.format(Locale.US, "￥%.2f", entity.getDialPrice()));
            }
        } else {
            holder.tv_dial_price_1.setText(R.string.install);
        }

        // The listener is set again on every bind and replaces the previous one on a recycled
        // view, so the captured entity and position belong to the current row.
        holder.itemView.setOnClickListener(v->onItemClick(entity,position));
    }

    protected abstract void onItemClick(DialEntity item,int position);

    public static class ViewHolder extends TjdBaseRecycleTag {
        @BindView(R.id.sivDialImage)
        ImageView sivDialImage;
        @BindView(R.id.tvDialInfoName)
         TextView tvDialInfoName;
        @BindView(R.id.tv_dial_price_1)
        TextView tv_dial_price_1;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
