/*
 * Renders a list of alarm times as HH:MM rows, each with an on/off switch icon, and reports taps
 * on either part to one listener. The base adapter inflates each row through ItemAlarmSetBinding
 * and calls convert for every row it binds. convert formats the time, picks the switch image from
 * switchFlag, and installs click handlers that pass the row's position and a tap type.
 */
package com.evdeno.feature.device.func.alarm;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.device.R;
import com.evdeno.feature.device.databinding.ItemAlarmSetBinding;
import com.evdeno.lefun.sdk.other.model.AlarmClockModel;

import java.util.List;

public class AlarmClockAdapter extends BaseAdapter<AlarmClockModel, ItemAlarmSetBinding> {

    private List<AlarmClockModel> dataList;
    private OnClickListener onClickListener;

    public AlarmClockAdapter(List<AlarmClockModel> data) {
        super(ItemAlarmSetBinding::inflate, data);
        this.dataList = data;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder<ItemAlarmSetBinding> holder, AlarmClockModel item) {
        ItemAlarmSetBinding itemAlarmSetBinding = holder.getViewBinding();
        // The position is looked up once at bind time and captured by both click lambdas. A tap
        // therefore reports the index the item had when its row was last bound.
        int position = getItemPosition(item);
        // Values under 10 get a leading zero, so hour 7 and minute 5 give "07:05", while hour 12
        // stays "12".
        String hour  = item.hour < 10 ? "0" + item.hour : item.hour + "";
        String minute = item.minute < 10 ? "0" + item.minute : item.minute + "";
        itemAlarmSetBinding.tvName.setText(hour + ":" + minute);
        if (item.switchFlag) {
            itemAlarmSetBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_on);
        } else {
            itemAlarmSetBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_off);
        }
        // Tap type 1 is the time text, and type 2 below is the switch icon. The listener field is
        // read at tap time, so a listener set after binding still receives taps.
        itemAlarmSetBinding.tvName.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(position, 1);
            }
        });
        itemAlarmSetBinding.ivSwitch.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(position, 2);
            }
        });
    }

    /**
     * Receives the row position and the tap type: 1 for the time, 2 for the switch.
     */
    public interface OnClickListener {
        void onClick(int position, int type);
    }
}
