/*
 * Pairs a QR code kind from WristbandQrCodeEnum with its string content. Both fields start null,
 * and the accessors store and return them unchanged.
 */
package lib.tjd.tjd_data_lib.data.wristband.qrCode;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandQrCodeEnum;

public class WristbandQrCode extends WristbandData {
    /**
     * Nothing here checks that the content matches the chosen kind.
     */
    private WristbandQrCodeEnum wristbandQrCodeEnum;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public WristbandQrCodeEnum getWristbandQrCodeEnum() {
        return wristbandQrCodeEnum;
    }

    public void setWristbandQrCodeEnum(WristbandQrCodeEnum wristbandQrCodeEnum) {
        this.wristbandQrCodeEnum = wristbandQrCodeEnum;
    }
}
