/*
 * A two-tab music screen whose pager holds a phone fragment and a watch fragment, switched by a
 * radio group. On startup it drops the BLE link, and two seconds later it registers a Bluetooth
 * listener, initialises the SPP music manager and opens an SPP connection to the address from
 * get30Mac. Leaving through the back key or the title bar asks for confirmation first; confirming
 * releases the manager, disconnects SPP and finishes. onDestroy cancels any pending connect,
 * releases the manager again and calls the inherited connectDevice to bring BLE back. If the
 * listener reports status 0 for the bound address, the screen closes any loading UI, shows a toast
 * and finishes.
 */
package com.evdeno.lelife.music;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.NewActivityMusicListBinding;
import com.evdeno.lelife.jieli.BluetoothEventListener;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.jieli.JieLiBleHelper;
import com.evdeno.lelife.music.dialog.ConfirmDialog;
import com.evdeno.lelife.music.fragment.PhoneMusicFragment;
import com.evdeno.lelife.music.fragment.WatchMusicFragment;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;

import java.util.ArrayList;

import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;

public class MusicListActivity extends BaseActivity {
    private static final String TAG = "AMusicListActivity";
    public Handler mHandler = new Handler();
    /**
     * Set in connSpp and cleared in releaseSpp. Null means no SPP music session is held, which
     * lets releaseSpp run on both the confirm path and onDestroy without releasing twice.
     */
    JLMusicManager jlMusicManager = null;
    private NewActivityMusicListBinding binding;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private PhoneMusicFragment phoneMusicFragment;
    private WatchMusicFragment watchMusicFragment;
    /**
     * Backing list for the pager adapter. Its order fixes the page indexes at 0 for phone and 1
     * for watch, which the radio-group handler relies on.
     */
    private final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


