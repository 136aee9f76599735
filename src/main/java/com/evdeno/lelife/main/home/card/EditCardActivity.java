/*
 * Lets the user reorder home cards by long-press drag in a vertical list. The list holds a
 * view-type-0 item at position 0, then the shown cards, then an item of card type 2 that starts
 * the hidden section, then the hidden cards, and sometimes a trailing empty item of view type 3.
 * CardUtils supplies the shown entries and then the hidden ones. Drag moves swap entries in
 * cardEditBeanList. When a drag is released, the activity adds or removes the trailing empty item,
 * refreshes the adapter and saves the order. The order is stored through SpHelper as '#'-joined
 * card types, and an ObjObserver notification asks the home screen to re-sort.
 */
package com.evdeno.lelife.main.home.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivityEditCardBinding;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

public class EditCardActivity extends TitleActivity {

    /**
     * Created in loadLayoutView and read by initView, so loadLayoutView has to run first.
     */
    ActivityEditCardBinding activityEditCardBinding = null;
    private CardEditDataAdapter cardEditDataAdapter;

    /**
     * The adapter's data. Every reorder, insertion and removal happens on this list and is
     * followed by a notify call on the adapter.
     */
    private List<CardEditBean> cardEditBeanList = new ArrayList<>();

    @Override
    protected View loadLayoutView() {
        activityEditCardBinding = ActivityEditCardBinding.inflate(getLayoutInflater());
        return activityEditCardBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitle(activityEditCardBinding.includeTitleBar.titleBar);
        activityEditCardBinding.includeTitleBar.titleBar.setTitle(R.string.edit_card);
        // Runs before the adapter is created, so the adapter receives an already populated list.
        initData();
        addListener();

        // Reordering starts on long press; swiping is turned off.
        activityEditCardBinding.srvEditCard.setLongPressDragEnabled(true);
        activityEditCardBinding.srvEditCard.setItemViewSwipeEnabled(false);

        activityEditCardBinding.srvEditCard.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        activityEditCardBinding.srvEditCard.setOnItemMoveListener(onItemMoveListener);
        activityEditCardBinding.srvEditCard.setOnItemStateChangedListener(mOnItemStateChangedListener);

        cardEditDataAdapter = new CardEditDataAdapter(this, cardEditBeanList);
        activityEditCardBinding.srvEditCard.setAdapter(cardEditDataAdapter);
        activityEditCardBinding.srvEditCard.setOnItemMovementListener(mItemMovementListener);
    }

    private void initData() {
        //显示项目
        List<CardEditBean> showEditCard = CardUtils.createShowEditCard();
        List<CardEditBean> hideEditCard = CardUtils.createHideEditCard();

        cardEditBeanList.addAll(showEditCard);
        cardEditBeanList.addAll(hideEditCard);
    }

    /**
     * Returns the first position whose view type is 3 (the trailing empty item), or -1 if there is
     * none. It asks the adapter for the view type, so it can only be called after initView.
     */
    public int getFootEmptyIndex() {
        int size = cardEditBeanList.size();
        for (int i = 0; i < size; i++) {
            if (cardEditDataAdapter.getItemViewType(i) == 3) {
                return i;
            }
        }
        return -1;
    }

    private void addListener() {

    }


