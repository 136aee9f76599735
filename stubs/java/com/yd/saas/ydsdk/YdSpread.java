// Stand-in for the YD ad SDK: only the members this app calls. No ad is ever shown; every request reports a failure.
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.config.exception.YdError;

/**
 * requestSpread reports code -1 through onAdFailed at once; show does nothing and the load
 * listener is dropped.
 */
public class YdSpread {
    public interface SpreadLoadListener {
        void onSpreadLoad(YdSpread ad);
    }

    private final AdViewSpreadListener mListener;

    private YdSpread(AdViewSpreadListener listener) {
        mListener = listener;
    }

    public void requestSpread() {
        if (mListener != null) mListener.onAdFailed(new YdError(-1, "no ad available"));
    }

    public void show(ViewGroup container) {
    }

    public static class Builder {
        private AdViewSpreadListener mListener;

        public Builder(Activity activity) {
        }

        public Builder setKey(String key) { return this; }

        public Builder setScreenPercentage(float percentage) { return this; }

        public Builder setSpreadLoadListener(SpreadLoadListener listener) { return this; }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            mListener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(mListener);
        }
    }
}
