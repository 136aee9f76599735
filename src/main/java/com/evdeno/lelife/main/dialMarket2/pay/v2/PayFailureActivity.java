/*
 * Shows the failed-payment result page; its button opens FeedbackActiity and then finishes this
 * page, so going back from the feedback page does not land on the failure screen again.
 */
package com.evdeno.lelife.main.dialMarket2.pay.v2;

import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityPayFailureBinding;
import com.evdeno.lelife.main.mine.FeedbackActiity;
import com.evdeno.lelife.utils.AntiShake;

public class PayFailureActivity extends TitleActivity {
    ActivityPayFailureBinding binding;

    @Override
    protected View loadLayoutView() {
        binding = ActivityPayFailureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        binding.includeTitleBar.titleBar.setTitle(R.string.pay_result);

        binding.btnPayComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShake.check returns true for this button id, the tap is dropped and
                // nothing is opened or closed.
                if (AntiShake.check(v.getId())) {
                    return;
                }
                startActivity(FeedbackActiity.class);

                finish();
            }
        });
    }
}
