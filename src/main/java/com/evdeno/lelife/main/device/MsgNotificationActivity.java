/*
 * Shows the message-notification switches for the last connected wristband and saves each switch
 * in Preferences under its row tag. initViews fills dataList first. It adds an incoming-call row
 * unless the band's other-function data hides it. It then adds either the message types that the
 * stored device model lists or a fixed default set, and loads each row's value from Preferences.
 * The call and SMS rows go through runtime permission requests before they switch on, while every
 * other row flips at once. On each resume the notification listener service is checked; the user
 * is offered the system settings once, and the screen closes if the service is still off
 * afterwards.
 */
package com.evdeno.lelife.main.device;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.permissions.PermissionGroup;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.Preferences;
import com.evdeno.componentui.dialog.CommonBottomTipDialog;
import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityMsgNotificationBinding;
import com.evdeno.lelife.main.device.adapter.MsgNotifyAdapter;
import com.evdeno.lelife.main.device.model.MsgNotifyModel;
import com.evdeno.lelife.service.NotifyService;
import com.evdeno.lelife.utils.NLServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgNotificationActivity extends BaseActivity<NoViewModel, ActivityMsgNotificationBinding> {

    /**
     * Type ids that the stored device model reports as supported. This stays null when no model is
     * stored for the last MAC, and that null is what makes init use the default list.
     */
    List<Integer> messageIdList = null;
    private MsgNotifyAdapter adapter;
    /**
     * ListView click positions are looked up in this list, so its order must match what the
     * adapter shows.
     */
    private List<MsgNotifyModel> dataList;
    /**
     * Request code for the notification-listener settings screen; onActivityResult matches it to
     * recognise that return.
     */
    private final static int NL_REQUEST_CODE = 9527;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgNotificationActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        init();
        addListener();
    }


    @Override
    protected void onResume() {
        // This runs on every return to the screen, including the return from the settings page, so
        // the listener check repeats after the user may have changed it.
        super.onResume();
        requestNotifyPermission();
    }

    private void init() {
        dataList = new ArrayList<>();

        String mac = DeviceDao.INSTANCE.getLastDeviceMac();
        // If nothing is stored for the last MAC, deviceModel is null and messageIdList stays null.
        DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(mac);
        WristbandOtherFunction notIncludeModel = BleDeviceUtil.getInstance().getBleOtherFunction();
        if (deviceModel != null) { //获取配置
            messageIdList = deviceModel.getSupportMessageIdList();
        }
        // The call row (type 1) is added when there is no other-function data, or when that data
        // does not ask to hide call reminders; when present it is always first.
        if(notIncludeModel==null||!notIncludeModel.isHideCallRemindSwitch()){//判断是否隐藏来电的功能
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_call), "TJD_NOTIFY_CALL", 1));}
        // A non-null but empty list yields only the call row, not the default rows.
        if (null != messageIdList) {
            //从缓存里面取
            setSupport(messageIdList);
        }else{
            setDefaultNotify();
        }
        // Each row's saved switch is read by its tag, and an unset tag reads 0 (off). For example,
        // a TJD_NOTIFY_SMS row that was never saved starts off.
        for (int i = 0; i < dataList.size(); i++) {
            MsgNotifyModel model = dataList.get(i);
            model.value = Preferences.getInt(model.tag, 0);
        }

        adapter = new MsgNotifyAdapter(mContext, dataList);
        mBinding.lvDatas.setAdapter(adapter);
    }

    /**
     * Adds one row per supported type id in a fixed order: 2 through 15, then 18, 21, 22 and 23.
     * Ids outside that set, such as 16 or 20, are ignored even if the device reports them. Id 1 is
     * handled by the call row in init.
     */
    private void setSupport(List<Integer> list) {
        if (isSupportNotify(list, 2)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_sms), "TJD_NOTIFY_SMS", 2));
        }
        if (isSupportNotify(list, 3)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_qq), "TJD_NOTIFY_QQ", 3));
        }
        if (isSupportNotify(list, 4)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_weixin), "TJD_NOTIFY_WEIXIN", 4));
        }
        if (isSupportNotify(list, 5)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_facebook), "TJD_NOTIFY_FACEBOOK", 5));
        }


        if (isSupportNotify(list, 6)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_twitter), "TJD_NOTIFY_TWITTER", 6));
        }
        if (isSupportNotify(list, 7)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_linkedin), "TJD_NOTIFY_LINKEDIN", 7));
        }
        if (isSupportNotify(list, 8)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_whatsapp), "TJD_NOTIFY_WHATSAPP", 8));
        }
        if (isSupportNotify(list, 9)) {
            //naver line
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_line), "TJD_NOTIFY_NAVER_LINE", 9));

        }
        if (isSupportNotify(list, 10)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_kakaotalk), "TJD_NOTIFY_KAKAO_TALK", 10));
        }


        if (isSupportNotify(list, 11)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_facebook_message), "TJD_NOTIFY_FACEBOOK_MESSAGE", 11));
        }
        if (isSupportNotify(list, 12)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_instagram), "TJD_NOTIFY_INSTAGRAM", 12));
        }
        if (isSupportNotify(list, 13)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_whatsapp_bs), "TJD_NOTIFY_WHATSAPP_BUSINESS", 13));
        }
        if (isSupportNotify(list, 14)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_vk), "TJD_NOTIFY_VKONTAKTE", 14));
        }
        if (isSupportNotify(list, 15)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_telegram), "TJD_NOTIFY_TELEGRAM", 15));
        }

        if (isSupportNotify(list, 18)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_zalo), "TJD_NOTIFY_ZA_LO", 18));
        }
        if (isSupportNotify(list, 21)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_youtube), "TJD_NOTIFY_YOUTUBE", 21));
        }
        if (isSupportNotify(list, 22)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_tiktok), "TJD_NOTIFY_TIKTOK", 22));
        }
        if (isSupportNotify(list, 23)) {
            dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_skype), "TJD_NOTIFY_SKYPE", 23));
        }
    }


    /**
     * Used when the device reports no supported list. It adds types 2 to 11, 13, 21 and 22, in the
     * same order and with the same tags as setSupport; types 12, 14, 15, 18 and 23 are left out.
     */
    private void setDefaultNotify() {
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_sms), "TJD_NOTIFY_SMS", 2));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_qq), "TJD_NOTIFY_QQ", 3));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_weixin), "TJD_NOTIFY_WEIXIN", 4));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_facebook), "TJD_NOTIFY_FACEBOOK", 5));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_twitter), "TJD_NOTIFY_TWITTER", 6));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_linkedin), "TJD_NOTIFY_LINKEDIN", 7));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_whatsapp), "TJD_NOTIFY_WHATSAPP", 8));
        //line
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_line), "TJD_NOTIFY_NAVER_LINE", 9));

        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_kakaotalk), "TJD_NOTIFY_KAKAO_TALK", 10));


        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_facebook_message), "TJD_NOTIFY_FACEBOOK_MESSAGE", 11));

        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_whatsapp_bs), "TJD_NOTIFY_WHATSAPP_BUSINESS", 13));


        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_youtube), "TJD_NOTIFY_YOUTUBE", 21));
        dataList.add(new MsgNotifyModel(getString(R.string.msg_notify_tiktok), "TJD_NOTIFY_TIKTOK", 22));

    }

    private void addListener() {
        mBinding.lvDatas.setOnItemClickListener((parent, view, position, id) -> {
            MsgNotifyModel item = dataList.get(position);
            // Types 1 and 2 need runtime permissions before switching on, so they go through
            // setPermissionsType. Any other type flips between 0 and 1, is saved under its tag and
            // is redrawn.
            switch (item.type) {
                case 1:
                    //首先请求权限
                    setPermissionsType(item, PermissionGroup.CALL_PERMISSIONS);
                    break;
                case 2:
                    setPermissionsType(item, PermissionGroup.SMS_PERMISSIONS);
                    break;
                default:
                    if (item.value == 1) {
                        item.value = 0;
                    } else {
                        item.value = 1;
                    }
                    Preferences.putInt(item.tag, item.value);
                    adapter.notifyDataSetChanged();
                    break;
            }

        });
        mBinding.myTitleBar.setCallBack(this::finish);
    }


    /**
     * Switching off needs no permission, so the value is cleared and saved at once. Switching on
     * asks for the given permission group. Only onGranted stores 1 and starts the receiver for
     * call (type 1) or SMS (type 2); onDenied stores 0, so the row stays off.
     */
    private void setPermissionsType(MsgNotifyModel item, String[] type) {
        if (item.value == 1) {
            item.value = 0;
            Preferences.putInt(item.tag, item.value);
            adapter.notifyDataSetChanged();
        } else {
            PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    item.value = 1;
                    Preferences.putInt(item.tag, item.value);
                    adapter.notifyDataSetChanged();
                    LogUtils.i(TAG, "同意权限 -- " + item.type);
                    switch (item.type){
                        case 1:
                           NotifyService.startPhoneReceiver(mContext);
                            break;
                        case 2:
                            NotifyService.startSmsReceiver (mContext);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onDenied() {
                    item.value = 0;
                    Preferences.putInt(item.tag, item.value);
                    adapter.notifyDataSetChanged();
                }
            }, type);
        }
    }

    /**
     * Set on the first prompt. A later resume with the listener still disabled, for example after
     * backing out of settings, then closes the screen instead of asking again.
     */
    private boolean hasRequested = false;

    public void requestNotifyPermission() {
        // When the service is already enabled, the toggle call is made on every resume instead of
        // showing a prompt.
        if (!NLServiceUtil.isNLServiceEnabled(mContext)) {
            //第一次不为启用通知，弹出权限
            if (hasRequested) {
                finish();
            } else {
                hasRequested = true;
                showNotifyDialog();
            }
        } else {
            //如果已启动，尝试唤醒
            NLServiceUtil.toggleNotificationListenerService(mContext);
        }
    }

    private CommonBottomTipDialog notifyDialog;

    private void showNotifyDialog() {
        // Prevents a second dialog from stacking over one that is still showing.
        if (notifyDialog != null && notifyDialog.isShowing()) {
            return;
        }

        String[] array = {getString(R.string.cancel), getString(R.string.btn_open)};
        notifyDialog = new CommonBottomTipDialog(mContext, getString(R.string.dialog_notify_tip_title), getString(R.string.dialog_notify_tip_content), array);
        notifyDialog.setCallBack(new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onSuccess() {
                // Opens the system notification-listener settings; the return is handled in
                // onActivityResult under NL_REQUEST_CODE.
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), NL_REQUEST_CODE);
            }

            @Override
            public void onFail() {
                finish();
            }
        });
        notifyDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NL_REQUEST_CODE:
                // resultCode is not checked, so coming back from settings is enough to call
                // enableNLService; onResume then checks the listener state again.
                NLServiceUtil.enableNLService(mContext);
                break;
        }
    }


    /**
     * 是否支持
     */
    private boolean isSupportNotify(List<Integer> list, int key) {
        // Linear scan that returns true on the first element equal to key, and false for an empty
        // list.
        for (Integer value : list) {
            if (value == key) {
                return true;
            }
        }
        return false;
    }
}
