// Stand-in for FFmpegKit: only the members this app calls. There is no native FFmpeg: every session ends with a failure code.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    public static boolean isSuccess(ReturnCode code) {
        return code != null && code.isValueSuccess();
    }
}
