// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String path);

    void onProgress(float progress);

    void onStop(int result);
}
