// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(BaseError error);
}
