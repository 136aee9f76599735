/*
 * Thirteen QR code kinds: some services have both a receiving code and a business card, and the
 * others have a single card.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandQrCodeEnum
{
    WECHAT_RECEIVING_CODE,
    WECHAT_BUSINESS_CARD,
    ALIPAY_RECEIVING_CODE,
    ALIPAY_BUSINESS_CARD,
    FACEBOOK_CARD,
    INSTAGRAM_CARD,
    LINE_CARD,
    TIKTOK_CARD,
    TWITTER_CARD,
    WHATSAPP_CARD,
    PAYPAL_CARD,
    QQ_RECEIVING_CODE,
    QQ_BUSINESS_CARD,
}
