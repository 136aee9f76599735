/*
 * Feeds one LMonthView per "yyyy/MM" string to a ListView and shares a single selected date among
 * all of them. getView reuses row views through the binding stored in the view's tag, then sets
 * each row's month, the current selection and a tap callback. When a date is tapped in any row,
 * the adapter stores it, calls notifyDataSetChanged so every visible month redraws with the new
 * highlight, and then forwards the date to its own listener.
 */
package com.evdeno.lelife.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.databinding.ItemLmonthViewBinding;

import java.util.Date;
import java.util.List;

public class LMonthAdapter extends BaseAdapter {

    private Context context;
    private List<String> dataList;
    /**
     * Shared selection across all rows; null until setCurDate or a tap sets it, and in that case
     * rows keep their own default.
     */
    private Date curDate;
    private LayoutInflater inflater;

    public LMonthAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLmonthViewBinding binding;
        View view;
        if (convertView == null) {
            binding = ItemLmonthViewBinding.inflate(inflater);
            view = binding.getRoot();
            // The binding is kept as the tag so that a recycled convertView can be rebound without
            // inflating again.
            view.setTag(binding);
        } else {
            binding = (ItemLmonthViewBinding) convertView.getTag();
            view = convertView;
        }


        String month = dataList.get(position);
        binding.lMonthView.setMonth(month);
        if (curDate != null) binding.lMonthView.setCurDate(curDate);
        // A new callback is attached on every bind, so a recycled view always reports through the
        // current adapter state.
        binding.lMonthView.setOnDateSelectListener(new LMonthView.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                curDate = date;
                // Redrawing all rows clears the highlight in whichever month showed the previous
                // selection.
                notifyDataSetChanged();
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(date);
                }
            }
        });
        return view;
    }


    //=========================设置点击事件=========================
    private OnDateSelectListener onDateSelectListener;

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
        // Rebinds the visible rows so each LMonthView receives the new date through getView.
        notifyDataSetChanged();
    }
}
