/*
 * Runs the full validator on a sample device-info frame from main, while the public checkData
 * exposes only the framing and length check.
 */
package lib.tjd.tjd_data_lib.utils.watch;

public class WatchDataValidationUtils {
    public static void main(String[] args){
        String data="$LHBT TJD_Dev TJD_APP 0 71 X0,GET,0,2502_GHPOED2,2.00,1,0,0,0,19,0,240@240@114176@2@YH@T5A@1.0@1.0#";
        boolean result = WatchDataValidationImpl.checkData(data);
        System.out.println("设备信息"+"result:"+result);

    }
    /**
     * Uses onlyCheckData, so a frame with a matching length passes whatever its body holds.
     */
    public static boolean checkData(String data) {
        return WatchDataValidationImpl.onlyCheckData(data) ;
    }
}
