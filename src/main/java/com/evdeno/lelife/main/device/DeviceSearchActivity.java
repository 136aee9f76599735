/*
 * Searches for nearby bands over BLE and lets the user pair with one. Once the scan permissions
 * are granted, a scan runs for up to 20 seconds while an icon spins. onScan hands each found
 * device to the UI thread, which drops duplicates and the currently held device and keeps the list
 * sorted by signal strength. Tapping a row asks for confirmation and then opens a
 * PairConnectDialog. That dialog's result either shows a failure dialog, clears the stored device,
 * or shows a wear tip and closes the screen.
 */
package com.evdeno.lelife.main.device;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivityDeviceSearchBinding;
import com.evdeno.lelife.main.device.adapter.DeviceAdapter;
import com.evdeno.lelife.widget.ComTipDialog;
import com.evdeno.lelife.widget.DeviceWearTipDialog;
import com.evdeno.lelife.widget.HelpSearchDialog;
import com.evdeno.lelife.widget.PairConnectDialog;
import com.evdeno.lelife.widget.PairFailureDialog;
import com.evdeno.lelife.widget.PairRequestDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import lib.tjd.tjd_bt_lib.core.scan.BleDeviceFilter;
import lib.tjd.tjd_bt_lib.core.scan.BleScanner;
import lib.tjd.tjd_bt_lib.core.scan.ScanListener;
import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;

/**
 * 查找设备界面
 */
public class DeviceSearchActivity extends TitleActivity implements ScanListener {

    private ActivityDeviceSearchBinding binding;
    /**
     * Holds the pending 20-second stop-scan callback; each removeCallbacksAndMessages(null) drops
     * every pending message on it, not just that one.
     */
    private Handler mHandler = new Handler();

    /**
     * True from startScan until stopScan; the search button reads it to decide whether to start or
     * stop.
     */
    private boolean scaning = false;
    /**
     * Backs the adapter directly, so every change must be made on the UI thread and followed by
     * notifyDataSetChanged.
     */
    private List<BleDevice> deviceList;
    private DeviceAdapter adapter;

    /**
     * Kept so that a new scan can cancel the previous rotation before starting another.
     */
    private ObjectAnimator animator;
    private HelpSearchDialog helpSearchDialog = null;

