/*
 * Shows the hot-list banner. Each dial's preview image is loaded from the server domain plus the
 * dial's picture path, and the first five positions get a rank background. Tapping an image opens
 * DialDetailInfoActivity with that dial.
 */
package com.evdeno.lelife.main.dialMarket2.hot;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

class BannerAdapter extends BaseRecyclerAdapter<DialEntity> {
    private Context context;

    /**
     * The context is kept so click listeners can start the detail activity.
     */
    public BannerAdapter(Context context, List<DialEntity> data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_hot_banner_image;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DialEntity baseDial) {
        RelativeLayout relativeLayout = holder.findViewById(R.id.rl_image_bg);
        ImageView imageView = holder.findViewById(R.id.iv_top_hot);
        // The picture path is joined directly after the domain from NetCfg, so it must be relative
        // to that domain.
        ImageManager.Load(NetCfg.getDomainUrl() + baseDial.getPrepicUrl(), imageView);
        // Positions 0 to 4 map to rank backgrounds 1 to 5; position 5 and beyond set no background
        // in this method.
        if (position < 5) {
            switch (position) {
                case 0:
                    relativeLayout.setBackgroundResource(R.mipmap.top_list_no_1);

                    break;

                case 1:
                    relativeLayout.setBackgroundResource(R.mipmap.top_list_no_2);
                    break;

                case 2:
                    relativeLayout.setBackgroundResource(R.mipmap.top_list_no_3);
                    break;
                case 3:
                    relativeLayout.setBackgroundResource(R.mipmap.top_list_no_4);
                    break;
                case 4:
                    relativeLayout.setBackgroundResource(R.mipmap.top_list_no_5);
                    break;
            }
        }

        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DialDetailInfoActivity.class);
            TJDLog.log("baseDial = " + GsonUtils.getGson().toJson(baseDial));
            // The whole entity travels as an extra under "baseDial", which Intent accepts only for
            // Serializable or Parcelable values.
            intent.putExtra("baseDial", baseDial);
            context.startActivity(intent);
        });

    }
}
