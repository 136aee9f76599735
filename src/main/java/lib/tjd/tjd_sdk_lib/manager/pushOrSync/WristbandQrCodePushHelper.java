/*
 * Sends a QR code to the wristband as a list of ready-made packets, one packet per call to next().
 * pushQrCode has the content packed and checks that it matches the chosen QR type. It then copies
 * the packets into this helper's list, resets the counters, marks the push as running and sends
 * the first packet. Each further packet goes out only when next() is called again from outside.
 * The call after the last packet reports success and clears the shared state.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.qrCode.WristbandQrCode;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandQrCodePacker;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;
import lib.tjd.tjd_sdk_lib.callback.WristbandQrCodePushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 二维码推送工具
 */
public class WristbandQrCodePushHelper {

    /**
     * Created eagerly; every caller shares this one instance, so the pushing flag, packet list,
     * counters and callback below are common to all pushes.
     */
    private static WristbandQrCodePushHelper instance = new WristbandQrCodePushHelper();
    ;
    /**
     * Set true when a push is accepted and false when next() finds no packets or finishes; while
     * true, pushQrCode ignores new requests.
     */
    private boolean isPushing = false;

    private WristbandQrCodePushHelper() {

    }

    public static WristbandQrCodePushHelper getInstance() {
        return instance;
    }

    public boolean isPushing() {
        return isPushing;
    }

    public void setPushing(boolean pushing) {
        isPushing = pushing;
    }


    /**
     * Number of packets in the current push, fixed when the push starts and reset to 0 on
     * completion.
     */
    private int totalPackLen = 0;
    /**
     * Index of the next packet next() will send; it equals totalPackLen once every packet has gone
     * out.
     */
    private int currentTransportPackIndex = 0;
    /**
     * This helper's own list; pushQrCode copies the packer's packets into it, so the packer's
     * returned list is not kept.
     */
    private List<byte[]> msgList = new ArrayList<>();

    /**
     * Start push QR code information
     */
    public void pushQrCode(WristbandQrCode wristbandQrCode, WristbandQrCodePushCallback wristbandQrCodePushCallback) {
        // A request made during a push is dropped with only a log line, and its callback is never
        // called.
        if (isPushing()) {
            BtLogManager.log("当前正在推送二维码信息，不打断");
            return;
        }
        // This local list shadows the field; packing runs before checkData, so content that fails
        // the type check is packed and then thrown away.
        List<byte[]> msgList = WristbandQrCodePacker.getInstance().packQrCodeContent(wristbandQrCode);

        if (msgList == null || msgList.size() < 1) {
            if (wristbandQrCodePushCallback != null) {
                wristbandQrCodePushCallback.onFailure(1, "wristbandQrCode data is null ！！！");
            }
            return;
        }
        // Only an accepted code replaces the state: the list is refilled, the index reset and the
        // flag set before next() sends packet 0. Otherwise failure code 2 is reported and any
        // running state is left as it was.
        if (checkData(wristbandQrCode)) {
            this.wristbandQrCodePushCallback = wristbandQrCodePushCallback;
            this.msgList.clear();
            this.msgList.addAll(msgList);
            totalPackLen = this.msgList.size();
            currentTransportPackIndex = 0;
            setPushing(true);
            next();
        } else {
            if (wristbandQrCodePushCallback != null) {
                wristbandQrCodePushCallback.onFailure(2, "Data type does not match ！！！");
            }
        }
    }

    /**
     * Sends one packet per call. With 3 packets, calls one to three send packets 0, 1 and 2 and
     * report progress 1/3, 2/3 and 1.0; the fourth call sends nothing, calls onSuccess and resets
     * the state.
     */
    public void next() {
        // Reached before any push or after a finished one, since completion clears the list; it
        // only clears the pushing flag.
        if (msgList == null || msgList.size() < 1) {
            BtLogManager.log("没有调用开始");
            setPushing(false);
            return;
        }

        int current = currentTransportPackIndex;
        BtLogManager.log("开始下一包:" + current);
        if (current >= totalPackLen) {
            BtLogManager.log("二维码推送完成:");
            setPushing(false);
            if (wristbandQrCodePushCallback != null) {
                wristbandQrCodePushCallback.onSuccess();
            }

            // The reset happens after onSuccess returns, leaving the list empty so a stray next()
            // call ends at the check above.
            this.msgList.clear();
            currentTransportPackIndex = 0;
            totalPackLen = 0;
            return;
        }
        byte[] bytes = this.msgList.get(current);
        BtManager.getInstance().getBaseConnService().sendByByte(bytes);
        ++current;
        ++currentTransportPackIndex;
        if (wristbandQrCodePushCallback != null) {
            // Multiplying by 1.0f forces float division, giving the fraction of packets sent so
            // far, from 1/totalPackLen up to 1.0.
            float progress = current / (totalPackLen * 1.0f);
            wristbandQrCodePushCallback.onProgress(progress);
        }
    }

    /**
     * Replaced only when a push is accepted, and left set after the push ends.
     */
    public WristbandQrCodePushCallback wristbandQrCodePushCallback;

    /**
     * 数据检查，确保类型正确
     *
     * @param wristbandQrCode
     */
    private boolean checkData(WristbandQrCode wristbandQrCode) {
        // Returns true only when the type and the content prefix agree; any type not listed here
        // returns false. The two WeChat checks compare the content as given, so case matters,
        // while the other prefix checks lowercase the content first.
        String content = wristbandQrCode.getContent();
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WECHAT_RECEIVING_CODE
                && content.startsWith("wxp://")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WECHAT_BUSINESS_CARD
                && content.startsWith("https://u.wechat.com")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.ALIPAY_RECEIVING_CODE
                && content.toLowerCase().startsWith("https://qr.alipay.com/")
                && content.contains("fkx")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.ALIPAY_BUSINESS_CARD
                && content.toLowerCase().startsWith("https://qr.alipay.com/")
                && !content.contains("fkx")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.FACEBOOK_CARD
                && content.toLowerCase().startsWith("fb://profile?id=")) {
            return true;
        }
        // Instagram and WhatsApp also require a marker substring, which is matched
        // case-sensitively against the original content.
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.INSTAGRAM_CARD
                && content.toLowerCase().startsWith("https://www.instagram.com/")
                && content.contains("utm_source=qr")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.LINE_CARD
                && content.toLowerCase().startsWith("https://line.me/ti/p/")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.TIKTOK_CARD
                && content.toLowerCase().startsWith("https://vm.tiktok.com/")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.TWITTER_CARD
                && content.toLowerCase().startsWith("https://twitter.com/")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.WHATSAPP_CARD
                && content.toLowerCase().startsWith("https://wa.me/message/")
                && content.contains("src=qr")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.PAYPAL_CARD
                && content.toLowerCase().startsWith("https://www.paypal.me/")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.QQ_RECEIVING_CODE
                && content.toLowerCase().startsWith("https://i.qianbao.qq.com/wallet/sqrcode.htm")) {
            return true;
        }
        if (wristbandQrCode.getWristbandQrCodeEnum() == WristbandQrCodeEnum.QQ_BUSINESS_CARD &&
                content.toLowerCase().startsWith("https://qm.qq.com/cgi-bin/qm/qr")) {
            return true;
        }
        return false;
    }


}
