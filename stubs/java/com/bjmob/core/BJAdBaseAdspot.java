// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core;

import com.bjmob.model.EasyAdError;

public abstract class BJAdBaseAdspot {
    public static class SdkSupplier {
        public String tag = "";
    }

    private final EABaseADListener mListener;
    private final SdkSupplier mSupplier = new SdkSupplier();

    protected BJAdBaseAdspot(EABaseADListener listener) {
        mListener = listener;
    }

    public SdkSupplier getSupplierInf() {
        return mSupplier;
    }

    public void loadAndShow() {
        if (mListener != null) mListener.onAdFailed(new EasyAdError("9901", "no ad available"));
    }

    public void destroy() {
    }
}
