package com.evdeno.lefun.sdk.other.model;

import com.evdeno.lefun.sdk.other.enums.WristbandQrCodeEnum;

/**
 * A QR code to show on the watch: what kind it is and its text.
 */
public class WristbandQrCode {
    private WristbandQrCodeEnum wristbandQrCodeEnum;
    private String content;

    public WristbandQrCodeEnum getWristbandQrCodeEnum() {
        return wristbandQrCodeEnum;
    }

    public void setWristbandQrCodeEnum(WristbandQrCodeEnum wristbandQrCodeEnum) {
        this.wristbandQrCodeEnum = wristbandQrCodeEnum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
