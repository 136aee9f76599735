// Stand-in for Huawei Scan Kit: only the members this app calls. There is no camera scanning; still images are decoded with zxing core.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/** The camera scanning view: without a camera pipeline it stays empty and reports no result. */
public class RemoteView extends FrameLayout {
    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    private boolean mLight;
    private OnResultCallback mResultCallback;
    private OnLightVisibleCallBack mLightCallback;

    RemoteView(Activity activity) {
        super(activity);
    }

    public void setOnResultCallback(OnResultCallback callback) { mResultCallback = callback; }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) { mLightCallback = callback; }

    public boolean getLightStatus() { return mLight; }

    public boolean switchLight() {
        mLight = !mLight;
        return mLight;
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public static class Builder {
        private Activity mActivity;

        public Builder setContext(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) { return this; }

        public Builder setFormat(int format, int... formats) { return this; }

        public RemoteView build() {
            return new RemoteView(mActivity);
        }
    }
}
