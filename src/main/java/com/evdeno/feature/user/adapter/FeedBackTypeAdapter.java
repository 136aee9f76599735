/*
 * Binds feedback type models to list rows and reports row taps through OnFeedBackTypeCallBack.
 * Each row shows the type name and an optional tip. The row click passes both the item's position
 * and its model to the callback.
 */
package com.evdeno.feature.user.adapter;

import android.view.View;

import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.user.databinding.ItemFeedbacktypeBinding;
import com.evdeno.feature.user.model.other.FeedBackTypeModel;

import java.util.List;

/**
 * 问题类型
 */
public class FeedBackTypeAdapter extends BaseAdapter<FeedBackTypeModel, ItemFeedbacktypeBinding> {
    private final OnFeedBackTypeCallBack callBack;
    public FeedBackTypeAdapter(List<FeedBackTypeModel> data, OnFeedBackTypeCallBack callBack) {
        super(ItemFeedbacktypeBinding::inflate, data);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemFeedbacktypeBinding> baseViewHolder, FeedBackTypeModel feedBackTypeModel) {
        baseViewHolder.getViewBinding().tvTypeName.setText(feedBackTypeModel.getTypeName());
        baseViewHolder.getViewBinding().tip.setText(feedBackTypeModel.getTip());
        // Visibility must be set in both branches because views are reused. Without the VISIBLE
        // branch, a row that once had no tip would stay hidden for a later item that has one.
        if (feedBackTypeModel.getTip() == null){
            baseViewHolder.getViewBinding().tip.setVisibility(View.GONE);
        }else {
            baseViewHolder.getViewBinding().tip.setVisibility(View.VISIBLE);
        }
        baseViewHolder.getViewBinding().llMain.setOnClickListener(view -> {
            // The position comes from getItemPosition for this model when the row is tapped, not
            // when it is bound, so it follows the list's current order.
            callBack.toFeedBackType(getItemPosition(feedBackTypeModel), feedBackTypeModel);
        });
    }

    public interface OnFeedBackTypeCallBack {
        void toFeedBackType(int position, FeedBackTypeModel typeModels);
    }
}
