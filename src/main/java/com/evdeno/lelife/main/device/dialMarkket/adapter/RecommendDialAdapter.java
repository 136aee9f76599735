/*
 * Fills one list row per DialHomePageData with a category title and up to three dial tiles. Each
 * tile shows a preview image, name, size, price state and a collect control. The tile width comes
 * from screen values computed once in the constructor. whScale and isCircleShape are set from
 * outside and read on the next bind. Per-tile text, images and click handling are handed to
 * CommonUtils, together with the row position and the shared onDialOpsListener.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.utils.AntiShake;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public class RecommendDialAdapter extends TjdBaseRecycleAdapter<DialHomePageData, RecommendDialAdapter.ViewHolder> {

    /**
     * Width-to-height ratio of the tile images. The height is the width divided by this value, so
     * the default 1.0 gives square previews.
     */
    private float whScale = 1.0F;
    private int screenWidth = 0;
    private int margin = 0;
    private boolean isCircleShape = false;
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public RecommendDialAdapter(Context context, List<DialHomePageData> data) {
        super(context, data);
        // Width shared by the three tiles: screen width less 24dp. On a 1080px screen at density 3
        // this is 1080 - 72 = 1008px, and margin is 12px.
        screenWidth = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context,24);
        margin = QMUIDisplayHelper.dp2px(context,4);
    }

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    public void setCircleShape(boolean circleShape) {
        isCircleShape = circleShape;
    }

    /**
     * Negative ratios fall back to 1.0. The full refresh makes every shown row recompute its image
     * heights with the new value.
     */
    public void refreshWidthHeightScale(float heightScale) {
        if (heightScale < 0) {
            heightScale = 1.0F;
        }
        this.whScale = heightScale;
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder instanceTag(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, DialHomePageData data, final int position) {
        List<DialEntity> dialList = data.getDialList();
        // Every tile slot starts hidden; the loop below shows the slots it binds.
        for (LinearLayout slot : holder.ll_dial) {
            // INVISIBLE, unlike GONE, keeps each hidden slot's space in the layout.
            slot.setVisibility(View.INVISIBLE);
        }
        // Rows whose dial list is null or empty are not bound beyond hiding their slots.
        if (dialList == null || dialList.size() < 1) return;

        // The tile count comes from the reported total, limited to dialList.size(). It is capped at
        // three because the holder binds exactly three tile slots.
        int validSize = Math.min(data.getDialListTotal(), dialList.size());

        // at most three dials per row
        validSize = validSize > 3 ? 3 : validSize;

        holder.tv_dial_type_name.setText(data.getDialDisplayName());

        // For example, a reported total of 5 with 2 listed dials shows two tiles, and a total of
        // 10 with 6 dials is cut to three. A total of zero or less shows no tiles.
        for (int i = 0; i < validSize; i++) {

            final DialEntity dialEntity = dialList.get(i);
            holder.ll_dial[i].setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams paramsIV = holder.siv_dial_image[i].getLayoutParams();

            // With the numbers above, each image is 1008 / 3 - 24 = 312px wide. At whScale 0.8 it
            // is 312 / 0.8 = 390px high.
            paramsIV.width = (int) ((screenWidth / 3f - margin * 2));
            paramsIV.height = (int) (paramsIV.width / whScale);

            holder.siv_dial_image[i].setLayoutParams(paramsIV);
            // The background is set on every bind because a recycled view may still carry the
            // other shape.
            if (isCircleShape) {
                holder.siv_dial_image[i].setBackgroundResource(R.drawable.new_bg_border_300);
            } else {
                holder.siv_dial_image[i].setBackgroundResource(R.drawable.new_bg_border_5);
            }


            CommonUtils.handNetDialImageNameSize(holder.siv_dial_image[i], holder.tv_dial_name[i], holder.tv_dial_size[i], dialEntity);
            // These calls receive the row position, not the tile index i, so the tile is known
            // only by its DialEntity.
            CommonUtils.handNetDialState(context, holder.tv_dial_price[i], dialEntity, position, onDialOpsListener);
            CommonUtils.handCollectOps(holder.iv_cancel_collect[i], dialEntity, position, onDialOpsListener);
        }

        holder.ref_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) return;
            }
        });

    }

    @Override
    public int loadItemView() {
        return R.layout.new_item_dial_recommend;
    }


    /**
     * Filled by RecommendDialAdapter$ViewHolder_ViewBinding. In each array, index i holds the view
     * of tile i + 1.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {

        @BindView(R.id.tv_dial_type_name)
        TextView tv_dial_type_name;
        @BindView(R.id.ref_more)
        View ref_more;
        @BindViews({R.id.ll_dial_1, R.id.ll_dial_2, R.id.ll_dial_3})
        LinearLayout[] ll_dial;
        @BindViews({R.id.siv_dial_image_1, R.id.siv_dial_image_2, R.id.siv_dial_image_3})
        ImageView[] siv_dial_image;
        @BindViews({R.id.tv_dial_name_1, R.id.tv_dial_name_2, R.id.tv_dial_name_3})
        TextView[] tv_dial_name;
        @BindViews({R.id.tv_dial_price_1, R.id.tv_dial_price_2, R.id.tv_dial_price_3})
        TextView[] tv_dial_price;
        @BindViews({R.id.tv_dial_size_1, R.id.tv_dial_size_2, R.id.tv_dial_size_3})
        TextView[] tv_dial_size;
        @BindViews({R.id.iv_cancel_collect_1, R.id.iv_cancel_collect_2, R.id.iv_cancel_collect_3})
        ImageView[] iv_cancel_collect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
