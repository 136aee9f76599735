// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.impl.WatchOpImpl;

public class TransferTask extends RcspTask {
    public static class Param {
        public int devHandler;
    }

    private final Param mParam;
    private String mPath;
    private int maxRenameCount = 10;

    public TransferTask(WatchOpImpl watch, String name, Param param) {
        mParam = param;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void cancel(byte reason) {
        if (mListener != null) mListener.onCancel(reason);
    }
}
