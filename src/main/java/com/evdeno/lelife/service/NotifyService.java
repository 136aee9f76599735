/*
 * Forwards notifications from a fixed set of messaging apps to a connected wristband through
 * LefunSdk, and separately holds an SMS path with its own duplicate guard. Each posted
 * notification is checked in turn: band connected, package listed in MESSAGING_APPS, title and
 * text present, package not the default SMS app, and text not seen in the last three seconds. A
 * per-app preference flag then decides whether the text is sent as a WristbandMessage. onCreate
 * registers SMS and phone receivers held in static fields, and onDestroy unregisters them and
 * clears the main-thread handler.
 */
package com.evdeno.lelife.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.permissions.PermissionGroup;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.other.enums.WristbandMessageType;
import com.evdeno.lefun.sdk.other.model.WristbandMessage;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.utils.ObjectUtils;
import com.evdeno.lelife.utils.ReceiverUtil;

import java.util.HashMap;
import java.util.Map;

public class NotifyService extends NotificationListenerService {

    private static final String TAG = "NotifyService";
    /**
     * Package-name constants, compared exactly against StatusBarNotification.getPackageName() both
     * in the MESSAGING_APPS membership test and in the switch cases below.
     */
    public static final String WX = "com.tencent.mm";
    public static final String TWITTER = "com.twitter.android";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String MESSAGES = "com.google.android.apps.messaging";
    public static final String MMS = "com.android.mms";
    public static final String IN_CALL = "com.android.incallui";
    public static final String HONOR_MMS = "com.hihonor.mms";
    public static final String SAMSUNG_MMS = "com.samsung.android.messaging";
    public static final String LINKEDIN = "com.linkedin.android";
    public static final String WHATSAPP = "com.whatsapp";
    public static final String NAVER_LINE = "jp.naver.line.android";
    public static final String KAKAO_TALK = "com.kakao.talk";
    public static final String FACEBOOK = "com.facebook.orca";
    public static final String INSTAGRAM="com.instagram.android";
    public static final String WHATSAPP_W4B = "com.whatsapp.w4b";
    public static final String MESSENGER = "org.telegram.messenger";
    public static final String VKONTAKTE = "com.vkontakte.android";
    public static final String TIKTOK = "com.zhiliaoapp.musically";
    public static final String YOUTUBE = "com.google.android.youtube";
    public static final String SKYPE = "com.skype.raider";
    public static final String KATANA = "com.facebook.katana";
    public static final String SAN_P_CHA = "com.snapchat.android";
    public static final String VIBER = "com.viber.voip";
    public static final String ZALO = "com.zing.zalo";
    public static final String OUTLOOK = "com.microsoft.office.outlook";
    /**
     * Message code routed by the handler callback to sendWristbandSMSMessageType; a delay of 0
     * means the message is handled on the next pass of the main looper rather than after a wait.
     */
    private static final int WHAT_SEND_MMS_2_DEVICES = 0x1;
    private static final int SEND_MMS_DELAY_TIME = 0;

    /**
     * Bound to the main looper, so the SMS send and the lastSendSMS fields it touches run on the
     * main thread whichever thread posts the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SEND_MMS_2_DEVICES:
                    // msg.obj carries the SMS text, which is passed on as the String argument.
                    sendWristbandSMSMessageType(ObjectUtils.cast(msg.obj));
                    break;
            }
            // Returning true tells Handler the message is consumed, so its own handleMessage is
            // not invoked afterwards.
            return true;
        }
    });

    /**
     * 推送消息内容到手环
     */
    public static void pushCode(WristbandMessage wristbandMessage) {
        // Performs no connection check of its own; onNotificationPosted and
        // sendWristbandSMSMessageType both check LefunSdk.isConnected before reaching here.
        LefunSdk.INSTANCE.startPushMsgContent(wristbandMessage.getMessageContent(),
            wristbandMessage.getWristbandMessageType());
    }

