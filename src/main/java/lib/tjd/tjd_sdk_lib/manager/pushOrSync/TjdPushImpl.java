/*
 * Pushes a dial or wallpaper image to a wristband in 16-byte packs. Each startPush overload loads
 * the bytes from a file path, from a Bitmap turned into RGB565, or from a raw array. startCode
 * then sends the pack count and registers wristbandDataCallback. When the device answers with a
 * WristbandDialPushSizeResult that allows pushing, the dial push flag is set and next() sends the
 * first pack. Each later call to next() sends one more; the call after the last pack clears the
 * flag, unregisters the callback and reports success. While the flag is set,
 * WristbandTimeOutHandUtils leaves writes untimed.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandDialPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_sdk_lib.utils.DialWallUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class TjdPushImpl extends DialPushService {

    private int totalPackLen = 0;
    private int currentTransportPackIndex = 0;
    private byte[] fileBytes = null;
    private WristbandDialOrWallPushCallback dialOrWallPushCallback = null;

    @Override
    public void startPush(String path, String bleMac, WristbandDialOrWallPushCallback dialOrWallPushCallback) {
        this.dialOrWallPushCallback = dialOrWallPushCallback;
        fileBytes = readFile(path);
        startCode();
    }

    @Override
    public void startPush(Bitmap background, String bleMac, WristbandDialOrWallPushCallback dialOrWallPushCallback) {
        super.startPush(background, bleMac, dialOrWallPushCallback);
        this.dialOrWallPushCallback = dialOrWallPushCallback;
        fileBytes = DialWallUtils.bitmap2RGB565(background);
        startCode();
    }

    @Override
    public void startPush(byte[] res, String bleMac, WristbandDialOrWallPushCallback dialOrWallPushCallback) {
        super.startPush(res, bleMac, dialOrWallPushCallback);
        this.dialOrWallPushCallback = dialOrWallPushCallback;
        this.fileBytes = res;
        startCode();
    }


    private void startCode() {
        if (fileBytes == null) {
            BtLogManager.log("表盘文件为空，推送失败");
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onFailure();
            }
            releaseFlag();
            return;
        }

        // Ceiling division by 16: a 50-byte file gives 3 full packs plus 2 bytes, so 4 packs are
        // announced; a zero-length array gives 0, and next() then returns without sending or
        // reporting.
        int packNum = fileBytes.length / 16;
        if (fileBytes.length % 16 != 0) {
            packNum = packNum + 1;
        }
        totalPackLen = packNum;
        BtLogManager.log("表盘的文件大小:" + fileBytes.length + ",包数:" + packNum);
        BtLogManager.log("表盘推送大小的结果是:" + WristbandCommandManager.setDialPushSize(packNum));
        // The transfer starts only once the device's size result arrives through this callback.
        BtManager.getInstance().registerWristbandCallback(wristbandDataCallback);
    }

    /**
     * Returns null for an empty path, a missing or empty file, or an IOException; otherwise sizes
     * the buffer from in.available() and fills it with one read call.
     */
    private byte[] readFile(String path) {
        byte[] buffer = null;
        try {
            if (TextUtils.isEmpty(path))
                return null;
            File file = new File(path);
            if (!file.exists() || file.length() < 1)
                return null;
            InputStream in = new FileInputStream(file);
            buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            return buffer;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends one pack per call and advances the index, so it must be called again for each
     * following pack.
     */
    public void next() {
        if (fileBytes == null || fileBytes.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }
        final int index = currentTransportPackIndex;
        BtLogManager.log("开始下一包表盘:" + index + "-总包=" + totalPackLen);
        // Reaching the total ends the push: with 4 packs, the fifth call (index 4) cleans up and
        // reports onSuccess instead of sending.
        if (index >= totalPackLen) {
            BtLogManager.log("传输完成:");
            WristbandDialPushHelper.getInstance().setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
            fileBytes = null;
            currentTransportPackIndex = 0;
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onSuccess();
            }
            //结束推送的标志；释放状态位
            releaseFlag();
            return;
        }
        // Pack layout is 0xab, 0x29, the pack index as two bytes with the high byte first, then up
        // to 16 data bytes; index 300 gives 0x01, 0x2C. The last pack of a 50-byte file copies 2
        // bytes from offset 48 and leaves the rest of the 20 bytes zero.
        byte[] filePack = new byte[20];
        filePack[0] = (byte) 0xab;
        filePack[1] = (byte) 0x29;
        filePack[2] = (byte) (index >> 8 & 0xFF);
        filePack[3] = (byte) (index & 0xff);
        int length = 16;
        int startLen = index * 16;
        if (startLen + 16 > fileBytes.length) {
            length = fileBytes.length - startLen;
        }
        for (int i = 0; i < length; i++) {
            filePack[i + 4] = fileBytes[i + startLen];
        }
        BtManager.getInstance().getBaseConnService().sendByByte(filePack);
        currentTransportPackIndex++;
        // Progress is packs sent over total, so after the first of 4 packs it is 0.25.
        if (dialOrWallPushCallback != null) {
            dialOrWallPushCallback.onProgress((currentTransportPackIndex * 1.0f / (totalPackLen * 1.0f)));
        }
    }

    //释放标志位
    private void releaseFlag() {

    }

    WristbandDataCallback wristbandDataCallback = new WristbandDataCallback() {


        @Override
        public void onGetData(WristbandData wristbandData) {
            if (wristbandData instanceof WristbandDialPushSizeResult) {
                WristbandDialPushSizeResult sizeResult = (WristbandDialPushSizeResult) wristbandData;
                // A refused size result clears the dial push flag and reports onFailure; the
                // callback stays registered.
                boolean canPush = sizeResult.isEnablePush();
                if (canPush) {
                    BtLogManager.log("可以推送表盘了:");
                    WristbandDialPushHelper.getInstance().setPushing(true);
                    currentTransportPackIndex = 0;
                    next();
                } else {
                    BtLogManager.log("暂时不能推送表盘");
                    WristbandDialPushHelper.getInstance().setPushing(false);
                    if (dialOrWallPushCallback != null) {
                        dialOrWallPushCallback.onFailure();
                    }
                }
            }
        }

        @Override
        public void onTimeOut(WristbandTimeout timeout) {
        }
    };

    /**
     * Clears the loaded bytes and index so further next() calls return without sending; the
     * registered callback and the push flag are left as they are.
     */
    public void stopPush() {
        fileBytes = null;
        currentTransportPackIndex = 0;
    }

    public void resetAndClear() {
    }


}
