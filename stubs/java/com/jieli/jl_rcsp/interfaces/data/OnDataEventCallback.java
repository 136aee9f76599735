// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.interfaces.data;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnDataEventCallback {
    void onBegin(int way);

    void onProgress(float progress);

    void onStop(int way, byte[] data);

    void onError(BaseError error);
}
