/*
 * There are 23 kinds and none carries a code, so only the ordinals, MsgTypeCall 0 to YouTube 22,
 * number them. The last three kinds are named without the MsgType prefix.
 */
package com.evdeno.lefun.sdk.other.enums

/**
 * Apps whose notifications can be pushed to the watch.
 */
enum class WristbandMessageType {
    MsgTypeCall,
    MsgTypeSMS,
    MsgTypeQQ,
    MsgTypeWechat,
    MsgTypeFacebook,
    MsgTypeTwitter,
    MsgTypeLinkin,
    MsgTypeWhatsApp,
    MsgTypeLine,
    MsgTypeKakaoTalk,
    MsgTypeFacebookMessenger,
    MsgTypeInstagram,
    MsgTypeWhatsAppBusiness,
    MsgTypeViber,
    MsgTypeTelegram,
    MsgTypeSnapchat,
    MsgTypeZalo,
    MsgTypeOutlook,
    MsgTypeSinaWeibo,
    MsgTypeVK,
    Skype,
    TikTok,
    YouTube
}
