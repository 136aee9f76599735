/*
 * Abstract base for pushing a dial or wall image to a wristband: subclasses must implement the URL
 * overload, while the Bitmap and RGB565-byte overloads do nothing unless overridden.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall;

import android.graphics.Bitmap;

import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;

public abstract class DialPushService {

    public abstract void startPush(String nickPortraitUrl,String msgId,WristbandDialOrWallPushCallback wristbandDialOrWallPushCallback);

    public void startPush(Bitmap bitmapOri,String msgId,WristbandDialOrWallPushCallback wristbandDialOrWallPushCallback){

    }

    public void startPush(byte[] rgb565bytes, String msgId, WristbandDialOrWallPushCallback wristbandDialOrWallPushCallback) {

    }
}
