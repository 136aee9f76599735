/*
 * Shows the successful-payment result page: it sets the title, writes the paid amount read from
 * the shared PayTag instance into tvPayPrice, and closes itself when the complete button is
 * tapped.
 */
package com.evdeno.lelife.main.dialMarket2.pay.v2;

import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityPaySuccessBinding;
import com.evdeno.lelife.main.dialMarket2.pay.v1_tfit.PayTag;
import com.evdeno.lelife.utils.AntiShake;
import com.evdeno.lelife.utils.CountryLanUtils;

import java.util.Locale;

public class PaySuccessActivity extends TitleActivity {

    ActivityPaySuccessBinding binding;
    @Override
    protected View loadLayoutView() {
        binding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        binding.includeTitleBar.titleBar.setTitle(R.string.pay_result);

        String paySuccess = getResources().getString(R.string.pay_success);
        binding.tvPayPrice.setText("  " + paySuccess);

        // Formatting with two decimals and Locale.US keeps a dot as the separator in every device
        // language, so a price of 12.5 shows as $12.50 abroad and ￥12.50 otherwise.
        if (CountryLanUtils.isAbroad()) {
            binding.tvPayPrice.setText(String.format(Locale.US, "$%.2f", PayTag.getInstance().getPrice()));
        } else {
            binding.tvPayPrice.setText(String.format(Locale.US, "￥%.2f", PayTag.getInstance().getPrice()));
        }

        binding.btnPayComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from AntiShake.check for this id drops the tap and leaves the page
                // open.
                if (AntiShake.check(v.getId())) {
                    return;
                }
                finish();
            }
        });
    }
}
