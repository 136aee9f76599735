/*
 * Routes taps on the device home screen either to the fragment or to other screens, and shows an
 * interstitial ad after each screen it opens. onClick first handles the ids that work without a
 * watch: keep-alive settings, delete, bind and the device list. Any other id must pass
 * checkDevice, which asks the fragment's service whether a watch is connected and shows a
 * not-connected dialog if not. Card editing and the dial market are reached only after that check.
 * The fragment's mContext, mService and activity are read at click time and never cached here.
 */
package com.evdeno.lelife.view.device.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.component.Navigator;
import com.evdeno.componentui.dialog.BasicDialog;
import com.evdeno.componentui.dialog.DialogHelper;
import com.evdeno.feature.device.DeviceListActivity;
import com.evdeno.feature.device.dial.DialGuidActivity;
import com.evdeno.feature.device.dial.DialNewMarketActivity;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.device.PhonePermissionActivity;
import com.evdeno.lelife.view.device.DeviceHomeFragment;

public class DeviceHomeClickListener implements View.OnClickListener {
    /**
     * Owning fragment; every action either calls into it or uses its context to start a screen or
     * show a dialog.
     */
    private final DeviceHomeFragment mFragment;

    public DeviceHomeClickListener(DeviceHomeFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ids in this first chain need no connected device. Only clicks not matched here
        // go on to the connection check below.
        int id = v.getId();
        if (id == R.id.device_keep_alive_layout) {
            openKeepAlivePage();
        }else if (id == R.id.tv_del_device) {
            mFragment.deleteDevice(null);
        }else if (id == R.id.tv_go_bind_device) {
            mFragment.addDevice();
        }else if (id==R.id.tv_more_device){
            openDeviceInfo();
        // The remaining actions require a connected device
        }else if (!checkDevice()){
            return;
        }
        // The first chain also falls through to here, but its ids differ from these, so nothing
        // runs twice; if checkDevice failed, the method has already returned.
        if (v.getId() == R.id.iv_total_features) {
            mFragment.startEditCard();
        }else if(v.getId() == R.id.tvDialAll||v.getId() == R.id.tv_total_dial){
            openDialPage();
        }
    }

    /**
     * Opens the device list when a stored record exists for the last used MAC. This reads stored
     * data only, not the live connection, so the list can open while the watch is disconnected.
     * With no record it shows the same dialog as checkDevice and shows no ad.
     */
    public void openDeviceInfo() {
        String lastDeviceMac = DeviceDao.INSTANCE.getLastDeviceMac();
        DeviceModel device = DeviceDao.INSTANCE.getDevice(lastDeviceMac);
        if (device==null){
            new BasicDialog(mFragment.mContext, StringUtils.getString(R.string.confirm_dilaog_title), StringUtils.getString(R.string.device_toast_device_no_connect), new String[]{mFragment.mContext.getString(R.string.login_knew)}).show();
        }else {
            Navigator.start(mFragment.mContext, DeviceListActivity.class);
        MyApplication.showInterstitialsAds(mFragment.getActivity());
        }
    }

    /**
     * With no network, only the no-network dialog is shown; neither the dial screens nor the ad
     * are opened.
     */
    public void openDialPage () {
        if (!NetworkUtils.isConnected()) {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.noNetDialog(mFragment.mContext);
        } else {
            goToDialNewMarket(mFragment.mContext);
        }
    }

    private void goToDialNewMarket(Context context) {
        // Show the guide until it has been seen once
        if (!SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_DIAL_GUIDANCE")){
            context.startActivity(new Intent(context, DialGuidActivity.class));
        }else {
            context.startActivity(new Intent(context, DialNewMarketActivity.class));
        }

        MyApplication.showInterstitialsAds(mFragment.getActivity());
    }



    public void openKeepAlivePage() {
        Navigator.start(mFragment.mContext, PhonePermissionActivity.class);
        MyApplication.showInterstitialsAds(mFragment.getActivity());
    }

    /**
     * Returns true only when the service reports a connection; on false the caller returns, so the
     * dialog is the only feedback.
     */
    private boolean checkDevice() {
        if (!mFragment.mService.isConnected(null)) {
            new BasicDialog(mFragment.mContext, StringUtils.getString(R.string.confirm_dilaog_title), StringUtils.getString(R.string.device_toast_device_no_connect), new String[]{mFragment.mContext.getString(R.string.login_knew)}).show();
            return false;
        }
        return true;
    }


}
