package lib.tjd.tjd_utils_lib.utils;

import android.bluetooth.BluetoothAdapter;

import java.util.Locale;

/**
 * Byte and Bluetooth helpers of the band protocol.
 */
public class BtUtil {

    /**
     * Joins the bytes, the first one highest, into an unsigned int (00 00 27 10 gives 10000).
     */
    public static int byte2IntLR(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * Upper-case hex without separators, e.g. {0x50, 0x31} gives "5031".
     */
    public static String byte2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Reverse of byte2HexStr: two hex digits per byte.
     */
    public static byte[] hexStr2Byte(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Hex bytes separated by spaces, for logs.
     */
    public static String debug(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static boolean isBLeEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isRightBleMacAddress(String address) {
        return address != null && BluetoothAdapter.checkBluetoothAddress(address.toUpperCase(Locale.US));
    }
}
