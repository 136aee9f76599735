/*
 * Shows the connected wristband's name, MAC and hardware and software versions, and asks the
 * server whether newer firmware exists. If it does, the update button and tips are revealed. There
 * are two flashing routes. btn_ota flashes a local wrist.hex16 from the dial directory. btnUpdate
 * first downloads the server firmware into the OTA directory. Both routes go through
 * OTAProgressDialog's callback, which sets pushState to 1, drops Bluetooth when DevUtils.isPhy()
 * holds, and passes a file path to ota(). OTAHelper callbacks drive the dialog on the UI thread.
 * Connection-state callbacks cancel an in-progress push when the link drops, and reConn schedules
 * reconnection after success or destroy.
 */
package com.evdeno.lelife.main.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityMyDeviceBinding;
import com.evdeno.lelife.dialog.OTAProgressDialog;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.TJDDownloadHelper;
import com.evdeno.lelife.netMoudle.entity.ota.FirmwareEntity;
import com.evdeno.lelife.ota.OTAHelper;
import com.evdeno.lelife.ota.callback.OTACallback;
import com.evdeno.lelife.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.IOException;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

public class MyDeviceActivity extends TitleActivity implements BtConnCallback {
    private ActivityMyDeviceBinding binding;
    private OTAProgressDialog otaProgressDialog = null;
    /**
     * Filled only by checkUpdate's network response; it stays null until then, and downloadBin
     * returns early on null.
     */
    private FirmwareEntity firmwareEntity;
    //0 空闲 1 正在升级 2 升级完成
    private int pushState = 0;
    /**
     * Bound to the main looper and used only by reConn, so a pending reconnect runs on the UI
     * thread and can be removed in one call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected View loadLayoutView() {
        binding = ActivityMyDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        pushState = 0;
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.fota);
        // initData may call finish() when no wristband info is cached; the following listener,
        // update-check and callback registration calls still run in that case.
        initData();
        addListener();
        checkUpdate();
        findViewById(R.id.btn_ota).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())
                    return;
                // The lambda given to the dialog starts the local-file flash; the dialog is shown
                // right after construction.
                otaProgressDialog = new OTAProgressDialog(MyDeviceActivity.this,
                        () -> {
                            pushState = 1;
                            // On the isPhy path the link is dropped on purpose before flashing,
                            // and onConnState returns early on that path, so this disconnect does
                            // not cancel the dialog.
                            if (DevUtils.isPhy()) {
                                BtManager.getInstance().disConnectDevice();
                            }
                            // For example, a dial directory of /x/dial gives /x/dial/wrist.hex16.
                            // No download happens on this route.
                            String otaPath = new File(FileUtils.getDialDir(MyDeviceActivity.this),"wrist.hex16").getPath();
                            ota(otaPath);

                        });
                otaProgressDialog.showOTA();
            }
        });
        BtManager.getInstance().registerConnCallback(this);
    }

    private void initData() {
        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (wristbandInfo == null) {
            finish();
            return;
        }
        binding.tvModel.setText(BleDeviceUtil.getInstance().getDeviceName());
        binding.tvMac.setText(BleDeviceUtil.getInstance().getMac());
        binding.tvVersion.setText(wristbandInfo.getHardwareVersion());
        binding.tvDeviceVersion.setText(wristbandInfo.getSoftwareVersion());
    }

    private void addListener() {
        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())
                    return;
                // Cancels any dialog still referenced before the field is replaced, so at most one
                // dialog is tracked.
                if (otaProgressDialog != null)
                    otaProgressDialog.cancel();
                otaProgressDialog = new OTAProgressDialog(MyDeviceActivity.this,
                        () -> {
                            pushState = 1;
                            if (DevUtils.isPhy()) {
                                BtManager.getInstance().disConnectDevice();
                            }
                            // If checkUpdate has not returned data yet, firmwareEntity is null and
                            // downloadBin only logs and returns.
                            downloadBin(firmwareEntity);
                        });
                otaProgressDialog.showOTA();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDeviceActivity.class));
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        // Only a response with non-null data stores the entity and reveals the button and tips.
        // The view changes are posted with runOnUiThread, because the listener's calling thread is
        // not assumed.
        NetManager.getNetManager().requestFirmware(new TJDResponseListener<TJDRespData<FirmwareEntity>>() {
            @Override
            public void onSuccess(TJDRespData<FirmwareEntity> bodyTJDRespData) {
                TJDLog.log("固件检测 = " + GsonUtils.getGson().toJson(bodyTJDRespData));
                if (bodyTJDRespData != null && bodyTJDRespData.getData() != null) {
                    firmwareEntity = bodyTJDRespData.getData();
                    MyDeviceActivity.this.runOnUiThread(() -> {
                        binding.btnUpdate.setVisibility(View.VISIBLE);
                        binding.llOTATips.setVisibility(View.VISIBLE);
                    });
                }
            }
        });
    }


    void downloadBin(FirmwareEntity firmwareEntity) {
        if (firmwareEntity == null) {
            TJDLog.log("没有对象固件，当前固件已经是最新的了");
            return;
        }
        String downloadUrl = NetCfg.getDomainUrl() + "/" + firmwareEntity.upPath;
        File otaDir = new File(String.valueOf(FileUtils.getOTADir(MyApplication.getContext())));
        File file = new File(otaDir, firmwareEntity.upFileName);
        // upFileName comes from the server. A name that resolves outside the OTA directory, such
        // as ../x.bin, is refused, and the dialog is closed with a failure toast.
        if (!isInsideDir(otaDir, file)) {
            TJDLog.log("固件文件名无效 = " + firmwareEntity.upFileName);
            MyDeviceActivity.this.runOnUiThread(() -> {
                if (otaProgressDialog != null) {
                    otaProgressDialog.cancel();
                }
                showToast(R.string.ota_failure);
            });
            return;
        }
        // Download progress is only logged. On success the downloaded file's path goes to ota();
        // on failure the dialog is cancelled on the UI thread.
        TJDDownloadHelper.getYcDownloader().downloadFirmware(downloadUrl, file, new TJDDownloadHelper.OnDownloadListener() {
            @Override
            public void onProgress(int progress) {
                TJDLog.log("固件下载 onProgress = " + progress);
            }

            @Override
            public void onFailure(IOException e) {
                TJDLog.log("固件下载 onFailure = ");
                e.printStackTrace();
                MyDeviceActivity.this.runOnUiThread(() -> {
                    if (otaProgressDialog != null) {
                        otaProgressDialog.cancel();
                    }
                    showToast(R.string.ota_failure);
                });

            }

            @Override
            public void onSuccess(File file) {
                TJDLog.log("固件下载 onSuccess = " + file.getPath());
                ota(file.getPath());
            }
        });

    }


    /**
     * Canonical paths resolve .. and symbolic links before comparing. The trailing separator stops
     * /d/ota2/f from counting as inside /d/ota, and the length check rejects the directory itself.
     * For example, /d/ota/../f becomes /d/f and fails the /d/ota/ prefix. An IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix) && filePath.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    private void ota(String filePath) {
        TJDLog.log("filePath = " + filePath);
        // The OTAHelper singleton is configured with context, path and callback before start(), so
        // the order of these setters matters only in that they precede start.
        OTAHelper.getInstance().setContext(MyApplication.getContext());
        OTAHelper.getInstance().setFilePath(filePath);
        OTAHelper.getInstance().setOtaCallback(new OTACallback() {
            @Override
            public void onProgress(float progress) {
                TJDLog.log("progress = " + progress);
                // OTA callbacks may arrive off the UI thread, so dialog updates are posted. The
                // null check covers a dialog already cleared by cancelPushDialog.
                MyDeviceActivity.this.runOnUiThread(() -> {
                    if (otaProgressDialog != null)
                        otaProgressDialog.updateProgress(progress);
                });
            }

            @Override
            public void onSuccess() {
                TJDLog.log("onSuccess");
                // Set synchronously before the device reboots and disconnects, so onConnState sees
                // 2 rather than 1 and skips the failure toast.
                pushState = 2;
                MyDeviceActivity.this.runOnUiThread(() -> {
                                cancelPushDialog();
                                showToast(R.string.ota_success);
                                finish();
                        });
                // finish() also leads to onDestroy, which calls reConn again; reConn removes
                // earlier posts, so one reconnect runs 200 ms after the last call.
                reConn();
            }

            @Override
            public void onFailure() {
                TJDLog.log("onFailure");
                MyDeviceActivity.this.runOnUiThread(() -> {
                    if (otaProgressDialog != null) {
                        otaProgressDialog.cancel();
                    }
                    showToast(R.string.ota_failure);
                });
            }

            @Override
            public void onResProgress(int position, int total, float progress) {
                MyDeviceActivity.this.runOnUiThread(() -> {
                    if (otaProgressDialog != null)
                        otaProgressDialog.updateProgress(progress, position, total);
                });
            }
        });
        OTAHelper.getInstance().start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here nulls the field, so late OTA callbacks skip dialog updates.
        cancelPushDialog();
        pushState = 0;
        BtManager.getInstance().unRegisterConnCallback(this);
        // The posted reconnect still runs on the main looper after this activity is destroyed.
        reConn();
    }

    @Override
    public void onConnState(BtConnState connState) {
        // Ignores callbacks once the activity or its binding view is unavailable.
        if (getActivity() == null || binding.btnUpdate == null)
            return;
        if (DevUtils.isPhy()) {
            return;
        }
        // Any state other than CONNECTED closes the dialog. The toast appears only if a push was
        // running (pushState 1), and the state then returns to idle.
        if (connState != BtConnState.CONNECTED) {
            getActivity().runOnUiThread(()->{
                cancelPushDialog();
                if (pushState == 1)
                    showToast(R.string.strId_dial_fial);
                pushState = 0;
            });
        }
    }

    @Override
    public void notSupport() {

    }

    private void cancelPushDialog() {
        if (otaProgressDialog != null) {
            otaProgressDialog.cancel();
            // Nulling the field lets the null checks in OTA and download callbacks skip a dialog
            // that is gone.
            otaProgressDialog = null;
        }
    }

    /**
     * 延时200毫秒后重新连接
     */
    private void reConn() {
        // Drops any reconnect already queued, so repeated calls collapse into one attempt 200 ms
        // after the latest call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DevUtils.isPhy()) {
                    connectDevice();
                }
            }
        }, 200);
    }
}
