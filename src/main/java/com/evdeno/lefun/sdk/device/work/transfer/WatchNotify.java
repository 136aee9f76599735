/*
 * Handles BLE notify callbacks for the current watch and routes each incoming value to a fixed
 * chain of command analyzers. When notify setup succeeds, it starts a base data sync and checks 15
 * seconds later that device info was stored, disconnecting if it was not. When setup fails, it
 * retries up to twice, 5 seconds apart, then disconnects. Bytes are first run through a
 * DataPackager so that only complete packages reach the analyzers.
 */
package com.evdeno.lefun.sdk.device.work.transfer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.lib.callback.BleNotifyCallback;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils;
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr;
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr;
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.ClockAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.CommonAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.ControlAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.DataPackager;
import com.evdeno.lefun.sdk.device.work.analyzer.DeviceInfoAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.DialAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.ElectronicAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.HealthDataAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.HisiFileAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.SmGameAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.SportsAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.UserAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer5B.BasicFuncAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer5B.DeviceAIAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer5B.FriendAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer5B.HisiDialAnalyzer;
import com.evdeno.lefun.sdk.device.work.utils.OrderPrint;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;
import com.evdeno.lefun.sdk.other.LefunPrint;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 不对数据进行处理，只作为前期的数据中转用，返回的是字节
 * <p>
 * 1. 需要判断传输过来的是否有分包传输的情况，因为传输过来的数据可能不够一个包的
 */
public class WatchNotify extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    /**
     * Counts retries after the first failure, so opening notify is tried at most three times
     * before disconnecting.
     */
    private static final int MAX_RETRY_COUNT = 2;

    private final DeviceConnectMgr mConnectHandler;

    /**
     * Holds partial packet bytes across calls of onCharacteristicChanged until a package is
     * complete.
     */
    private final DataPackager mDataPackager = new DataPackager();
    /**
     * Analyzers run in insertion order, and the constructor registers the built-in ones first.
     */
    private final List<BleOrderAnalyzer> analyzerList = new ArrayList<>();

    /**
     * Bound to the main looper, so the delayed retry and the device-info check run on the main
     * thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset only by clearRetryCount, so failures keep adding up until the owner resets it.
     */
    private int retryCount = 0;

    //==============================================================================================

    public WatchNotify(DeviceConnectMgr connectHandler) {
        mConnectHandler = connectHandler;
        addBleAnalyzer(new DeviceInfoAnalyzer());
        addBleAnalyzer(new CommonAnalyzer());
        addBleAnalyzer(new UserAnalyzer());
        addBleAnalyzer(new ClockAnalyzer());
        addBleAnalyzer(new SportsAnalyzer());
        addBleAnalyzer(new HealthDataAnalyzer());
        addBleAnalyzer(new ControlAnalyzer());
        addBleAnalyzer(new DialAnalyzer());
        addBleAnalyzer(new ElectronicAnalyzer());
        addBleAnalyzer(new HisiFileAnalyzer());
        addBleAnalyzer(new SmGameAnalyzer());
        addBleAnalyzer(new BasicFuncAnalyzer());
        addBleAnalyzer(new DeviceAIAnalyzer());
        addBleAnalyzer(new FriendAnalyzer());
        addBleAnalyzer(new HisiDialAnalyzer());
        // The fully qualified name selects the analyzer5B HisiFileAnalyzer, which differs from the
        // imported one registered above.
        addBleAnalyzer(new com.evdeno.lefun.sdk.device.work.analyzer5B.HisiFileAnalyzer());
    }

    @Override
    public void onNotifySuccess(String mac) {
        LefunPrint.i(TAG, "openNotify success mac: " + mac);
        LefunSdk.INSTANCE.syncDeviceBaseData();
        // If no device info model is stored for this mac 15 seconds after the sync request, the
        // link is dropped and state 0 is reported.
        mHandler.postDelayed(() -> {
            if (DeviceInfoDao.INSTANCE.getDeviceInfoModel(mac) == null) {
                LefunPrint.w(TAG, "openNotify success check deviceInfoModel is null");
                mConnectHandler.disconnectDevice(null);
                DeviceEventMgr.sendState(0);
            }
        }, 15000);
    }

    @Override
    public void onNotifyFailure(String mac, BleException exception) {
        LefunPrint.i(TAG, "openNotify fail  mac = " + mac + " desc: " + exception.toString());
        // With MAX_RETRY_COUNT 2, the first failure sets the count to 1 and retries, the second
        // sets it to 2 and retries, and the third finds 2 and disconnects.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            LefunPrint.i(TAG, "openNotify fail restart retryCount: " + retryCount);
            mHandler.postDelayed(() -> {
                BleDevice bleDevice = BleManager.getInstance().getConnectedDevice(mac);
                // Skips the retry if the device is no longer connected when the 5 second delay
                // ends.
                if (bleDevice != null) mConnectHandler.openNotify(bleDevice, false);
            }, 5000);
        } else {
            LefunPrint.i(TAG, "openNotify fail retryCount: " + retryCount + " disconnect");
            mConnectHandler.disconnectDevice(null);
            DeviceEventMgr.sendState(0);
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] value) {
        String mac = BleManager.getInstance().getCurrentDeviceMac();
        // Data arriving while no current device mac is known is dropped before any packaging.
        if (TextUtils.isEmpty(mac)) return;
        //统一转换数据列表
        List<Integer> dataList = ByteUtils.bytesToArrayList(value);
        // 打印一下接收的数据
        OrderPrint.printReceive(value);
        //手环来的数据要区分是否需要进行分包处理转换,通过组包判断是否包头开头0xab
        if (CollectionUtils.isEmpty(dataList)) return;
        int start = dataList.get(0);
        // A first byte of 0xab marks a package header. Later fragments have other first bytes and
        // are taken in only because the packager reports it is still assembling.
        if (start == 0xab || mDataPackager.isPackageIng()) {
            //返回true 代表已经组包完成，这里需要注意一下，这个一定要在数据转换前面，只有转换前的byte[] 才可以用来做组包
            if (!mDataPackager.packageData(value)) return;
            //获取到组包完成的数据,进行数据解析
            value = mDataPackager.getBuffer();
            //组包完成之后就获取一下数据列，下面的代码公用
            dataList = ByteUtils.bytesToArrayList(value);
            //清理一下组包对象
            mDataPackager.clear();
        }
        //转换完成之后判断一下数据是否为空
        if (CollectionUtils.isEmpty(dataList)) return;
        //执行具体的命令分析类
        for (BleOrderAnalyzer item : analyzerList) {
            // No filtering happens here: every analyzer receives each complete message, both as
            // raw bytes and as the int list.
            item.analyzeOrder(mac, value, dataList);
        }
    }


    public void clearRetryCount() {
        // Lets the next notify failure get the full two retries again.
        retryCount = 0;
    }

    /**
     * 添加一个蓝牙命令解析对象
     */
    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        // onMount runs before the analyzer joins the list, so it has the connect handler before it
        // can receive any data.
        analyzer.onMount(mConnectHandler);
        this.analyzerList.add(analyzer);
    }

    /**
     * 清理handler的消息
     */
    public void clearHandlerMsg() {
        // A null token removes every pending task, including the 15 second info check and any
        // pending notify retry.
        mHandler.removeCallbacksAndMessages(null);
    }

}
