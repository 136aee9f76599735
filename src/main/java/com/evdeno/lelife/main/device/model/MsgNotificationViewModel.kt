/*
 * Reads 23 per-app notification switches from stored preferences, packs them into one integer
 * bitmask and sends it to the device through the SDK. Each stored value counts as on only when it
 * equals 1, and a missing key reads as 0, which is off. The method builds a fresh mask from
 * preferences on every call, so the device receives the full set of switches each time rather than
 * a change to one of them.
 */
package com.evdeno.lelife.main.device.model

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.utils.Preferences
import com.evdeno.lefun.sdk.LefunSdk

class MsgNotificationViewModel : BaseViewModel() {


    //获取推送开关状态 需要从事SDK 根据位操作来处理
    fun getPushSwitchSate() {
        // Any stored value other than exactly 1, whether 0, 2 or a missing key, is treated as off.
        val tjdNotifyCall = Preferences.getInt("TJD_NOTIFY_CALL", 0) == 1
        val tjdNotifySMS = Preferences.getInt("TJD_NOTIFY_SMS", 0) == 1
        val tjdNotifyQQ = Preferences.getInt("TJD_NOTIFY_QQ", 0) == 1
        val tjdNotifyWeiXin = Preferences.getInt("TJD_NOTIFY_WEIXIN", 0) == 1
        val tjdNotifyFaceBook = Preferences.getInt("TJD_NOTIFY_FACEBOOK", 0) == 1
        val tjdNotifyTwitter = Preferences.getInt("TJD_NOTIFY_TWITTER", 0) == 1
        val tjdNotifyLinkedIn = Preferences.getInt("TJD_NOTIFY_LINKEDIN", 0) == 1
        val tjdNotifyWhatsapp = Preferences.getInt("TJD_NOTIFY_WHATSAPP", 0) == 1
        val tjdNotifyNaverLine = Preferences.getInt("TJD_NOTIFY_NAVER_LINE", 0) == 1
        val tjdNotifyKaKaoTalk = Preferences.getInt("TJD_NOTIFY_KAKAO_TALK", 0) == 1
        val tjdNotifyFaceBookMessage = Preferences.getInt("TJD_NOTIFY_FACEBOOK_MESSAGE", 0) == 1
        val tjdNotifyInstagram = Preferences.getInt("TJD_NOTIFY_INSTAGRAM", 0) == 1
        val tjdNotifyWhatsappBusiness = Preferences.getInt("TJD_NOTIFY_WHATSAPP_BUSINESS", 0) == 1
        val tjdNotifyVKontakte = Preferences.getInt("TJD_NOTIFY_VKONTAKTE", 0) == 1
        val tjdNotifyTelegram = Preferences.getInt("TJD_NOTIFY_TELEGRAM", 0) == 1
        val tjdNotifyViber = Preferences.getInt("TJD_NOTIFY_VIBER", 0) == 1
        val tjdNotifySanPChat = Preferences.getInt("TJD_NOTIFY_SAN_P_CHAT", 0) == 1
        val tjdNotifyZalo = Preferences.getInt("TJD_NOTIFY_ZA_LO", 0) == 1
        val tjdNotifyOutLook = Preferences.getInt("TJD_NOTIFY_OUT_LOOK", 0) == 1
        val tjdNotifySinWeibo = Preferences.getInt("TJD_NOTIFY_SIN_WEIBO", 0) == 1
        val tjdNotifyYouTube = Preferences.getInt("TJD_NOTIFY_YOUTUBE", 0) == 1
        val tjdNotifyTikTok = Preferences.getInt("TJD_NOTIFY_TIKTOK", 0) == 1
        val tjdNotifySkype = Preferences.getInt("TJD_NOTIFY_SKYPE", 0) == 1

        // Each switch owns one bit, from bit 0 (1) for calls up to bit 22 (0x400000) for the last
        // entry; the hex literals continue the doubling after 524288. Example: with only calls,
        // SMS and TikTok on, the mask is 1 or 2 or 0x200000 = 2097155. Moving a value to another
        // position changes which switch that bit sets.
        val pushSwitch = (if (tjdNotifyCall) 1 else 0) or
                (if (tjdNotifySMS) 2 else 0) or
                (if (tjdNotifyQQ) 4 else 0) or
                (if (tjdNotifyWeiXin) 8 else 0) or
                (if (tjdNotifyFaceBook) 16 else 0) or
                (if (tjdNotifyTwitter) 32 else 0) or
                (if (tjdNotifyLinkedIn) 64 else 0) or
                (if (tjdNotifyWhatsapp) 128 else 0) or
                (if (tjdNotifyNaverLine) 256 else 0) or
                (if (tjdNotifyKaKaoTalk) 512 else 0) or
                (if (tjdNotifyFaceBookMessage) 1024 else 0) or
                (if (tjdNotifyInstagram) 2048 else 0) or
                (if (tjdNotifyWhatsappBusiness) 4096 else 0) or
                (if (tjdNotifyVKontakte) 8192 else 0) or
                (if (tjdNotifyTelegram) 16384 else 0) or
                (if (tjdNotifyViber) 32768 else 0) or
                (if (tjdNotifySanPChat) 65536 else 0) or
                (if (tjdNotifyZalo) 131072 else 0) or
                (if (tjdNotifyOutLook) 262144 else 0) or
                (if (tjdNotifySinWeibo) 524288 else 0) or
                (if (tjdNotifyYouTube) 0x100000 else 0) or
                (if (tjdNotifyTikTok) 0x200000 else 0) or
                (if (tjdNotifySkype) 0x400000 else 0)

        // The whole mask is sent in one call, so a switch that is off or missing in preferences is
        // sent as off.
        LefunSdk.setPushSwitch(pushSwitch)
    }
}
