/*
 * Shows a popup menu anchored to the top-right corner, built from a list of MenuBean rows shown in
 * a RecyclerView. Each row shows its text plus an optional icon on the left or right. A tap on a
 * row reports its position through OnHomeTopDialogCallBack and then closes the dialog. The menu's
 * main container gets a drop shadow, and showMenuDialog reopens the dialog from a clean state.
 */
package com.evdeno.componentui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ShadowUtils;
import com.evdeno.componentui.R;
import com.evdeno.componentui.databinding.DialogHomeTopBinding;
import com.evdeno.componentui.databinding.ItemDialogBinding;
import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.componentui.viewHolder.BaseAdapter;
import com.evdeno.componentui.viewHolder.BaseViewHolder;

import java.util.List;

public class HomeTopDialog extends BaseDialog<DialogHomeTopBinding> {
    private final Context mContext;
    public List<MenuBean> items;
    public OnHomeTopDialogCallBack cb;
    public HomeTopDialog(Context context, List<MenuBean> items,OnHomeTopDialogCallBack cb) {
        super(context, R.style.BaseDialog2);
        this.mContext = context;
        this.items = items;
        this.cb=cb;
    }

    /**
     * Dismisses first if already visible, so calling this twice leaves one fresh showing rather
     * than stacking.
     */
    public void showMenuDialog() {
        dismissMenuDialog();
        show();
    }

    public synchronized void dismissMenuDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Builds the adapter from the items passed to the constructor, so later changes to the public
     * items field only take effect if views are rebuilt.
     */
    @Override
    public void initViews() {
        super.initViews();
        mBinding.rvDialog.setAdapter(new DialogAdapter(items));
        ShadowUtils.apply(mBinding.llMain, new ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(mContext, R.color.color_2b000000))
                .setShadowRadius(UIHelper.dp2px(12.0F))
                .setShadowSize(UIHelper.dp2px(4.0F))
        );
    }

    /**
     * Binds each MenuBean to one item row; the row's position is looked up from the bean, not
     * taken from the holder.
     */
    class DialogAdapter extends BaseAdapter<MenuBean, ItemDialogBinding> {
        public DialogAdapter(List<MenuBean> list) {
            super(ItemDialogBinding::inflate, list);
        }

        @Override
        protected void convert(BaseViewHolder<ItemDialogBinding> holder, MenuBean bean) {
            ItemDialogBinding binding = holder.getViewBinding();
            binding.tvText.setText(bean.text);
            // A right-aligned bean hides the left icon and always shows the right one, even when
            // icon is 0.
            if (bean.isRight) {
                binding.ivIcon.setVisibility(View.GONE);
                binding.ivIconRight.setVisibility(View.VISIBLE);
                binding.ivIconRight.setImageResource(bean.icon);
            } else {
                // For left icons, 0 means no icon, so the ImageView is hidden instead of being
                // given an empty resource.
                if (bean.icon == 0) {
                    binding.ivIcon.setVisibility(View.GONE);
                } else {
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivIcon.setImageResource(bean.icon);
                }
            }
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position before dismissing, so the callback runs while the
                    // dialog is still showing; cb must not be null.
                    cb.onItemClick(getItemPosition(bean));
                    dismissMenuDialog();
                }
            });
            // Hides the divider under the last row only. With 3 items, the bean at position 2
            // gives 3-1 == 2, so its line becomes INVISIBLE, keeping its space while undrawn.
            if((getItemCount()-1) == getItemPosition(bean)) {
                binding.line.setVisibility(View.INVISIBLE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Plain row model; isRight defaults to false through the two-argument constructor.
     */
    public static class MenuBean {
        String text;
        int icon;
        boolean isRight;
        public MenuBean(String text, int icon) {
            this.text = text;
            this.icon = icon;
        }

        public MenuBean(String text, int icon,boolean isRight) {
            this.text = text;
            this.icon = icon;
            this.isRight=isRight;
        }

        /** isTip marks a row that carries news (friend health notices); the row layout has no mark for it. */
        boolean isTip;
        public MenuBean(String text, int icon, boolean isRight, boolean isTip) {
            this(text, icon, isRight);
            this.isTip = isTip;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // With TOP|RIGHT gravity, the x and y set below are offsets in pixels from the right and
        // top edges.
        dialogWindow.setGravity(Gravity.TOP|Gravity.RIGHT);

        DisplayMetrics d = new DisplayMetrics();
        WindowManager m = dialogWindow.getWindowManager();
        Display display = m.getDefaultDisplay();
        display.getMetrics(d);


        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width wraps the content, so the menu is only as wide as its longest row.
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
       p.y = 120;          //距离顶部的距离
        p.x = 20;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface OnHomeTopDialogCallBack {
        void onItemClick(int pos);
    }
}
