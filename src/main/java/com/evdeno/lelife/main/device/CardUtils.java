/*
 * Holds the int codes for the wallet, card and health-code screens, plus three lookups keyed by
 * those codes. urlMap turns a code into the file-name prefix that HelpNetActivity builds its help
 * URL from. localHelpMap turns a code into a bundled help layout, and setTitle turns a code into a
 * title string. Callers store the code as an int but look it up in both maps as its decimal
 * string, for example "7" for QQ.
 */
package com.evdeno.lelife.main.device;

import android.content.Context;
import android.util.ArrayMap;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

import java.util.HashMap;

class CardUtils {
    public static final int typeWXWallet = 1;//微信钱包
    public static final int typeWXCard = 2;//微信名片
    public static final int typeAliWallet = 3;//支付宝钱包
    public static final int typeAliCard = 4;//支付宝名片
    public static final int typePalWallet = 5;//paypal钱包
    public static final int typeDnaCode = 6;//核酸码
    public static final int typeCardQQ = 7;//qq名片
    public static final int typeCardFacebook = 8;//facebook名片
    public static final int typeCardWhatsApp = 9;//WhatsApp名片
    public static final int typeCardTwitter = 10;//Twitter名片
    public static final int typeCardInstagram = 11;//Instagram名片
    public static final int typeCardLine = 12;//line名片
    public static final int typeCardTiktok = 13;//tiktok名片
    /**
     * typeWalletPaypal (14) and typePalWallet (5) share a label. Only 14 appears in localHelpMap
     * and setTitle, and neither appears in urlMap.
     */
    public static final int typeWalletPaypal = 14;//paypal钱包


    /**
     * Keys are decimal strings and values are prefixes that get a language code appended, e.g.
     * "qqCard_" becomes "qqCard_en". Types 4, 5 and 14 have no entry.
     */
    public static HashMap<String, String> urlMap;

    static {
        urlMap = new HashMap<>();
        urlMap.put(typeAliWallet + "", "zfbPay_");//支付宝钱包
        urlMap.put(typeWXWallet + "", "wxPay_");//微信钱包
        urlMap.put(typeWXCard + "", "wxCard_");//微信名片
        urlMap.put(typeDnaCode + "", "nucleicAcid_");//核酸码

        urlMap.put(typeCardFacebook + "", "facebookCard_");
        urlMap.put(typeCardInstagram + "", "InstagramCard_");
        urlMap.put(typeCardLine + "", "lineCard_");
        urlMap.put(typeCardQQ + "", "qqCard_");
        urlMap.put(typeCardTiktok + "", "tiktokCard_");
        urlMap.put(typeCardTwitter + "", "twitterCard_");
        urlMap.put(typeCardWhatsApp + "", "whatAppCard_");
    }

    /**
     * Several types share one layout: the seven social cards all use the common card layout, and
     * Alipay and PayPal 14 share the common wallet layout. Types 4 and 5 have no entry.
     */
    public static ArrayMap<String, Integer> localHelpMap;
    static {
        localHelpMap = new ArrayMap<>();
        localHelpMap.put(typeWXWallet + "", R.layout.include_local_help_wallet_wechat);
        localHelpMap.put(typeWXCard + "", R.layout.include_local_help_card_wechat);
        localHelpMap.put(typeDnaCode + "", R.layout.include_local_help_dna);

        localHelpMap.put(typeAliWallet + "", R.layout.include_local_help_com_wallet);
        localHelpMap.put(typeWalletPaypal + "", R.layout.include_local_help_com_wallet);

        localHelpMap.put(typeCardQQ + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardFacebook + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardWhatsApp + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardTwitter + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardInstagram + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardLine + "", R.layout.include_local_help_com_card);
        localHelpMap.put(typeCardTiktok + "", R.layout.include_local_help_com_card);
    }

    /**
     * The check uses urlMap rather than localHelpMap. Type 14 therefore returns false even though
     * it has a local layout, while type 3 returns true.
     */
    public static boolean isHelpGuide(int type) {
        return urlMap.containsKey(type + "");
    }

    /**
     * Types with no case here, such as typeAliCard (4) and typePalWallet (5), leave the title
     * bar's existing title unchanged.
     */
    public static void setTitle(Context mContext, int type, MyTitleBar titleBar) {
        switch (type) {
            case typeAliWallet:
                titleBar.setTitle(mContext.getString(R.string.wallet_pay_ali));
                break;
            case CardUtils.typeDnaCode:
                titleBar.setTitle(mContext.getString(R.string.dna_card));
                break;
            case CardUtils.typeCardFacebook:
                titleBar.setTitle(mContext.getString(R.string.Facebook));
                break;
            case CardUtils.typeCardInstagram:
                titleBar.setTitle(mContext.getString(R.string.Instagram));
                break;
            case CardUtils.typeCardLine:
                titleBar.setTitle(mContext.getString(R.string.Line));
                break;
            case CardUtils.typeCardQQ:
                titleBar.setTitle(mContext.getString(R.string.QQ));
                break;
            case CardUtils.typeCardTiktok:
                titleBar.setTitle(mContext.getString(R.string.Tiktok));
                break;
            case CardUtils.typeCardTwitter:
                titleBar.setTitle(mContext.getString(R.string.Twitter));
                break;
            case CardUtils.typeCardWhatsApp:
                titleBar.setTitle(mContext.getString(R.string.WhatsApp));
                break;
            case CardUtils.typeWXWallet:
                titleBar.setTitle(mContext.getString(R.string.wallet_pay_wechat));
                break;
            case CardUtils.typeWXCard:
                titleBar.setTitle(mContext.getString(R.string.weixin));
                break;
            case CardUtils.typeWalletPaypal:
                titleBar.setTitle(mContext.getString(R.string.wallet_pay_pal));
                break;
        }
    }
}
