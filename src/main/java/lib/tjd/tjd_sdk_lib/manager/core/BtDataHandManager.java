/*
 * Takes raw bytes received from a device, turns them into data objects and fans them out to the
 * registered callbacks. An optional external handler set through setOtherDataHandImpl is asked
 * first and, if it claims the data, its result is delivered instead. Otherwise wristband packets
 * go to a wristband parser created on first use. Watch packets are first joined from fragments
 * framed by "$" and "#", using a buffer kept across calls, and the joined string is then parsed.
 * Timeouts become timeout objects that go to the same wristband callbacks.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.data.watch.WatchData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandMeasureHistoryParser;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandTimeoutDataParserUtils;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.callback.WatchDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.BaseDataHandService;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WatchDataHandImpl;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandDataHandImpl;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandTimeOutHandUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 负责对接收到的原始数据做处理
 */
class BtDataHandManager {
    /**
     * Holds the current watch message's fragments in arrival order. It is cleared when a "$"
     * fragment arrives, when a message completes, or when a middle fragment repeats.
     */
    private List<String> watchDataBufferList = new ArrayList<>();//针对手表做粘包和拆包处理
    /**
     * True means active. Unregistering removes the key, so dispatch iterates a copy and skips
     * callbacks that are no longer in the map.
     */
    private HashMap<WristbandDataCallback, Boolean> wristbandDataCallbackHashSet = new HashMap<>();
    /**
     * Dispatch iterates this set directly, not a copy as the wristband map is.
     */
    private HashSet<WatchDataCallback> watchDataCallbackHashSet = new HashSet<>();
    private WristbandDataHandImpl wristbandDataHandImpl;
    private WatchDataHandImpl watchDataHandImpl;
    /**
     * Gets the first chance at every wristband packet and at every fully joined watch message;
     * null means only the built-in parsers are used.
     */
    private BaseDataHandService otherDataHandImpl;//提供其他数据处理器

    public BtDataHandManager() {

    }


    /******************************************************* 数据对接部分  **********************************************************************/


    protected void registerWristbandCallback(WristbandDataCallback callback) {
        if (callback != null) {
            // Registering an already present callback only overwrites its value with true, so each
            // callback is held once.
            wristbandDataCallbackHashSet.put(callback, true);
        }
    }

    protected void unRegisterWristbandCallback(WristbandDataCallback callback) {
        if (callback != null) {
            // A dispatch already in progress skips the removed callback because it checks
            // containsKey before each call.
            wristbandDataCallbackHashSet.remove(callback);
        }
    }


    protected void registerWatchCallback(WatchDataCallback callback) {
        if (callback != null) {
            if (!watchDataCallbackHashSet.contains(callback)) {
                watchDataCallbackHashSet.add(callback);
            }
        }
    }

    protected void unRegisterWatchCallback(WatchDataCallback callback) {
        if (callback != null) {
            if (watchDataCallbackHashSet.contains(callback)) {
                watchDataCallbackHashSet.remove(callback);
            }
        }
    }

    public void setOtherDataHandImpl(BaseDataHandService otherDataHandService) {
        // Passing null turns the external handler off.
        this.otherDataHandImpl = otherDataHandService;
    }

    /**
     * For wristbands the external handler sees each raw packet; for watches it sees only a
     * complete message, as the bytes of the joined string. A result that is neither WristbandData
     * nor WatchData, including null, is dropped. Other device types are ignored.
     */
    public void handData(DeviceType type, BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data) {
        if (type == DeviceType.WRISTBAND) {
            if (otherDataHandImpl != null && otherDataHandImpl.onReceiveData(type, serviceCharacteristicUUID, data)) {
                //其他数据 - 有其他数据解析器
                BtLogManager.log("有其他数据解析器!!!" + otherDataHandImpl);
                BtData bandData = otherDataHandImpl.onHandReceiveData(serviceCharacteristicUUID, data);

                if (bandData instanceof WristbandData) {
                    onCallbackWristbandData((WristbandData) bandData);
                } else if (bandData instanceof WatchData) {
                    onCallbackWatchData((WatchData) bandData);
                }

                // Returning here keeps the built-in wristband parser from also handling a packet
                // the external handler claimed.
                return;
            }


            handWristbandData(data, serviceCharacteristicUUID);

        } else if (type == DeviceType.WATCH) {
            BtLogManager.log("手表数据，需要拼接数据");
            // This is null until a whole "$...#" message has arrived; earlier fragments stay in
            // the buffer.
            String watchJson = splicingWatchData(data);
            if (!TextUtils.isEmpty(watchJson)) {
                //表示拼好了
                byte[] watchTempData = watchJson.getBytes();

                if (otherDataHandImpl != null && otherDataHandImpl.onReceiveData(type, serviceCharacteristicUUID, watchTempData)) {
                    BtData watchData = otherDataHandImpl.onHandReceiveData(serviceCharacteristicUUID, watchTempData);

                    if (watchData instanceof WristbandData) {
                        onCallbackWristbandData((WristbandData) watchData);
                    } else if (watchData instanceof WatchData) {
                        onCallbackWatchData((WatchData) watchData);
                    }
                    return;
                }

                handWatchData(watchJson);

            }

        }
    }

