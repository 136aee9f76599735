/*
 * Adapter for dial previews that sizes each preview from the screen width and a width-to-height
 * ratio, then fills it from a server image URL or from local sources. Screen width and an 8dp
 * margin are read once in the constructor. setShowImageType and refreshWidthHeightScale change
 * state that every later bind reads, and refreshWidthHeightScale also redraws all rows. Taps on a
 * preview go to the subclass through onItemClick, with that row's bean and position.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.dial.DialBean;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public abstract class DialAdapter extends TjdBaseRecycleAdapter<DialBean, DialAdapter.ViewHolder>
{

    private float whScale = 1;
    private int screenWidth = 0;
    private int margin = 0;
    private int showImageType = 0;//0-网络 | 其他-本地

    private boolean isCircleShape = false;


    public void setShowImageType(int showImageType)
    {
        this.showImageType = showImageType;
    }

    public void setCircleShape(boolean circle)
    {
        this.isCircleShape = circle;
    }

    public DialAdapter(Context context, List<DialBean> models)
    {
        super(context, models);

        screenWidth = QMUIDisplayHelper.getScreenWidth(context);
        margin = QMUIDisplayHelper.dp2px(context,8);
    }


    public void refreshWidthHeightScale(float scale)
    {
        whScale = scale;

        // A negative ratio falls back to 1, which gives square previews.
        if(whScale < 0)
            whScale = 1;

        notifyDataSetChanged();
    }

    @Override
    public int loadItemView()
    {
        return R.layout.new_item_dial;
    }

    @Override
    public DialAdapter.ViewHolder instanceTag(View view)
    {
        return new DialAdapter.ViewHolder(view);
    }

    @Override
    public void handDataAndView(DialAdapter.ViewHolder viewHolder, DialBean data, int position)
    {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewHolder.siv_dial_preview_img.getLayoutParams();
        // The width is one third of the screen minus a margin on each side. With a 1080px screen
        // and an 8dp margin of 24px, the width is 360 - 48 = 312px, and a ratio of 0.8 makes the
        // height 390px.
        params.width = (int) ((screenWidth / 3.0f - margin*2));
        params.height = (int)(params.width / whScale);
        params.leftMargin = margin;
        params.rightMargin = margin;

        viewHolder.siv_dial_preview_img.setLayoutParams(params);

        // In network mode only the server path is used. Otherwise a local file path wins over a
        // resource id, and if neither is set the image is cleared so a recycled row drops its
        // previous picture.
        if (showImageType == 0)
        {
            ImageManager.Load(NetCfg.dialPreImageUrl + data.getPrepicUrl(), viewHolder.siv_dial_preview_img);
        }
        else if (!TextUtils.isEmpty(data.getLocalImagePath()))
        {
            ImageManager.Load(data.getLocalImagePath(), viewHolder.siv_dial_preview_img);
        }
        else if (data.getLocalImageResId() != 0)
        {
            viewHolder.siv_dial_preview_img.setImageResource(data.getLocalImageResId());
        }
        else
        {
            viewHolder.siv_dial_preview_img.setImageDrawable(null);
        }

        // The listener is replaced on every bind so that it captures this row's bean and position,
        // not those of the item the view showed before.
        viewHolder.siv_dial_preview_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onItemClick(data , position);
            }
        });
    }


    protected abstract void onItemClick(DialBean dialBean , int position);



    public static class ViewHolder extends TjdBaseRecycleTag
    {
        @BindView(R.id.bg_dial_item)
        View bg_dial_item;
        @BindView(R.id.siv_dial_preview_img)
        ImageView siv_dial_preview_img;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
