/*
 * Names the two operation codes carried in a wristband data packet, read 0x00 and write 0x01, with
 * conversion in both directions.
 */
package lib.tjd.tjd_data_lib.ble.wristband;

/**
 * 腕带数据包的操作类型
 */
public enum WristbandDataOpsType {
    /**
     * 指令数据包操作类型 - 读
     */
    READ(0x00),

    /**
     * 指令数据包操作类型 - 写
     */
    WRITE(0x01);

    int type;

    WristbandDataOpsType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * Reverse of getType: any code other than 0x00 or 0x01 yields null rather than an exception.
     */
    public static WristbandDataOpsType mapping(int type) {
        switch (type) {
            case 0x00:
                return READ;
            case 0x01:
                return WRITE;
        }
        return null;
    }
}
