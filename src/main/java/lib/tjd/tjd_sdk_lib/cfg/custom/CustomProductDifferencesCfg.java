/*
 * Carries the protocol differences of a custom wristband: the service, write and notify
 * characteristic UUIDs, a request frame header byte, and a free-form remark. The constructor sets
 * the three UUIDs, and setters may replace any of them later. The header is 0xAB unless
 * setRequestHead overrides it, and no value is validated, so null UUIDs pass through unchanged.
 */
package lib.tjd.tjd_sdk_lib.cfg.custom;

import java.util.UUID;

/**
 * 类说明：手环协议的部分差别
 */
public class CustomProductDifferencesCfg {
    /**
     * 对 协议区分的内容的备注
     */
    private String remark;
    /**
     * 手环通讯的UUID
     */
    private UUID uuid_Service = null;
    private UUID uuid_CharaWrite = null;
    private UUID uuid_CharaNotify = null;
    /**
     * 指令请求的 帧头
     */
    private byte requestHead = (byte) 0xAB;

    /**
     * The remark stays null and the header stays 0xAB until their setters are called.
     */
    public CustomProductDifferencesCfg(UUID uuid_Service, UUID uuid_CharaWrite, UUID uuid_CharaNotify) {
        this.uuid_Service = uuid_Service;
        this.uuid_CharaWrite = uuid_CharaWrite;
        this.uuid_CharaNotify = uuid_CharaNotify;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public UUID getUuid_Service() {
        return uuid_Service;
    }

    public void setUuid_Service(UUID uuid_Service) {
        this.uuid_Service = uuid_Service;
    }

    public UUID getUuid_CharaWrite() {
        return uuid_CharaWrite;
    }

    public void setUuid_CharaWrite(UUID uuid_CharaWrite) {
        this.uuid_CharaWrite = uuid_CharaWrite;
    }

    public UUID getUuid_CharaNotify() {
        return uuid_CharaNotify;
    }

    public void setUuid_CharaNotify(UUID uuid_CharaNotify) {
        this.uuid_CharaNotify = uuid_CharaNotify;
    }

    public byte getRequestHead() {
        return requestHead;
    }

    public void setRequestHead(byte requestHead) {
        this.requestHead = requestHead;
    }
}