    /**
     * Returns the display name of the first contact whose number matches, or "" when contacts
     * permission is missing, nothing matches or the query throws, so callers never get null from
     * this method.
     */
    public static String getDisplayNameByNumber(String contactTel) {
        String displayName = "";
        Cursor pCur = null;
        try {
            // Checking permission first avoids the exception a contacts query would raise without
            // it and returns "" at once.
            if (!PermissionsManager
                .checkPermission(PermissionGroup.CONTACTS_PERMISSIONS)) {
                return "";
            }
            // PhoneLookup.CONTENT_FILTER_URI with the number appended as a path segment asks the
            // provider to match numbers in their normalised form, not by exact string; appendPath
            // encodes characters such as '+' or spaces.
            pCur = MyApplication.getContext().getContentResolver().query(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(contactTel).build(),
                new String[]{ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME}, null,
                null, null);
            // Only the first row is read, so a number shared by several contacts yields whichever
            // the provider returns first.
            if (null != pCur && pCur.moveToFirst()) {
                displayName = pCur.getString(pCur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on every path, including the one where
            // reading the column throws.
            if (pCur != null)
                pCur.close();
        }
        return displayName;
    }

    /**
     * Remembers the last SMS text actually pushed and when, for the 20 second duplicate window in
     * sendWristbandSMSMessageType.
     */
    private String lastSendSMS;
    private long lastSendSMSTime;

    private void sendMessageDelayed(int what, Object obj, long time) {
        // Removing pending messages with the same code first means only the newest request
        // survives; two calls within the delay send just the later object.
        handler.removeMessages(what);
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessageDelayed(msg, time);
    }

    /**
     * Maps the MD5 of "title:content" to the last time that text was seen; created lazily in
     * checkRepeat and kept for the life of the service instance.
     */
    private Map<String, Long> mMap;

    /**
     * Notifications from any package not in this array are dropped before filtering. Only packages
     * that also have a switch case in onNotificationPosted can be forwarded; the others pass this
     * test and then reach the default branch.
     */
    public static final String[] MESSAGING_APPS = {
        IN_CALL,
        MMS, HONOR_MMS, MESSAGES, SAMSUNG_MMS, QQ, WX, KATANA, TWITTER,
        LINKEDIN,
        WHATSAPP, NAVER_LINE,KAKAO_TALK,FACEBOOK, INSTAGRAM,
        WHATSAPP_W4B,
        MESSENGER,
        VKONTAKTE,
        TIKTOK,
        YOUTUBE,
        SKYPE,
        ZALO,
        OUTLOOK,
        SAN_P_CHA,
        VIBER,
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Both registrations share one try, so if the SMS receiver throws, the phone receiver is
        // not registered and the error is only printed.
        try {
            startSmsReceiver(this);
            startPhoneReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so a later start call replaces the reference, and onDestroy unregisters the most
     * recently created receiver.
     */
    private static SmsReceiver smsReceiver;
    private static PhoneReceiver phoneReceiver;

    public static void startSmsReceiver(Context mContext) {
        smsReceiver = new SmsReceiver();
        new ReceiverUtil().startSmsReceiver(mContext, smsReceiver);
    }

    public static void startPhoneReceiver(Context mContext) {
        phoneReceiver = new PhoneReceiver();
        new ReceiverUtil().startPhoneReceiver(mContext, phoneReceiver);
    }

    private static int lastCallState = 0;
    /**
     * Cached package of the app that handles SMS sending, filled on the first notification that
     * reaches that step; it stays set for the rest of this instance's life.
     */
    private String smsPackageName = "";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        // Nothing is filtered, logged or recorded while the band is disconnected, so checkRepeat
        // does not see these notifications either.
        if (!LefunSdk.INSTANCE.isConnected(null)) {
            return;
        }
            Bundle extras = sbn.getNotification().extras;
            String pack = sbn.getPackageName();
            // String.valueOf on a missing title or text gives the four-character string "null",
            // not null, which is why filterContent also tests for that word.
            String title = String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE));
            String content = String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT));
            boolean targetApp = false;
            // Linear scan of the array; equals is called on the constant, so it never throws even
            // for an odd package value.
            for (String app : MESSAGING_APPS) {
                if (app.equals(pack)) {
                    targetApp = true;
                    break;
                }
            }
            if (!targetApp) {
                return;
            }

            // Drops notifications whose title or text is empty or the word null, such as group
            // summaries without text.
            if (filterContent(title, content)) {
                return;
            }

