/*
 * Turns a QR-scanner activity result into a device connection. The scanned text is either a URI
 * with mac and name query parameters, which is rewritten into DeviceQrModel JSON, or is treated as
 * that JSON directly. tryAnalysisConnectQr parses it, rejects a device already stored, asks for
 * Bluetooth permission, makes sure Bluetooth is on, and then opens the connect page with the MAC
 * and name. A denied permission shows a dialog leading to the app settings, and unreadable content
 * shows the same tip message throughout.
 */
package com.evdeno.component.module.temp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.evdeno.common.base.BaseCallback;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.temp.model.DeviceQrModel;
import com.evdeno.common.utils.ToastUtils;
import com.evdeno.component.Navigator;
import com.evdeno.component.R;
import com.evdeno.component.tools.RequestPermissionHelper;
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog;
import com.evdeno.lefun.sdk.device.work.utils.BleUtils;

/**
 * 二维码处理
 */
public class QRHandler {
    private static final String TAG = "QRHandler";

    public static void analysis(Context context, ActivityResult result) {
        // Only a successful result that carries an Intent is handled; a cancelled scan just logs a
        // warning.
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            // 处理扫描结果
            String contents = data.getStringExtra("SCAN_RESULT");
            LogUtils.i(TAG, "analysis content: " + contents);
            if (TextUtils.isEmpty(contents)) {
                ToastUtils.showToast(context.getString(R.string.message_tip36));
                return;
            }
            try {
                // If parsing or the query lookup throws, the catch only logs it and the original
                // text still goes on to JSON parsing below.
                Uri uri = Uri.parse(contents);
                String version = uri.getQueryParameter("version");
                // A code marked version v2.0 stops here with no message and no navigation.
                if ("v2.0".equals(version)) {
                    return;
                }

                // 获取MAC地址
                String mac = uri.getQueryParameter("mac");
                // 获取蓝牙名称
                String name = uri.getQueryParameter("name");

                LogUtils.i(TAG, "Mac is :" + mac + ">>>>>>Name is :" + name);

                // Both parameters are needed for the rewrite; otherwise contents stays the raw
                // scan text, which must then itself be DeviceQrModel JSON.
                if (!TextUtils.isEmpty(mac) && !TextUtils.isEmpty(name)) {
                    DeviceQrModel deviceQrModel = new DeviceQrModel();
                    deviceQrModel.setName(name);
                    deviceQrModel.setMac(convertMacAddress(mac));
                    contents = GsonUtils.toJson(deviceQrModel);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage());
            }
            tryAnalysisConnectQr(context, contents);
        } else {
            LogUtils.w(TAG, "analysis result error");
        }
    }

    private static void tryAnalysisConnectQr(Context context, String contents) {
        try {
            Gson gson = new Gson();
            // Text that is not JSON, such as a plain link, makes Gson throw; the catch below turns
            // that into the same unreadable-code toast.
            DeviceQrModel qrModel = gson.fromJson(contents, DeviceQrModel.class);
            if (qrModel != null && !TextUtils.isEmpty(qrModel.getMac()) && !TextUtils.isEmpty(qrModel.getName())) {
                // A MAC that is already in the device store is refused with its own tip instead of
                // being connected again.
                if (DeviceDao.INSTANCE.getDevice(qrModel.getMac()) != null) {
                    ToastUtils.showToast(StringUtils.getString(R.string.message_tip37));
                    return;
                }

                // The callback runs after the permission request completes and uses the captured
                // context and parsed model.
                RequestPermissionHelper.INSTANCE.requestBluetoothPermission(new BaseCallback<Boolean>() {
                    @Override
                    public void callback(int type, Boolean isSuc) {
                        if (isSuc) {
                            // When Bluetooth is off, the method tries to switch it on and returns
                            // either way, so navigation happens only if Bluetooth was already on
                            // when the callback ran.
                            if (!BleUtils.isBlueEnable()) {
                                boolean openBle = BleUtils.openBle(context);
                                if (!openBle) {
                                    ToastUtils.showToast(context.getString(R.string.device_not_open_tip));
                                }
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("mac", qrModel.getMac());
                            bundle.putString("bleName", qrModel.getName());
                            bundle.putBoolean("isScan", true);
                            Navigator.start(context, "/devicePage/connect", bundle);
                        } else {
                            if (context != null) showPermissionTip(context, context.getString(R.string.permission_access_request), context.getString(R.string.permission_ble_tip));
                            else LogUtils.e(TAG, "context is null");
                        }
                    }
                });
            } else {
                ToastUtils.showToast(StringUtils.getString(R.string.message_tip36));
            }
        } catch (Exception e) {
            LogUtils.w(TAG, "tryAnalysisConnectQr error: " + e.getMessage());
            ToastUtils.showToast(StringUtils.getString(R.string.message_tip36));
        }

    }

    /**
     * Strips colons and hyphens, regroups the hex digits in pairs and uppercases them;
     * "aa-bb-cc-dd-ee-ff" and "aabbccddeeff" both become "AA:BB:CC:DD:EE:FF". An odd number of
     * characters makes the last append throw, which the caller's try block catches.
     */
    public static String convertMacAddress(String macAddress) {
        StringBuilder result = new StringBuilder();
        macAddress = macAddress.replaceAll("[:\\-]", "");
        for (int i = 0; i < macAddress.length(); i += 2) {
            result.append(macAddress, i, i + 2);
            // For 12 characters the last pair starts at 10, which is not below 10, so no trailing
            // colon is added.
            if (i < macAddress.length() - 2) {
                result.append(":");
            }
        }
        return result.toString().toUpperCase();
    }

    //未开启权限的提示
    private static void showPermissionTip(Context context, String title, String tip) {
        String[] msgStr = {context.getString(R.string.cancel), context.getString(R.string.sport_permission_go_to)};
        CommonBottomPermissionsTipDialog dialog = new CommonBottomPermissionsTipDialog(context, title, tip, msgStr);
        // Confirming the dialog opens this app's system settings page, where the permission can be
        // granted.
        dialog.setCallBack(()->{
            AppUtils.launchAppDetailsSettings();
        });
        dialog.show();
    }
}
