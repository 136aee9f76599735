/*
 * Binds each ContactBean's name and number into an ItemContactOpsBinding row and hands taps on the
 * row's delete icon to the subclass through onDelete, which each concrete adapter implements to do
 * the removal.
 */
package com.evdeno.feature.device.func.contacts;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.device.databinding.ItemContactOpsBinding;
import com.evdeno.lefun.sdk.other.model.ContactBean;

import java.util.List;

public abstract class ContactsAdapter extends BaseAdapter<ContactBean, ItemContactOpsBinding> {
    public ContactsAdapter(List<ContactBean> dataList) {
        super(ItemContactOpsBinding::inflate,dataList);
    }

    @Override
    protected void convert(BaseViewHolder<ItemContactOpsBinding> holder, ContactBean item) {
        ItemContactOpsBinding binding = holder.getViewBinding();
        binding.tvName.setText(item.getName());
        binding.tvPhone.setText(item.getNumber());

        // The position is looked up when the icon is tapped, not when the row is bound, so it
        // follows the item after earlier rows have been removed.
        binding.ivDel.setOnClickListener(v -> onDelete(getItemPosition(item), item));
    }

    /**
     * 监听删除
     */
    protected abstract void onDelete(int position, ContactBean contactBean);

}
