// Stand-in for the iFlytek speech SDK: only the members this app calls. There is no speech engine: creating a recognizer or synthesizer gives null, as the SDK does when it is not available.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + code + ")" : getMessage();
    }
}
