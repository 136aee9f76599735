package lib.tjd.tjd_data_lib.utils.wristband;

/**
 * The check byte closing each band packet: CRC-8 (polynomial 0x07, start 0) over every byte of the
 * packet but the last, which is the slot the check byte goes in.
 */
public class WristbandCRCUtil {

    public static byte getCrc8(byte[] data) {
        int crc = 0;
        for (int i = 0; i < data.length - 1; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
