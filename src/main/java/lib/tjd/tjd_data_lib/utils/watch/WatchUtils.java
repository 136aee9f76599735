/*
 * Builds outgoing command frames by joining a direction header, a fixed index of 0, the command's
 * character count, the command and a closing "#".
 */
package lib.tjd.tjd_data_lib.utils.watch;

import java.util.Locale;

public class WatchUtils {
    public static final String _APP_DEV_ =
            "$"
                    + "LHBT APP DEV";
    public static final String _DEV_APP_ =
            "$"
                    + "LHBT DEV APP";

    public static final String _A_D_ =
            "$"
                    + "LHBT A D";
    public static final String _D_A_ =
            "$"
                    + "LHBT D A";
    /**
     * The same suffix packCommand produces for "X0,GET,0": index 0, length 8, then the command and
     * "#".
     */
    public static final String HEX_DEVICE_BASE_INFO =
            " 0 8 X0,GET,0#";

    // the length field only counts the characters of cmd
    public static String packCommand(String header,String cmd) {
        int cmdSize = cmd.length();
        // For example, packCommand(_APP_DEV_, "X0,GET,0") gives "$LHBT APP DEV 0 8 X0,GET,0#".
        return String.format(Locale.US, "%s 0 %d %s#", header, cmdSize, cmd);
    }
    public static void main(String[] args){
        System.out.println(packCommand(_APP_DEV_,"X0,GET,0"));
    }

    /**
     * Returns cmd unchanged, with no header, length or "#".
     */
    public static String packCommand(String cmd) {
        return cmd;
    }
}
