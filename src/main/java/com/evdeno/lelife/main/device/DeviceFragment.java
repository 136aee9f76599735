/*
 * Drives the device tab: it shows the bound band's name, connection state and battery, and builds
 * a grid of feature entries from the capabilities the band reports. Connection and data events
 * arrive through BleObservable's update callback and through the shared ObjObserver hook, and both
 * redraw the views held in the view binding. Connecting starts either from a device search or from
 * a scanned QR code whose parameters are parsed into qrCodeMap. Permission and Bluetooth-enable
 * requests can come first, and their results resume the flow through onActivityResult. A one-fix
 * AMap location request feeds the weather sync, and unbinding clears the shared device state and
 * resets the view.
 */
package com.evdeno.lelife.main.device;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.BleUtils;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.ClsUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.component.Navigator;
import com.evdeno.componentui.dialog.CommonTipShowDialog;
import com.evdeno.lelife.MainActivity;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil;
import com.evdeno.lelife.databinding.FragmentDeviceBinding;
import com.evdeno.lelife.iot.AliIOTManager;
import com.evdeno.lelife.main.device.adapter.RecycleActionModelAdapter;
import com.evdeno.lelife.main.device.dialMarkket.DialEditActivity;
import com.evdeno.lelife.main.device.model.ActionModel;
import com.evdeno.lelife.main.dialMarket2.DialMarkActivity;
import com.evdeno.lelife.utils.UserUtils;
import com.evdeno.lelife.widget.AddSelPop;
import com.evdeno.lelife.widget.ComTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import lib.tjd.tjd_bt_lib.core.scan.BleScanner;
import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.data.wristband.battery.WristbandBattery;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_base.permission.utils.TJDPermissionUtils;

public class DeviceFragment extends BaseFragment implements View.OnClickListener, Observer {

    /**
     * Set in loadLayoutView; most UI methods here read it, and updateUi and ctrlBattery return
     * early while it is null.
     */
    private FragmentDeviceBinding binding;

    /**
     * Stays null when construction in initLocation throws; startLocation and stopLocation then
     * only log.
     */
    private AMapLocationClient mlocationClient;
    private RecycleActionModelAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<ActionModel> actionList;
    /**
     * Created on first use in showAddSelPop and reused afterwards, so its callback is built once.
     */
    private AddSelPop mAddSelPop;
    /**
     * Request code for the system Bluetooth-enable prompt; onActivityResult uses scanFlag to
     * decide whether the result resumes a QR connection or opens device search.
     */
    private static final int REQUEST_ENABLE_BT = 100;
    /**
     * Starts at 0, so the first sysBattery call always passes the 3000 ms gate.
     */
    private long lastSysBatteryTime; // 上次同步电量的时间

    /**
     * Request code for ScanQrBindActivity; its result carries the scanned text under
     * "codedContent".
     */
    private final int REQUEST_CODE_SCAN = 101;

    /**
     * Built in initData and shown by the find-device entry when no band is connected.
     */
    CommonTipShowDialog commonTipShowDialog = null;

    /**
     * Set only after camera permission is granted and the camera command is sent; the camera
     * success message opens CaptureActivity only while it is set.
     */
    boolean captureFlag=false;

