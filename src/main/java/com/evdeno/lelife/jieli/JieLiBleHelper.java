/*
 * Bridges the WatchOpImpl file and command stack onto the app's own BLE manager. Outgoing packets
 * are split into MTU-sized chunks and written one at a time through a third-party characteristic.
 * Incoming notifications go to RCSP authentication, or to the base class once authentication has
 * passed. initJL must run first: it registers the characteristics and requests an MTU, and only
 * when the MTU arrives does it start authentication. Dial and wallpaper pushes then list the
 * device's files, delete or skip existing copies, write the new file and switch to or enable it,
 * reporting through a shared PushCallback.
 */
package com.evdeno.lelife.jieli;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.evdeno.lelife.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.callback.BtMtuCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BleConnManagerImpl;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandTimeOutHandUtils;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 本地手表文件操作的辅助类
 */
public class JieLiBleHelper extends WatchOpImpl {

    /**
     * Created lazily by getInstance and nulled by release, so the next getInstance after a release
     * builds a new helper with a fresh chunk queue and auth state.
     */
    private static JieLiBleHelper instance;


    /**
     * 返回单例的实例
     *
     * @return
     */
    public static JieLiBleHelper getInstance() {
        // Creation is guarded by the class lock so concurrent first callers share one helper; the
        // read of instance on return is outside the lock.
        synchronized (JieLiBleHelper.class) {
            if (instance == null) {
                instance = new JieLiBleHelper(1);
            }
        }
        return instance;
    }

    /**
     * 释放
     */
    @Override
    public void release() {
        super.release();
        TJDLog.log("释放 JieLiBleHelper ");
        // Clears the auth flag, drops the singleton reference and empties the chunk queue, so data
        // reaching a new instance goes through authentication first.
        isAuthPass = false;
        instance = null;
        resetFlag();
    }

    /**
     * Runs after the instance field initializers, so onWatchCallback and mRcspAuth already exist
     * when the callback is registered.
     */
    private JieLiBleHelper(int consoleFlags) {
        super(consoleFlags);
        registerOnWatchCallback(onWatchCallback);
    }

    /**
     * Set by initCode from the MAC of the BLE manager's device; returned as the connected device
     * and passed along with all incoming data.
     */
    private BluetoothDevice mTargetDevice;


    /**
     * 外面过来的数据
     *
     * @param bytes
     */
    public void onReceiveData(byte[] bytes) {
        // Until onAuthSuccess sets isAuthPass, every received packet is fed to RcspAuth; after
        // that, packets go to the base class's notify path.
        if (!isAuthPass) {
            mRcspAuth.handleAuthData(mTargetDevice, bytes);
        } else {
            notifyReceiveDeviceData(mTargetDevice, bytes);
        }
    }


    private void setTargetDevice(BluetoothDevice mTargetDevice) {
        TJDLog.log("setTargetDevice = " + mTargetDevice.getAddress());
        this.mTargetDevice = mTargetDevice;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mTargetDevice;
    }

