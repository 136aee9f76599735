/*
 * Sends a wallpaper to the wristband as RGB565 bytes cut into packets of 16 data bytes. startPush
 * fills the byte buffer from a file path, a bitmap or raw bytes, and a later source in that order
 * replaces an earlier one. startCode can swap each byte pair, sends the packet count with
 * setWallpaperPushSize and registers wristbandDataCallback. When the device reports that it can
 * receive, the callback sends packet 0, and each later call to next() sends one more. After the
 * last packet next() unregisters the callback, clears the buffer and reports success; stopPush and
 * a timeout end the push early.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandWallpaperPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.WristbandWallpaperPushBean;
import lib.tjd.tjd_sdk_lib.utils.DialWallUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 给手环推送壁纸
 */
public class WristbandWallpaperPushHelper {

    /**
     * Created eagerly; all pushes share the buffer, counters, callback and flags held by this one
     * instance.
     */
    private static WristbandWallpaperPushHelper instance = new WristbandWallpaperPushHelper();

    private WristbandWallpaperPushHelper() {
    }

    public static WristbandWallpaperPushHelper getInstance() {
        return instance;
    }


    private int transportMtu = 20;
    /**
     * Packet count, the byte length divided by 16 and rounded up, set in startCode.
     */
    private int totalPackLen = 0;
    /**
     * Index of the next packet, reset to 0 when the device allows the push and on finish, stop or
     * timeout.
     */
    private int currentTransportPackIndex = 0;
    /**
     * RGB565 data to send; set to null on finish, stop or timeout, and next() does nothing while
     * it is null or empty.
     */
    private byte[] fileBytes = null;
    /**
     * Stays as set across pushes until setNeedSwap is called again.
     */
    private boolean isNeedSwap = false;


    /**
     * Set true only when the device accepts the size; set false on finish, stopPush or timeout.
     */
    private boolean isPushing = false;

    public boolean isPushing() {
        return isPushing;
    }

    public void setPushing(boolean pushing) {
        isPushing = pushing;
    }

    public void setNeedSwap(boolean needSwap) {
        isNeedSwap = needSwap;
    }

    private WristbandDialOrWallPushCallback dialOrWallPushCallback;

    /**
     * The callback is stored first so that a failure inside startCode can still reach it. The
     * sources are checked in the order path, bitmap, bytes, and each overwrites fileBytes. For a
     * bean with both a path and a bitmap, the file is read and then replaced by the bitmap's data.
     */
    public void startPush(WristbandWallpaperPushBean wristbandWallpaperPushBean, WristbandDialOrWallPushCallback  dialOrWallPushCallback) {
        this.dialOrWallPushCallback = dialOrWallPushCallback;
        if (!TextUtils.isEmpty(wristbandWallpaperPushBean.getFilePath())) {
            //提供的是文件路径
            fileBytes = readFile(wristbandWallpaperPushBean);

        }
        if (wristbandWallpaperPushBean.getBitmap() != null) {
            //提供的是bitmap图片
            fileBytes = DialWallUtils.bitmap2RGB565(wristbandWallpaperPushBean.getBitmap());
        }
        if (wristbandWallpaperPushBean.getBytes() != null) {
            //提供的是顺序的rgb565的byte数据
            fileBytes = wristbandWallpaperPushBean.getBytes().clone();
        }
        startCode();
    }

    private void startCode() {
        if (fileBytes == null) {
            BtLogManager.log("壁纸文件为空，推送失败");
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onFailure();
            }
            releaseFlag();
            return;
        }
        // Swapping happens before the count is taken; it leaves the length unchanged.
        if (isNeedSwap) {
            swapBytes();
        }

