/*
 * Binds each contact row's name and number and forwards the delete icon to the subclass's
 * onDelete. The position is looked up with getItemPosition(data) when the icon is clicked, not
 * when the row is bound, so it matches the list after any drags.
 */
package com.evdeno.lelife.main.device;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.lefun.sdk.other.model.ContactBean;
import com.evdeno.lelife.databinding.ItemContactOpsBinding;
import com.evdeno.lelife.main.device.model.ContactInfoBean;

import java.util.List;

public abstract class ContactsAdapter extends BaseAdapter<ContactInfoBean, ItemContactOpsBinding> {
    public ContactsAdapter(List<ContactInfoBean> dataList) {
        super(ItemContactOpsBinding::inflate, dataList);
    }

    @Override
    protected void convert(BaseViewHolder<ItemContactOpsBinding> holder, ContactInfoBean data) {
        ItemContactOpsBinding binding = holder.getViewBinding();
        binding.tvName.setText(data.getName());
        binding.tvPhone.setText(data.getNumber());
        binding.ivDel.setOnClickListener(v -> onDelete(getItemPosition(data), data));
    }

    /**
     * ContactInfoBean values are passed in here, so they must be ContactBean subtypes.
     */
    protected abstract void onDelete(int position, ContactBean data);
}
