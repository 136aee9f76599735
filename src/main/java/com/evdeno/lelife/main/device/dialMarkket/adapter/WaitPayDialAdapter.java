/*
 * Binds pending dial orders to list rows. Each row shows the dial preview, order code, name, paid
 * amount and package size, and offers cancel and pay buttons. Subclasses decide what those buttons
 * do by implementing onCancel and onPay. Both receive the row's OrderEntity, captured when the row
 * was bound.
 */
package com.evdeno.lelife.main.device.dialMarkket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

public abstract class WaitPayDialAdapter extends TjdBaseRecycleAdapter<OrderEntity, WaitPayDialAdapter.ViewHolder> {

    public WaitPayDialAdapter(Context context, List<OrderEntity> data) {
        super(context, data);
    }

    @Override
    public ViewHolder instanceTag(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void handDataAndView(ViewHolder holder, final OrderEntity entity, int position) {

        // Orders with no dial record or an empty order code are shown blank with no actions. This also
        // guards the dialManage calls below.
        if (entity.dialManage == null || TextUtils.isEmpty(entity.dialOrderCode)) {
            // Every view and both listeners are reset because rows are recycled. Otherwise a blank
            // row would show the previous order and act on it.
            holder.siv_dial_order_iamge.setImageDrawable(null);
            holder.tv_dial_order_number.setText(null);
            holder.tv_dial_order_name.setText(null);
            holder.tv_dial_order_price.setText(null);
            holder.tv_dial_order_size.setText(null);
            holder.btn_dial_order_cancel.setOnClickListener(null);
            holder.btn_dial_order_pay.setOnClickListener(null);
            return;
        }

        // The preview URL is the configured prefix followed by the path stored on the dial record.
        ImageManager.Load(NetCfg.dialPreImageUrl + entity.dialManage.getPrepicUrl(), holder.siv_dial_order_iamge);

        holder.tv_dial_order_number.setText(entity.dialOrderCode);
        holder.tv_dial_order_name.setText(entity.dialOrderName);

        // Locale.US fixes the decimal point whatever the device locale. A payAmount of 3.5 shows
        // as "$3.50" abroad and with the ￥ sign otherwise.
        if (CountryLanUtils.isAbroad()) {
            holder.tv_dial_order_price.setText(String.format(Locale.US, "$%.2f", entity.payAmount));
        } else {
            holder.tv_dial_order_price.setText(String.format(Locale.US, "￥%.2f", entity.payAmount));
        }

        // The size is divided by 1024 and truncated. For example, 150000 gives 146.48 and shows
        // "146KB", and anything under 1024 shows "0KB".
        holder.tv_dial_order_size.setText(String.format(Locale.US, "%dKB", Float.valueOf(entity.dialManage.getResSize() / 1024f).intValue()));

        // A new listener is set on each bind, so a click always reaches the entity currently shown
        // in this row.
        holder.btn_dial_order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel(entity);
            }
        });

        holder.btn_dial_order_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPay(entity);
            }
        });
    }

    @Override
    public int loadItemView() {
        return R.layout.new_item_dial_wait_pay;
    }

    /**
     * Called on the UI thread from the cancel button's click, with the order bound to that row.
     * onPay is called the same way from the pay button.
     */
    protected abstract void onCancel(OrderEntity entity);

    protected abstract void onPay(OrderEntity entity);


    /**
     * Views of one pending-order row, filled by WaitPayDialAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {

        @BindView(R.id.siv_dial_order_iamge)
        ImageView siv_dial_order_iamge;

        @BindView(R.id.tvOrderNumber)
        TextView tv_dial_order_number;

        @BindView(R.id.tv_dial_order_name)
        TextView tv_dial_order_name;

        @BindView(R.id.tv_dial_order_price)
        TextView tv_dial_order_price;

        @BindView(R.id.tv_dial_order_size)
        TextView tv_dial_order_size;

        @BindView(R.id.btn_dial_order_cancel)
        TextView btn_dial_order_cancel;

        @BindView(R.id.btn_dial_order_pay)
        TextView btn_dial_order_pay;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
