/*
 * Shows the sleep description screen, opened from the record list's title-bar icon; it only
 * inflates its binding and sets a white title bar with the description title.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityHealthSleepDescBinding;

public class HealthSleepDescActivity extends TitleActivity {

    private ActivityHealthSleepDescBinding binding;
    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthSleepDescBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int loadLayoutId() {
        // The layout is supplied as a view by loadLayoutView through view binding; this returns 0.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setTitle(R.string.sleep_desp_title);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthSleepDescActivity.class));
    }
}