    @Override
    protected View loadLayoutView() {
        // Inflated with the fragment's own inflater and no parent; the root becomes the fragment
        // view.
        binding = FragmentDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int loadLayout() {
        // The view comes from loadLayoutView through view binding, so no layout resource id is
        // given here.
        return 0;
    }

    @Override
    protected void initView() {
        // initData must run before addListener, because addListener attaches to mAdapter and
        // commonTipShowDialog, which initData creates.
        initData();
        addListener(); // 添加事件监听
        initLocation(); // 定位 作用是获取地理位置是为了天气推送
        // startLocation relies on the client built by initLocation, so the two calls keep this
        // order.
        startLocation();
    }

    private void initData() {
        actionList = new ArrayList<>();
        mAdapter = new RecycleActionModelAdapter(mContext, actionList);

        commonTipShowDialog = new CommonTipShowDialog(mContext, "提示", "未连接设备，请稍后再试！");

        // Two columns, so the feature entries fill the grid in pairs in the order updateMenus adds
        // them.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerPanel.setLayoutManager(layoutManager);
        binding.recyclerPanel.setAdapter(mAdapter);
    }

    /**
     * Redraws the header from the shared device holder and the current BtManager state, then the
     * battery from the last stored value.
     */
    private void updateUi() {
        if (binding == null) {
            return;
        }
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        // The feature grid is rebuilt only when a device is stored; without one the grid and its
        // visibility are left untouched.
        if (bleDevice != null) {
            binding.tvDeviceName.setText(bleDevice.getName());
            updateMenus();    // 界面跟随设备显示更新
        }
        // Three cases: CONNECTING and every state other than CONNECTED show the unconnected images
        // and differ only in status text.
        BtConnState btState = BtManager.getInstance().getBtConnState();
        if (btState == BtConnState.CONNECTING) {  // 连接中
            binding.ivDevice.setImageResource(R.mipmap.image_disconnect);
            binding.ivConnect.setImageResource(R.mipmap.icon_ble_unconnected);
            binding.tvStatus.setText(getResources().getString(R.string.connecting));
        } else if (btState == BtConnState.CONNECTED) {  // 已连接
            // With no stored device the connected state changes nothing, so the previous images
            // and text stay.
            if (bleDevice != null) {
                binding.tvDeviceName.setText(bleDevice.getName());
                binding.ivDevice.setImageResource(R.mipmap.image_connected);
                binding.ivConnect.setImageResource(R.mipmap.icon_ble_connected);
                binding.tvStatus.setText(getResources().getString(R.string.connected));
            }
        } else {  // 未连接
            binding.ivDevice.setImageResource(R.mipmap.image_disconnect);
            binding.ivConnect.setImageResource(R.mipmap.icon_ble_unconnected);
            binding.tvStatus.setText(getResources().getString(R.string.unconnected));
        }

        // 更新电量
        int power = Preferences.getInt("TJD_BLE_BATTERY", 0);
        // Uses the stored level, 0 when none is saved, so the battery bar appears even before a
        // fresh reading arrives.
        ctrlBattery(power);
    }

    private void addListener() {
        binding.ibAdd.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.llDevice.setOnClickListener(this);
        binding.llNoDevice.setOnClickListener(this);
        binding.rlSync.setOnClickListener(this);
        binding.rlFota.setOnClickListener(this);
        binding.rlReset.setOnClickListener(this);
        binding.rlBandMusic.setOnClickListener(this);
        binding.rlPhonePermission.setOnClickListener(this);
        binding.rlUnbind.setOnClickListener(this);

        // 添加蓝牙状态变化
        BleObservable.getInstance().addObserver(this);

        // 添加菜单点击响应
        mAdapter.setOnItemClickListener(position -> {


            // Taps that ClickUtils counts as too fast are dropped, so one tap cannot open a screen
            // twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Dispatches on the entry's type code, not its position, so entries that updateMenus
            // leaves out do not shift the mapping.
            switch (actionList.get(position).type) {

                case 1: { // 消息通知
                    MsgNotificationActivity.start(mContext);

                }
                break;
                case 2: { // 天气推送
                    startActivity(WeatherPushActivity.class);
                }
                break;
                case 3: { // 闹钟设置
                    AlarmClockActivity.start(mContext);
                }
                break;
                case 4: { // 健康管理
                    FunctionActivity.start(mContext);
                }
                break;

                case 5: { // 查找设备

                    // Checks the connection without the base class prompt, because the local
                    // dialog below is shown instead.
                    if(!isBtConnected(false)){
                        // The isShowing check keeps repeated taps from stacking a second show
                        // call.
                        if(commonTipShowDialog!=null && !commonTipShowDialog.isShowing()){
                            commonTipShowDialog.show();
                        }
                        return;
                    }

                    // 查找设备
                    WristbandCommandManager.findDevice();

                    Toast.makeText(getContext(), "查找设备中...", 3000).show();
                }
                break;
                case 6: { // 拍照

                    // 动态申请权限
                    TJDPermissionInfo po = createPermissionStencilInfo();
                    po.setMessage(getResources().getString(R.string.camera_permission));
                    po.setPermissionGroup(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    basePermissionService.setTjdPermissionInfo(po);
                    FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                        @Override
                        public void onGetPermissionResult(boolean b) {
                            if (b) {

                                // Set before the command so the camera success message from the
                                // band can open the capture screen.
                                captureFlag=true;

                                // 开启拍照
                                WristbandCommandManager.cameraOption(1);
                            }
                        }
                        @Override
                        public void onDisagree() {
                        }
                    });

                }
                break;
                case 7: { // 推送图片
                    startActivity(DialMarkActivity.class);
                }
                break;

                case 8: { // 自定义表盘
                    startActivity(DialEditActivity.class);
                }
                break;

                case 9: { // 联系人
                    // 动态申请权限
                    TJDPermissionInfo po = createPermissionStencilInfo();
                    po.setMessage(getResources().getString(R.string.contacts_permission_for_sync));
                    po.setPermissionGroup(Manifest.permission.READ_CONTACTS);

                    basePermissionService.setTjdPermissionInfo(po);
                    FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                        @Override
                        public void onGetPermissionResult(boolean b) {
                            if (b) {
                                startActivity(ContactsActivity.class);
                            }
                        }
                        @Override
                        public void onDisagree() {
                        }
                    });
                }
                break;

                case 10: { // 推送二维码
                    NewPushQRCodeActivity.start(getActivity());
                }
                break;
                case 11: { // 电子钱包
                    startActivity(WalletActivity.class);
                }
                break;
                case 12: { // 电子名片
                    startActivity(BusinessCardActivity.class);
                }
                break;
                case 13: { // 扫描二维码
                    Intent intent = new Intent(getActivity(), QrOpsActivity.class);
                    // The value 6 is passed to QrOpsActivity under "type".
                    intent.putExtra("type", 6);
                    startActivity(intent);
                }
                break;
                case 14: { // 其它设置

                    startActivity(OtherSettingActivity.class);
                }
                break;

            }
        });


        // The dialog's only action closes it.
        commonTipShowDialog.setCallBack(()->{
            commonTipShowDialog.dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps on any of the header buttons are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Three views share the connect flow; each path that connects or adds a device first sends
        // a logged-out user to login.
        switch (v.getId()) {
            case R.id.btnAdd:
            case R.id.llDevice:
            case R.id.llNoDevice: // 连接设备
                // 先判断是否登录
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext);
                    return;
                }
                connectDevice();
                break;

            case R.id.ibAdd: // 添加设备
                // 先判断是否登录
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext);
                    return;
                }
                showAddSelPop(binding.ibAdd);
                break;

            case R.id.rlBandMusic: // 音乐传输
                bandMusicItemClick();

                break;
            case R.id.rlFota: // 设备升级
                // Upgrade and data sync need a connected band; isBtConnected(true) gates them.
                if (isBtConnected(true)) {
                    MyDeviceActivity.start(mContext);
                }
                break;
            case R.id.rlPhonePermission: // 手机权限设置

                startActivity(PhonePermissionActivity.class);

                break;
            case R.id.rlSync: // 数据同步

                if (isBtConnected(true)) {
                    BleObservable.getInstance().syncData();
                }


                break;
            case R.id.rlUnbind: // 解除绑定

                // Opens a confirmation first; the unbind itself runs only when the dialog returns
                // 1.
                showUnBindDevice();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so state changes made on other screens show up
        // here.
        updateUi();
        sysBattery(); // 同步电量
    }

    /**
     * Requests a fresh battery reading from the band at most once every 3000 ms while connected;
     * for example, resumes at 10000 and 12000 ms send one request, since 12000 − 10000 = 2000 is
     * below 3000.
     */
    private void sysBattery() {
        if (isBtConnected(false)) {
            long now = System.currentTimeMillis();
            if ((now - lastSysBatteryTime) < 3000) {
                return;
            }
            // The time is recorded before the request, so the gate holds even if no reply arrives.
            lastSysBatteryTime = now;
            // 从手环获取电量，再更新
            BleObservable.getInstance().synBattery();
        }
    }

    @Override
    public void update(Observable o, Object arg) {

        // Skips updates once the fragment has no activity, because the view changes below need a
        // live UI.
        if (getActivity() == null || binding.tvDeviceName == null) {
            return;
        }
        if (o instanceof BleObservable) {
            // Messages from BleObservable are expected to be IMessage; msg.type picks the view
            // change.
            IMessage msg = (IMessage) arg;
            LogUtils.i("zcqq update() msg.type=" + msg.type);
            switch (msg.type) {
                case CONNECTING:
                    binding.ivDevice.setImageResource(R.mipmap.image_disconnect);
                    binding.ivConnect.setImageResource(R.mipmap.icon_ble_unconnected);
                    binding.tvStatus.setText(getResources().getString(R.string.connecting));
                    break;
                case CONNECTED:
                    LogUtils.i("连接成功");
                    BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
                    // A CONNECTED message with no stored device leaves the view as it was.
                    if (bleDevice == null) {
                        return;
                    }
                    binding.tvDeviceName.setText(bleDevice.getName());
                    binding.ivDevice.setImageResource(R.mipmap.image_connected);
                    binding.ivConnect.setImageResource(R.mipmap.icon_ble_connected);
                    binding.tvStatus.setText(getResources().getString(R.string.connected));

                    break;

                case CONNEXCEPTION:
                    binding.ivDevice.setImageResource(R.mipmap.image_disconnect);
                    binding.ivConnect.setImageResource(R.mipmap.icon_ble_unconnected);
                    binding.tvStatus.setText(getResources().getString(R.string.unconnected));
                    break;

                // Both capability messages rebuild the grid, since updateMenus reads base info and
                // other-function data together.
                case BASE_INFO: // 基础配置信息改变
                case OTHER_FUNCTION: { // 其他功能状态
                    updateMenus(); // 界面跟随设备显示更新
                }
                break;
                case BATTERY_INFO: { // 设备电量
                    // For BATTERY_INFO the payload is cast to WristbandBattery.
                    WristbandBattery battery = (WristbandBattery) msg.obj; // 电量
                    ctrlBattery(battery.getBattery());
                }
                break;
                case CTRL_CAMERA_RES_SUCESS: { // 开启拍照  OK
                    // Clearing the flag first means one granted photo request opens the capture
                    // screen once, even if the band sends the success message again.
                    if(captureFlag){
                        captureFlag=false;
                        CaptureActivity.start(mContext);
                    }

                }
                break;
            }
        }
    }

    /**
     * Shows the battery bar with the level passed through DevUtils.filteredPower; the bar is made
     * visible on every call.
     */
    private void ctrlBattery(int battery) {
        if (binding == null) {
            return;
        }
        int power = DevUtils.filteredPower(battery);
        binding.progressBar.setProgress(power);
        binding.llBattery.setVisibility(View.VISIBLE);
    }


    /**
     * Rebuilds the feature grid from the shared base info and other-function data and switches the
     * page from the no-device layout to the device layout.
     */
    private void updateMenus() {
        WristbandInfo basicInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        WristbandOtherFunction otherFunction = BleDeviceUtil.getInstance().getBleOtherFunction();
        // A missing other-function record counts as no QR support, so wallet, card and music stay
        // hidden.
        boolean isSupportDeviceQrCode = otherFunction != null && otherFunction.isSupportDeviceQrCode();

        actionList.clear();
        // Notifying right after the clear lets the adapter see the list empty before it is
        // refilled.
        notifyDataSetChanged(mAdapter);

        // Entries 1, 4, 5 and 14 are always added; the others depend on the flags, and the add
        // order is the grid order.
        actionList.add(new ActionModel(1, getResources().getString(R.string.msg_notification), R.mipmap.icon_device_msg));

        // 根据设备是否支持添加推送天气
        if (basicInfo != null && basicInfo.isSupportWeather()) {
            // The fourth argument "2小时" is passed only for the weather entry.
            actionList.add(new ActionModel(2, getResources().getString(R.string.push_weather), R.mipmap.icon_device_weather, "2小时"));
        }

        // 根据设备是否支持闹钟
        if (basicInfo != null && basicInfo.isSupportClock()) {
            actionList.add(new ActionModel(3, getResources().getString(R.string.alarm_clock), R.mipmap.icon_device_alarm));
        }

        // 所有设备都支持健康提醒
        actionList.add(new ActionModel(4, getResources().getString(R.string.helth_notification), R.mipmap.icon_device_health));
        // 所有设备都有查找设备
        actionList.add(new ActionModel(5, getResources().getString(R.string.find_device), R.mipmap.icon_device_find));

        // 根据设备是否支持拍照
        if (basicInfo != null && basicInfo.isSupportShakePhoto()) {
            actionList.add(new ActionModel(6, getResources().getString(R.string.photograph), R.mipmap.icon_device_capture));
        }

        if (basicInfo != null && basicInfo.isSupportWallPaper()) {
            actionList.add(new ActionModel(8, getResources().getString(R.string.push_wallpaper), R.mipmap.icon_device_wallpaper));
        }

        if (basicInfo != null && basicInfo.isSupportContacts()) {  // 联系人
            actionList.add(new ActionModel(9, getResources().getString(R.string.contacts), R.mipmap.icon_device_contacts));
        }

        // 支持设备二维码时添加钱包和名片
        if (isSupportDeviceQrCode) {
            actionList.add(new ActionModel(11, getResources().getString(R.string.wallet), R.mipmap.ico_wallet));
            actionList.add(new ActionModel(12, getResources().getString(R.string.business_card), R.mipmap.ico_business_card));
        }

        actionList.add(new ActionModel(14, getResources().getString(R.string.other_setting), R.mipmap.ico_otther_setting));
        notifyDataSetChanged(mAdapter);

        binding.llNoDevice.setVisibility(View.GONE);
        binding.sclDevice.setVisibility(View.VISIBLE);
        // The music row follows the band's music-transport flag and is hidden when that data is
        // absent.
        binding.rlBandMusic.setVisibility(otherFunction != null && otherFunction.isSupportMusicTransport() ? View.VISIBLE : View.GONE);
    }

    private void initLocation() {
        // The privacy flags are set before the client is built, as the AMap location SDK expects;
        // construction can still throw, which the catch below absorbs.
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        try {
            mlocationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setGpsFirst(false);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A 1000 ms interval, but the listener stops the client after the first fix with error
            // code 0, so one good position ends the request.
            option.setInterval(1000);
            mlocationClient.setLocationOption(option);
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // Fixes with a nonzero error code are ignored and the client keeps trying
                        // at the set interval.
                        if (amapLocation.getErrorCode() == 0) {
                            double lat = amapLocation.getLatitude(); //获取纬度
                            double lon = amapLocation.getLongitude(); //获取经度

                            // Weather is synced only when the user has turned weather push on; the
                            // client stops after a good fix either way.
                            if (SpHelper.getWeatherEnable()) { // 推送天气
                                // 同步天气
                                SyncWeatherUtil.syncWeather(mContext, lat, lon, amapLocation.getAltitude(), true);
                            }
                            stopLocation(); // 获取到位置，停止定位
                        }
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startLocation() {
        if (mlocationClient == null) {
            LogUtils.i("开始定位 error,mlocationClient=null");
            return;
        }

        mlocationClient.startLocation();
    }

    private void stopLocation() {
        if (mlocationClient == null) {
            LogUtils.i("停止定位 error,mlocationClient=null");
            return;
        }
        LogUtils.i("停止定位");
        mlocationClient.stopLocation();
    }


    /**
     * Builds the add menu once: choice 1 scans a QR code after permissions, choice 2 opens device
     * search.
     */
    private void showAddSelPop(View view) {
        if (mAddSelPop == null) {
            mAddSelPop = new AddSelPop(mContext, type -> {
                if (type == 1) { // 扫描二维码

                    TJDPermissionInfo po = createPermissionStencilInfo();

                    // On API 31 and later the scan flow also needs the Bluetooth scan and connect
                    // permissions, with a matching message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        po.setPermissionGroup(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);

                        po.setMessage(getResources().getString(R.string.camera_permission_for_scab_qr_31));

                    } else {
                        po.setPermissionGroup(Manifest.permission.CAMERA);

                        po.setMessage(getResources().getString(R.string.camera_permission_for_scab_qr));
                    }

                    basePermissionService.setTjdPermissionInfo(po);
                    FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                        @Override
                        public void onGetPermissionResult(boolean b) {
                            if (b) {
                                Intent intent = new Intent(getActivity(), ScanQrBindActivity.class);
                                // The result returns to onActivityResult under REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        }

                        @Override
                        public void onDisagree() {

                        }
                    });

                } else if (type == 2) { // 搜索设备
                    Navigator.start(mContext, DeviceSearchActivity.class);
                }
            });
        }

        // The isShowing check keeps a second tap from showing the menu twice.
        if (!mAddSelPop.isShowing()) {
            mAddSelPop.showAsDropDown(view, dip2px(0f), dip2px(10f));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 扫描二维码回传
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                if (data != null) {
                    String string = data.getStringExtra("codedContent");

                    LogUtils.i("扫描结果是:" + string);

                    // The text must contain "mac=" before parsing; anything else gets the
                    // not-a-MAC toast.
                    if (!TextUtils.isEmpty(string) && string.contains("mac=")) {
                        getQrCodeString(string);

                        // 开始连接设备
                        handScanResult();
                    } else {
                        Toast.makeText(getActivity(), R.string.qr_not_mac, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == REQUEST_ENABLE_BT) {
                // scanFlag tells a QR connection apart from a search: handScanResult sets it when
                // it asked for Bluetooth, so the stored qrCodeMap is retried here.
                if (scanFlag) { // 扫码 连接设备
                    handScanResult();
                } else {  // 搜索设备
                    Navigator.start(mContext, DeviceSearchActivity.class);
                }
            }
        }
    }


    /**
     * Holds the parameters of the last scanned code until conectDevice clears it; handScanResult
     * reads "mac" and "name" from it.
     */
    private HashMap<String, String> qrCodeMap = new HashMap<String, String>();

    /**
     * 解析扫码结果中的参数，12位16进制的mac地址转换为 AA:BB:CC:DD:EE:FF 格式
     */
    private void getQrCodeString(String contens) {

        // Entries from an earlier scan are dropped, so only this code's values are used.
        qrCodeMap.clear();

        // Parsing starts just after the first "html?". When the text has no "html?", the whole
        // text is parsed.
        int htmlIndex = contens.indexOf("html?");
        String src = htmlIndex >= 0 ? contens.substring(htmlIndex + 5) : contens;

        LogUtils.i("处理后的content = " + src);

        // 按&分割关键字和值
        String[] tmps = src.split("&");

        // Splits on "&", then on "=", keeping pairs whose key and value are both non-empty; a
        // later duplicate key replaces the earlier one.
        if (tmps.length > 0) {
            // 按=分割成key和value
            for (String itemStr : tmps) {
                if (!TextUtils.isEmpty(itemStr)) {
                    String[] kv = itemStr.split("=");
                    // Parts without "=" or with nothing after it give fewer than two pieces and
                    // are skipped.
                    if (kv.length < 2) { // 没有值的参数跳过
                        continue;
                    }
                    String key = kv[0];
                    String value = kv[1];

                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        // The key match ignores case, but the entry is stored under the key as
                        // written; handScanResult looks up lowercase "mac" only.
                        if (key.equalsIgnoreCase("mac")) {
                            value = value.toUpperCase(Locale.US);  // 确保是大写
                            // Only a 12-character value is reformatted: "aabbccddeeff" becomes
                            // "AABBCCDDEEFF" and then six two-digit uppercase groups with colons,
                            // 17 characters, which is the length handScanResult needs; other
                            // lengths are kept as uppercase text.
                            if (value.length() == 12) {  // 长度够12，转为文本
                                byte[] byteArray = BtUtil.hexStr2Byte(value);
                                value = String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X",
                                        byteArray[0], byteArray[1], byteArray[2], byteArray[3], byteArray[4], byteArray[5]
                                );
                            }
                        }
                        // The map is cleared at the start of each parse, so it holds only the
                        // entries of the latest scanned code.
                        qrCodeMap.put(key, value);
                    }

                }
            }
        }

    }

    /**
     * Built with the looper of the thread that creates the fragment; it runs the delayed connect
     * in showTipDialog.
     */
    private Handler mHandler = new Handler();

    /**
     * Connects to the device from the parsed code: the MAC must be exactly 17 characters;
     * otherwise the not-a-MAC toast is shown.
     */
    private void handScanResult() {

        if (qrCodeMap != null && qrCodeMap.containsKey("mac")) {
            if (qrCodeMap.get("mac").length() == 17) {
                // 开始连接
                String mac = qrCodeMap.get("mac");
                String name = qrCodeMap.get("name");

                // With Bluetooth off it asks the user to turn it on and sets scanFlag, so the
                // enable result calls this method again with the same map.
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) { // 蓝牙未打开，请求打开蓝牙
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    scanFlag = true;
                } else {

                    // Clearing scanFlag here means a later enable result from the search flow
                    // opens device search instead.
                    scanFlag = false;
                    BleDevice device = new BleDevice(name, mac);
                    // 判断是否连接其他设备
                    if (BtManager.getInstance().isBtConnected()) {
                        showTipDialog(device);
                    } else { // 直接进行地址绑定操作
                        conectDevice(device);
                    }
                }
            } else {
                Toast.makeText(getActivity(), R.string.qr_not_mac, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.qr_not_mac, Toast.LENGTH_SHORT).show();
        }

    }

    private boolean scanFlag = false;

    /**
     * On confirm, the current link is dropped and the new device is connected 500 ms later;
     * removing pending tasks first keeps only the latest connect queued.
     */
    private void showTipDialog(BleDevice device) {
        ComTipDialog tipsDialog = new ComTipDialog(mContext, getString(R.string.switch_connect_tips), new ComTipDialog.Callback() {
            @Override
            public void callback(int code) {
                if (code == 1) {  // 连接新设备
                    // 断开连接
                    BtManager.getInstance().disConnectDevice();
                    // 删除所有handler中待执行的任务
                    mHandler.removeCallbacksAndMessages(null);

                    // 延迟连接新设备
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            conectDevice(device);
                        }
                    }, 500);
                }
            }
        });
        tipsDialog.show();
    }

    private void bandMusicItemClick() {
        // Without a connection this returns silently, unlike the upgrade and sync rows.
        if (!isBtConnected(false)) {
            return;
        }
        TJDPermissionInfo po = createPermissionStencilInfo();
        po.setMessage(getResources().getString(R.string.storage_permision_for_music));
        po.setPermissionGroup(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        basePermissionService.setTjdPermissionInfo(po);
        FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
            @Override
            public void onGetPermissionResult(boolean b) {
                if (b) {
                    showTipMusicSpp();
                }
            }

            @Override
            public void onDisagree() {

            }
        });
    }

    private void showTipMusicSpp() {
        ComTipDialog tipsDialog = new ComTipDialog(mContext, getString(R.string.spp_music), new ComTipDialog.Callback() {
            @Override
            public void callback(int code) {
                // The activity check guards the cast; the disconnect and music list run only
                // inside MainActivity.
                if (code == 1) {
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).bleDisconnectAndOpenMusicListActivity(); // 断开当前设备连接并打开音乐列表
                    }
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Starts the connect by MAC, stores the device as the shared current device, and empties
     * qrCodeMap so an old code is not reused.
     */
    private void conectDevice(BleDevice device) {
        BtManager.getInstance().connectDevice(device.getMac()); // 连接
        BleDeviceUtil.getInstance().setBleDevice(device); // 保存到全局
        qrCodeMap.clear();
    }

    private void showUnBindDevice() {
        new ComTipDialog(mContext, getString(R.string.unbind_device_tips), type -> {
            if (type == 1) {
                unBindDevice();
                // After the local unbind, REFRESH_DEVICE with "unBind" is sent so other observers
                // can react.
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_DEVICE, "unBind");

            }
        }).show();
    }

    /**
     * 观察者模式更新
     */
    @Override
    protected void onObserverCode(ObjType objType, Object obj) {
        super.onObserverCode(objType, obj);
        if (getActivity() == null) {
            return;
        }
        // The work is posted to the UI thread because it changes views.
        getActivity().runOnUiThread(() -> {
            if (ObjType.REFRESH_DEVICE == objType) {   // 刷新设备

                // The value "unBind" unbinds; any other REFRESH_DEVICE value redraws the name and
                // grid from the stored device.
                if (obj == "unBind") {
                    unBindDevice();
                } else {
                    BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
                    if (bleDevice != null) {
                        binding.tvDeviceName.setText(bleDevice.getName());
                        updateMenus(); // 界面跟随设备显示更新
                    }
                }

            }
        });

    }

    /**
     * Checks the Bluetooth or location permissions for the API level; if any are missing they are
     * requested and the callback carries on, else it goes on at once to enable Bluetooth or open
     * device search.
     */
    public void connectDevice() {
        // 动态申请权限
        TJDPermissionInfo po = createPermissionStencilInfo();
        boolean isPermission=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and later all three permissions must already be held; missing any of them
            // triggers a request for the whole group.
            if(!(TJDPermissionUtils.hasPermissions(this, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.SCHEDULE_EXACT_ALARM))){
                po.setPermissionGroup(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.SCHEDULE_EXACT_ALARM);
                po.setMessage(getResources().getString(R.string.location_permission_for_ble_31));
                basePermissionService.setTjdPermissionInfo(po);
                FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                    @Override
                    public void onGetPermissionResult(boolean b) {
                        if (!b) {
                            return;
                        }
                        if (!BleScanner.getInstance().isEnabled()) { // 蓝牙未打开，请求打开蓝牙
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        } else {
                            Navigator.start(mContext, DeviceSearchActivity.class);
                        }
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                // Marks the flow as handed to the callback so the tail below does not also run
                // now.
                isPermission=false;
            }

        } else {
            // Below API 31 only fine location is checked before scanning.
            if(!(TJDPermissionUtils.hasPermissions(this,  Manifest.permission.ACCESS_FINE_LOCATION))){
                po.setPermissionGroup(Manifest.permission.ACCESS_FINE_LOCATION);
                po.setMessage(getResources().getString(R.string.location_permission_for_ble));
                basePermissionService.setTjdPermissionInfo(po);
                FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                    @Override
                    public void onGetPermissionResult(boolean b) {
                        if (!b) {
                            return;
                        }
                        if (!BleScanner.getInstance().isEnabled()) { // 蓝牙未打开，请求打开蓝牙
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        } else {
                            Navigator.start(mContext, DeviceSearchActivity.class);
                        }
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                isPermission=false;
            }
        }
        // Runs only when no request was needed; this mirrors the callbacks, with REQUEST_ENABLE_BT
        // leading back to onActivityResult.
        if(isPermission){
            if (!BleScanner.getInstance().isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            } else {
                Navigator.start(mContext, DeviceSearchActivity.class);
            }
        }


    }

    /**
     * 解绑设备,先移除系统绑定,APP删除连接
     */
    private void unBindDevice() {

        // Pending tasks on MainActivity's handler are dropped before the device is forgotten.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mHandler.removeCallbacksAndMessages(null);
        }

        // Removing the system bond may throw, for example when no device matches the stored MAC;
        // the catch lets the local cleanup below still run.
        try {
            // 自动移除绑定设备
            BluetoothDevice bluetoothDevice = BleUtils.getBluetoothDevice(BleDeviceUtil.getInstance().getMac());
            ClsUtils.removeBond(bluetoothDevice.getClass(), bluetoothDevice);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Clears the shared device, base info and other functions, so updateMenus and updateUi
        // later find nothing.
        BleDeviceUtil.getInstance().setBleDevice(null);
        BleDeviceUtil.getInstance().setBleBaseInfo(null); // 清空设备数据
        BleDeviceUtil.getInstance().setBleOtherFunction(null);
        BtManager.getInstance().disConnectDevice(); // 断开连接

        AliIOTManager.getInstance().unBindIot();


        // The view returns to the no-device layout with an empty grid and unconnected status.
        actionList.clear();
        notifyDataSetChanged(mAdapter);
        binding.ivDevice.setImageResource(R.mipmap.image_disconnect);
        binding.ivConnect.setImageResource(R.mipmap.icon_ble_unconnected);
        binding.tvStatus.setText(getResources().getString(R.string.unconnected));
        binding.llNoDevice.setVisibility(View.VISIBLE);
        binding.sclDevice.setVisibility(View.GONE);
        // 重置卡片显示排序
        SpHelper.setShowCardIndex("NONE");
        SpHelper.setHideCardIndex("NONE");
    }

    @Override
    public void onDestroy() {
        LogUtils.i("DeviceFragment onDestroy");
        // Stops BleObservable callbacks before the fragment is destroyed.
        BleObservable.getInstance().deleteObserver(this);
        if (mlocationClient != null) {
            // Releases the location client and nulls it, so later start or stop calls only log.
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();

    }

}
