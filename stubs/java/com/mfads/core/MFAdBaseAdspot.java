// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core;

import com.mfads.model.EasyAdError;

public abstract class MFAdBaseAdspot {
    private final EABaseADListener mListener;

    protected MFAdBaseAdspot(EABaseADListener listener) {
        mListener = listener;
    }

    public void loadAndShow() {
        if (mListener != null) mListener.onAdFailed(new EasyAdError("9901", "no ad available"));
    }
}
