/*
 * Reads the connected band's screen parameters to say whether its face is round and what its
 * width-to-height ratio is. When no parameters are stored, or the width is not positive, it falls
 * back to a non-round 240×240 face.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import com.evdeno.common.utils.BleDeviceUtil;

import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;

public class DialShapeUtils {
    public static boolean isCircle(){
        boolean isCircle=false;
        WristbandScreenPara wristbandScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();
        // A missing parameter object or a zero width both count as "unknown shape", so the answer
        // is false.
        if (wristbandScreenPara!=null&&wristbandScreenPara.getScreenWidth()>0){
            if (wristbandScreenPara.getWristbandScreenShapeEnum()== WristbandScreenShapeEnum.Circle){
                isCircle=true;
            }
        }

        return  isCircle;
    }

    public static float getDialWhScale(){
        int dialWidth=240;
        int diaHeight=240;
        WristbandScreenPara wristbandScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();
        if (wristbandScreenPara!=null&&wristbandScreenPara.getScreenWidth()>0){
            dialWidth = wristbandScreenPara.getScreenWidth();
            diaHeight = wristbandScreenPara.getScreenHeight();

        }

        // The float multiply avoids integer division: 240/280 gives 0.857 rather than 0; the
        // defaults give 1.0.
        float scale= dialWidth/(diaHeight*1.0f);
        if (scale<0) {
            scale=1.0f;

        }
        return  scale;
    }
}
