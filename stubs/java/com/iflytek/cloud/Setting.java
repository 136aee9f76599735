// Stand-in for the iFlytek speech SDK: only the members this app calls. There is no speech engine: creating a recognizer or synthesizer gives null, as the SDK does when it is not available.
package com.iflytek.cloud;

public class Setting {
    public static void setShowLog(boolean show) {
    }
}
