/*
 * Shows sport records as short rows from item_sport_short_data: type icon and name, date, and
 * distance with a unit that depends on SportUtils.isCN(). The class is abstract, and subclasses
 * supply onItemClick, which each row's click listener calls with that row's record and position.
 */
package com.evdeno.lelife.main.sport.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.core.SportUtils;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

/**
 * 最近体育运动历史数据显示的适配器
 */
public abstract class SportShortAdapter extends TjdBaseRecycleAdapter<SportDataEntity, SportShortAdapter.ViewHolder> {

    public SportShortAdapter(Context context, List<SportDataEntity> data) {
        super(context, data);
    }

    /**
     * Holds the row's views, which are looked up once when instanceTag creates the holder and then
     * reused on every bind.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {
        public ImageView iv_recent_sport_type;
        public TextView tv_recent_sport_type;
        public TextView tv_recent_sport_date;
        public TextView tv_recent_sport_distance;
        public TextView tv_recent_sport_distance_unit;

        public ViewHolder(View view) {
            super(view);
            iv_recent_sport_type = view.findViewById(R.id.iv_recent_sport_type);
            tv_recent_sport_date = view.findViewById(R.id.tv_recent_sport_date);
            tv_recent_sport_type = view.findViewById(R.id.tv_recent_sport_type);
            tv_recent_sport_distance = view.findViewById(R.id.tv_recent_sport_distance);
            tv_recent_sport_distance_unit = view.findViewById(R.id.tv_recent_sport_distance_unit);
        }
    }

    @Override
    public ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder tag, SportDataEntity data, int position) {
        //运动类型、运动日期、距离
        SportUtils.showSportTypeIcon(tag.iv_recent_sport_type, tag.tv_recent_sport_type, data.sportType);

        tag.tv_recent_sport_date.setText(data.date);

        // The distance text and its unit use the same isCN() check, so the number and the unit
        // shown stay consistent.
        String distance = SportUtils.getDistance(data.distance, SportUtils.isCN());
        SportUtils.showDistanceUnit(tag.tv_recent_sport_distance_unit, SportUtils.isCN());
        tag.tv_recent_sport_distance.setText(distance);

        // The listener is set again on every bind, so a recycled row reports the record it
        // currently shows, with the position it had at bind time.
        tag.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(data, position);
            }
        });
    }

    /**
     * 点击事件
     */
    protected abstract void onItemClick(SportDataEntity data, int position);

    @Override
    public int loadItemView() {
        return R.layout.item_sport_short_data;
    }
}