        /*
         * 获取默认短信应用的包名，该应用的通知不在此转发
         * */
            if (TextUtils.isEmpty(smsPackageName)) {
                // The number in the URI only gives the intent a valid target; what matters is
                // which activity resolves ACTION_SENDTO for the smsto scheme, taken as the default
                // SMS app.
                Uri uri = Uri.parse("smsto:10086");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                final ResolveInfo resolveInfo = getPackageManager().resolveActivity(it, 0);
                if (null != resolveInfo) {
                    smsPackageName = resolveInfo.activityInfo.packageName;
                    LogUtils.i(TAG, "隐式包名 = " + smsPackageName);
                } else {
                    // With no resolvable handler the stock MMS package is assumed, so
                    // smsPackageName is never left empty after this block.
                    smsPackageName = MMS;
                    LogUtils.i(TAG, "固定包名 = " + smsPackageName);
                }
            }

            if (!TextUtils.isEmpty(smsPackageName)) {
                // Notifications from the default SMS app stop here, so the switch below never
                // forwards them.
                if (pack.equals(smsPackageName)) {
                    LogUtils.i(TAG, "短信 监听 - 不发");
                    return;
                }
            }

            // Combined text used both as the duplicate-check key and as the payload; title "Ann"
            // with text "hi" becomes "Ann:hi".
            String str = title + ":" + content;

            // Checked only after every earlier filter, so only notifications that could be
            // forwarded enter the map.
            if (checkRepeat(str)) {
                LogUtils.i(TAG, "checkRepeat:连续内容 不发 " + str);
                return;
            }

