/*
 * Binds one order row per OrderEntity into the item_order_info layout, switching the middle block
 * between watch-dial details and membership details by orderType, and switching the buttons by
 * payStatus. ViewHolder looks each child view up once per inflated row, handDataAndView fills it
 * for each position, and the three abstract hooks hand cancel, delete and pay clicks to the
 * subclass, which owns the actual requests.
 */
package com.evdeno.lelife.main.dialMarket2.mine.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.adapter.TjdBaseRecycleAdapter;
import libs.tjd_module_base.adapter.TjdBaseRecycleTag;

/**
 * Abstract so the owning screen must supply the cancel, delete and pay actions; the row itself
 * only reports which order and position was clicked.
 */
abstract class OrderAdapter extends TjdBaseRecycleAdapter<OrderEntity, OrderAdapter.ViewHolder> {

    public OrderAdapter(Context context, List<OrderEntity> list) {
        super(context, list);
    }

    @Override
    public ViewHolder instanceTag(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void handDataAndView(ViewHolder viewHolder, OrderEntity data, int position) {
        viewHolder.tvOrderCreateTime.setText(data.createTime);
        viewHolder.tvOrderNumber.setText(data.dialOrderCode);
        // orderType 1 is a dial order: the dial block is shown and the member block hidden. The
        // name, size and preview all come from data.dialManage, so dialManage must be non-null
        // here.
        if(data.orderType==1){
            viewHolder.tvOrderType.setText(R.string.order_type_dial);
            viewHolder.llDialInfo.setVisibility(View.VISIBLE);
            viewHolder.llMemberInfo.setVisibility(View.GONE);
            String dial = context.getResources().getString(R.string.dial_name);
            viewHolder.tvDialOrderName.setText(dial + "："+data.dialManage.getDialName());
            // %d needs an integral value, so the division truncates to whole kilobytes: a resSize
            // of 250000 gives 244KB. Locale.US keeps the digits ASCII whatever the device
            // language.
            String sizeText = String.format(Locale.US,"%dKB",(data.dialManage.getResSize()/1024));
            viewHolder.tvDialSize.setText(sizeText);
            // The full image address is the domain from NetCfg followed by the dial's preview
            // path.
            ImageManager.Load(NetCfg.getDomainUrl()+data.dialManage.getPrepicUrl(),viewHolder.sivDialImage);
        }else if(data.orderType==2){
            viewHolder.tvOrderType.setText(R.string.order_type_vip);
            viewHolder.llDialInfo.setVisibility(View.GONE);
            viewHolder.llMemberInfo.setVisibility(View.VISIBLE);
            // The month image is the default; only memberType "3" and "4" replace it, so "1", "2"
            // and any other value keep it. Comparing from the literal side means a null memberType
            // simply matches nothing.
            viewHolder.sivDialImage.setImageResource(R.mipmap.img_vip_month);
            if("3".equals(data.memberType)){
                viewHolder.sivDialImage.setImageResource(R.mipmap.img_vip_year);
                viewHolder.tvDialOrderName.setText(R.string.strid_vipcard_type_3);
                viewHolder.tvMemberValidity.setText(R.string.validity_period_level_3);
            }else if("4".equals(data.memberType)){
                viewHolder.sivDialImage.setImageResource(R.mipmap.img_vip_forever);
                viewHolder.tvDialOrderName.setText(R.string.strid_vipcard_type_4);
                viewHolder.tvMemberValidity.setText(R.string.validity_period_level_4);

            }else if("1".equals(data.memberType)){
                viewHolder.tvDialOrderName.setText(R.string.strid_vipcard_type_1);
                viewHolder.tvMemberValidity.setText(R.string.validity_period_level_1);
            }else if("2".equals(data.memberType)){
                viewHolder.tvDialOrderName.setText(R.string.strid_vipcard_type_2);
                viewHolder.tvMemberValidity.setText(R.string.validity_period_level_2);
            }
        }
        //海外显示美元，国内显示人民币
        if(CountryLanUtils.isAbroad()){
            // Locale.US forces a dot as the decimal separator, so a payAmount of 9.9 renders as
            // $9.90 abroad and ￥9.90 otherwise.
            viewHolder.tvOrderPrice.setText(String.format(Locale.US,"$%.2f", data.payAmount));
        }else{
            viewHolder.tvOrderPrice.setText(String.format(Locale.US,"￥%.2f", data.payAmount));
        }
        // payStatus 0 is awaiting payment: the pay button shows and the second button reads as
        // cancel. payStatus 1 is paid: the pay button becomes INVISIBLE, so it still takes its
        // space, and the second button reads as delete.
        if (data.payStatus == 0) {
            viewHolder.tvOrderStatus.setText(R.string.order_status_waitpay);
            viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.payStatusWaitPay));
            viewHolder.btnOrderPay.setVisibility(View.VISIBLE);
            viewHolder.btnOrderCancel.setText(R.string.wait_pay_cancel);
        } else if (data.payStatus == 1) {
            viewHolder.tvOrderStatus.setText(R.string.order_status_finish);
            viewHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.payStatusFinish));
            viewHolder.btnOrderPay.setVisibility(View.INVISIBLE);
            viewHolder.btnOrderCancel.setText(R.string.delete_order);
        }
        // The listener checks payStatus when clicked, so the same button routes to onCancelOrder
        // for unpaid orders and to onDeleteOrder for paid ones; any other status does nothing. The
        // position passed on is the one bound here.
        viewHolder.btnOrderCancel.setOnClickListener(v -> {
            if (data.payStatus == 0) {
                //等待支付，去取消订单
                onCancelOrder(data.dialOrderCode,position);
            } else if (data.payStatus == 1) {
                //支付完成，去删除订单
                onDeleteOrder(data.dialOrderCode,position);
            }
        });
        viewHolder.btnOrderPay.setOnClickListener(v -> {
            onPayOrder(data,position);
        });
    }

    protected abstract void onCancelOrder(String dialCode,int position);

    protected abstract void onDeleteOrder(String dialCode,int position);

    protected abstract void onPayOrder(OrderEntity orderEntity,int position);

    /**
     * Holds the row's child views so binding does not search the view tree on every pass;
     * tvDialOrderName and sivDialImage serve both the dial and the membership variants.
     */
    public static class ViewHolder extends TjdBaseRecycleTag {
        TextView tvOrderCreateTime;
        TextView tvOrderNumber;
        TextView tvOrderType;
        TextView tvDialOrderName;
        TextView tvDialSize;
        TextView tvOrderPrice;
        TextView tvOrderStatus;
        ImageView sivDialImage;
        TextView btnOrderPay;
        TextView btnOrderCancel;
        View llDialInfo;
        View llMemberInfo;
        TextView tvMemberValidity;

        public ViewHolder(View convertView) {
            super(convertView);
            tvOrderCreateTime = convertView.findViewById(R.id.tvOrderCreateTime);
            tvOrderNumber = convertView.findViewById(R.id.tvOrderNumber);
            tvOrderType = convertView.findViewById(R.id.tvOrderType);
            tvDialOrderName = convertView.findViewById(R.id.tvDialOrderName);
            tvDialSize = convertView.findViewById(R.id.tvDialSize);
            tvOrderPrice = convertView.findViewById(R.id.tvOrderPrice);
            tvOrderStatus = convertView.findViewById(R.id.tvOrderStatus);
            sivDialImage = convertView.findViewById(R.id.sivDialImage);
            btnOrderPay = convertView.findViewById(R.id.btnOrderPay);
            btnOrderCancel = convertView.findViewById(R.id.btnOrderCancel);
            llDialInfo = convertView.findViewById(R.id.llDialInfo);
            llMemberInfo = convertView.findViewById(R.id.llMemberInfo);
            tvMemberValidity = convertView.findViewById(R.id.tvMemberValidity);
        }
    }

    @Override
    public int loadItemView() {
        return R.layout.item_order_info;
    }
}