    /**
     * 外面传过来的数据，需要发送到手表上
     *
     * @param bluetoothDevice
     * @param sourceData
     * @return
     */
    @Override
    public boolean sendDataToDevice(BluetoothDevice bluetoothDevice, byte[] sourceData) {
        TJDLog.log("mtu = " + MTU + ",bytes = " + sourceData.length + " ,需要拆分的数据=====>>>>" + BtUtil.byte2HexStr(sourceData));
        // Splits sourceData into ceil(length / MTU) chunks. With MTU 20 and 45 bytes, maxCount 2
        // and remainder 5 give maxByte 3, so the chunks hold 20, 20 and 5 bytes. An empty array
        // yields no chunks and nothing is sent.
        int maxCount = sourceData.length / MTU;
        int remainderCount = sourceData.length % MTU;
        int maxByte = maxCount;
        if (remainderCount != 0) {
            maxByte = maxCount + 1;
        }
        int cunbyte = 0;
        int useByte;
        int lengthTemp;

        for (int index = 0; index < maxByte; index++) {
            cunbyte = index * MTU;
            lengthTemp = sourceData.length - cunbyte;
            if (lengthTemp >= MTU) {
                useByte = MTU;
            } else {
                useByte = lengthTemp;
            }

            byte[] datas = new byte[useByte];
            System.arraycopy(sourceData, cunbyte, datas, 0, useByte);
            // Chunks are appended rather than replacing earlier ones. partDataBytes is only
            // emptied by resetFlag, and currentIndex keeps pointing at the next unsent chunk
            // across calls.
            partDataBytes.add(datas);
        }

        // totalIndex is raised to the new queue size so a write chain already running picks up the
        // appended chunks. Only when idle is the next chunk written here; onDataWrite sends the
        // rest, one per write completion.
        if (partDataBytes.size() > 0) {
            totalIndex = partDataBytes.size();
            if (!isWriting) {
                isWriting = true;
                send(partDataBytes.get(currentIndex));
            }

        }

        TJDLog.log("isWriting = " + isWriting + ",currentIndex = " + currentIndex + ",totalIndex = " + totalIndex);

        // Returns true in every case, including empty input.
        return true;
    }

