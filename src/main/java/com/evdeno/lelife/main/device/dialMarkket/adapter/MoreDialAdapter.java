/*
 * Lists server dials, each with an image, name, size, price or state text and a collect icon.
 * Binding is handed to CommonUtils helpers, and the listener set through setOnDialOpsListener is
 * passed to them for user actions.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public class MoreDialAdapter extends TjdBaseRecycleAdapter<DialEntity, MoreDialAdapter.ViewHolder>
{

    /**
     * Stays null until setOnDialOpsListener is called. Each bind passes whatever value the field
     * holds at that moment.
     */
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener)
    {
        this.onDialOpsListener = onDialOpsListener;
    }

    public MoreDialAdapter(Context context, List<DialEntity> models)
    {
        super(context, models);
    }

    @Override
    public int loadItemView()
    {
        return R.layout.new_item_dial_more;
    }

    @Override
    public ViewHolder instanceTag(View view)
    {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, DialEntity data, int position)
    {
        // Three helpers each fill one part of the row: first the image, name and size, then the
        // price or state text, then the collect icon. The last two also get the row position and
        // the listener.
        CommonUtils.handNetDialImageNameSize(viewHolder.siv_dial_image , viewHolder.tv_dial_name , viewHolder.tv_dial_size , data);
        CommonUtils.handNetDialState(context , viewHolder.tv_dial_price , data , position , onDialOpsListener);
        CommonUtils.handCollectOps(viewHolder.iv_cancel_collect , data , position , onDialOpsListener);
    }


    public static class ViewHolder extends TjdBaseRecycleTag
    {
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

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }


}
