/*
 * Adapter for the user's dial grid: each cell shows a preview image, the display name and either a
 * price or an install label, and a tap opens the dial's detail page through the base adapter. The
 * constructor sets the inherited margin and usable screenWidth once. handDataAndView then uses
 * them on every bind to give each cell a fixed width for a three-column GridLayoutManager. Layout
 * inflation and holder creation go through loadItemView and instanceTag, which the base class
 * calls.
 */
package com.evdeno.lelife.main.dialMarket2.mine;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.netMoudle.entity.dial.LocalDialEntity;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

class MineDialAdapter extends BaseDialAdapter<LocalDialEntity, MineDialAdapter.ViewHolder> {
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public MineDialAdapter(Context context, List<LocalDialEntity> dataList) {
        super(context, dataList);
        // screenWidth is the full screen width minus 30dp of outer padding, and margin is 5dp on
        // each side of a cell.
        DisplayMetrics dm = DensityUtils.getScreenMetrics(true);
        margin = DensityUtils.dp2px(5.0F);
        screenWidth = dm.widthPixels - DensityUtils.dp2px(30.0F);
    }

    /**
     * Stores the listener only; no code in this adapter calls it.
     */
    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public int loadItemView() {
        return R.layout.item_dial_more;
    }

    @Override
    public MineDialAdapter.ViewHolder instanceTag(View view) {
        return new MineDialAdapter.ViewHolder(view);
    }

    @Override
    public void handDataAndView(MineDialAdapter.ViewHolder holder, LocalDialEntity bean, int position) {
        View viewItem = holder.itemView.findViewById(R.id.viewItem);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) viewItem.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        // Three cells with two margins each take 6 margins. For example, screenWidth 1020px and
        // margin 15px give (1020 − 90) / 3 = 310px per cell, with the inner cast dropping
        // fractions first.
        params.width = (int) ((int) (screenWidth - margin * 6.0F) / 3.0F);
        viewItem.setLayoutParams(params);

        showImage(holder.sivDialImage, bean.getPrepicUrl());
        holder.tvDialInfoName.setText(bean.getDisplayDialName());

        // A price shows only when the dial is marked as paid with the string "1" and its price is
        // positive; anything else shows the install label.
        if ("1".equals(bean.getIsCharge()) && bean.getDialPrice()>0) {
            if (CountryLanUtils.isAbroad()) {
                // Locale.US keeps a dot as the decimal separator whatever the device language, so
                // 1.5 becomes "$1.50"; only the currency sign changes with the region.
                holder.tv_dial_price_1.setText(String.format(Locale.US,"$%.2f", bean.getDialPrice()));
            }else {
                holder.tv_dial_price_1.setText(String.format(Locale.US,"￥%.2f", bean.getDialPrice()));
            }
        }else {
            holder.tv_dial_price_1.setText(R.string.install);
        }

        // A new listener is set on each bind, so a recycled cell always opens the dial it
        // currently shows.
        holder.itemView.setOnClickListener(view -> toDetailPage(bean));
    }


    /**
     * The two text fields are filled by the generated ViewBinding class, while the image is looked
     * up in the constructor.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {
        ImageView sivDialImage;
        @BindView(R.id.tvDialInfoName)
        TextView tvDialInfoName;
        @BindView(R.id.tv_dial_price_1)
        TextView tv_dial_price_1;

        public ViewHolder(View view) {
            super(view);
            sivDialImage = view.findViewById(R.id.sivDialImage);
        }
    }

}
