/*
 * Screen where the user switches weather push on or off, picks a temperature unit and sends
 * weather to the connected device. Pressing push shows a confirmation dialog and then asks for
 * location permission. Once permission is granted, cached weather under an hour old is pushed at
 * once; otherwise the AMap client starts, and its first successful fix feeds
 * SyncWeatherUtil.syncWeather. The switch state lives in SpHelper and is read again when the fix
 * arrives. The device settings listener registered in initData and the location client are both
 * released in onDestroy.
 */
package com.evdeno.feature.device.func.other;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.permissions.PermissionGroup;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.common.utils.ToastUtils;
import com.evdeno.componentui.dialog.BasicDialog;
import com.evdeno.feature.device.R;
import com.evdeno.feature.device.databinding.ActivityWeatherPushBinding;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil;
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel;
import com.evdeno.lefun.sdk.device.work.EventType;

/**
 * 天气推送
 */
public class WeatherPushActivity extends BaseActivity<FunctionSetViewModel, ActivityWeatherPushBinding> {
    /**
     * Mirrors the stored switch, and initViews overwrites it from SpHelper, so the initial true
     * matters only before that.
     */
    boolean isPushWeather = true;

    private boolean isActiveClick = false;

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getMService().registerDeviceListener(mViewModel.getMSetCallback(), EventType.TYPE_DEVICE_FUNC_SETTING);
    }

    @Override
    public void addObserve() {
        super.addObserve();
        // Shows a success or failure toast for each weather setting result the view model posts.
        mViewModel.getFuncWeatherResult().observe(this, isSuccess -> {
            if (isSuccess) {
                ToastUtils.showToast(R.string.set_success_tips);
            } else {
                ToastUtils.showToast(R.string.set_faild_tips);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The client is built here, before any button can be pressed; if construction throws,
        // mlocationClient stays null and startLocation does nothing.
        initLocation();
        isPushWeather = SpHelper.getWeatherEnable();
        if (isPushWeather) {
            mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_on);
        } else {
            mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_off);
        }
        mBinding.myTitleBar.setCallBack(this::finish);
        // Each tap flips the flag, updates the icon and saves the new state at once, with no call
        // to the device.
        findViewById(R.id.ivWeather).setOnClickListener(v -> {
            isPushWeather = !isPushWeather;
            if (isPushWeather) {
                mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_on);
            } else {
                mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_off);
            }
            SpHelper.setWeatherEnable(isPushWeather);
        });
        findViewById(R.id.itemC).setOnClickListener(v -> {
            mBinding.ivC.setImageResource(R.mipmap.circle_yes_point);
            mBinding.ivF.setImageResource(R.mipmap.circle_no);
        });
        findViewById(R.id.itemF).setOnClickListener(v -> {
            mBinding.ivC.setImageResource(R.mipmap.circle_no);
            mBinding.ivF.setImageResource(R.mipmap.circle_yes_point);
        });

        findViewById(R.id.btnPush).setOnClickListener(v -> {
            isActiveClick = true;
            //  添加隐私合规提示弹窗
            BasicDialog dialog = new BasicDialog(mContext, getString(R.string.confirm_dilaog_title), getString(R.string.location_permission_for_weather), new String[]{getString(R.string.cancel), getString(R.string.confirm)});
            dialog.setBasicCallBack(() -> PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    // When isValidCache returns true it has already pushed the cache, so location
                    // is needed only when the cache is stale, empty or unparseable.
                    if (!SyncWeatherUtil.isValidCache(true)) {
                        startLocation();
                    }
                }

                @Override
                public void onDenied() {

                }
            }, PermissionGroup.LOCATION_PERMISSIONS));
            dialog.show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.getMService().unRegisterDeviceListener(mViewModel.getMSetCallback());
        // Location is stopped before the client is destroyed, and the null check covers a client
        // whose construction failed.
        stopLocation();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    private AMapLocationClient mlocationClient;

    /**
     * 初始化定位
     * */
    private void initLocation(){
        //隐私合规
        AMapLocationClient.updatePrivacyShow(this,true,true);
        // Both privacy flags are set before the client is constructed in the try block below.
        AMapLocationClient.updatePrivacyAgree(this,true);
        try {
            mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setGpsFirst(false);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // With a 1000 ms interval the client keeps reporting every second until stopLocation
            // runs after a successful fix.
            locationOption.setInterval(1000);
            mlocationClient.setLocationOption(locationOption);
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 marks a successful fix; failed reports are ignored and the
                    // client keeps trying at the interval.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();

                        // The switch is read again here, so turning it off while locating skips
                        // the sync but still stops location.
                        if (SpHelper.getWeatherEnable()){
                            SyncWeatherUtil.syncWeather(mContext,latitude, longitude, aMapLocation.getAltitude(), true);
                        }
                        // 定位成功停止定位
                        stopLocation();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 开启定位
     * */
    private void startLocation(){
        // mlocationClient is null when initLocation failed, and then both start and stop return
        // quietly.
        if (mlocationClient == null){
            return;
        }
        mlocationClient.startLocation();
    }

    /**
     * 结束定位
     * */
    private void stopLocation(){
        if (mlocationClient == null){
            return;
        }
        mlocationClient.stopLocation();
    }
}
