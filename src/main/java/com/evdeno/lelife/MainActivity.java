/*
 * Main screen: it hosts four tab fragments in one container and swaps them by hiding and showing,
 * so each tab keeps its state once added. Startup work runs in order from initData: build the Home
 * tab, reconnect the saved watch, register the install once, start the services, request location
 * at most every 48 hours, get a location fix for weather, load the ad config and check the app
 * version after 5 seconds. Watch events arrive through onUpdate. A connection exception schedules
 * a reconnect after 1.5 seconds through the single autoConnectRunnable. Reconnecting is switched
 * off while the music list is open and turned back on when it returns.
 */
package com.evdeno.lelife;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.ad.ADManager;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.api.ProgressObserver;
import com.evdeno.lelife.common.api.RequestClient;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.common.bean.UserInstallBean;
import com.evdeno.lelife.common.utils.DeviceUtils;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil;
import com.evdeno.lelife.databinding.ActivityMainBinding;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.main.device.DeviceFragment;
import com.evdeno.lelife.main.home.HomeFragment;
import com.evdeno.lelife.main.mine.MineFragment;
import com.evdeno.lelife.main.sport.SportFragment;
import com.evdeno.lelife.music.MusicListActivity;
import com.evdeno.lelife.netMoudle.AppUpdateUtils;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.update.AppUpdatePack;
import com.evdeno.lelife.service.BackgroundService;
import com.evdeno.lelife.service.GloryInitService;
import com.evdeno.lelife.service.GloryUpdateService;
import com.evdeno.lelife.utils.AMapHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.NLServiceUtil;
import com.evdeno.lelife.widget.ComTipDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_base.permission.utils.TJDPermissionUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AMainActivity";
    private ActivityMainBinding binding;
    private Context mContext;
    /**
     * All delayed work runs on the main thread through this handler: the version check,
     * reconnects, the glory step service and the music list launch. onDestroy clears every pending
     * post at once.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    // Same instance for posting and removing, so pending reconnects can be cancelled
    private final Runnable autoConnectRunnable = this::autoConnect;

    private FragmentManager mManager;
    private HomeFragment mHomeFragment;
    private SportFragment mSportFragment;
    private DeviceFragment mDeviceFragment;
    private MineFragment mMineFragment;
    private Fragment mCurrentFragment;
    /**
     * Starts at 1 because initFragments shows Home first. selectTab returns early when the index
     * equals mIndex, so tapping tab 1 at startup changes nothing.
     */
    private int mIndex = 1;


    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected View loadLayoutView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int loadLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Data and fragments are set up before the tab listeners are attached, so a tap can never
        // reach selectTab while mManager or the fragments are still null.
        initData();
        addListener();
    }

    private void initData() {
        mContext = this;
        initFragments();
        // Direct first attempt at startup. Later attempts come only through autoConnectRunnable
        // posted by tryReconnect.
        autoConnect();
        userInstall();
        startServices();
        requestLocationPermission();
        // Only a fix with error code 0 is used. It syncs weather when weather is enabled in
        // SpHelper, then stops location, so one good fix ends the updates. Failed fixes leave
        // location running.
        AMapHelper.getInstance().initLocation(mContext, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                if (SpHelper.getWeatherEnable()) {
                    SyncWeatherUtil.syncWeather(mContext, latitude, longitude, aMapLocation.getAltitude(), false);
                }
                AMapHelper.getInstance().stopLocation();
            }
        });
        getADConfig();
        // Posted on mHandler rather than run at once, so the check never runs if the activity is
        // destroyed within the 5 seconds.
        mHandler.postDelayed(this::checkAppVersion, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startServices() {
        Intent startServiceIntent = new Intent(mContext, BackgroundService.class);
        // From Android 8.0, a background service must be started as a foreground service, and the
        // service must then call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            mContext.startForegroundService(startServiceIntent);
        } else {
            mContext.startService(startServiceIntent);
        }
        NLServiceUtil.enableNLService(mContext);
        // 同步启动解析辉耀服务
        GloryInitService.enqueueWork(this, new Intent());
    }

    private void initFragments() {
        mManager = getSupportFragmentManager();
        FragmentTransaction transaction = mManager.beginTransaction();
        // Tab fragments restored from saved state are removed, so only the new Home fragment is shown.
        for (Fragment fragment : mManager.getFragments()) {
            if (fragment.getId() == R.id.flContent) {
                transaction.remove(fragment);
            }
        }
        mHomeFragment = new HomeFragment();
        mSportFragment = new SportFragment();
        mDeviceFragment = new DeviceFragment();
        mMineFragment = new MineFragment();
        // commit() is asynchronous, but mCurrentFragment is set at once, so the first selectTab
        // can hide Home even if the add has not run yet.
        transaction.add(R.id.flContent, mHomeFragment).commit();
        mCurrentFragment = mHomeFragment;
    }

    private void addListener() {
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * Reads the saved device from BleDeviceUtil and connects only when the SDK reports no
     * connection. The log suffix records the branch taken: 00 means no saved device, 01 means
     * already connected and 02 means a connection was started.
     */
    private void autoConnect() {
        String message = "";
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        if (bleDevice != null) {
            if (!BtManager.getInstance().isBtConnected()) {
                BtManager.getInstance().connectDevice(bleDevice.getMac());
                message = "autoConnect 02";
            } else {
                message = "autoConnect 01";
            }
        } else {
            message = "autoConnect 00";
        }
        TJDLog.log("zcqq MainActivity 自动连接" + message);
    }

    //申请定位权限
    private void requestLocationPermission() {
        // The throttle window is 1000*60*60*48 = 172,800,000 ms, which fits in an int. Example:
        // after a request at time T, any call before T + 172,800,000 returns here. The default of
        // 0 lets the first run through.
        long requestTime = Preferences.getLong("TJD_REQUEST_LOCATION_TIME", 0);
        if (requestTime > (System.currentTimeMillis() - (1000 * 60 * 60 * 48))) {
            return;
        }
        // The time is saved before asking, so a dismissed or denied prompt still waits out the
        // full 48 hours.
        Preferences.putLong("TJD_REQUEST_LOCATION_TIME", System.currentTimeMillis());
        TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
        tjdPermissionInfo.setMessage(getResources().getString(R.string.location_permission_for_weather));
        tjdPermissionInfo.setPermissionGroup(Manifest.permission.ACCESS_FINE_LOCATION);
        basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);
        // Both callbacks are empty, so the result is not used here. The SYNC_WEATHER handling
        // checks the permission again each time instead.
        ActivityPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
            @Override
            public void onDisagree() {
            }

            @Override
            public void onGetPermissionResult(boolean isAllHasPermission) {
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public void userInstall() {
        // Registration runs only until a user ID has been stored. A failed or non-OK response
        // stores nothing, so the next launch tries again.
        if (!TextUtils.isEmpty(Preferences.getString("TJD_APP_USER_ID"))) {
            return;
        }

        Locale mLocale = mContext.getResources().getConfiguration().locale;
        String country = mLocale.getCountry(); // 国家
        String language = mLocale.getLanguage(); // 语言

        Map<String, Object> params = new HashMap<>();
        params.put("APPId", NetCfg.getAppId());
        params.put("Key", NetCfg.getAppKey());
        params.put("OpName", "atvapp");
        params.put("MobileDevId", DeviceUtils.getDeviceId(this));
        params.put("MobileSys", "Android");
        params.put("MobileType", "");
        params.put("MobileVer", "");
        params.put("APPVer", "");
        params.put("AppCountry", country);
        params.put("APPLanguage", language);
        // SimpleDateFormat uses the device's default time zone, so Atv_DateTime is local time
        // without an offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strTime = format.format(System.currentTimeMillis());
        params.put("Atv_DateTime", strTime);
        params.put("Atv_Lon", "");
        params.put("Atv_Lat", "");
        RequestClient.getInstance().userInstall(params).subscribe(new ProgressObserver<UserInstallBean>(mContext, false) {
            @Override
            public void onNext(UserInstallBean userInstallBean) {
                if (userInstallBean != null && "OK".equals(userInstallBean.status)) {
                    UserInstallBean.ResultDTO result = userInstallBean.result;
                    if (!TextUtils.isEmpty(result.appUserID)) {
                        Preferences.putString("TJD_APP_USER_ID", result.appUserID);
                    }
                }
            }
        });
    }

    public void checkAppVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("APPId", NetCfg.getAppId());
        params.put("Key", NetCfg.getAppKey());
        params.put("OpName", "newver");
        params.put("AppUserID", "");
        params.put("myVer", AppUtils.getAppVersionName());
        // The response arrives as a generic object. It is turned back into JSON so AppUpdateUtils
        // can parse it into an AppUpdatePack.
        RequestClient.getInstance().checkAppVersion(params).subscribe(new ProgressObserver<Object>(mContext, false) {
            @Override
            public void onNext(Object response) {
                TJDLog.log("监测更新接口 = " + GsonUtils.getGson().toJson(response));
                if (response != null) {
                    AppUpdatePack appUpdatePack = AppUpdateUtils.getAppUpdatePack(GsonUtils.getGson().toJson(response));
                    // A non-empty URL is the only sign of a newer version. Every dialog shown from
                    // here is mandatory.
                    if (!TextUtils.isEmpty(appUpdatePack.getUrl())) {
                        showUpdateDialog(true, appUpdatePack.getUrl());
                    }
                }
            }
        });
    }

    /**
     * For a mandatory update, the cancel button is hidden and back or outside taps cannot dismiss
     * the dialog after show(). A choice of 1 opens the update URL.
     */
    private void showUpdateDialog(boolean mandatory, String updateUrl) {
        ComTipDialog tipDialog = new ComTipDialog(mContext, getResources().getString(R.string.find_new_app_version), choice -> {
            if (choice == 1) {
                AppUpdateUtils.jumpToUpdate(MainActivity.this, updateUrl);
            }
        });
        tipDialog.show();
        if (mandatory) {
            tipDialog.setBtnCancelVisible(false);
            tipDialog.setCancelable(false);
        }

    }

    private void getADConfig() {
        ADManager.getInstance().loadAdCfg();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void selectTab(int index) {
        FragmentTransaction transaction = mManager.beginTransaction();
        // Re-tapping the current tab returns here without touching the views or fragments.
        if (mIndex == index) return;
        mIndex = index;
        switch (index) {
            case 1:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab1_sel);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab2_nal);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab3_nal);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab4_nal);
                binding.tvTab1.setTextColor(getColor(R.color.color_07C05D));
                binding.tvTab2.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab3.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab4.setTextColor(getColor(R.color.color_9C9FB5));
                // If the fragment is already added, it is shown again with its state kept and its
                // data refreshed. Otherwise it is added the first time, so it loads fresh data
                // anyway. The hidden fragment is always the previous tab held in mCurrentFragment.
                if (mHomeFragment.isAdded()) {
                    transaction.hide(mCurrentFragment).show(mHomeFragment).commit();
                    mHomeFragment.refreshData(); // 首页切换显示时，刷新数据
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, mHomeFragment).commit();
                }
                mCurrentFragment = mHomeFragment;
                break;
            case 2:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab1_nal);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab2_sel);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab3_nal);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab4_nal);
                binding.tvTab1.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab2.setTextColor(getColor(R.color.color_07C05D));
                binding.tvTab3.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab4.setTextColor(getColor(R.color.color_9C9FB5));
                // Sport is re-shown without a refresh, unlike Home and Mine.
                if (mSportFragment.isAdded()) {
                    transaction.hide(mCurrentFragment).show(mSportFragment).commit();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, mSportFragment).commit();

                }
                mCurrentFragment = mSportFragment;
                break;
            case 3:
                binding.ivTab1.setImageResource(R.mipmap.icon_tab1_nal);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab2_nal);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab3_sel);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab4_nal);
                binding.tvTab1.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab2.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab3.setTextColor(getColor(R.color.color_07C05D));
                binding.tvTab4.setTextColor(getColor(R.color.color_9C9FB5));
                // Device is re-shown without a refresh, like Sport.
                if (mDeviceFragment.isAdded()) {
                    transaction.hide(mCurrentFragment).show(mDeviceFragment).commit();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, mDeviceFragment).commit();
                }
                mCurrentFragment = mDeviceFragment;
                break;
            case 4:
                //回到另一个页面后隐藏其他页面，并显示该页面
                binding.ivTab1.setImageResource(R.mipmap.icon_tab1_nal);
                binding.ivTab2.setImageResource(R.mipmap.icon_tab2_nal);
                binding.ivTab3.setImageResource(R.mipmap.icon_tab3_nal);
                binding.ivTab4.setImageResource(R.mipmap.icon_tab4_sel);
                binding.tvTab1.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab2.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab3.setTextColor(getColor(R.color.color_9C9FB5));
                binding.tvTab4.setTextColor(getColor(R.color.color_07C05D));
                if (mMineFragment.isAdded()) {
                    transaction.hide(mCurrentFragment).show(mMineFragment).commit();
                    mMineFragment.refreshData(); // 个人信息可能会发生变化，切换显示时要刷新数据
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, mMineFragment).commit();
                }
                mCurrentFragment = mMineFragment;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        TJDLog.log("" + v.getId());
        // Maps the four tab containers to indexes 1 to 4. Any other view id is ignored.
        switch (v.getId()) {
            case R.id.llTab1:
                selectTab(1);
                break;
            case R.id.llTab2:
                selectTab(2);
                break;
            case R.id.llTab3:
                selectTab(3);
                break;
            case R.id.llTab4:
                selectTab(4);
                break;
        }
    }

    /**
     * Set to false while the music list is open, so connection exceptions caused by the deliberate
     * disconnect do not reconnect. onActivityResult sets it back to true.
     */
    private boolean bleAutoConnectFlag = true;

    /**
     * The pending attempt is removed before posting, so a burst of exceptions collapses into one
     * attempt. Example: exceptions at 0 s and 1.0 s lead to a single autoConnect at 2.5 s. Nothing
     * is scheduled when no device is saved.
     */
    private void tryReconnect() {
        if (!bleAutoConnectFlag) return; //启动MusicActivity时返回
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        if (mHandler != null && bleDevice != null) {
            mHandler.removeCallbacks(autoConnectRunnable);
            TJDLog.log("zcqq MainActivity 连接异常 1.5秒后准备重新连接");
            mHandler.postDelayed(autoConnectRunnable, 1500);
        }
    }

    @Override
    protected void onUpdate(Observable o, Object data) {
        // data is cast to IMessage only for BleObservable events. Other observables are ignored.
        if (o instanceof BleObservable) {
            IMessage iMessage = (IMessage) data;
            switch (iMessage.type) {
                case CONNEXCEPTION:
                    TJDLog.log("zcqq MainActivity 连接异常");
                    tryReconnect();
                    break;
                case CTRL_CAMERA_RES_FAILD:
                    showToast(R.string.device_start_faild_tip);
                    break;
                case PUSH_WEATHER_RES_SUCESS:
                    // The result toasts appear only when TJD_WEATHER_TOAST is set. The default is
                    // false, so success and failure stay silent.
                    if (Preferences.getBoolean("TJD_WEATHER_TOAST", false)) {
                        showToast(R.string.push_success_tip);
                    }
                    break;
                case PUSH_WEATHER_RES_FAILD:
                    if (Preferences.getBoolean("TJD_WEATHER_TOAST", false)) {
                        showToast(R.string.push_failed_tip);
                    }
                    break;
                case SYNC_WEATHER:
                    // Weather is skipped when the watch info is unknown, the watch has no weather
                    // support, or fine location is not granted. A new location fix is requested
                    // only when the cached weather is no longer valid.
                    WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
                    if (wristbandInfo == null || !wristbandInfo.isSupportWeather()
                            || !TJDPermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        break;
                    }
                    if (!SyncWeatherUtil.isValidCache(false)) {
                        AMapHelper.getInstance().startLocation();
                    }
                    break;
                case START_ANALYSE_GLOTY_STEP:
                    // The step entity is captured now, and the service is queued 100 ms later with
                    // tag 0 plus the entity's date and step count.
                    StepDataEntity stepEntity = (StepDataEntity) iMessage.obj;
                    mHandler.postDelayed(() -> {
                        Intent intent = new Intent(mContext, GloryUpdateService.class);
                        intent.putExtra("TJD_GLORY_TAG", 0);
                        intent.putExtra("TJD_GLORY_TAG_DATE", stepEntity.date);
                        intent.putExtra("TJD_GLORY_TAG_STEP", stepEntity.step);
                        GloryUpdateService.enqueueWork(this, intent);
                    }, 100);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible tab receives the result. Hidden tabs do not.
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Coming back from the music list turns auto-reconnect back on and schedules one reconnect
        // attempt to the saved device.
        if (requestCode == OPEN_MUSICLISTACTIVITY) {
            bleAutoConnectFlag = true;
            tryReconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so no delayed reconnect,
        // version check or music launch runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        AMapHelper.getInstance().stopLocation();
        BleObservable.getInstance().release();
    }

    private long lastClickBackTime;

    @Override
    public void onBackPressed() {
        long newClickTime = System.currentTimeMillis();
        // A press more than 2000 ms after the last recorded press shows the toast and records the
        // time. A second press within 2000 ms ends the process. Example: presses at 0 s and 1.5 s
        // exit, while presses at 0 s and 2.5 s show the toast twice.
        if (newClickTime - lastClickBackTime > 2000) {
            lastClickBackTime = newClickTime;
            Toast.makeText(this, R.string.click_againt_exit, Toast.LENGTH_SHORT).show();
        } else {
            System.exit(0);
        }
    }

    /**
     * Request code that onActivityResult uses to recognise the return from the music list.
     */
    private static final int OPEN_MUSICLISTACTIVITY = 10;

    /**
     * If the watch is connected, it is first told to switch on BT 3.0, then given 500 ms before
     * the BLE link is dropped.
     */
    public void bleDisconnectAndOpenMusicListActivity() {
        TJDLog.log("zcqq bleDisconnectAndOpenMusicListActivity");
        if (isBtConnected(false)) {
            WristbandCommandManager.switchBt30(true);
        }
        mHandler.postDelayed(() -> {
            // The flag is cleared and any pending reconnect is removed together. A reconnect
            // queued during the 500 ms wait is cancelled, and later exceptions are ignored by
            // tryReconnect.
            bleAutoConnectFlag = false;
            mHandler.removeCallbacks(autoConnectRunnable);
            // The connection is dropped twice: through the SDK manager, and through
            // BluetoothHelper for the saved MAC, when a device is saved.
            BtManager.getInstance().disConnectDevice();
            BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
            if (bleDevice != null) {
                BluetoothHelper.getInstance().disconnectBLEDevice(bleDevice.getMac());
            }
            Intent intent = new Intent(this, MusicListActivity.class);
            startActivityForResult(intent, OPEN_MUSICLISTACTIVITY);
        }, 500);
    }
}
