/*
 * Handler for watch data: it decodes the received bytes as text, logs that text, checks it for a
 * few command markers, and returns null for every input.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import lib.tjd.tjd_data_lib.data.watch.WatchData;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class WatchDataHandImpl extends BaseDataHandService<WatchData> {


    @Override
    public WatchData onHandReceiveData(BtServiceCharacteristicUUID uuidEnum, byte[] data) {

      // new String(byte[]) decodes with the platform default charset; the characteristic UUID is
      // not used.
      return  onHandReceiveData(new String(data));

    }


    public WatchData onHandReceiveData(String fullData) {

        BtLogManager.log("处理具体的手表数据:" + fullData);

        if (fullData.contains("PRSEND,FindApp")) {
            if (fullData.endsWith("0#")) {
            } else if (fullData.endsWith("1#")) {

            }
        } else if (fullData.contains("PRRET,FindDevice")) {
        } else if (fullData.contains("PRSEND,FDExit")) {
        }


        return null;
    }
}
