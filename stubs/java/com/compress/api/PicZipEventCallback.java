// Stand-in for the PicZip image compression library: only the members this app calls. The compressor is not available: every compression reports failure (-1) with no output.
package com.compress.api;

public interface PicZipEventCallback {
    void compressRets(int code, int bitType, int outLen, byte[] dataBins);

    void deCompressRets(int status, int width, DecompressRet ret);
}
