/*
 * Lists dials stored locally, each with a server preview and a size in kilobytes. Each row also
 * has an install control whose text and actions are handled by CommonUtils.handLocalState, using
 * the listener from setOnDialOpsListener.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.dial.LocalDialEntity;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public class MyLocalDialAdapter extends TjdBaseRecycleAdapter<LocalDialEntity, MyLocalDialAdapter.ViewHolder>
{
    /**
     * Null until it is set; handDataAndView passes the current value to handLocalState on every
     * bind.
     */
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;
    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener)
    {
        this.onDialOpsListener = onDialOpsListener;
    }

    public MyLocalDialAdapter(Context context, List<LocalDialEntity> models)
    {
        super(context, models);
    }

    @Override
    public int loadItemView()
    {
        return R.layout.new_item_dial_local;
    }

    @Override
    public ViewHolder instanceTag(View view)
    {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, LocalDialEntity data, int position)
    {
        // Builds the URL the same way as the other dial lists: the shared base from NetCfg plus
        // the entity's relative preview path.
        ImageManager.Load(NetCfg.dialPreImageUrl + data.getPrepicUrl(), viewHolder.siv_local_dial_image);
        viewHolder.tv_local_dial_name.setText(data.getDialName());
        // The name is still written before it is hidden, and INVISIBLE keeps its space in the
        // layout, unlike GONE.
        viewHolder.tv_local_dial_name.setVisibility(View.INVISIBLE);

        // Bytes are divided by 1024 and truncated, not rounded, so 1536 bytes shows 1KB and 1000
        // bytes shows 0KB. Locale.US keeps ASCII digits whatever the device locale.
        viewHolder.tv_local_dial_size.setText(String.format(Locale.US,"%dKB",(int) (data.getResSize() / 1024f)));

        CommonUtils.handLocalState(context , viewHolder.tv_dial_install , data , position , onDialOpsListener);
    }



    public static class ViewHolder extends TjdBaseRecycleTag
    {
        @BindView(R.id.siv_local_dial_image)
        ImageView siv_local_dial_image;
        @BindView(R.id.tv_local_dial_name)
        TextView tv_local_dial_name;
        @BindView(R.id.tv_dial_install)
        TextView tv_dial_install;
        @BindView(R.id.tv_local_dial_size)
        TextView tv_local_dial_size;
        @BindView(R.id.iv_cancel_collect)
        ImageView iv_cancel_collect;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }


}
