/*
 * Lets the user switch weather push on or off, mark a temperature unit on screen, and start a
 * weather sync from the phone's location. The switch is saved through SpHelper. The push button
 * shows a confirmation dialog and then requests location permission. Unless SyncWeatherUtil
 * reports a valid cache, it starts an AMap location client whose listener syncs weather if push is
 * enabled and stops after the first good fix. The view model's weather result is shown as a
 * success or failure toast. The device listener registered in initData and the location client are
 * both released in onDestroy.
 */
package com.evdeno.lelife.main.device;

import android.widget.ImageView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.permissions.PermissionGroup;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.common.utils.ToastUtils;
import com.evdeno.componentui.dialog.BasicDialog;
import com.evdeno.lefun.sdk.device.work.EventType;
import com.evdeno.lelife.R;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil;
import com.evdeno.lelife.databinding.ActivityWeatherPushBinding;
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel;

public class WeatherPushActivity extends BaseActivity<FunctionSetViewModel, ActivityWeatherPushBinding> {
    // Filled only by WeatherPushActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    ImageView ivWeather;
    ImageView ivC;
    ImageView ivF;
    /**
     * Mirrors the saved switch. It is loaded from SpHelper in initViews, then flipped, saved and
     * redrawn on each tap.
     */
    boolean isPushWeather = true;


    @Override
    protected void initData() {
        super.initData();
        // onDestroy removes this listener with the same getMSetCallback object, so the two calls
        // must keep passing the same callback.
        mViewModel.getMService().registerDeviceListener(mViewModel.getMSetCallback(), EventType.TYPE_DEVICE_FUNC_SETTING);
    }


    @Override
    public void addObserve() {
        super.addObserve();
        mViewModel.getFuncWeatherResult().observe(this, aBoolean -> {
            if (aBoolean) {

                ToastUtils.showToast(R.string.set_success_tips);
            } else {
                ToastUtils.showToast(R.string.set_faild_tips);
            }

        });
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Runs before any click handler can call startLocation. If creating the client throws,
        // mlocationClient stays null and startLocation does nothing.
        initLocation();
        isPushWeather = SpHelper.getWeatherEnable();
        if (isPushWeather) {
            mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_on);
        } else {
            mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_off);
        }
        mBinding.myTitleBar.setCallBack(WeatherPushActivity.this::finish);
        findViewById(R.id.ivWeather).setOnClickListener(view -> {
            isPushWeather = !isPushWeather;
            if (isPushWeather) {
                mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_on);
            } else {
                mBinding.ivWeather.setImageResource(R.mipmap.icon_switch_off); 
            }
            SpHelper.setWeatherEnable(isPushWeather);
        });

        // The C and F rows only swap which radio image is marked; nothing here saves the choice.
        findViewById(R.id.itemC).setOnClickListener(view -> {
            mBinding.ivC.setImageResource(R.mipmap.circle_yes_point);
            mBinding.ivF.setImageResource(R.mipmap.circle_no);
           
        });
        findViewById(R.id.itemF).setOnClickListener(view -> {
            mBinding.ivC.setImageResource(R.mipmap.circle_no);
            mBinding.ivF.setImageResource(R.mipmap.circle_yes_point);
        });
        findViewById(R.id.btnPush).setOnClickListener(view -> {
            isActiveClick = true;
            BasicDialog temperatureDialog = new BasicDialog(mContext, getString(R.string.confirm_dilaog_title), getString(R.string.location_permission_for_weather), new String[]{getString(R.string.cancel), getString(R.string.confirm)});
            // The permission request only starts from this dialog callback, so no location work
            // happens until the user confirms.
            temperatureDialog.setBasicCallBack(() -> {
                PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                    @Override
                    public void onGranted() {
                        //权限获取成功，进行位置信息获取
                        if (!SyncWeatherUtil.isValidCache(true)) {
                            // A valid cached weather means no new fix is needed, so location is
                            // skipped.
                            startLocation();
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                }, PermissionGroup.LOCATION_PERMISSIONS);
            });
            temperatureDialog.show();
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.getMService().unRegisterDeviceListener(mViewModel.getMSetCallback());
        stopLocation();
        // The null check covers the case where initLocation failed to create the client.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    //region 定位
    private AMapLocationClient mlocationClient;
    private void initLocation() {
        // The privacy-show and privacy-agree flags are set before the client is constructed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mlocationClient = new AMapLocationClient(this);

            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setGpsFirst(false);
            //设置定位模式为Hight_Accuracy高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(1000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    //解析定位结果
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        //获取经纬度
                        double latitude = amapLocation.getLatitude();
                        double longitude = amapLocation.getLongitude();
                        double altitude = amapLocation.getAltitude();
                        // Reads the saved flag rather than isPushWeather; both are updated
                        // together on each tap, so they agree.
                        if (SpHelper.getWeatherEnable()) {
                            SyncWeatherUtil.syncWeather(mContext, latitude, longitude, altitude, true);
                        }
                        stopLocation();
                    }
                }
            });
        } catch (Exception e) {
            // On failure the exception is only printed, and mlocationClient stays null, which
            // every later caller checks.
            e.printStackTrace();
        }
    }

    private void startLocation() {
        // Guards against initLocation having failed to create the client.
        if (mlocationClient == null) {
            return;
        }
        mlocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        if (mlocationClient == null) {
            return;
        }
        mlocationClient.stopLocation();
    }

    //endregion
    private boolean isActiveClick = false;

}
