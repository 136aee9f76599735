package com.zalsaren.file;

/**
 * Result of {@link MFFile#save}: success, or failure with the error message.
 */
public interface WriteCallBack {
    void writeSuccess();

    void writeFailed(String msg);
}
