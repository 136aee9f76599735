/*
 * Grid adapter for single recommended dials laid out three per row. Each item is resized to a
 * third of the screen width minus margins, shows the dial's display name and preview image, and
 * opens the detail page on tap when the subclass's canClick allows it.
 */
package com.evdeno.lelife.main.dialMarket2.deteail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.netMoudle.entity.dial.recommend.RecommendDialEntity;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

abstract class RecommendDialAdapter extends BaseDialAdapter<RecommendDialEntity, RecommendDialAdapter.ViewHolder> {

    /**
     * Listener kept for subclasses; null until setOnDialOpsListener is called.
     */
    protected CommonUtils.OnDialOpsListener onDialOpsListener = null;

    public RecommendDialAdapter(Context context, List<RecommendDialEntity> list) {
        super(context, list);

        // Margin on each horizontal side of an item, 5 dp converted to pixels.
        margin = DensityUtils.dp2px(5);
    }

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }

    @Override
    public ViewHolder instanceTag(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, RecommendDialEntity data, int position) {

        //重新设置大小
        View pView = holder.itemView.findViewById(R.id.viewItem);

        // The cast requires viewItem to be laid out by a RecyclerView with a GridLayoutManager;
        // any other layout params type throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) pView.getLayoutParams();

        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;

        // Three items share a row and each has a left and a right margin, so six margins come off
        // the width before dividing; a 1080 px screen with a 15 px margin gives (1080 - 90) / 3 =
        // 330 px, and integer division drops any remainder.
        int singleWidth = (int) (screenWidth - 6 * margin) / 3;

        layoutParams.width = singleWidth;
        pView.setLayoutParams(layoutParams);


        //文件名称
        holder.tvDialInfoName.setText(data.getDisplayDialName());
        //表盘预览图
        showImage(holder.sivDialImage, data.getPrepicUrl());


        holder.itemView.setOnClickListener(v -> {
            if (canClick()) {
                toDetailPage(data);
            }
        });
    }

    protected abstract boolean canClick();

    @Override
    public int loadItemView() {
        return R.layout.item_dial_more;
    }

    public static class ViewHolder extends TjdBaseRecycleTag {

        ImageView sivDialImage;

        TextView tvDialInfoName;

        public ViewHolder(View itemView) {
            super(itemView);
            sivDialImage = itemView.findViewById(R.id.sivDialImage);
            tvDialInfoName = itemView.findViewById(R.id.tvDialInfoName);
        }
    }

}
