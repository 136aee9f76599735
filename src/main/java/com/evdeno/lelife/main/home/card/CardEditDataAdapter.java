/*
 * Feeds CardEditBean rows to a RecyclerView through the base adapter. getItemViewType reports each
 * row's cardItemType, and instanceTag wraps every inflated item_card_sort view in a ViewHolder.
 * handDataAndView then shows only the part of that single layout that matches the row kind.
 * callNotifyItemMoved exposes notifyItemMoved so outside code that reorders dataList can animate
 * the move.
 */
package com.evdeno.lelife.main.home.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;

import java.util.List;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

/**
 * 编辑卡片适配器
 */
public class CardEditDataAdapter extends TjdBaseRecycleAdapter<CardEditBean, CardEditDataAdapter.ViewHolder> {

    public CardEditDataAdapter(Context context, List<CardEditBean> list) {
        super(context, list);
    }

    /**
     * Only notifies the view; the caller must already have moved the item in the list, or rows
     * will show stale positions.
     */
    public void callNotifyItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class ViewHolder extends TjdBaseRecycleTag {
        @BindView(R.id.item_header)
        View item_header;

        @BindView(R.id.ll_header_empty)
        View ll_header_empty;

        @BindView(R.id.item_data_card)
        View item_data_card;

        @BindView(R.id.item_footer)
        View item_footer;

        @BindView(R.id.ll_footer_empty)
        View ll_footer_empty;


        @BindView(R.id.iv_card_edit)
        ImageView iv_card_edit;

        @BindView(R.id.tv_card_name)
        TextView tv_card_name;//项目名称


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public CardEditDataAdapter.ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        CardEditBean item = dataList.get(position);
        return item.getCardItemType();
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, CardEditBean item, int position) {
        int cardItemType = item.getCardItemType();

        // Views are recycled, so the optional sections are reset to GONE first and then reopened
        // for the current kind; item_data_card is set on every branch.
        viewHolder.item_header.setVisibility(View.GONE);
        viewHolder.item_footer.setVisibility(View.GONE);
        viewHolder.ll_footer_empty.setVisibility(View.GONE);

        if (cardItemType == 0) {//头部
            viewHolder.item_header.setVisibility(View.VISIBLE);
            viewHolder.item_data_card.setVisibility(View.GONE);
        } else if (cardItemType == 2) {//脚部-添加卡片
            viewHolder.item_footer.setVisibility(View.VISIBLE);
            viewHolder.item_data_card.setVisibility(View.GONE);
        } else if (cardItemType == 3) {//脚部-空数据
            viewHolder.ll_footer_empty.setVisibility(View.VISIBLE);
            viewHolder.item_data_card.setVisibility(View.GONE);
        } else {
            viewHolder.item_data_card.setVisibility(View.VISIBLE);
        }

        // Header and footer rows have resource ids of 0, so this is skipped for them and their
        // icon and name views keep whatever they held before.
        if (item.getIvResId() != 0) {
            viewHolder.iv_card_edit.setImageResource(item.getIvResId());
        }

        if (item.getTvResId() != 0) {
            viewHolder.tv_card_name.setText(item.getTvResId());
        }


        if (cardItemType == 0) {
            // Peeks at the next row: a header directly followed by a kind-2 row means the section
            // between them has no cards, so its empty hint is shown. For example, rows [0, 2] show
            // the hint and rows [0, 1, 2] do not.
            if (getItemViewType(position + 1) == 2) {//下一条是脚部
                viewHolder.ll_header_empty.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_header_empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int loadItemView() {
        return R.layout.item_card_sort;
    }
}