            LogUtils.i(TAG, "zcq onNotificationPosted 2 title=" + str + "-content=" + content);
        // Each forwarding case reads its own preference key with default 0 and sends only when the
        // stored value is exactly 1. It builds a WristbandMessage with the combined text and that
        // app's message type and pushes it at once.
        switch (pack) {
            case WX:
                LogUtils.i(TAG, "收到微信消息");
                // An unset key reads as 0, so forwarding for an app is off until the flag has been
                // stored as 1.
                boolean openweixin = Preferences.getInt("TJD_NOTIFY_WEIXIN", 0) == 1;
                if (openweixin) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(WristbandMessageType.MsgTypeWechat);
                    pushCode(wristbandMessage);
                }
                break;
            case QQ:
                LogUtils.i(TAG, "收到QQ消息");
                boolean openQQ = Preferences.getInt("TJD_NOTIFY_QQ", 0) == 1;
                if (openQQ) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeQQ);
                    pushCode(wristbandMessage);
                }
                break;
            case LINKEDIN:
                LogUtils.i(TAG, "收到LINKEDIN通知");
                boolean openLingkin = Preferences.getInt("TJD_NOTIFY_LINKEDIN", 0) == 1;
                if (openLingkin) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeLinkin);
                    pushCode(wristbandMessage);
                }
                break;
            case WHATSAPP:
                LogUtils.i(TAG, "收到WHATSAPP通知");
                boolean openWhatsApp = Preferences.getInt("TJD_NOTIFY_WHATSAPP", 0) == 1;
                if (openWhatsApp) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeWhatsApp);
                    pushCode(wristbandMessage);
                }
                break;
            case NAVER_LINE:
                LogUtils.i(TAG, "收到NAVER_LINE通知");
                Preferences.getInt("TJD_NOTIFY_NAVER_LINE", 0);
                break;
            case KAKAO_TALK:
                LogUtils.i(TAG, "收到KAKAO_TALK通知");
                boolean openKakaoTalk = Preferences.getInt("TJD_NOTIFY_KAKAO_TALK", 0) == 1;
                if (openKakaoTalk) {
                    WristbandMessage wristbandMessageKakaoTalk = new WristbandMessage();
                    wristbandMessageKakaoTalk.setMessageContent(str);
                    wristbandMessageKakaoTalk.setWristbandMessageType(
                        WristbandMessageType.MsgTypeKakaoTalk);
                    pushCode(wristbandMessageKakaoTalk);
                }
                break;
            case FACEBOOK:
                LogUtils.i(TAG, "收到FACEBOOK通知");
                boolean openFacebook = Preferences.getInt("TJD_NOTIFY_FACEBOOK", 0) == 1;
                if (openFacebook) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeFacebook);
                    pushCode(wristbandMessage);
                }
                break;
            case KATANA:
                LogUtils.i(TAG, "收到KATANA通知");
                Preferences.getInt("TJD_NOTIFY_KATANA", 0);
                break;
            case INSTAGRAM:
                LogUtils.i(TAG, "收到INSTAGRAM通知");
                boolean openINS = Preferences.getInt("TJD_NOTIFY_INSTAGRAM", 0) == 1;
                if (openINS) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeInstagram);
                    pushCode(wristbandMessage);
                }
                break;
            case TWITTER:
                LogUtils.i(TAG, "收到TWITTER通知");
                boolean openTwitter = Preferences.getInt("TJD_NOTIFY_TWITTER", 0) == 1;
                if (openTwitter) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeTwitter);
                    pushCode(wristbandMessage);
                }
                break;
            case WHATSAPP_W4B:
                LogUtils.i(TAG, "收到WHATSAPP_W4B通知");
                Preferences.getInt("TJD_NOTIFY_WHATSAPP_W4B", 0);
                break;
            case MESSENGER:
                LogUtils.i(TAG, "收到TELEGTAM通知");
                boolean openTELEGTAM = Preferences.getInt("TJD_NOTIFY_MESSENGER", 0) == 1;
                if (openTELEGTAM) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeTelegram);
                    pushCode(wristbandMessage);
                }
                break;
            case VKONTAKTE:
                LogUtils.i(TAG, "收到VKONTAKTE通知");
                boolean openVkontakte = Preferences.getInt("TJD_NOTIFY_VKONTAKTE", 0) == 1;
                if (openVkontakte) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeVK);
                    pushCode(wristbandMessage);
                }
                break;
            case VIBER:
                LogUtils.i(TAG, "收到Viber通知");
                boolean openViber = Preferences.getInt("TJD_NOTIFY_VIBER", 0) == 1;
                if (openViber) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeViber);
                    pushCode(wristbandMessage);
                }
                break;
            case TIKTOK:
                LogUtils.i(TAG, "收到Tik Tok通知");
                boolean openTIKTOK = Preferences.getInt("TJD_NOTIFY_TIKTOK", 0) == 1;
                if (openTIKTOK) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.TikTok);
                    pushCode(wristbandMessage);
                }
                break;
            case YOUTUBE:
                LogUtils.i(TAG, "收到YouTube通知");
                boolean openTYOUTUBE = Preferences.getInt("TJD_NOTIFY_YOUTUBE", 0) == 1;
                if (openTYOUTUBE) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.YouTube);
                    pushCode(wristbandMessage);
                }
                break;
            case SKYPE:
                LogUtils.i(TAG, "收到skype通知");
                boolean openSkype = Preferences.getInt("TJD_NOTIFY_SKYPE", 0) == 1;
                if (openSkype) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.Skype);
                    pushCode(wristbandMessage);
                }
                break;
            case ZALO:
                LogUtils.i(TAG, "收到Zlao通知");
                boolean openZlao = Preferences.getInt("TJD_NOTIFY_ZA_LO", 0) == 1;
                if (openZlao) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeZalo);
                    pushCode(wristbandMessage);
                }
                break;
            case OUTLOOK:
                LogUtils.i(TAG, "收到OutLook通知");
                boolean openOutLook = Preferences.getInt("TJD_NOTIFY_OUT_LOOK", 0) == 1;
                if (openOutLook) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeOutlook);
                    pushCode(wristbandMessage);
                }
                break;
            case SAN_P_CHA:
                LogUtils.i(TAG, "收到SanpChat通知");
                boolean openSnapChat = Preferences.getInt("TJD_NOTIFY_SAN_P_CHAT", 0) == 1;
                if (openSnapChat) {
                    WristbandMessage wristbandMessage = new WristbandMessage();
                    wristbandMessage.setMessageContent(str);
                    wristbandMessage.setWristbandMessageType(
                        WristbandMessageType.MsgTypeSnapchat);
                    pushCode(wristbandMessage);
                }
                break;
            default:
                break;
        }
        }

    /**
     * SMS path with a longer 20 second duplicate window than the 3 second one applied to app
     * notifications.
     */
    private void sendWristbandSMSMessageType(String str) {
            LogUtils.i(TAG, "zcq sendWristbandSMSMessageType=" + str);
            // Empty text is dropped before the connection check and before any timestamps change.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            if (!LefunSdk.INSTANCE.isConnected(null)) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            // Only identical text is throttled, and the stored time is not refreshed on a drop.
            // Sending "A" at 0 s drops "A" again at 15 s and sends it at 25 s, while "B" at 1 s is
            // sent at once.
            if (TextUtils.equals(str, lastSendSMS)) {
                if (nowTime - lastSendSMSTime < 20 * 1000) {
                    return;
                }
            }
            LogUtils.i(TAG, "zcq sendWristbandSMSMessageType success");
            // Recorded just before pushing, so the window starts from the latest successful send.
            lastSendSMS = str;
            lastSendSMSTime = System.currentTimeMillis();
            WristbandMessage wristbandMessage = new WristbandMessage();
            wristbandMessage.setMessageContent(str);
            wristbandMessage.setWristbandMessageType(
                WristbandMessageType.MsgTypeSMS);
            pushCode(wristbandMessage);
    }

    /**
     * True means drop. Both values come from String.valueOf and are never null, so trim() is safe;
     * " NULL " also counts as missing because of trim and the case-insensitive compare.
     */
    private boolean filterContent(String title, String content) {
        return TextUtils.isEmpty(title)
            || TextUtils.isEmpty(content)
            || "null".equalsIgnoreCase(title.trim())
            || "null".equalsIgnoreCase(content.trim());
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        String pack = sbn.getPackageName();
        switch (pack) {
            case WX:
                LogUtils.i(TAG, "移除微信消息");
                break;
            case MESSAGES:
            case MMS:
            case HONOR_MMS:
                LogUtils.i(TAG, "移除短信");
                break;
            case QQ:
                LogUtils.i(TAG, "移除QQ消息");
                break;
            case IN_CALL:
                LogUtils.i(TAG, "移除来电");
                break;
            case LINKEDIN:
                LogUtils.i(TAG, "移除LINKEDIN通知");
                break;
            case WHATSAPP:
                LogUtils.i(TAG, "移除WHATSAPP通知");
                break;
            case NAVER_LINE:
                LogUtils.i(TAG, "移除NAVER_LINE通知");
                break;
            case KAKAO_TALK:
                LogUtils.i(TAG, "移除KAKAO_TALK通知");
                break;
            case FACEBOOK:
                LogUtils.i(TAG, "移除FACEBOOK通知");
                break;
            case KATANA:
                LogUtils.i(TAG, "移除KATANA通知");
                break;
            case INSTAGRAM:
                LogUtils.i(TAG, "移除INSTAGRAM通知");
                break;
            case TWITTER:
                LogUtils.i(TAG, "移除TWITTER通知");
                break;
            case WHATSAPP_W4B:
                LogUtils.i(TAG, "移除WHATSAPP_W4B通知");
                break;
            case MESSENGER:
                LogUtils.i(TAG, "移除MESSENGER通知");
                break;
            case VKONTAKTE:
                LogUtils.i(TAG, "移除VKONTAKTE通知");
                break;
            case ZALO:
                LogUtils.i(TAG, "移除ZALO通知");
                break;

        }
    }

    @Override
    public void onListenerDisconnected() {
        // Asks the system to connect this listener again after it is disconnected, so forwarding
        // resumes without the user toggling notification access.
        requestRebind(new ComponentName(this, NotifyService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters the receivers referenced by the static fields, which are the ones from
            // the most recent start calls.
            new ReceiverUtil().stopSmsReceiver(this, smsReceiver);
            new ReceiverUtil().stopPhoneReceiver(this, phoneReceiver);
            // A null token removes every pending message and callback, so no queued SMS send runs
            // after the service is gone.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the same text was seen within the last 3000 ms. Every hit also moves the
     * stored time forward, so the window slides with the repeats.
     */
    private boolean checkRepeat(String data) {
        // Hashing keeps each key a fixed 32-character hex string whatever the length of the text.
        String key = CommonUtil.md5(data);
        if (null == mMap) {
            mMap = new HashMap<>();
        }
        // No entry means first sighting; the method then records the time and returns false.
        Long saveTime = mMap.get(key);
        if (null != saveTime) {
            long currentTime = System.currentTimeMillis();
            final int time = 3000;
            // Example: first seen at 1000 ms, again at 3500 ms gives 2500 ≤ 3000, so it is a
            // repeat and stored as 3500. Again at 6600 ms gives 3100 > 3000, so it is sent and
            // stored as 6600. A text repeating every 2 s keeps being dropped.
            if (currentTime - saveTime <= time) {
                mMap.put(key, currentTime);
                return true;
            }
        }
        // Reached on a first sighting or an expired window; the fresh time starts a new 3 second
        // window for that text.
        mMap.put(key, System.currentTimeMillis());
        return false;
    }

}
