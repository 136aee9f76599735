/*
 * Runs a camera screen that is driven by watch events instead of on-screen buttons. initViews
 * registers mCallback for device-state and device-take events. A take event with value 1 fires the
 * camera view's takePicture, and any other take value or any device state other than 3 closes the
 * screen. onDestroy releases the camera, sends sendCamera(false), clears the active photo-control
 * flag and unregisters the listener, in that order.
 */
package com.evdeno.lelife.main.device;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.utils.ToastUtils;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.OnEventListener;
import com.evdeno.lefun.sdk.device.work.EventType;
import com.evdeno.lefun.sdk.other.tools.AppCommonTool;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityCaptureLBinding;

public class CaptureActivity extends BaseActivity<NoViewModel, ActivityCaptureLBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mCallback is a field initializer, so it already exists when initViews runs and can be
        // registered here.
        LefunSdk.INSTANCE.registerDeviceListener(mCallback,
                EventType.TYPE_DEVICE_STATE,
                EventType.TYPE_DEVICE_TAKE
        );
        addListener();
    }

    private void addListener() {
        mBinding.lCameraxView.setlCameraxListenr(saveFilePath -> {
            // The success toast appears only when the camera view reports a non-empty saved path.
            // A null or empty path produces no message at all.
            if (!TextUtils.isEmpty(saveFilePath)) {
                ToastUtils.showToast(getString(R.string.setting_photo_taken_success));
            }
        });

        mBinding.myTitleBar.setCallBack(this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera view is released before the SDK is told the camera is off and before the
        // listener is removed.
        mBinding.lCameraxView.release();
        LefunSdk.INSTANCE.sendCamera(false);
        AppCommonTool.Companion.getInstance().setActiveClickControlPhotoFunc(false);
        // Unregistering stops later device events from reaching a callback that uses this
        // destroyed screen's binding.
        LefunSdk.INSTANCE.unRegisterDeviceListener(mCallback);
    }

    private final OnEventListener mCallback = (eventType, i, o) -> {
        if(eventType == EventType.TYPE_DEVICE_STATE) {
            // Any device state other than 3 closes the screen, whether or not a picture was taken.
            if (i != 3) {
                finish();
            }
        } else if (eventType == EventType.TYPE_DEVICE_TAKE) {
            // Take value 1 shoots a photo, and every other take value is treated as a request to
            // close the screen.
            if (i == 1) {
                // 拍照
                mBinding.lCameraxView.takePicture();
            } else {
                finish();
            }
        }
    };

}
