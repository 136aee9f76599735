/*
 * Renders each dial series as one list row with the series name, a strip of dial item views built
 * from the series' dial list, and a more button. handDataAndView fills a recycled ViewHolder from
 * a PackRecommendData. A dial tap opens the detail page only when the subclass's canClick allows
 * it, and the more button opens MoreDialActivity for the series.
 */
package com.evdeno.lelife.main.dialMarket2.deteail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.main.dialMarket2.more.MoreDialActivity;
import com.evdeno.lelife.netMoudle.entity.dial.PackRecommendData;
import com.evdeno.lelife.netMoudle.entity.dial.recommend.RecommendDialEntity;
import com.evdeno.lelife.utils.AntiShake;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

public abstract class DialSeriesAdapter extends BaseDialAdapter<PackRecommendData, DialSeriesAdapter.ViewHolder> {

    public DialSeriesAdapter(Context context, List<PackRecommendData> list) {
        super(context, list);
    }

    @Override
    public ViewHolder instanceTag(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, PackRecommendData data, int position) {

        List<RecommendDialEntity> dataList = data.dialList;

        //数据异常处理 过滤
        if (dataList == null || dataList.size() < 1) {
            return;
        }
        int columSize = dataList.size();

        TJDLog.log("size = " + columSize);

        holder.tv_dial_type_name.setText(data.dialDisplayName);

        // Holders are reused, so the previous series' dial views are removed first; without this,
        // rebinding would append to them.
        holder.llDialListParent.removeAllViews();

        for (int i = 0; i < columSize; i++) {
            RecommendDialEntity dialEntity = dataList.get(i);
            View dialItemView = getDialItemView(context, dialEntity);
            holder.llDialListParent.addView(dialItemView);

            // The lambda captures this iteration's dialEntity, so each child view opens its own
            // dial.
            dialItemView.setOnClickListener(v -> {
                if (canClick()) {
                    toDetailPage(dialEntity);
                }
            });
        }

        //直接显示所有View  不用recycleView 了

        holder.ref_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShake.check returns true for this view id the click is dropped, so
                // rapid repeat taps don't start several activities.
                if (AntiShake.check(v.getId())) {
                    return;
                }

                Intent intent = new Intent(context, MoreDialActivity.class);
                // MoreDialActivity receives the series id and display name under these keys.
                intent.putExtra("dialSeriesId", data.dialSeriesId);
                intent.putExtra("dialDisplayName", data.dialDisplayName);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Gate checked before each dial tap opens the detail page.
     */
    protected abstract boolean canClick();

    @Override
    public int loadItemView() {
        return R.layout.item_dial_recommend;
    }

    public static class ViewHolder extends TjdBaseRecycleTag {

        @BindView(R.id.tv_dial_type_name)
        TextView tv_dial_type_name;

        @BindView(R.id.rvGridView)
        RecyclerView rvGridView;

        @BindView(R.id.ref_more)
        View ref_more;

        View lHor;

        LinearLayout llDialListParent;

        public ViewHolder(View itemView) {
            super(itemView);
            llDialListParent = itemView.findViewById(R.id.llDialListParent);
            lHor = itemView.findViewById(R.id.lHor);

            lHor.setVisibility(View.VISIBLE);
            // rvGridView is looked up again and hidden, and the linear container is shown, so
            // dials appear as plain child views rather than through a RecyclerView.
            rvGridView = itemView.findViewById(R.id.rvGridView);
            rvGridView.setVisibility(View.GONE);
            llDialListParent.setVisibility(View.VISIBLE);
        }
    }

}
