/*
 * Binds each dial category to one row showing its display name, at most six of its dials, and a
 * "more" link that opens MoreDialActivity with the category's code, series id and name. The same
 * capped slice feeds both a plain container of views from getDialItemView and a three-column grid
 * adapter. A tap in either goes to toDetailPage. refreshWidthHeightScale changes the inherited
 * whScale and then redraws every row.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.dialMarkket.CommonUtils;
import com.evdeno.lelife.main.dialMarket2.GridAdapter;
import com.evdeno.lelife.main.dialMarket2.base.BaseDialAdapter;
import com.evdeno.lelife.main.dialMarket2.more.MoreDialActivity;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.utils.AntiShake;

import java.util.Collections;
import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleTag;
import libs.tjd_module_base.log.core.TJDLog;

// 表盘类别 组件
public class DialTypesAdapter extends BaseDialAdapter<DialHomePageData, DialTypesAdapter.ViewHolder> {
    private boolean isCircleShape = false;

    protected CommonUtils.OnDialOpsListener onDialOpsListener = null ;

    public DialTypesAdapter(Context context, List<DialHomePageData> dlist) {
        super(context, dlist);
    }

    public void setOnDialOpsListener(CommonUtils.OnDialOpsListener onDialOpsListener) {
        this.onDialOpsListener = onDialOpsListener;
    }


    public void setCircleShape(boolean circleShape) {
        isCircleShape = circleShape;
    }


    /**
     * A negative scale falls back to 1.0, while zero and positive values are kept: -2 becomes 1.0
     * and 0.75 stays 0.75. Every row is then rebound.
     */
    public void refreshWidthHeightScale(float f) {
        if (f < 0) {
            f = 1.0f;
        }
        whScale = f;
        notifyDataSetChanged();
    }

    @Override
    public DialTypesAdapter.ViewHolder instanceTag(View itemView) {
        return new DialTypesAdapter.ViewHolder(itemView);
    }

    @Override
    public void handDataAndView(DialTypesAdapter.ViewHolder holder, final DialHomePageData data, int p) {
        List<DialEntity> dialList = data.getDialList();
        // When the dial list is null or empty, the row is bound with no dials, so a recycled holder
        // does not keep what it showed before.
        if (dialList == null ||dialList.size()<1) {
            dialList = Collections.emptyList();
        }


        int dialCount = 0;
        int dialSize = dialList.size();

        // The shown count is the smaller of the list size and six: ten dials show six, four show
        // four, and an empty list shows none.
        final int checkCount =  6 ;

        TJDLog.log("size = " + dialSize);
        if (dialSize >= checkCount) {
            dialCount = checkCount;
        } else {
            dialCount = dialSize;
        }
        // subList is a view over the entity's own list, and the container and the grid both read
        // this same slice.
        final List<DialEntity> tempDList = dialList.subList(0, dialCount);
        holder.tv_dial_type_name.setText(data.getDialDisplayName());
        // Holders are recycled, so the container is emptied before the new dial views go in;
        // otherwise items from earlier rows would pile up.
        holder.llDialListParent.removeAllViews();
        for (int i = 0; i < dialCount; i++) {

            DialEntity dial = tempDList.get(i);
            // set item view
            View itemView = getDialItemView(context, dial);

            holder.llDialListParent.addView(itemView);
            itemView.setOnClickListener(v -> {
                toDetailPage(dial);
            });


        }

        holder.ref_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated tap on the same view id that AntiShake flags is dropped, so one press
                // opens one page.
                if (AntiShake.check(view.getId())) return;   //判断是否多次点击
                Intent intent = new Intent(context, MoreDialActivity.class);
                intent.putExtra("dialDisplayCode", data.getDialDisplayCode());
                intent.putExtra("dialSeriesId", data.getDialSeriesId());
                intent.putExtra("dialDisplayName", data.getDialDisplayName());
                context.startActivity(intent);
            }
        });

        // A new grid adapter is made on every bind over the capped slice, and its item taps lead
        // to the same detail page as the container views.
        GridAdapter adapter = new GridAdapter(context, tempDList) {
            @Override
            protected void onItemClick(DialEntity entity, int position) {
                toDetailPage(entity);
            }
        };

        holder.rvGridView.setAdapter(adapter);
    }


    @Override
    public int loadItemView() {
        return R.layout.item_dial_recommend;
    }


    public static class ViewHolder extends TjdBaseRecycleTag {
        LinearLayout llDialListParent;

        @BindView(R.id.tv_dial_type_name)
        TextView tv_dial_type_name;

        @BindView(R.id.ref_more)
        View ref_more;

        @BindView(R.id.rvGridView)
        RecyclerView rvGridView;

        /**
         * The list container is looked up by hand, while rvGridView must already be bound when
         * super(itemView) returns, since it is used right after.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            llDialListParent = itemView.findViewById(R.id.llDialListParent);
            // With three columns, the six-dial cap fills at most two grid rows.
            rvGridView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }


}
