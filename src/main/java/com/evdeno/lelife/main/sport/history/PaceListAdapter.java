/*
 * Binds a list of PaceBean splits to rows that show the split number, a pace text and a two-part
 * bar whose share comes from the split's time divided by max. refreshData sets max and min and
 * redraws every row, so until it is called the defaults of 600 and 0 apply. A split whose distance
 * is under 1000 is shown as a grey partial split with an empty bar. The row whose pace equals min
 * gets the fast background.
 */
package com.evdeno.lelife.main.sport.history;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.sport.core.PaceBean;
import com.evdeno.lelife.main.sport.core.SportUtils;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public class PaceListAdapter extends TjdBaseRecycleAdapter<PaceBean, PaceListAdapter.ViewHolder> {

    /**
     * Divisor for the bar fraction in handDataAndView, for example a split time of 300 against the
     * default 600 fills half the bar.
     */
    float max = 600f;  //pace time
    /**
     * Compared exactly with each row's pace to pick the highlight, so the default 0 matches only a
     * pace of 0.
     */
    float min = 0;

    public PaceListAdapter(Context c, List<PaceBean> list) {
        super(c, list);
    }

    @Override
    public ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
    }

    /**
     * The int arguments are widened to float, and notifyDataSetChanged rebinds all rows so their
     * bars and highlight use the new bounds.
     */
    public void refreshData(int max, int min) {
        this.min = min;
        this.max = max;
        notifyDataSetChanged();
    }

    @Override
    public void handDataAndView(final ViewHolder holder, final PaceBean item, final int position) {
        // The addition runs left to right before the string join, so position 0 shows "1" and not
        // "01".
        holder.tv_pace_km_number.setText(position + 1 + "");

        int currentPace = item.getTimeCount();
        float rate;

        // A split under 1000 in distance shows an average pace worked out from its distance and
        // time, after a prefix string, in grey, and its bar share is 0.
        if (item.getDistance() < 1000) {
            String temp = context.getResources().getString(R.string.not_enough_1km_pace);
            currentPace = SportUtils.getAvgPace(item.getDistance(), item.getTimeCount());
            holder.tv_pace_date.setText(temp + SportUtils.getPaceFormatString(currentPace));
            holder.tv_pace_date.setTextColor(context.getResources().getColor(R.color.gray));
            rate = 0;
        } else {
            holder.tv_pace_date.setText(SportUtils.getPaceFormatString(item.getTimeCount()));
            //用时占比
            rate = 1f * item.getTimeCount() / max;
            holder.tv_pace_date.setTextColor(context.getResources().getColor(R.color.white));
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.pace_view_progress.getLayoutParams();
        // The two weights always add up to 1, for example rate 0.75 gives the progress view 0.25
        // and the other view 0.75, and setLayoutParams is called again so the new weight is laid
        // out.
        lp.weight = 1 - rate;
        holder.pace_view_progress.setLayoutParams(lp);
        //进度条
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) holder.pace_view_progress_temp.getLayoutParams();
        lp2.weight = rate;
        holder.pace_view_progress_temp.setLayoutParams(lp2);

        //最快配速使用高亮背景
        if (currentPace == min) {
            holder.pace_view_bg.setBackgroundResource(R.drawable.bg_pace_fast);
            // Background and alpha are set in both branches because a recycled holder keeps
            // whatever the last row set.
            holder.pace_view_bg.setAlpha(0.1f);
            holder.pace_view_progress.setBackgroundResource(R.drawable.bg_pace_fast);
            holder.pace_view_progress.setAlpha(1f);
        } else {
            holder.pace_view_bg.setBackgroundResource(R.drawable.bg_pace_normal);
            holder.pace_view_bg.setAlpha(0.1f);
            holder.pace_view_progress.setBackgroundResource(R.drawable.bg_pace_normal);
            holder.pace_view_progress.setAlpha(1f);
        }

    }

    @Override
    public int loadItemView() {
        return R.layout.item_pace_part;
    }

    /**
     * Looks up the five child views of item_pace_part once, so each bind reuses them.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {

        TextView tv_pace_km_number;
        View pace_view_bg;
        TextView tv_pace_date;
        View pace_view_progress;
        View pace_view_progress_temp;

        public ViewHolder(View view) {
            super(view);

            tv_pace_km_number = view.findViewById(R.id.tv_pace_km_number);
            pace_view_bg = view.findViewById(R.id.pace_view_bg);
            tv_pace_date = view.findViewById(R.id.tv_pace_date);
            pace_view_progress = view.findViewById(R.id.pace_view_progress);
            pace_view_progress_temp = view.findViewById(R.id.pace_view_progress_temp);

        }
    }

}
