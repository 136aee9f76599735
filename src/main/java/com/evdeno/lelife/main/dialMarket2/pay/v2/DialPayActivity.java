/*
 * Shows the payment method picker for a dial order: the layout is inflated into a view binding,
 * the title is set, and the rows offered depend on CountryLanUtils.isAbroad(). Tapping a row
 * stores the chosen method in payType, and updatePayShow then redraws the three selection icons
 * from that field, so the click handler and the redraw share payType as the record of which row is
 * marked.
 */
package com.evdeno.lelife.main.dialMarket2.pay.v2;

import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityDialPayBinding;
import com.evdeno.lelife.utils.CountryLanUtils;

public class DialPayActivity extends TitleActivity implements View.OnClickListener {
    ActivityDialPayBinding binding;
    /**
     * Codes stored in payType; its starting value 0 matches none of them, so no row is marked
     * until the first tap.
     */
    static final int PayTypeWechat = 1;
    static final int PayTypeAlipay = 2;
    static final int PayTypePayPal = 3;
    private int payType = 0;

    @Override
    protected View loadLayoutView() {
        // initView reads binding, so it relies on this method having run first.
        binding = ActivityDialPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.includeTitleBar.titleBar.setTitle(R.string.dial_order_pay);
        addListener();
        // Abroad, only the PayPal row is offered; otherwise WeChat and Alipay are shown and PayPal
        // is hidden.
        if (CountryLanUtils.isAbroad()) {
            binding.itemPayWechat.setVisibility(View.GONE);
            binding.itemPayAlipay.setVisibility(View.GONE);
            binding.itemPayPaypal.setVisibility(View.VISIBLE);
        } else {
            binding.itemPayWechat.setVisibility(View.VISIBLE);
            binding.itemPayAlipay.setVisibility(View.VISIBLE);
            binding.itemPayPaypal.setVisibility(View.GONE);
        }
    }

    private void addListener() {
        binding.itemPayWechat.setOnClickListener(this);
        binding.itemPayAlipay.setOnClickListener(this);
        binding.itemPayPaypal.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Views with any other id fall through the switch and leave payType as it was.
        switch (viewId) {
            case R.id.itemPayWechat:
                payType = PayTypeWechat;
                updatePayShow();
                break;
            case R.id.itemPayAlipay:
                payType = PayTypeAlipay;
                updatePayShow();
                break;
            case R.id.itemPayPaypal:
                payType = PayTypePayPal;
                updatePayShow();
                break;
        }
    }

    /**
     * Gives exactly one row the selected icon and the other two the unselected icon; while payType
     * is still 0 no branch matches and the icons stay as laid out.
     */
    private void updatePayShow() {
        if (payType == PayTypeWechat) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_select);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypeAlipay) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_select);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypePayPal) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_select);
        }
    }
}