    /**
     * Kept so that a second pairing attempt can cancel the dialog left from the first.
     */
    PairConnectDialog pairConnectDialog = null;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDeviceSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setTitle(R.string.device_search);
        initData();
        addListener();
    }

    private void initData() {
        deviceList = new ArrayList<>();
        adapter = new DeviceAdapter(mContext, deviceList);
        binding.lvDatas.setAdapter(adapter);

        // Drops devices whose name is the literal text "null"; the filter is set on the scanner's
        // singleton instance, not on this screen.
        BleScanner.getInstance().setBleDeviceFilter(new BleDeviceFilter() {
            @Override
            public boolean filter(BleDevice device) {
                return !"null".equals(device.getName());
            }
        });

        TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
        // Android 12 and later need BLUETOOTH_SCAN and BLUETOOTH_CONNECT to scan; earlier versions
        // need fine location instead, each with its own explanation text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            tjdPermissionInfo.setPermissionGroup(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            tjdPermissionInfo.setMessage(getResources().getString(R.string.location_permission_for_ble_31));
        } else {
            tjdPermissionInfo.setPermissionGroup(Manifest.permission.ACCESS_FINE_LOCATION);
            tjdPermissionInfo.setMessage(getResources().getString(R.string.location_permission_for_ble));
        }

        basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);

        // The scan starts only after permission is granted; a denial or a refusal closes the
        // screen.
        ActivityPermissionManager.requestPermission(basePermissionService, DeviceSearchActivity.this, new PermissionCallback() {
            @Override
            public void onGetPermissionResult(boolean hasPermission) {
                if (hasPermission) {
                    startScan();
                } else {
                    finish();
                }
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }

    private void addListener() {
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!scaning) {
                    startScan();
                } else {
                    // Cancels the pending auto-stop before stopping by hand, so the timeout cannot
                    // fire later.
                    mHandler.removeCallbacksAndMessages(null);
                    stopScan();
                }
            }
        });
        binding.lvDatas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The row id, not the position, is used as the index, so the adapter's item ids
                // must equal positions in deviceList.
                BleDevice device = deviceList.get((int) l);
                toConnect(device);
            }
        });
        BleScanner.getInstance().setScanRefreshTime(800);
        // Registered here and unregistered in onDestroy; onScan and onFailure receive the
        // scanner's callbacks while registered.
        BleScanner.getInstance().registerScanListener(this);

        binding.tvSearchHelp.setOnClickListener(v -> {
            if(helpSearchDialog==null)
                helpSearchDialog = new HelpSearchDialog(getActivity());
            helpSearchDialog.show();
        });
    }

    private void startScan() {
        // Each scan starts from an empty list, so a device found earlier must be seen again to
        // reappear.
        deviceList.clear();
        notifyDataSetChanged(adapter);
        binding.btnSearch.setText(R.string.stop_search);
        binding.tvSearch.setText(R.string.device_searching);
        BleScanner.getInstance().startScan();
        scaning = true;
        // Clears any earlier timeout first, so a restarted scan gets a full 20 seconds.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        }, 20000);

        // Cancels the old animation so that two rotations never run on the same icon.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // One turn from 0 to 359 degrees every 1000 ms, restarted forever until stopScan cancels
        // it.
        animator = ObjectAnimator.ofFloat(binding.ivSearch, "rotation", 0, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(1000);
        animator.start();
    }

    private void stopScan() {
        BleScanner.getInstance().stopScan();
        scaning = false;
        binding.btnSearch.setText(R.string.start_search);
        binding.tvSearch.setText(R.string.device_search);
        if (animator != null) {
            animator.cancel();
        }
        // Resets the icon image after the animation is cancelled.
        binding.ivSearch.setImageResource(R.mipmap.icon_search_ani);
    }

    /**
     * Linear search by MAC that ignores case, so "AA:BB" and "aa:bb" count as the same device.
     */
    private boolean contains(BleDevice device) {
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getMac().equalsIgnoreCase(device.getMac())) {
                return true;
            }
        }

        return false;
    }

    private void toConnect(final BleDevice device) {
        String tips = device.getName() + "\n" + device.getMac();
        new PairRequestDialog(this, tips, new PairRequestDialog.Callback() {
            @Override
            public void callback(int type) {
                // Type 1 from the request dialog means the user accepted; any other type does
                // nothing.
                if (type == 1) {
                    // Only one connect dialog is kept; a leftover one from an earlier attempt is
                    // cancelled first.
                    if (pairConnectDialog != null) {
                        pairConnectDialog.cancel();
                    }
                    pairConnectDialog = new PairConnectDialog(getActivity(), device, new PairConnectDialog.Callback() {
                        @Override
                        public void callback(int type) {
                            // Type -1 reports failure. Type 1 clears the stored device, its info
                            // and the saved card indices, then broadcasts REFRESH_DEVICE with
                            // "unBind". Type 2 closes this dialog and shows the wear tip, which
                            // finishes the activity whatever it returns.
                            if (type == -1) {
                                showFailureDialog();
                            } else if (type == 1) {
                                BleDeviceUtil.getInstance().setBleDevice(null);
                                BleDeviceUtil.getInstance().setBleBaseInfo(null);
                                BleDeviceUtil.getInstance().setBleOtherFunction(null);
                                SpHelper.setShowCardIndex("NONE");
                                SpHelper.setHideCardIndex("NONE");
                                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_DEVICE, "unBind");
                            } else if (type == 2) {
                                pairConnectDialog.dismiss();
                                showWearTipDialog();
                            }
                        }
                    }) {
                        @Override
                        protected void onConnected() {
                            runOnUiThread(()->{
                            });
                        }
                    };
                    // Shown before connect and startAnim so the dialog is visible while the
                    // connection runs.
                    pairConnectDialog.show();
                    pairConnectDialog.connect();
                    pairConnectDialog.startAnim();
                }
            }
        }).show();
    }

    private void showFailureDialog() {
        PairFailureDialog pairFailureDialog = new PairFailureDialog(DeviceSearchActivity.this);
        pairFailureDialog.show();
    }
    /**
     * Any callback type closes the search screen.
     */
    private void showWearTipDialog() {
        new DeviceWearTipDialog(getActivity(), new DeviceWearTipDialog.Callback() {
            @Override
            public void callback(int type) {
                finish();
            }
        }).show();
    }

    private void showPairDialog() {
        PairFailureDialog pairFailureDialog = new PairFailureDialog(DeviceSearchActivity.this);
        pairFailureDialog.show();
    }

    @Override
    public void onFailure(int stateCode) {
    }

    private void showDisconnect() {
        new ComTipDialog(mContext, getString(R.string.to_disconnect_tips), new ComTipDialog.Callback() {
            @Override
            public void callback(int type) {
                if (type == 1) {
                    BtManager.getInstance().disConnectDevice();
                    mHandler.removeCallbacksAndMessages(null);
                    binding.tvStatus.setText(getResources().getString(R.string.unconnected));
                    stopScan();
                }
            }
        }).show();
    }

    private void showConnectDevice(BleDevice bleDevice) {
        new ComTipDialog(mContext, getString(R.string.bind_connect_tips), new ComTipDialog.Callback() {
            @Override
            public void callback(int type) {
                if (type == 1) {
                    BtManager.getInstance().connectDevice(bleDevice.getMac());
                    BleDeviceUtil.getInstance().setBleDevice(bleDevice);
                    ObjObserver.getInstance().notifyObj(ObjType.REFRESH_DEVICE);
                    finish();
                }
            }
        }).show();
    }

    private void showTipDialog(final BleDevice bleDevice) {
        new ComTipDialog(mContext, getString(R.string.switch_connect_tips), new ComTipDialog.Callback() {
            @Override
            public void callback(int type) {
                if (type == 1) {
                    BtManager.getInstance().disConnectDevice();
                    mHandler.removeCallbacksAndMessages(null);
                    stopScan();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BtManager.getInstance().connectDevice(bleDevice.getMac());
                            BleDeviceUtil.getInstance().setBleDevice(bleDevice);
                            SpHelper.setShowCardIndex("NONE");
                            SpHelper.setHideCardIndex("NONE");
                            ObjObserver.getInstance().notifyObj(ObjType.REFRESH_DEVICE);
                            finish();
                        }
                    }, 500);
                }
            }
        }).show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceSearchActivity.class));
    }

    @Override
    public void onScan(BleDevice bleDevice) {
        TJDLog.log(bleDevice.getMac());
        // The list and adapter are only changed on the UI thread, so the scanner callback posts
        // its work there instead of touching them directly.
        runOnUiThread(() -> {
            if (!contains(bleDevice)) {
                // Skips the device already held by BleDeviceUtil; this MAC comparison is
                // case-sensitive, unlike the one in contains.
                String mac = BleDeviceUtil.getInstance().getMac();
                if (!TextUtils.isEmpty(mac)
                        && bleDevice.getMac().equals(mac))
                    return;
                refreshList(bleDevice);
            }
        });
    }

    private void refreshList(BleDevice rec) {
        // Example: with devices at RSSI -70 and -45 listed, a new -60 device ends up between them,
        // because stronger (less negative) values sort first.
        deviceList.add(rec);

        // List.sort needs API 24; on older versions devices stay in the order they were found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deviceList.sort((scanRes1, scanRes2) ->
                    Integer.compare(scanRes2.getRssi(), scanRes1.getRssi()));
        }

        notifyDataSetChanged(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed before the handler is nulled, so the timeout cannot call
        // stopScan after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // Stops the scan and unregisters, so the scanner no longer calls into this finished
        // activity.
        stopScan();
        BleScanner.getInstance().unRegisterScanListener(this);
        if(helpSearchDialog!=null)
            helpSearchDialog.cancel();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only BleObservable messages are handled; the three connection states update the status
        // text and any other type goes to onUpdate.
        if (o instanceof BleObservable) {
            IMessage message = (IMessage) arg;
            switch (message.type) {
                case CONNECTING:
                    binding.tvStatus.setText(getResources().getString(R.string.connecting));
                    break;
                case CONNECTED:
                    TJDLog.log("连接成功");
                    binding.tvStatus.setText(getResources().getString(R.string.connected));
                    break;
                case CONNEXCEPTION:
                    binding.tvStatus.setText(getResources().getString(R.string.unconnected));
                    break;
                default:
                    onUpdate(o, arg);
                    break;
            }
        }
    }
}
