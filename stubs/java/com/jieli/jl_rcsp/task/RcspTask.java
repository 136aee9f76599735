// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.task;

/** A task run over the JieLi protocol: without it, starting ends in onError. */
public abstract class RcspTask {
    public static final int ERR_NOT_AVAILABLE = -1;
    protected TaskListener mListener;

    public void setListener(TaskListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mListener != null) mListener.onError(ERR_NOT_AVAILABLE, "JieLi protocol not available");
    }
}
