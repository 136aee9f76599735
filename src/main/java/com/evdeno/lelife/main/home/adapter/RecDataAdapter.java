/*
 * Lists RecData rows, each with a label, a value with its unit, and an optional list of children
 * that expands or collapses in place. The display type set through setType changes how values
 * render: 3 hides the value but keeps its space, and 4 turns minute counts above 60 into hours and
 * minutes. The expanded state lives in each RecData's show flag, so it survives recycling and
 * rebinding. Every expandable row gets its own RecDataChildAdapter built from its children.
 */
package com.evdeno.lelife.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ItemHealthRecBinding;
import com.evdeno.lelife.main.home.model.RecData;

import java.util.List;

/**
 * 推荐数据的Adapter
 */
public class RecDataAdapter extends BaseAdapter {
    private Context context;
    private List<RecData> dataList;
    private LayoutInflater inflater;
    /**
     * Applies to every row and defaults to 1, which takes neither special branch. A change reaches
     * only the rows that are bound after it.
     */
    private int type = 1;//数据类型,3-不显示数值,4-按小时和分钟显示

    public RecDataAdapter(Context context, List<RecData> dataList) {
        super();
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
        View view = null;
        ItemHealthRecBinding binding = null;
        if (convertView == null) {
            binding = ItemHealthRecBinding.inflate(inflater);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemHealthRecBinding) convertView.getTag();
            view = convertView;
        }
        RecData recData = dataList.get(position);
        binding.tvLabel.setText(recData.label);
        binding.tvValue.setText(recData.value + recData.unit);
        // Type 3 uses INVISIBLE rather than GONE, so rows keep the same height.
        if (type == 3) {//隐藏数值,但保留占位
            binding.tvValue.setVisibility(View.INVISIBLE);
        } else {
            binding.tvValue.setVisibility(View.VISIBLE);
        }
        if (type == 4) {//分钟数超过60时按小时和分钟显示
            // In type 4 the value must parse as an integer, or Integer.valueOf throws. For
            // example, 135 becomes 2, then the hour unit, then 15 and the row unit. Exactly 60
            // stays as 60 with the unit.
            int minutes = Integer.valueOf(recData.value);
            if (minutes > 60) {
                binding.tvValue.setText(minutes / 60 + context.getString(R.string.unit_sleep_hour) + minutes % 60 + recData.unit);
            } else {
                binding.tvValue.setText(recData.value + recData.unit);
            }

        }
        // A new child adapter is set on every bind. Rows without children hide the arrow, divider
        // and list. The show block below runs afterwards, so show decides the final state of the
        // divider and list.
        if (recData.children != null && recData.children.size() > 0) {
            RecDataChildAdapter recDataChildAdapter = new RecDataChildAdapter(context, recData.children);
            binding.lvChildren.setAdapter(recDataChildAdapter);
            binding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrow.setVisibility(View.GONE);
            binding.vDivider.setVisibility(View.GONE);
            binding.lvChildren.setVisibility(View.GONE);
        }
        if (recData.show) {
            binding.ivArrow.setImageResource(R.mipmap.icon_arrowup_gray);
            binding.vDivider.setVisibility(View.VISIBLE);
            binding.lvChildren.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrow.setImageResource(R.mipmap.icon_arrowdown_gray);
            binding.vDivider.setVisibility(View.GONE);
            binding.lvChildren.setVisibility(View.GONE);
        }
        // The listener captures this local, so the toggle updates the views of the row being
        // bound.
        ItemHealthRecBinding itemBinding = binding;
        // The listener is replaced on each bind, so a recycled view always toggles its current
        // RecData. A tap on a childless row does nothing. The toggle flips show and changes the
        // views directly, without notifying the adapter.
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (recData.children != null && recData.children.size() != 0) {
                    if (recData.show) {
                        recData.show = false;
                        itemBinding.ivArrow.setImageResource(R.mipmap.icon_arrowdown_gray);
                        itemBinding.vDivider.setVisibility(View.GONE);
                        itemBinding.lvChildren.setVisibility(View.GONE);
                    } else {
                        recData.show = true;
                        itemBinding.ivArrow.setImageResource(R.mipmap.icon_arrowup_gray);
                        itemBinding.vDivider.setVisibility(View.VISIBLE);
                        itemBinding.lvChildren.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

        return view;
    }

    public void setType(int type) {
        this.type = type;
    }
}
