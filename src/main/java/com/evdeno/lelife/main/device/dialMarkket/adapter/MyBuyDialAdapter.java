/*
 * Lists purchased dials, showing each one's preview from the server, its name, and its creation
 * time cut down to the date.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.dial.BuyedDialEntity;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public class MyBuyDialAdapter extends TjdBaseRecycleAdapter<BuyedDialEntity, MyBuyDialAdapter.ViewHolder>
{


    /**
     * Rows come from the list handed to the base adapter; this class keeps no state of its own.
     */
    public MyBuyDialAdapter(Context context, List<BuyedDialEntity> models)
    {
        super(context, models);
    }

    @Override
    public int loadItemView()
    {
        return R.layout.new_item_dial_buy;
    }

    @Override
    public ViewHolder instanceTag(View view)
    {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, BuyedDialEntity data, int position)
    {
        // The preview URL is the shared base from NetCfg followed by the entity's relative path,
        // so a null path yields the base followed by the text null.
        ImageManager.Load(NetCfg.dialPreImageUrl + data.getPrepicUrl(), viewHolder.siv_dial_image);

        // The name is set on every bind, replacing whatever a recycled row showed.
        viewHolder.tv_dial_name.setText(data.getDialName());

        try
        {
            // Keeps only the first 10 characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd".
            // A null or shorter value throws. The exception is caught, and the time text is
            // cleared so a recycled row does not show the previous item's date.
            viewHolder.tv_dial_time.setText(data.getCreateTime().substring(0, 10));
        }
        catch (Exception e){e.printStackTrace(); viewHolder.tv_dial_time.setText("");}
    }



    /**
     * Holds the three views that the binding class looks up in new_item_dial_buy.
     */
    public static class ViewHolder extends TjdBaseRecycleTag
    {
        @BindView(R.id.siv_dial_image)
        ImageView siv_dial_image;
        @BindView(R.id.tv_dial_name)
        TextView tv_dial_name;
        @BindView(R.id.tv_dial_time)
        TextView tv_dial_time;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }


}