    @Override
    protected View loadLayoutView() {
        // Creates the view binding that every later method reads through binding.
        binding = NewActivityMusicListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.myTitleBar.setTitle(getString(R.string.music_sync));
        // The title-bar callback goes through the same exit confirmation as the back key.
        binding.myTitleBar.setCallBack(this::showTipMusicSppExit);
        // Fills fragmentArrayList before the adapter is built, because getCount and getItem read
        // that list directly.
        initViewPager();
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }
        };
        binding.dialMusicViewPage.setAdapter(fragmentPagerAdapter);
        // The limit is above the page count, so both fragments stay alive when the user switches
        // tabs.
        binding.dialMusicViewPage.setOffscreenPageLimit(3);
        binding.dialMusicGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to a page index: phone goes to 0 and watch goes to 1. Any
                // other id leaves the page unchanged.
                switch (checkedId) {
                    case R.id.dial_music_gb_phone:
                        binding.dialMusicViewPage.setCurrentItem(0);
                        break;
                    case R.id.dial_music_gb_watch:
                        binding.dialMusicViewPage.setCurrentItem(1);
                        break;
                }

            }
        });
        ble2Spp();

    }


    // Drops the BLE link, then switches to SPP after a short delay
    private void ble2Spp() {
        disConnectBLE();
        // Clears a pending switch so that repeated calls schedule only one connSpp.
        handler.removeCallbacksAndMessages(null);
        // connSpp runs on the main thread 2000 ms later; onDestroy cancels it if the screen closes
        // first.
        handler.postDelayed(() -> connSpp(), 2000);
    }

    /**
     * The handler that carries the delayed SPP connect; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    private void initViewPager() {
        // Re-adds the same lazily created instances after clearing, so a repeat call does not
        // duplicate pages.
        fragmentArrayList.clear();

        if (phoneMusicFragment == null) {
            phoneMusicFragment = new PhoneMusicFragment();
        }
        if (watchMusicFragment == null) {
            watchMusicFragment = new WatchMusicFragment();
        }
        fragmentArrayList.add(phoneMusicFragment);
        fragmentArrayList.add(watchMusicFragment);
    }

    @SuppressLint("MissingPermission")
    private void connectBtDevice() {
        TJDLog.log(TAG, "连接蓝牙 (SPP) ");
        String address = BleDeviceUtil.getInstance().get30Mac();
        if (!TextUtils.isEmpty(address)) {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            BluetoothHelper.getInstance().connectDeviceBySPP(device);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the exit confirmation; other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTipMusicSppExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Also runs after the confirm path and the disconnect path. There jlMusicManager is
        // already null, so releaseSpp only repeats the listener removal before BLE is reconnected.
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        releaseSpp();
        reConn();
    }

    /**
     * Only confirming releases the session, drops SPP and finishes; cancelling keeps the screen
     * open.
     */
    private void showTipMusicSppExit() {
        new ConfirmDialog(getActivity()) {
            @Override
            protected void onConfirm() {
                releaseSpp();
                disConnectSpp();
                finish();
            }
        }.show(getString(R.string.spp_music_exit));
    }

    /**
     * Unregistering the listener stops later connection events from reaching this activity.
     */
    private void releaseSpp() {
        TJDLog.log(TAG, "退出音乐界面，重新回连BLE");
        if (jlMusicManager != null) {
            jlMusicManager.release();
            jlMusicManager = null;
        }
        BluetoothHelper.getInstance().removeBluetoothEventListener(bluetoothEventListener);
    }

    private void disConnectSpp() {
        TJDLog.log(TAG, "断开SPP");
        boolean isBtEnable = BluetoothAdapter.getDefaultAdapter().isEnabled();
        TJDLog.log(TAG, "isBtEnable = " + isBtEnable);
        // Returns early when the adapter is off, and below that when no address is stored.
        if (!isBtEnable) {
            return;
        }
        String address = BleDeviceUtil.getInstance().get30Mac();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        BluetoothHelper.getInstance().disconnectDevice(device);
    }

    private void connSpp() {
        TJDLog.log(TAG, "connSpp()");
        // The listener is added before the connect starts, and the singleton manager is stored and
        // initialised first, so a status-0 event can release it.
        BluetoothHelper.getInstance().addBluetoothEventListener(bluetoothEventListener);
        jlMusicManager = JLMusicManagerBySPP.getInstance();
        JLMusicManagerBySPP.getInstance().init();
        connectBtDevice();
    }

    private void disConnectBLE() {
        Log.i(TAG, "disConnectBLE");
        // Releases the JieLi BLE helper, then drops the link through BtManager; connSpp follows
        // after the delay set in ble2Spp.
        JieLiBleHelper.getInstance().release();
        BtManager.getInstance().disConnectDevice();
    }

    private void reConn() {
        Log.i(TAG, "reConn 重连BLE");
        connectDevice();
    }


    /**
     * Active only between connSpp and releaseSpp.
     */
    private final BluetoothEventListener bluetoothEventListener = new BluetoothEventListener() {

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            TJDLog.log(TAG, "onConnection device.name=" + device.getName() + "-address=" + device.getAddress() + "-mStatus=" + status);
            // Ignores events once the activity is finishing, for example after the confirm dialog
            // has already closed it.
            if (isFinishing()) return;
            Log.d(TAG, "当前连接的设备 = " + BleDeviceUtil.getInstance().get30Mac());
            runOnUiThread(() -> {
                // Status 0 on the bound device: the SPP link is gone, so leave the screen
                if (TextUtils.equals(BleDeviceUtil.getInstance().get30Mac(), device.getAddress()) && status == 0) {
                    // Events for other addresses or non-zero statuses are ignored. For a status-0
                    // event on the bound address, both fragments' progress and loading UI are
                    // closed before finishing.
                    if (phoneMusicFragment != null) {
                        phoneMusicFragment.cancelProDialog();
                        phoneMusicFragment.cancelLoading();
                    }
                    if (watchMusicFragment != null) {
                        watchMusicFragment.cancelLoading();
                    }
                    Toast.makeText(getActivity(), R.string.spp_disconnect, Toast.LENGTH_SHORT).show();
                    releaseSpp();
                    finish();
                }

            });
        }
    };

}
