/*
 * Banner pager adapter for advertisement entries. It gives the banner library one item layout and
 * leaves click handling to subclasses through an abstract position callback.
 */
package com.evdeno.lelife.main.device.dialMarkket.ad;

import android.widget.ImageView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.netMoudle.entity.ad.AppAdventRes;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public abstract class ADBannerAdapter extends BaseBannerAdapter<AppAdventRes>
{

    /**
     * The same layout is returned for every viewType, so all banner pages share one item view.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.new_item_ad_banner_view;
    }

    @Override
    protected void bindData(BaseViewHolder<AppAdventRes> holder,final AppAdventRes data, final int position, int pageSize)
    {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.banner_image);
        holder.itemView.findViewById(R.id.iv_logo);
    }

    protected abstract void onItemClick(int position);

}