    private void send(byte[] sourceData) {
        byte[] bytes = sourceData;


        WristbandTimeOutHandUtils.getInstance((BleConnManagerImpl) BtManager.getInstance().getBaseConnService()).forceHandPackLoss();
        // Each chunk goes to the service and characteristic pair that initJL registers for
        // writing; the timeout helper call before it is repeated in onDataWrite.
        WristbandCommandManager.sendOtherCommand(UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb"), bytes);

    }

    // 切换jieli的表盘
    private void switchJLWatch(String dialName, final boolean isNeedDelete) {
        TJDLog.log("切换到：" + dialName + ",isNeedDelete = " + isNeedDelete);
        // Makes "/" + dialName the current watch face. On success with isNeedDelete, the last dial
        // name from the listing taken before this push is deleted, and that deletion's completion
        // reports success; otherwise success is reported at once. A failed switch reports failure.
        setCurrentWatchInfo("/" + dialName, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                TJDLog.log("切换表盘成功:///" + GsonUtils.getGson().toJson(pushDialNameList));
                if (isNeedDelete && pushDialNameList != null && pushDialNameList.size() > 0) {// 删除最后一个表盘
                    String lastDialName = pushDialNameList.get(pushDialNameList.size() - 1);
                    TJDLog.log("即将删除的表盘:" + lastDialName);
                    deleteWatchOrWallPaperFile(lastDialName, true);
                } else {
                    TJDLog.log("杰理表盘推送完成");
                    successCode();
                }

            }

            @Override
            public void onFailed(BaseError baseError) {
                TJDLog.log("切换表盘失败:" + baseError);
                TJDLog.log("杰理表盘推送完成");
                failureCode();
            }
        });
    }

    /**
     * 配置杰理自定义的表盘，就是联乐的壁纸
     */
    private void enableCustomWatchBg() {
        // Activates the wallpaper file as the custom background. Results go straight to
        // pushCallback, without the resetFlag call or 200 ms delay that successCode and
        // failureCode apply.
        enableCustomWatchBg("/" + pushWallPaperName, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                TJDLog.log("----激活自定义表盘----结果: 成功，路径" + GsonUtils.getGson().toJson(fatFile));
                if (pushCallback != null) {
                    pushCallback.onSuccess();
                }
            }

            @Override
            public void onFailed(BaseError baseError) {
                TJDLog.log("----激活自定义表盘----结果: 失败，发送异常" + GsonUtils.getGson().toJson(baseError));
                if (pushCallback != null) {
                    pushCallback.onFailure();
                }
            }
        });
    }

    /**
     * 浏览表盘与壁纸
     */
    private void browseWatchOrWallPaper(boolean isPushDial) {
        listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                // Hands the device's file listing to isExists together with the push kind.
                isExists(fatFiles, isPushDial);
            }

            // A listing failure is reported to pushCallback as a failed push.
            @Override
            public void onFailed(BaseError baseError) {
                failureCode();
            }
        });
    }

    private void isExists(ArrayList<FatFile> fatFiles, boolean isDial) {
        TJDLog.log("当前设备文件有:" + GsonUtils.getGson().toJson(fatFiles));
        // The dial name list is rebuilt from each listing, so names from an earlier push are never
        // picked for deletion.
        pushDialNameList.clear();
        // For wallpaper, an existing file with the fixed wallpaper name (compared
        // case-insensitively) is deleted first, and the deletion callback then inserts the new
        // file; otherwise the file is inserted directly.
        if (!isDial) {
            boolean isHave = false;
            for (FatFile fatFile : fatFiles) {
                if (fatFile.getName().equalsIgnoreCase(pushWallPaperName)) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                TJDLog.log("已经有该壁纸了，先删除" + this);
                deleteWatchOrWallPaperFile(pushWallPaperName, isDial);
            } else {
                TJDLog.log("设备没有该壁纸，先推送");
                insertDialOrWallpaper(isDial);

            }
        } else {
            for (FatFile fatFile : fatFiles) {
                String dialName = fatFile.getName();
                // Keeps names such as "WATCH123" (no dot, starts with WATCH, at least 8
                // characters) and any name starting with "WH"; "WATCH1" and "WATCH12.BIN" are
                // skipped.
                if ((!dialName.contains(".") && dialName.startsWith("WATCH") && dialName.length() >= 8) || dialName.startsWith("WH")) {// 8位数的表盘的命名
                    pushDialNameList.add(dialName);
                }
            }
            TJDLog.log("pushDialNameList = " + GsonUtils.getGson().toJson(pushDialNameList));
            // Exact, case-sensitive match against the upper-cased file name from startPushDial. A
            // match only switches, with no write and no deletion.
            if (pushDialNameList.contains(pushDialName)) {// 直接切换，不是删除
                TJDLog.log("已经有该表盘了，直接切换就行了" + pushDialName);
                switchJLWatch(pushDialName, false);
            } else {
                TJDLog.log("设备没有该表盘，先推送");
                insertDialOrWallpaper(isDial);

            }
        }
    }


    private void deleteWatchOrWallPaperFile(String name, final boolean isDial) {
        TJDLog.log("删除 = " + name);
        deleteWatchFile("/" + name, new OnFatFileProgressListener() {
            @Override
            public void onStart(String s) {

            }

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onStop(int i) {
                TJDLog.log("删除" + (isDial ? "表盘" : "壁纸") + "成功");
                // For a dial, onStop leads to successCode whatever the stop code. For wallpaper,
                // code 0 continues to insertion and any other code reports failure.
                if (isDial) {
                    successCode();
                } else {
                    if (i == 0) {
                        insertDialOrWallpaper(isDial);
                    } else {
                        failureCode();
                    }
                }
            }
        });
    }


    /**
     * 插入表盘/壁纸
     */
    private void insertDialOrWallpaper(boolean isDial) {
        // Writes the file at pathString, which is the dial path or, for wallpaper, the converted
        // image path set after conversion.
        TJDLog.log("insertDialOrWallpaper = " + pathString);
        createWatchFile(pathString, true, new OnFatFileProgressListener() {
            @Override
            public void onStart(String s) {

            }

            @Override
            public void onProgress(float v) {
                TJDLog.log("插入表盘/壁纸 onProgress = " + v);
                if (pushCallback != null) {
                    // Progress is divided by 100, so a value of 50 reaches the callback as 0.5.
                    pushCallback.onProgress(v / 100);
                }
            }

            @Override
            public void onStop(int i) {
                if (i == 0) {
                    TJDLog.log("插入表盘/壁纸 成功");
                    // After a dial write, switching with isNeedDelete true removes the last
                    // previously listed dial once the new one is active.
                    if (isDial) {// 如果是表盘，配置成功后，虽要切换到该表盘，不用盘了壁纸的逻辑了
                        switchJLWatch(pushDialName, isDial);
                    } else {
                        // 配置自定义表盘
                        enableCustomWatchBg();
                    }

                } else {
                    // A failed write reports failure directly, without resetFlag or the delayed
                    // post.
                    TJDLog.log("插入表盘/壁纸 失败:" + i);
                    if (pushCallback != null) {
                        pushCallback.onFailure();
                    }
                }
            }
        });
    }


    private InitCallback initCallback;
    private String pathString = null;
    private PushCallback pushCallback;
    private boolean isAuthPass;


    private static final String pushWallPaperName = "BGP_W001";
    /**
     * Static, so it is shared across helper instances and survives release; set by startPushDial.
     */
    private static String pushDialName = "";
    /**
     * Chunk queue for outgoing packets. Together with currentIndex and totalIndex it forms the
     * write chain driven by sendDataToDevice and onDataWrite.
     */
    private List<byte[]> partDataBytes = new ArrayList<>();
    /**
     * True while a chunk write is outstanding, so sendDataToDevice only queues rather than
     * starting a second chain.
     */
    private boolean isWriting = false;
    private int currentIndex = 0;// 当前发送到的索引
    private int totalIndex = 0;// 当前发送总数量
    /**
     * Chunk size in bytes; stays 20 until the MTU callback in initJL replaces it.
     */
    private int MTU = 20;// mtu
    private List<String> pushDialNameList = new ArrayList<>();// 表盘应该就是这些


    OnWatchCallback onWatchCallback = new OnWatchCallback() {
        @Override
        public void onWatchSystemInit(int i) {
            super.onWatchSystemInit(i);
            TJDLog.log("=====================================");
            TJDLog.log("                                    ");
            TJDLog.log("      全杰理 手表初始化 " + (i == 0 ? "成功" : "失败          "));
            TJDLog.log("                                    ");
            TJDLog.log("=====================================");
            // Clearing mHandler drops any pending delayed result from successCode or failureCode
            // before the init notice is posted 300 ms later.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (initCallback != null) {
                        // Reports true even when the init code is not 0: a non-zero code starts a
                        // restore in onWatchSystemException, which needs the link that a false
                        // result makes callers drop.
                        initCallback.onInit(true);
                    }
                }
            }, 300);

        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int i) {
            super.onWatchSystemException(device, i);
            TJDLog.log("手表初始化异常 onWatchSystemException:" + i);
            // Any non-zero exception code starts a system restore. pushCallback only hears when
            // the restore starts; progress and result are just logged.
            if (i != 0) {
                // 恢复出厂设置
                restoreWatchSystem(new OnFatFileProgressListener() {
                    @Override
                    public void onStart(String s) {
                        if (pushCallback != null) {
                            pushCallback.onJLRestoreWatchSystem();
                        }
                    }

                    @Override
                    public void onProgress(float v) {
                        TJDLog.log("progress = " + v);
                    }

                    @Override
                    public void onStop(int i) {
                        TJDLog.log("result = " + i);
                    }
                });

            }
        }
    };

    /**
     * 启动推送，先配置表盘/壁纸
     *
     * @param pathString
     */
    public void startPushDial(String pathString, PushCallback pushCallback) {
        // pathString and the static pushDialName must be set before listing, because isExists and
        // insertDialOrWallpaper read them. The name is upper-cased with Locale.US, so "watch123"
        // is compared as "WATCH123".
        this.pathString = pathString;
        this.pushCallback = pushCallback;
        File file = new File(pathString);
        pushDialName = file.getName().toUpperCase(Locale.US);
        TJDLog.log("dialFile = " + file.getName());
        // 把当前的表盘全部列取出来
        browseWatchOrWallPaper(true);
    }

    // 推送壁纸
    public void startPushWallpaper(String imagePath, PushCallback pushCallback) {
        this.pushCallback = pushCallback;
        BmpConvert bmpConvert = new BmpConvert();
        // The converted image is written into the wallpaper directory under the fixed wallpaper
        // name, creating the directory if it is missing.
        File wallpaperDir = FileUtils.getWallpaperDir(MyApplication.getContext());
        if (!wallpaperDir.exists()) {
            wallpaperDir.mkdirs();
        }
        File convertFile = new File(wallpaperDir, pushWallPaperName);
        String outPath = convertFile.getPath();

        TJDLog.log("壁纸保存路径:" + outPath);
        // The conversion type is 1 when the device reports SDK type 9, otherwise 0; any exception
        // while reading device info leaves it at 0.
        int type = 0;
        try {
            if (getDeviceInfo(getConnectedDevice()).getSdkType() == 9) {
                type = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TJDLog.log("type = " + type);

        bmpConvert.bitmapConvert(type, imagePath, outPath, new OnConvertListener() {
            @Override
            public void onStart(String s) {
                TJDLog.log("BmpConvert开始转换-> inPath = " + s);
            }

            @Override
            public void onStop(boolean b, String s) {
                TJDLog.log("BmpConvert onStop-> isSuccess = " + b + ",resultPath = " + s);
                // The converted file, not the source image, is what insertDialOrWallpaper writes.
                // If conversion fails, the push is reported as failed.
                pathString = outPath;

                if (b) {
                    browseWatchOrWallPaper(false);
                } else {
                    failureCode();
                }

            }
        });
    }

    /**
     * Empties the chunk queue, clears pending mHandler posts and reports success 200 ms later. A
     * second result within that window replaces the first, because clearing removes the earlier
     * post.
     */
    private void successCode() {
        resetFlag();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pushCallback != null) {
                    pushCallback.onSuccess();
                }
            }
        }, 200);
    }

    private void failureCode() {
        resetFlag();
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pushCallback != null) {
                    pushCallback.onFailure();
                }
            }
        }, 200);
    }

    /**
     * Only onAuthSuccess changes routing: it sets isAuthPass and tells the base class the device
     * is connected with state 1. A failure just clears the flag and logs.
     */
    RcspAuth.OnRcspAuthListener onRcspAuthListener = new RcspAuth.OnRcspAuthListener() {
        @Override
        public void onInitResult(boolean result) {
            TJDLog.log("onInitResult  result = " + result);
        }

        @Override
        public void onAuthSuccess(BluetoothDevice device) {
            TJDLog.log("JIELI 认证成功 device = " + device.getAddress());
            isAuthPass = true;
            notifyBtDeviceConnection(device, 1);
        }

        @Override
        public void onAuthFailed(BluetoothDevice device, int code, String msg) {
            TJDLog.log("onAuthFailed  device = " + device.getAddress() + "message = " + msg + "////" + code);
            isAuthPass = false;
            TJDLog.log("杰理认证失败");

        }
    };

    /**
     * Declared after onRcspAuthListener, so that field is already set when this initializer runs.
     * Auth packets go through sendDataToDevice, so they are chunked and queued like any other
     * data.
     */
    private RcspAuth mRcspAuth = new RcspAuth((device, data) -> {
        TJDLog.log("发送验证数据：" + BtUtil.byte2HexStr(data));
        return sendDataToDevice(device, data);
    }, onRcspAuthListener);

    /**
     * Resets the write chain to an empty queue with no write outstanding.
     */
    private void resetFlag() {
        totalIndex = 0;
        currentIndex = 0;
        isWriting = false;
        partDataBytes.clear();
    }

    /**
     * Starts authentication for the BLE manager's current device, looked up by MAC, and returns
     * silently if no device is known. stopAuth comes before startAuth so any earlier attempt for
     * the device is ended first; both are skipped once isAuthPass is true.
     */
    private void initCode() {
        BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
        if (bleDevice == null) {
            return;
        }
        String connectAddress = bleDevice.getMac();
        BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(connectAddress);
        if (btDevice != null) {
            setTargetDevice(btDevice);
            TJDLog.log("isAuthPass = " + isAuthPass);
            if (!isAuthPass) {
                TJDLog.log("开始走认证流程");
                mRcspAuth.stopAuth(btDevice, false);
                mRcspAuth.startAuth(btDevice);
            }
        }
    }

    /**
     * Must run before any push. It clears auth, registers the write and notify characteristics of
     * the fixed service, enables notifications, installs the data listener and requests an MTU;
     * authentication starts only when the MTU callback fires.
     */
    public void initJL(InitCallback initCallback) {
        this.initCallback = initCallback;
        isAuthPass = false;

        TJDLog.log("启动杰理的认证流程");

        UUID serviceUUID = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
        UUID readUUID = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
        UUID notifyUUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
        BtManager.getInstance().addThirdPartyServiceCharaToken(
                serviceUUID,
                readUUID
        );

        BtManager.getInstance().addThirdPartyServiceCharaToken(
                serviceUUID,
                notifyUUID
        );

        BtManager.getInstance().enableThirdPartyServiceChara(
                serviceUUID,
                notifyUUID
        );

        BtManager.getInstance().setThirdPartyCharaListener(new BtManager.ThirdPartyCharaListener() {

            /**
             * 第三方设备特征接收来自设备的数据
             * @param btServiceCharacteristicUUID 特征 UUID
             * @param bytes 来自设备的二进制数据
             */
            @Override
            public void onDataReceive(BtServiceCharacteristicUUID btServiceCharacteristicUUID, byte[] bytes) {
                TJDLog.log("接收到数据 = " + BtUtil.debug(bytes));
                // Goes through getInstance rather than this, so after a release the data reaches
                // the newly created helper.
                JieLiBleHelper.getInstance().onReceiveData(bytes);
            }

            /**
             * 第三方设备特征写数据的结果
             * @param btServiceCharacteristicUUID 特征 UUID
             * @param bytes 写入的二进制数据
             * @param b 成功为 true ,失败为 false
             */
            @Override
            public void onDataWrite(BtServiceCharacteristicUUID btServiceCharacteristicUUID, byte[] bytes, boolean b) {

                WristbandTimeOutHandUtils.getInstance((BleConnManagerImpl) BtManager.getInstance().getBaseConnService()).forceHandPackLoss();
                JL_Log.d("bluetooth_data", BtUtil.byte2HexStr(bytes));
                TJDLog.log("发送成功数据 = " + BtUtil.byte2HexStr(bytes));
                // Each write completion advances the chain: the next queued chunk is sent, or
                // isWriting is cleared once currentIndex reaches totalIndex. With 3 chunks,
                // completions move currentIndex to 1, 2 and 3, and the third stops the chain.
                currentIndex++;
                TJDLog.log("currentIndex = " + currentIndex + " , totalIndex = " + totalIndex);
                if (currentIndex >= totalIndex) {
                    isWriting = false;
                } else {
                    byte[] nextData = partDataBytes.get(currentIndex);
                    send(nextData);
                }

            }
        });


        // 设置mtu
        BtManager.getInstance().setBtMtuCallback(new BtMtuCallback() {
            @Override
            public void omMtu(int i) {
                // A granted MTU of 509 gives 506-byte chunks, and 23 gives 20. initCode runs from
                // here so authentication packets already use the new size.
                MTU = i - 3;// 要留三个字节
                initCode();
            }
        });
        BtManager.getInstance().requestMtu(509);

    }

    /**
     * Receives the init result that is posted 300 ms after the watch system reports
     * initialisation.
     */
    public interface InitCallback {
        void onInit(boolean isInit);
    }
}
