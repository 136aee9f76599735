/*
 * Hosts two music pages, phone and watch, switched by a radio group, and runs a Bluetooth SPP
 * session for them. Setup builds the pages and adapter, then schedules connSpp two seconds later.
 * connSpp registers the connection listener, initialises the shared SPP music manager and connects
 * to the address from get30Mac. Leaving by the back key or the title bar goes through a confirm
 * dialog that releases the manager, disconnects SPP and finishes with RESULT_OK. A disconnect of
 * the connected device closes the screen on its own, and onDestroy clears pending callbacks and
 * releases again.
 */
package com.evdeno.lelife.main.device.music;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.jieli.BluetoothEventListener;
import com.evdeno.lefun.sdk.device.jieli.music.JLMusicManager;
import com.evdeno.lelife.music.jlmusic.JLMusicManagerBySPP;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.NewActivityMusicListBinding;
import com.evdeno.lelife.main.device.music.dialog.ConfirmDialog;
import com.evdeno.lelife.main.device.music.fragment.PhoneMusicFragment;
import com.evdeno.lelife.main.device.music.fragment.WatchMusicFragment;

import java.util.ArrayList;

public class MusicListActivity extends BaseActivity<NoViewModel, NewActivityMusicListBinding> {
    private static final String TAG = "AMusicListActivity";
    private final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    private PhoneMusicFragment phoneMusicFragment;
    private WatchMusicFragment watchMusicFragment;

    /**
     * Created on the main thread during construction, so the delayed connSpp runs on the UI
     * thread.
     */
    private final Handler handler = new Handler();
    JLMusicManager jlMusicManager = null;

    @Override
    protected void initViews() {
        super.initViews();
        // The title bar's callback and the back key both lead to the same exit prompt.
        mBinding.myTitleBar.setCallBack(this::showTipMusicSppExit);
        initViewPager();

        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }
        };

        mBinding.dialMusicViewPage.setAdapter(fragmentPagerAdapter);
        // With two pages, a limit of 3 keeps both fragments alive while switching.
        mBinding.dialMusicViewPage.setOffscreenPageLimit(3);

        mBinding.dialMusicGp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Radio ids map to page indexes in the order initViewPager adds fragments: phone
                // is 0 and watch is 1.
                if (id == R.id.dial_music_gb_phone) {
                    mBinding.dialMusicViewPage.setCurrentItem(0);
                } else if (id == R.id.dial_music_gb_watch) {
                    mBinding.dialMusicViewPage.setCurrentItem(1);
                }
            }


        });
        ble2Spp();

    }

    private FragmentPagerAdapter fragmentPagerAdapter;

    private void ble2Spp() {
        disConnectBLE();
        // Dropping pending callbacks first ensures only one delayed connSpp is queued if this runs
        // again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::connSpp, 2000);
    }

    private void initViewPager() {
        // Clearing first and reusing non-null fragments keeps the list at exactly two entries on
        // repeated calls.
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

    private void connectBtDevice() {
        LogUtils.i(TAG, "连接蓝牙 (SPP) ");

        //用BleDeviceUtil.getInstance().get30Mac()取得的地址连接spp
        String address = BleDeviceUtil.getInstance().get30Mac();

        // With no address stored, nothing is connected and no message is shown; the listener is
        // still registered.
        if (!TextUtils.isEmpty(address)) {
            final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // getRemoteDevice throws IllegalArgumentException if the address is not a valid MAC
            // string.
            BluetoothDevice connectDevice = mBluetoothAdapter.getRemoteDevice(address);

            BluetoothHelper.getInstance().connectDeviceBySPP(connectDevice);
            return;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTipMusicSppExit();
            // Returning true consumes the back key, so the screen only closes through the dialog's
            // confirm.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showTipMusicSppExit() {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext) {
            @Override
            protected void onConfirm() {
                // Releasing first also unregisters the listener, so the disconnect that follows
                // does not run its toast-and-finish path.
                releaseSpp();
                disConnectSpp();
                Intent data = new Intent();
                // -1 equals Activity.RESULT_OK.
                setResult(-1, data);
                finish();
            }
        };
        confirmDialog.show(getString(R.string.spp_music_exit));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a connSpp still waiting in the queue from running after the screen is gone.
        if(handler != null ){
            handler.removeCallbacksAndMessages(null);
        }
        // May run a second time after the confirm path; the null check then skips release.
        releaseSpp();
        reConn();
    }

    private void releaseSpp(){
        LogUtils.i(TAG,"退出音乐界面，重新回连BLE");
        // connSpp runs delayed, so the manager may not be set yet
        if (jlMusicManager != null) {
            jlMusicManager.release();
            jlMusicManager = null;
        }
        BluetoothHelper.getInstance().removeBluetoothEventListener(bluetoothEventListener);
    }

    private void disConnectSpp() {
        //断开最后连接设备的spp
        LogUtils.i(TAG,"断开SPP");
        boolean isBtEnable = BluetoothAdapter.getDefaultAdapter().isEnabled();
        LogUtils.i(TAG,"isBtEnable = "+isBtEnable);
        // With Bluetooth off it returns without calling disconnect.
        if(!isBtEnable){
            return;
        }
        String mac = DeviceDao.INSTANCE.getLastDeviceMac();
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice connectDevice = mBluetoothAdapter.getRemoteDevice(mac);
        BluetoothHelper.getInstance().disconnectDevice(connectDevice);
    }

    private final BluetoothEventListener bluetoothEventListener = new BluetoothEventListener() {

        @Override
        public void onConnection(BluetoothDevice bluetoothDevice, int status) {
            LogUtils.i(TAG,"onConnection device.name="+bluetoothDevice.getName()+"-address="+bluetoothDevice.getAddress()+"-mStatus="+status);
            // Events arriving while the activity is finishing are ignored.
            if(isFinishing()){
                return;
            }
            LogUtils.d(TAG,"当前连接的设备 = "+BleDeviceUtil.getInstance().get30Mac());
            runOnUiThread(() -> {
                // Only a disconnect of the SPP target address closes the screen; other devices and
                // states are ignored. Fragment dialogs and loading views are dismissed first.
                if(TextUtils.equals(BleDeviceUtil.getInstance().get30Mac(), bluetoothDevice.getAddress()) && status == BluetoothProfile.STATE_DISCONNECTED){
                    if(phoneMusicFragment != null ){
                        phoneMusicFragment.cancelProDialog();
                        phoneMusicFragment.cancelLoading();
                    }
                    if(watchMusicFragment != null){
                        watchMusicFragment.cancelLoading();
                    }
                    Toast.makeText(mContext, R.string.spp_disconnect, Toast.LENGTH_SHORT).show();
                    releaseSpp();
                    finish();
                }
            });

        }
    };

    private void connSpp() {
        LogUtils.i(TAG,"connSpp()");
        // The listener is registered before connecting so the connection callbacks are not missed,
        // and the manager is kept so releaseSpp can release it.
        BluetoothHelper.getInstance().addBluetoothEventListener(bluetoothEventListener);
        jlMusicManager = JLMusicManagerBySPP.getInstance();
        JLMusicManagerBySPP.getInstance().init();
        connectBtDevice();
    }

    private void disConnectBLE() {
        LogUtils.i(TAG,"disConnectBLE");
    }

    private void reConn(){
        LogUtils.i(TAG,"reConn 重连BLE");
    }

}
