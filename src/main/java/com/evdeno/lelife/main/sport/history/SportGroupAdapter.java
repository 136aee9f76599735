/*
 * Shows sport history as an expandable list, where each parent row is a SportHistoryGroup with its
 * totals and expanded flag and its children are the SportDataEntity records in its sportList.
 * ExpandableAdapter asks for counts and view types, then calls the create and bind methods, which
 * hand each row's data to ParentHolder or ChildHolder. The showMode fixed in the constructor picks
 * which of two panels each row shows, and the group list is held by reference, so its contents are
 * read at bind time.
 */
package com.evdeno.lelife.main.sport.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.history.bean.SportHistoryGroup;
import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;
import java.util.Locale;

/**
 * 可展开的运动记录列表
 */
public class SportGroupAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    /**
     * Passed to each ParentHolder so it can read the calorie unit string.
     */
    private Context context;
    private LayoutInflater mInflater;
    /**
     * parentItemCount treats null as zero groups.
     */
    private List<SportHistoryGroup> mGroupList;
    //显示方式
    private int showMode = 0;

    /**
     * 可展开的运动记录
     */
    public SportGroupAdapter(Context context, List<SportHistoryGroup> groupList, int showMode) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mGroupList = groupList;
        // The holders handle only 0 and 1, and any other value runs neither branch, so visibility
        // stays as inflated or as last bound.
        this.showMode = showMode;
    }

    @Override
    public int parentItemCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int childItemCount(int groupPosition) {
        // An index past the end of the list gives zero children instead of throwing.
        if (groupPosition >= mGroupList.size()) {
            return 0;
        }
        List<SportDataEntity> childList = mGroupList.get(groupPosition).sportList;
        // A null sportList counts as an empty group.
        return childList == null ? 0 : childList.size();
    }

    // ExpandableAdapter refuses the view types 1 and 2, which its own defaults return.
    @Override
    public int parentItemViewType(int parentPosition) {
        return 0;
    }

    @Override
    public int childItemViewType(int parentPosition, int childPosition) {
        // Kept apart from the parent type 0 so that parent and child holders are not recycled into
        // each other's rows, although the create methods ignore viewType.
        return 3;
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_expand_parent, parent, false);

        return new ParentHolder(context, view, this);
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_expand_child, parent, false);
        return new ChildHolder(view, this);
    }

    @Override
    public void bindParentHolder(ViewHolder holder, int parentPosition) {
        ParentHolder parentHolder = (ParentHolder) holder;
        // The cast holds because parent rows are always built by createParentHolder.
        parentHolder.setData(mGroupList.get(parentPosition), showMode);
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int parentPosition, int childPosition) {
        List<SportDataEntity> childList = mGroupList.get(parentPosition).sportList;

        ChildHolder childHolder = (ChildHolder) holder;
        // isLast is true only for the final child, for example with 3 children only childPosition
        // 2 gets the bottom background.
        childHolder.setData(childList.get(childPosition), childPosition == childList.size() - 1, showMode);
    }

    /**
     * Shows a group's date, total duration, calories and record count, and its expanded look.
     */
    static class ParentHolder extends ViewHolder {
        private Context context;
        ImageView mIvStatus;
        TextView mTvTitle;
        //        图标1那个父布局
        View rl_parent_root;
        //        图标1下操作布局
        View ll_partent_count;
        TextView tv_group_sport_duration;
        TextView tv_group_sport_calorie;
        TextView tv_group_sport_count;
        //        图标2的那个view
        View view_line;

        public ParentHolder(Context context, View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            this.context = context;

            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            ll_partent_count = itemView.findViewById(R.id.ll_partent_count);
            rl_parent_root = itemView.findViewById(R.id.rl_parent_root);
            tv_group_sport_duration = itemView.findViewById(R.id.tv_group_sport_duration);
            tv_group_sport_calorie = itemView.findViewById(R.id.tv_group_sport_calorie);
            tv_group_sport_count = itemView.findViewById(R.id.tv_group_sport_count);

            view_line = itemView.findViewById(R.id.view_line);

        }

        public void setData(SportHistoryGroup data, int showMode) {
            mTvTitle.setText(data.date);
            // The icon's selected state follows the expanded flag.
            mIvStatus.setSelected(data.isExpanded);

            SportUtils.showSportDuration(tv_group_sport_duration, data.duration);
            // The calorie value and the unit string are joined with no separator.
            tv_group_sport_calorie.setText(data.calorie + context.getResources().getString(R.string.unit_kcal));
            // Joined with "" because setText with a bare int would look the number up as a string
            // resource id.
            tv_group_sport_count.setText(data.count + "");

            // When expanded, mode 0 shows the totals panel and hides the line, mode 1 does the
            // reverse, and both use the top background. When collapsed, both are hidden and the
            // full background is used.
            if (data.isExpanded) {
                if (showMode == 0) {
                    ll_partent_count.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.GONE);
                } else if (showMode == 1) {
                    ll_partent_count.setVisibility(View.GONE);
                    view_line.setVisibility(View.VISIBLE);
                }
                rl_parent_root.setBackgroundResource(R.drawable.select_sport_parent_top);
            } else {
                ll_partent_count.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                rl_parent_root.setBackgroundResource(R.drawable.select_sport_parent);
            }
        }
    }

    /**
     * One row holds two alternative panels, and setData shows one and hides the other according to
     * showMode.
     */
    static class ChildHolder extends ViewHolder {

        View ll_child_root;
        ImageView iv_group_sport_type;
        TextView tv_group_sport_date;
        TextView tv_group_sport_type;
        TextView tv_group_sport_distance;
        //            显示1 信息
        View rl_sport_count;

        //            显示2 信息
        View rl_sport_count2;
        ImageView iv_group_sport_type2;
        TextView tv_group_sport_date2;
        TextView tv_group_sport_type2;
        TextView tv_detail_sport_duration;
        TextView tv_detail_sport_avg_pace;
        TextView tv_detail_sport_calorie;
        TextView tv_group_sport_distance_unit;
        TextView tv_group_sport_distance2;

        public ChildHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);

            ll_child_root = itemView.findViewById(R.id.ll_child_root);

            iv_group_sport_type = itemView.findViewById(R.id.iv_group_sport_type);
            tv_group_sport_date = itemView.findViewById(R.id.tv_group_sport_date);
            tv_group_sport_type = itemView.findViewById(R.id.tv_group_sport_type);
            tv_group_sport_distance = itemView.findViewById(R.id.tv_group_sport_distance);
            rl_sport_count = itemView.findViewById(R.id.rl_sport_count);

            //            显示2 信息
            rl_sport_count2 = itemView.findViewById(R.id.rl_sport_count2);
            iv_group_sport_type2 = itemView.findViewById(R.id.iv_group_sport_type2);
            tv_group_sport_date2 = itemView.findViewById(R.id.tv_group_sport_date2);
            tv_group_sport_type2 = itemView.findViewById(R.id.tv_group_sport_type2);
            tv_group_sport_distance2 = itemView.findViewById(R.id.tv_group_sport_distance2);
            tv_detail_sport_duration = itemView.findViewById(R.id.tv_detail_sport_duration);
            tv_detail_sport_avg_pace = itemView.findViewById(R.id.tv_detail_sport_avg_pace);
            tv_detail_sport_calorie = itemView.findViewById(R.id.tv_detail_sport_calorie);
            tv_group_sport_distance_unit = itemView.findViewById(R.id.tv_group_sport_distance_unit);

        }

        public void setData(SportDataEntity data, boolean isLast, int showMode) {
            //显示方式
            if (showMode == 0) {
                rl_sport_count.setVisibility(View.VISIBLE);
                //隐藏另一个view
                rl_sport_count2.setVisibility(View.GONE);
                SportUtils.showSportTypeIcon(iv_group_sport_type, tv_group_sport_type, data.sportType);
                tv_group_sport_date.setText(data.date);
                //转米 或者千米
                String distance = SportUtils.getDistance(data.distance, SportUtils.isCN());
                tv_group_sport_distance.setText(distance);
                //显示 km，mi 单位
                SportUtils.showDistanceUnit(tv_group_sport_distance_unit, SportUtils.isCN());

            } else if (showMode == 1) {
                // Mode 1 shows duration, average pace, calories, type, part of the date and
                // distance in the second panel.
                rl_sport_count.setVisibility(View.GONE);
                rl_sport_count2.setVisibility(View.VISIBLE);

                SportUtils.showSportDuration(tv_detail_sport_duration, data.duration);
                // The average pace is worked out from the record's distance and duration, then
                // formatted.
                String avgPace = SportUtils.getPaceFormatString(SportUtils.getAvgPace(data.distance, data.duration));
                tv_detail_sport_avg_pace.setText(avgPace);
                // Locale.US keeps the decimal point a "." whatever the device locale, for example
                // 12.5 shows as "12.50".
                tv_detail_sport_calorie.setText(String.format(Locale.US, "%.2f", data.calorie));

                SportUtils.showSportTypeIcon(iv_group_sport_type2, tv_group_sport_type2, data.sportType);
                // Keeps the six characters at indexes 10 to 15, so the date must be at least 16
                // characters long or substring throws.
                tv_group_sport_date2.setText(data.date.substring(10, 16));
                //转米 或者千米
                String distance = SportUtils.getDistance(data.distance, SportUtils.isCN());
                tv_group_sport_distance2.setText(distance);
            }

            //最后一个子条目使用底部背景
            if (isLast) {
                ll_child_root.setBackgroundResource(R.drawable.bg_sport_child_bottom);
            } else {
                ll_child_root.setBackgroundResource(R.drawable.bg_sport_child_normal);
            }
        }
    }
}
