/*
 * Static helpers that read the connected band's cached info from BleDeviceUtil to answer feature
 * and screen-shape questions. A file routine strips a JieLi dial file's six-byte header into a
 * sibling file. None keep state, and the capability checks return false while no band info is
 * cached.
 */
package com.evdeno.lelife.push.dial;

import com.evdeno.common.utils.BleDeviceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * <pre>
 *     desc   : 工具类
 * </pre>
 */
public class DialUtils {

    /**
     * description: 是否支持表盘推送
     */
    public static final boolean isSupportDialPush() {

        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        return null != wristbandInfo && wristbandInfo.isSupportDialPush();
    }

    /**
     * description: 是否支持壁纸推送
     */
    public static final boolean isSupportWallpaperPush() {
        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        return null != wristbandInfo && wristbandInfo.isSupportWallPaper();
    }

    /**
     * 是否是长方形屏幕(80*160)
     */
    public static final boolean isRectangleScreen_80_160() {

        WristbandInfo bleBaseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (bleBaseInfo != null) {
            final String modelHex = bleBaseInfo.getDeviceInternalModelHex();
            // Only the prefix of the internal model hex string is matched, so any model whose hex
            // begins with either code counts as 80x160.
            return (modelHex.startsWith("5031") || modelHex.startsWith("5331"));
        }

        return false;
    }


    /**
     * 获取宽高比
     */
    public static float getWhScale() {

        WristbandScreenPara bleScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();
        // A missing screen parameter or a non-positive size becomes 0, which sends the code to the
        // fallbacks below.
        int width = (bleScreenPara != null && bleScreenPara.getScreenWidth() > 0 ? bleScreenPara.getScreenWidth() : 0);

        int height = (bleScreenPara != null && bleScreenPara.getScreenHeight() > 0 ? bleScreenPara.getScreenHeight() : 0);

        // 最终比例
        float ratio = 1.0f;

        // Example: 240x280 gives 240/280 ≈ 0.857. With no usable size and an 80x160 model the
        // result is 0.5; otherwise it stays 1.0.
        if (width > 0 && height > 0) {
            ratio = (width / (height * 1.0f));

        } else if (DialUtils.isRectangleScreen_80_160()) {
            ratio = 0.5f;
        }

        if (ratio < 0) {
            ratio = 1.0f;
        }

        return ratio;
    }

    // 剪切杰理表盘文件，去掉6个字节
    public static final String cutJieLiWatchHeader(File resBinFile) {

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {

            fis = new FileInputStream(resBinFile);

            // The output goes in the same folder with every ".bin" removed from the name, so
            // dial.bin becomes dial. A name without ".bin" maps to itself, and the method returns
            // null before opening an output stream, which keeps the input from being overwritten.
            File outFile = new File(new File(resBinFile.getParent()), resBinFile.getName().replace(".bin", ""));

            TJDLog.log("读取名称" + resBinFile.getPath());
            TJDLog.log("输出名称" + outFile.getPath());

            if (outFile.getName().equals(resBinFile.getName())) {
                return null;
            }

            fos = new FileOutputStream(outFile);
            byte[] buf = new byte[1024];
            int blockIndex = 0;

            while (true) {

                int len = fis.read(buf);

                if (len == -1) {
                    break;
                }

                // Only the first chunk read skips its first six bytes; later chunks are copied
                // whole, so the header is removed exactly once.
                if (blockIndex == 0) {

                    fos.write(buf, 6, len - 6);
                    blockIndex++;
                } else {
                    fos.write(buf, 0, len);
                }

                fos.flush();
            }

            try {
                fos.close();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any exception while reading or writing is printed and the method returns null. The
            // finally block closes both streams again, which does no harm after the close above.
            return outFile.getPath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
