// Stand-in for the iFlytek speech SDK: only the members this app calls. There is no speech engine: creating a recognizer or synthesizer gives null, as the SDK does when it is not available.
package com.iflytek.cloud;

public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
}
