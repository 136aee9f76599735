/*
 * Lets the user pick between two unit options and marks the chosen one with a filled circle and
 * the other with an empty one. The choice is stored under TJD_SYS_ZS for the settings screen to
 * read. Each pick is also sent to the wristband together with the stored time format when
 * Bluetooth is connected.
 */
package com.evdeno.lelife.main.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

public class UnitSettingActivity extends TitleActivity {

    @BindView(R.id.ivZH)    ImageView ivZH;
    @BindView(R.id.ivEN)    ImageView ivEN;

    @Override
    protected int loadLayoutId() {
        return R.layout.activity_unit_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.unit);

        // 0 marks the first option; any other stored value marks the second, matching how
        // SettingActivity labels it.
        int unit = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);
        if(unit == 0) {
            ivZH.setImageResource(R.mipmap.circle_yes_point);
            ivEN.setImageResource(R.mipmap.circle_no);
        }
        else {
            ivZH.setImageResource(R.mipmap.circle_no);
            ivEN.setImageResource(R.mipmap.circle_yes_point);
        }
    }

    @OnClick({R.id.itemZH, R.id.itemEN})
    void click(View view) {
        switch (view.getId()){
            case R.id.itemZH:
                // save
                CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0);

                // Saving comes first because setDeviceUnitAndTimeFormat reads the unit back from
                // the cache rather than taking it as an argument.
                setDeviceUnitAndTimeFormat();

                // The circles change even when no band is connected, so the screen always matches
                // the stored value.
                ivZH.setImageResource(R.mipmap.circle_yes_point);
                ivEN.setImageResource(R.mipmap.circle_no);
                break;
            case R.id.itemEN:
                // save
                CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 1);

                setDeviceUnitAndTimeFormat();

                ivZH.setImageResource(R.mipmap.circle_no);
                ivEN.setImageResource(R.mipmap.circle_yes_point);
                break;
        }
    }

    private void setDeviceUnitAndTimeFormat() {
        // Same mapping as in SettingActivity: unit 0 gives Metric and time 0 gives 24-hour, while
        // any other value gives the alternative.
        if(!isBtConnected(false)) return;

        int zs = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);
        int timer = CacheManager.INSTANCE.getInt("TJD_SYS_TIMER", 0);

        // set device unit and time format.
        WristbandStandardInfo info = new WristbandStandardInfo();
        if(zs == 0)
            info.setUnitFormat(WristbandUnitEnum.Metric);
        else
            info.setUnitFormat(WristbandUnitEnum.Imperial);
        if(timer == 0)
            info.setTimeFormat(WristbandTimeEnum.TIME_24);
        else
            info.setTimeFormat(WristbandTimeEnum.TIME_12);
        WristbandCommandManager.setDeviceUnitAndTimeFormat(info);
    }
}