    /**
     * The parser is created on first use and reused, so any state it keeps lasts across packets.
     */
    private void handWristbandData(byte[] data, BtServiceCharacteristicUUID serviceCharacteristicUUID) {
        if (wristbandDataHandImpl == null) {
            wristbandDataHandImpl = new WristbandDataHandImpl();
        }

        BtLogManager.logBle("handWristbandData = " + BtUtil.byte2HexStr(data));
        // The cast holds because BtManager.initConnService creates a BleConnManagerImpl.
        final BleConnManagerImpl bleConnManager = (BleConnManagerImpl) BtManager.getInstance().getBaseConnService();

        // Packets whose hex form starts with either prefix take the measure-history path. The
        // singleton parser's not-full-data callback is replaced on every such packet.
        if (BtUtil.byte2HexStr(data).startsWith("5A0F1102") || BtUtil.byte2HexStr(data).startsWith("5A0E11")) {

            WristbandMeasureHistoryParser.getInstance().setOnMaybeNotFullDataCallback(new WristbandMeasureHistoryParser.OnMaybeNotFullDataCallback() {
                @Override
                public void onGetNotFullData(WristbandMeasureHistory wristbandMeasureHistory) {
                    //收到不完整的数据
                    BtLogManager.logBle("超时丢包数据:" + wristbandMeasureHistory.toString());

                    // The timeout helper is told about the incomplete data before the partial
                    // history is reported.
                    WristbandTimeOutHandUtils.getInstance(bleConnManager).forceHandPackLoss();

                    // The partial history is tagged as a measure-data sync result so receivers
                    // handle it like a normal sync reply.
                    wristbandMeasureHistory.setWristbandCommandEnum(WristbandCommandEnum.SYNC_MEASURE_DATA);
                    onCallbackWristbandData(wristbandMeasureHistory);
                }
            });

            wristbandDataHandImpl.onHandReceiveData(data);
        } else {
            WristbandData wristbandData = wristbandDataHandImpl.onHandReceiveData(data);
            //回调
            WristbandTimeOutHandUtils.getInstance(bleConnManager).recordReceiveTrace(serviceCharacteristicUUID, data);
            onCallbackWristbandData(wristbandData);
        }

    }

    protected void onCallbackWristbandData(WristbandData wristbandData) {
        //回调
        BtLogManager.logBle("回调数据：" + wristbandData);
        if (wristbandDataCallbackHashSet != null) {
            // Iterating a copy lets a callback register or unregister during onGetData without a
            // ConcurrentModificationException. The containsKey check skips callbacks removed while
            // the loop runs.
            for (Map.Entry<WristbandDataCallback, Boolean> entry : new ArrayList<>(wristbandDataCallbackHashSet.entrySet())) {
                if (entry.getValue() && wristbandDataCallbackHashSet.containsKey(entry.getKey())) {
                    entry.getKey().onGetData(wristbandData);
                }
            }
        }
    }


    protected void handWatchData(String json) {
        if (watchDataHandImpl == null) {
            // The watch parser is created on first use, like the wristband one.
            watchDataHandImpl = new WatchDataHandImpl();
        }

        //这里对接收到的数据进行处理
        WatchData watchData = watchDataHandImpl.onHandReceiveData(json);

        //回调
        onCallbackWatchData(watchData);

    }


