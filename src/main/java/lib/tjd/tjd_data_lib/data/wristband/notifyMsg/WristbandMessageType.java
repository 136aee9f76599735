/*
 * Lists the categories a pushed notification can be tagged with, one constant per source.
 */
package lib.tjd.tjd_data_lib.data.wristband.notifyMsg;

/**
 * 公共-推送信息类型
 */
public enum WristbandMessageType {
    /**
     * Ordinals follow declaration order, so inserting or reordering constants shifts every later
     * ordinal.
     */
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
    MsgTypeVK
}
