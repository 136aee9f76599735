/*
 * Lists contacts, each with a check image, and tracks the selected ones in a separate list.
 * Tapping a row toggles that contact in the selection, refreshes every row and then calls the
 * listener. selectAll and unSelectAll rewrite the selection and refresh without calling the
 * listener. getSelectList returns the live selection list, not a snapshot.
 */
package com.evdeno.lelife.main.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ItemContactBinding;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;

public class ContactAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<ContactBean> dataList;
    /**
     * contains and remove compare with ContactBean.equals, so that method decides which rows show
     * as selected.
     */
    private List<ContactBean> selectList;
    private OnSelectChangedListener onSelectChangedListener;



    public ContactAdapter(Context context, List<ContactBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        selectList = new ArrayList<>();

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

        ItemContactBinding binding;

        if (convertView == null) {
            binding = ItemContactBinding.inflate(inflater);
            convertView = binding.getRoot();
            // The binding kept as the tag lets a recycled row skip a second inflate.
            convertView.setTag(binding);
        } else {
            binding = (ItemContactBinding) convertView.getTag();
        }

        final ContactBean item = dataList.get(position);
        binding.tvName.setText(item.getName());
        binding.tvNumber.setText(item.getNumber());

        // The image is set on every bind, so a reused row never keeps the previous contact's check
        // state.
        if(selectList.contains(item)){
            binding.ivSel.setImageResource(R.mipmap.icon_ckb_select);
        }else{
            binding.ivSel.setImageResource(R.mipmap.icon_ckb_unselect);
        }

        // A new listener is set on every bind, so the click toggles the contact now shown in this
        // row, not the one it showed before reuse.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectList.contains(item)){
                    selectList.remove(item);
                }else{
                    selectList.add(item);
                }

                // Rows are refreshed before the listener runs, so the check images are already
                // updated when the caller reacts.
                notifyDataSetChanged();
                if(onSelectChangedListener!=null){
                    onSelectChangedListener.onSelectedChanged();
                }
            }
        });

        return convertView; // 返回一个 View 控件
    }

    /**
     * Callers get the same list object, so they see later toggles and any change they make alters
     * the selection.
     */
    public List<ContactBean> getSelectList(){
        return selectList;
    }

    public void selectAll(){
        // Clearing first keeps addAll from adding a contact a second time if it was already
        // selected.
        selectList.clear();
        selectList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void unSelectAll(){
        selectList.clear();
        notifyDataSetChanged();
    }

    public void setOnSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }

    public interface OnSelectChangedListener{
        void onSelectedChanged();
    }

}