        // 每包携带16字节数据
        int len = fileBytes.length / 16;
        // A 240x240 image gives 115200 bytes and exactly 7200 packets; a 100-byte buffer gives 6
        // full packets plus 4 bytes, so 7 packets.
        int remainder = fileBytes.length % 16;
        if (remainder != 0) {
            len += 1;
        }
        totalPackLen = len;
        BtLogManager.log("壁纸的文件大小:" + fileBytes.length + ",包数:" + totalPackLen);
        // The command's return value is only logged; permission to send arrives later as a
        // WristbandWallpaperPushSizeResult in wristbandDataCallback.
        BtLogManager.log("壁纸推送大小的结果是:" + WristbandCommandManager.setWallpaperPushSize(totalPackLen));
        BtManager.getInstance().registerWristbandCallback(wristbandDataCallback);

    }


    /**
     * Ends the push without calling any push callback.
     */
    public void stopPush() {
        setPushing(false);
        BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
        fileBytes = null;
        currentTransportPackIndex = 0;
        releaseFlag();
    }

    /**
     * Swaps each adjacent pair (0,1), (2,3) and so on, reversing the byte order of every 2-byte
     * pixel. With an odd length the last byte stays put: [a,b,c] becomes [b,a,c].
     */
    private void swapBytes(){
        int len = fileBytes.length;
        for (int i = 0; i < len - 1; ) {
            //数组的内容交换位置
            byte temp = fileBytes[i];
            fileBytes[i] = fileBytes[i + 1];
            fileBytes[i + 1] = temp;
            i += 2;
        }
    }

    private void releaseFlag() {

    }

    /**
     * Returns null for an empty path, a missing or empty file, or any exception, which is printed.
     */
    private byte[] readFile(WristbandWallpaperPushBean wristbandWallpaperPushBean) {
        String path = wristbandWallpaperPushBean.getFilePath();
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = new File(path);
            if (!file.exists() || file.length() < 1) {
                return null;
            }
            Bitmap bm = BitmapFactory.decodeFile(path);
            // The size defaults to 240x240, and each positive screen width or height replaces its
            // default.
            int w = 240;
            int h = 240;
            if (wristbandWallpaperPushBean.getWristbandScreenPara().getScreenWidth() > 0) {
                w = wristbandWallpaperPushBean.getWristbandScreenPara().getScreenWidth();
            }
            if (wristbandWallpaperPushBean.getWristbandScreenPara().getScreenHeight() > 0) {
                h = wristbandWallpaperPushBean.getWristbandScreenPara().getScreenHeight();
            }

            // 80x160 is used only when both screen sizes are exactly 0 and the model prefix
            // matches, so a width or height given explicitly always wins.
            if (isRectangleScreen_80_160(wristbandWallpaperPushBean.getWristbandInfo())
                    && wristbandWallpaperPushBean.getWristbandScreenPara().getScreenWidth() == 0 && wristbandWallpaperPushBean.getWristbandScreenPara().getScreenHeight() == 0) {
                w = 80;
                h = 160;
            }
            Bitmap resizeBitMap = DialWallUtils.resizeBitmap(bm, w,h);

            return DialWallUtils.bitmap2RGB565(resizeBitMap,w,h);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }


    /**
     * 发送下一包数据
     * 将数据进行拆包传输
     */
    public void next() {
        // Covers calls made before a source is loaded and calls made after finish, stop or
        // timeout, which null the buffer.
        if (fileBytes == null || fileBytes.length < 1) {
            BtLogManager.log("没有调用开始");
            return;
        }
        int current = currentTransportPackIndex;
        BtLogManager.log("开始下一包壁纸:" + current + ",总包totalPackLen=" + totalPackLen);
        // On completion the callback is unregistered and the state cleared before onSuccess runs.
        if (current >= totalPackLen) {
            //发送完成
            BtLogManager.log("传输完成:");
            setPushing(false);
            BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
            fileBytes = null;
            currentTransportPackIndex = 0;
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onSuccess();
            }
            releaseFlag();
            return;
        }
        // Packet layout: bytes AB 2C, the packet index as two big-endian bytes, then up to 16 data
        // bytes. For index 300 the index bytes are 0x01 0x2C.
        int singleLength = 16;
        //拼装数据，协议
        byte[] byteData = new byte[2 + 2 + singleLength];
        byteData[0] = (byte) 0xAB;
        byteData[1] = (byte) 0x2C;
        byteData[2] = (byte) ((current >> 8) & 0xFF);
        byteData[3] = (byte) (current & 0xFF);
        int offset = current * singleLength;
        //最后一包数据不足16字节时，剩多少发多少
        if (offset + (singleLength) > fileBytes.length) {
            singleLength = fileBytes.length - offset;
        }
        for (int i = 0; i < singleLength; ++i) {
            byteData[4 + i] = fileBytes[offset + i];
        }
        BtManager.getInstance().getBaseConnService().sendByByte(byteData);
        ++current;
        ++currentTransportPackIndex;
        if (dialOrWallPushCallback != null) {
            // Progress is the fraction of packets sent, reaching 1.0 with the last packet, one
            // call before onSuccess.
            float progress = current / (totalPackLen * 1.0f);
            dialOrWallPushCallback.onProgress(progress);
        }
    }

    public void resetAndClear() {

    }

    /**
     * 判断是否是80x160的长方形屏手环
     *
     * @param wristbandInfo 手环的device信息
     * @return true:是80x160屏 false:不是，当wristbandInfo=null时返回false
     */
    public static final boolean isRectangleScreen_80_160(WristbandInfo wristbandInfo) {
        // The check is a prefix test on the internal model hex string; a null wristbandInfo gives
        // false.
        if (wristbandInfo != null) {
            return wristbandInfo.getDeviceInternalModelHex().startsWith("5031") || wristbandInfo.getDeviceInternalModelHex().startsWith("5331");
        }
        return false;
    }

    /**
     * Registered in startCode and unregistered on finish, stopPush or timeout. It reacts only to
     * WristbandWallpaperPushSizeResult and ignores all other data.
     */
    WristbandDataCallback wristbandDataCallback = new WristbandDataCallback() {
        @Override
        public void onGetData(WristbandData wristbandData) {

            if (wristbandData instanceof WristbandWallpaperPushSizeResult) {
                // Accepting restarts from packet 0 and sends it right away; a refusal only reports
                // failure.
                if (((WristbandWallpaperPushSizeResult) wristbandData).isEnablePush()) {
                    BtLogManager.log("可以推送壁纸了:");
                    setPushing(true);
                    currentTransportPackIndex = 0;
                    next();
                } else {
                    BtLogManager.log("暂时不能推送壁纸");
                    if (dialOrWallPushCallback != null) {
                        dialOrWallPushCallback.onFailure();
                    }

                }
            }
        }

        // A timeout ends the push like stopPush does, but also reports failure to the push
        // callback.
        @Override
        public void onTimeOut(WristbandTimeout wristbandTimeout) {
            BtLogManager.log("超时");
            setPushing(false);
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onFailure();
            }

            BtManager.getInstance().unRegisterWristbandCallback(wristbandDataCallback);
            fileBytes = null;
            currentTransportPackIndex = 0;
        }
    };


}
