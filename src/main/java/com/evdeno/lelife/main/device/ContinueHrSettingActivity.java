/*
 * Lets the user choose between real-time and smart continuous heart-rate monitoring on the band.
 * The radio-style icons are first drawn from the choice saved in SpHelper, not read from the band.
 * When Bluetooth is connected, tapping a row sends a WristbandHrMonitor with the matching enable
 * flag, then redraws the icons and saves the new choice.
 */
package com.evdeno.lelife.main.device;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;

import lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

public class ContinueHrSettingActivity extends TitleActivity {

    @BindView(R.id.ivHrRealtime)
    ImageView ivHrRealtime;
    @BindView(R.id.ivHrSmart)
    ImageView ivHrSmart;

    @Override
    protected int loadLayoutId() {
        return R.layout.activity_continue_hr;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        titleBar.setTitle(R.string.continue_hr);
        // Both click handlers share this one monitor object, and each sets its enable flag just
        // before sending, so the last tap decides what goes to the band.
        WristbandHrMonitor monitor = new WristbandHrMonitor();
        if (SpHelper.getRealTimeHr()) {
            ivHrRealtime.setImageResource(R.mipmap.circle_yes_point);
            ivHrSmart.setImageResource(R.mipmap.circle_no);
        } else {
            ivHrRealtime.setImageResource(R.mipmap.circle_no);
            ivHrSmart.setImageResource(R.mipmap.circle_yes_point);
        }
        findViewById(R.id.rlHrSmart).setOnClickListener(view -> {
            // With no connection the tap is ignored entirely, so neither the icons nor the saved
            // choice change.
            if (!isBtConnected(true))
                return;
            monitor.setEnable(false);
            WristbandCommandManager.setHrMonitor(monitor);
            ivHrRealtime.setImageResource(R.mipmap.circle_no);
            ivHrSmart.setImageResource(R.mipmap.circle_yes_point);
            SpHelper.setRealTimeHr(false);
        });
        findViewById(R.id.rlHrRealtime).setOnClickListener(view -> {
            if (!isBtConnected(true))
                return;
            monitor.setEnable(true);
            WristbandCommandManager.setHrMonitor(monitor);
            ivHrRealtime.setImageResource(R.mipmap.circle_yes_point);
            ivHrSmart.setImageResource(R.mipmap.circle_no);
            SpHelper.setRealTimeHr(true);
        });
    }
}