    /**
     * 拖拽和侧拉功能。
     */
    private OnItemMovementListener mItemMovementListener = new OnItemMovementListener() {
        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only view type 1 can be dragged, so the items of types 0, 2 and 3 stay in place
            // unless a dragged card swaps with them.
            if (viewHolder.getItemViewType() != 1) { //头部、尾部 都不考虑拖动事件
                return 0;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) { //网格拖拽方式：上下左右
                return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (manager instanceof LinearLayoutManager) {
                final int orientation = ((LinearLayoutManager) manager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) { //横着的列表拖拽方式：向左向右
                    return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else { //竖着的列表拖拽方式：向上向下
                    return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
            }
            return 0;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Uses the same view-type rule as dragging: only type 1 items get swipe directions.
            if (viewHolder.getItemViewType() != 1) { //头部、尾部 都不考虑侧拉事件
                return 0;
            }
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final int orientation = ((LinearLayoutManager) manager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) { //横着的网格侧拉方式：向上向下
                    return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else { //竖着的网格侧拉方式：向左向右
                    return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
            } else if (manager instanceof LinearLayoutManager) {
                final int orientation = ((LinearLayoutManager) manager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) { //横着的列表侧拉方式：向上向下
                    return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else { //竖着的列表侧拉方式：向左向右
                    return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
            }
            return 0;
        }
    };


    /**
     * 当item拖拽和侧拉状态改变时回调。
     */
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // While an item is being dragged it gets the pressed panel background. On release the
            // normal background is restored.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) { //拖动
                TJDLog.log("拖拽");

                CardEditDataAdapter.ViewHolder vh = (CardEditDataAdapter.ViewHolder) viewHolder;
                vh.item_data_card.setBackgroundResource(R.drawable.bg_panel_press);

            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) { //滑动
                TJDLog.log("交换");
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                TJDLog.log("松开");
                CardEditDataAdapter.ViewHolder vh = (CardEditDataAdapter.ViewHolder) viewHolder;
                vh.item_data_card.setBackgroundResource(R.drawable.bg_panel);

                //松开后，判断有没有添加尾部空布局（方便拖动到尾部）
                int lastIndex = cardEditBeanList.size() - 1;
                int lastType = cardEditDataAdapter.getItemViewType(lastIndex);
                //最后两项为已隐藏数据和尾部空项时无需操作
                if (lastType != 3 || cardEditDataAdapter.getItemViewType(lastIndex - 1) != 2) {
                    if (lastType == 2) {//最后一项为已隐藏数据时
                        if (getFootEmptyIndex() == -1) {//说明还没有添加空项
                            //添加
                            cardEditBeanList.add(CardEditBean.createHideEmptyItem());
                        }
                    } else if (getFootEmptyIndex() != -1) {
                        //移除
                        cardEditBeanList.remove(getFootEmptyIndex());
                    }
                }
                // Refreshes the whole list, because an item may have been inserted or removed
                // above.
                notifyDataSetChanged(cardEditDataAdapter);

                //分别获取显示项和隐藏项的所在位置，并存入 spUtil
                getShowAndHideItem();
            }
        }
    };

    /**
     * 分别获取显示项和隐藏项的所在位置，并存入 spUtil
     */
    private void getShowAndHideItem() {
        int length = cardEditBeanList.size();
        // The item at position 0 is always skipped. If no type 2 item exists, hidePosition stays 1
        // and the shown range is empty.
        int hidePosition = 1;
        int showPosition = 0;
        for (int i = 0; i < length; i++) {
            if (cardEditBeanList.get(i).getCardItemType() == 2) {
                hidePosition = i;
                break;
            }
        }
        TJDLog.log("showPosition = " + showPosition);
        TJDLog.log("hidePosition = " + hidePosition);

        StringBuffer showIndex = new StringBuffer();
        StringBuffer hideIndex = new StringBuffer();

        // Items strictly between position 0 and the first type 2 item count as shown; items after
        // it count as hidden. Entries whose data type is 0 are left out.
        for (int i = showPosition + 1; i < hidePosition; i++) {
            int type = cardEditBeanList.get(i).getItemDataType();
            if (type != 0) {
                showIndex.append(type);
                showIndex.append("#");
            }
        }
        for (int i = hidePosition + 1; i < length; i++) {
            int type = cardEditBeanList.get(i).getItemDataType();
            if (type != 0) {
                hideIndex.append(type);
                hideIndex.append("#");
            }
        }

        // Removes the trailing '#', so "1#5#8#" becomes "1#5#8". An empty buffer stays empty.
        if (showIndex.length() > 1) {//去除最后一个标识符
            showIndex.deleteCharAt(showIndex.length() - 1);
        }
        if (hideIndex.length() > 1) {//去除最后一个标识符
            hideIndex.deleteCharAt(hideIndex.length() - 1);
        }

        TJDLog.log("显示showIndex = " + showIndex.toString());
        TJDLog.log("隐藏showIndex = " + hideIndex.toString());

        // The shown order is saved even when it is empty. An empty hidden order is saved as
        // "NONE".
        SpHelper.setShowCardIndex(showIndex.toString());
        if (!TextUtils.isEmpty(hideIndex.toString())) {
            SpHelper.setHideCardIndex(hideIndex.toString());
        } else {
            SpHelper.setHideCardIndex("NONE");
        }

        // The notification is sent only after both orders are saved, so the home screen re-sorts
        // from the new values.
        ObjObserver.getInstance().notifyObj(ObjType.REFRESH_HOME_CARD_SORT);
    }

    /**
     * Item操作的Listener。
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            //头部要排除
            if (targetHolder.getAdapterPosition() == 0 && targetHolder.getItemViewType() == 0) {
                return false;
            }

            //更新列表
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Both branches swap the two entries and report the move. Dropping a card onto the
            // type 2 item swaps them, which moves the card across sections. For example, a card at
            // 3 dropped onto the type 2 item at 4 ends at 4 and becomes hidden.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                Collections.swap(cardEditBeanList, fromPosition, toPosition);
                cardEditDataAdapter.callNotifyItemMoved(fromPosition, toPosition);
            } else {
                Collections.swap(cardEditBeanList, fromPosition, toPosition);
                cardEditDataAdapter.callNotifyItemMoved(fromPosition, toPosition);
            }

            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // Removes the swiped entry and notifies the adapter. Nothing is saved here.
            int position = srcHolder.getAdapterPosition();
            cardEditBeanList.remove(position);
            cardEditDataAdapter.notifyItemRemoved(position);
        }
    };

    /**
     * Returns the same layout resource that the binding in loadLayoutView inflates.
     */
    @Override
    protected int loadLayoutId() {
        return R.layout.activity_edit_card;
    }
}
