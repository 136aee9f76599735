// Stand-in for the iFlytek speech SDK: only the members this app calls. There is no speech engine: creating a recognizer or synthesizer gives null, as the SDK does when it is not available.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;
}