    //手表数据回调
    private void onCallbackWatchData(WatchData watchData) {
        // An exception from one callback is printed and ends the loop, so the callbacks after it
        // miss this data.
        try {
            if (watchDataCallbackHashSet != null) {
                for (WatchDataCallback callback : watchDataCallbackHashSet) {
                    callback.onGetData(watchData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /******************************************************* 超时回调处理  **********************************************************************/

    protected void onCallTimeOut(WristbandTimeout wristbandTimeout) {

        if (wristbandDataCallbackHashSet != null) {
            for (Map.Entry<WristbandDataCallback, Boolean> entry : new ArrayList<>(wristbandDataCallbackHashSet.entrySet())) {
                if (entry.getValue() && wristbandDataCallbackHashSet.containsKey(entry.getKey())) {
                    // Same copy-and-recheck loop as onCallbackWristbandData, so timeouts reach
                    // exactly the callbacks that would receive data.
                    entry.getKey().onTimeOut(wristbandTimeout);
                }
            }
        }
    }


    //封装需要回调到APP的超时数据
    public void onTimeOut(DeviceType deviceType, byte[] resonse) {
        if (deviceType == DeviceType.WRISTBAND) {
            // The command code is read from the third byte of the packet, so the timeout packet
            // must be at least three bytes long.
            int cmd = BtUtil.byte2IntLR(resonse[2]);
            WristbandCommandEnum wristbandCommandEnum = WristbandCommandContainer.getInstance().get(cmd);
            WristbandTimeout wristbandTimeout = new WristbandTimeout();

            // The extra payload is decoded per command from the whole packet, and the command enum
            // is set alongside it.
            Object extra = WristbandTimeoutDataParserUtils.codeTimeoutExtra(wristbandCommandEnum, resonse);
            wristbandTimeout.setWristbandCommandEnum(wristbandCommandEnum);
            wristbandTimeout.setExtra(extra);

            onCallTimeOut(wristbandTimeout);
        } else if (deviceType == DeviceType.WATCH) {
            int cmd = BtUtil.byte2IntLR(resonse[2]);

            // A watch timeout is only logged; no callback receives it.
            BtLogManager.log("手表数据超时");
        }
    }


    /** 当收到手表分包数据时,将数据做拼接处理 */
    private String splicingWatchData(byte[] bytesASCII) {
        //数据是否完整
        String string = new String(bytesASCII);
        // Example: "$ab" clears the buffer and stores itself, "cd" is appended, and "ef#" is
        // appended; the buffer then holds three entries running from "$" to "#", so "$abcdef#" is
        // returned and the buffer cleared. A single packet "$x#" is returned at once without
        // buffering.
        if (string.startsWith("$")) {
            watchDataBufferList.clear();
            if (string.length() > 1 && string.endsWith("#")) {
                return string;
            }
            watchDataBufferList.add(string);
        } else if (string.endsWith("#")) {
            watchDataBufferList.add(string);

            // At least a start fragment and this end fragment are needed. A "#" fragment that
            // arrives with nothing buffered stays alone in the buffer and null is returned.
            if (watchDataBufferList.size() > 1) {//表示数据完整
                //开始拼接
                if (watchDataBufferList.get(0).startsWith("$") && watchDataBufferList.get(watchDataBufferList.size() - 1).endsWith("#")) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String data : watchDataBufferList) {
                        stringBuilder.append(data);
                    }

                    BtLogManager.log("这里是一包完整的数据:" + stringBuilder.toString());

                    String json = stringBuilder.toString();

                    watchDataBufferList.clear();
                    return json;
                } else {
                    // The buffer is left as it is, and null is returned.
                    BtLogManager.log("数据不完整");
                }
            }


        } else {
            //检测是否有重复数据
            if (watchDataBufferList.contains(string)) {
                //有重复数据
                watchDataBufferList.clear();
                // A repeated middle fragment drops the whole partial message, and nothing
                // completes until a new "$" fragment starts one.
                BtLogManager.log("有重复的数据");
            } else {
                watchDataBufferList.add(string);
            }

        }

        // Null tells handData that no complete message is ready yet.
        return null;
    }

}
