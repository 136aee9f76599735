/*
 * Multi-type adapter for picking issue images: view type 0 inflates an add button and type 1
 * inflates an image thumbnail. The delete icon is registered for child clicks, so the adapter's
 * child-click listener receives taps on it. Only image rows are bound, with the image path loaded
 * through ImageUtil.
 */
package com.evdeno.feature.user.adapter;

import androidx.viewbinding.ViewBinding;

import com.evdeno.componentui.utils.ImageUtil;
import com.evdeno.componentui.viewHolder.BaseMultiAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.user.R;
import com.evdeno.feature.user.databinding.ItemIssueAddImgBinding;
import com.evdeno.feature.user.databinding.ItemIssueImgBinding;
import com.evdeno.feature.user.help.ImgEntity;

public class SelectImgAdapter extends BaseMultiAdapter<ImgEntity> {
    public SelectImgAdapter() {
        // 0: add button, 1: image
        addViewBinding(0, ItemIssueAddImgBinding::inflate);
        addViewBinding(1, ItemIssueImgBinding::inflate);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> baseViewHolder, ImgEntity imgEntity) {
        ViewBinding binding = baseViewHolder.getViewBinding();
        // The add-button binding has no data to show, so only image rows are filled in.
        if (binding instanceof ItemIssueImgBinding){
            ItemIssueImgBinding imgBinding = (ItemIssueImgBinding) binding;
            ImageUtil.load(getContext(),imgBinding.ivImg,imgEntity.getPath());
        }
    }
}
