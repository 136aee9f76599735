// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.task;

public class SimpleTaskListener implements TaskListener {
    @Override
    public void onBegin() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onCancel(int reason) {
    }
}
