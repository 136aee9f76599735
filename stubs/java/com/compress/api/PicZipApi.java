// Stand-in for the PicZip image compression library: only the members this app calls. The compressor is not available: every compression reports failure (-1) with no output.
package com.compress.api;

public class PicZipApi {
    private static final PicZipApi INSTANCE = new PicZipApi();
    private PicZipEventCallback mCallback;

    public static PicZipApi getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void setCallback(PicZipEventCallback callback) {
        mCallback = callback;
    }

    public void compress(CompressParam param) {
        if (mCallback != null) mCallback.compressRets(-1, -1, 0, new byte[0]);
    }
}
