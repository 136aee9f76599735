/*
 * Feeds a ListView with one row per notification setting, showing its name and a switch icon. Each
 * row keeps its view binding in the row view's tag, so inflation happens only when no recycled
 * view is passed in.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ItemMsgNotifyBinding;
import com.evdeno.lelife.main.device.model.MsgNotifyModel;

import java.util.List;

public class MsgNotifyAdapter extends BaseAdapter {
    private List<MsgNotifyModel> dataList;
    private LayoutInflater inflater;
    private Context context;
    public MsgNotifyAdapter(Context context, List<MsgNotifyModel> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the list position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v=null;
        ItemMsgNotifyBinding itemMsgNotifyBinding;
        if (view == null) {
            itemMsgNotifyBinding=ItemMsgNotifyBinding.inflate(inflater);
            v=itemMsgNotifyBinding.getRoot();
            // Storing the binding lets a recycled view recover it in the else branch without
            // looking up child views again.
            v.setTag(itemMsgNotifyBinding);
        }else{
            v=view;
            itemMsgNotifyBinding=(ItemMsgNotifyBinding) v.getTag();
        }
        MsgNotifyModel msgNotifyModel = dataList.get(i);
        itemMsgNotifyBinding.tvName.setText(msgNotifyModel.name);
        // Only 0 shows the off icon; any other value, including negatives, shows on.
        if (msgNotifyModel.value == 0) {
            itemMsgNotifyBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_off);
        } else {
            itemMsgNotifyBinding.ivSwitch.setImageResource(R.mipmap.icon_switch_on);
        }
        return v;
    }

}
