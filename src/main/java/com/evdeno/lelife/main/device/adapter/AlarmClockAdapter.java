/*
 * Binds each alarm to a list row that shows its time as zero-padded HH:MM and an on or off switch
 * icon. Taps go to one listener as a position plus a type code: 1 for the time text, 2 for the
 * switch.
 */
package com.evdeno.lelife.main.device.adapter;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.lefun.sdk.other.model.AlarmClockModel;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ItemAlarmSetBinding;

import java.util.List;

public class AlarmClockAdapter extends BaseAdapter<AlarmClockModel, ItemAlarmSetBinding> {
    private List<AlarmClockModel> dataList;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnClickListener onClickListener;
    public AlarmClockAdapter( List<AlarmClockModel> dataList) {
        super(ItemAlarmSetBinding::inflate, dataList);
        this.dataList = dataList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder<ItemAlarmSetBinding> holder, AlarmClockModel model) {
        ItemAlarmSetBinding mBinding = holder.binding;
        // The position is read when the row is bound and captured by both click handlers below, so
        // a tap reports the position from the last bind.
        final int position=getItemPosition(model);
        // Pads single digits: hour 7 and minute 5 give "07:05", while 12 and 30 stay "12:30".
        String hour = model.hour < 10 ? "0" + model.hour : "" + model.hour;
        String minute = model.minute < 10 ? "0" + model.minute : "" + model.minute;

        mBinding.tvName.setText(hour+":"+minute);
        if (!model.switchFlag) {
            mBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_off);
        } else {
            mBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_on);
        }
        mBinding.tvName.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(position,1);
            }
        });
        mBinding.ivSwitch.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(position,2);
            }
        });


    }
    public interface OnClickListener {
        void onClick (int position,int type );

    }
}
