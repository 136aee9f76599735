/*
 * Runs the settings screen, which has a unit row that shows the stored unit choice and opens the
 * unit picker, and a row that empties the app's external cache directory. The value under
 * TJD_SYS_ZS is shared with the unit picker through CacheManager: 0 means the first unit and any
 * other value the second. onResume rereads it so the label follows changes made in the picker.
 * setDeviceUnitAndTimeFormat turns the stored unit and time values into one wristband command, but
 * only while Bluetooth is connected.
 */
package com.evdeno.lelife.main.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdeno.common.storage.CacheManager;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.componentui.dialog.ComSelDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

import libs.tjd_module_base.log.core.TJDLog;

public class SettingActivity extends TitleActivity {

    @BindView(R.id.tvUnit)  TextView tvUnit;


    @Override
    protected int loadLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.my_setting);

        addListener();
    }

    private void initData() {
        int zs = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);

        if(zs == 0) {
            tvUnit.setText(R.string.unit_zh);
        }
        else {
            tvUnit.setText(R.string.unit_en);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        initData();
    }

    private void addListener() {
        View.OnClickListener listener = v -> {
            switch (v.getId()){
                case R.id.rlItemUnit:
                    // The picker opens only while the band is connected; otherwise nothing more
                    // happens in this listener.
                    if(isBtConnected(true)) {
                        startActivity(UnitSettingActivity.class);
                    }
                    break;

                case R.id.rlClear:
                    clearCache();

                    // The success toast is shown in every case, because clearCache catches its own
                    // exceptions and reports nothing back.
                    showToast(R.string.clear_cache_success);
                    break;
            }
        };

        findViewById(R.id.rlItemUnit).setOnClickListener(listener);
        findViewById(R.id.rlClear).setOnClickListener(listener);
    }

    private void showUnitDialog() {
        int zs = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.unit_zh));
        list.add(getString(R.string.unit_en));

        // The stored value is passed to the dialog as its current choice; list position 0 is the
        // first unit and 1 the second, the same 0 / non-zero rule that initData uses.
        new ComSelDialog(mContext, getString(R.string.unit), zs,
                "", list, new ComSelDialog.Callback() {
            @Override
            public void callback(int index) {
                // The index is saved before the device call because setDeviceUnitAndTimeFormat
                // rereads it from the cache; picking index 1 stores 1 and sends Imperial.
                String item = list.get(index);
                tvUnit.setText(item);

                // save
                CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", index);

                // set device unit and time format.
                setDeviceUnitAndTimeFormat();
            }
        }).show();
    }

    private void setDeviceUnitAndTimeFormat() {
        // Without a connection nothing is sent, and the saved values wait for the next call.
        if(!isBtConnected(false)) return;

        int zs = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);
        int timer = CacheManager.INSTANCE.getInt("TJD_SYS_TIMER", 0);

        // set device unit and time format.
        WristbandStandardInfo info = new WristbandStandardInfo();
        // Example: TJD_SYS_ZS 1 and TJD_SYS_TIMER 0 give Imperial units with a 24-hour clock, sent
        // together in one command.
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

    private void clearCache() {
        // Any exception in listing or deleting is only printed, so a partly cleared cache is
        // possible.
        try {
            File file = this.getExternalCacheDir();
            TJDLog.log("cache = "+file.length());
            // Deletion covers the entries inside the cache directory. Only an entry named "lib"
            // is kept.
            file = new File(file.getPath());
            if(file.exists()) {
                String[] list = file.list();
                for(String s : list) {
                    if(s.equals("lib"))
                        continue;
                    File f = new File(file, s);
                    deleteDir(f);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first, removing a directory's children before the directory itself. The first
     * child that fails stops the walk and returns false, which leaves the remaining entries in
     * place. A plain file goes straight to delete.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
