package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** An AI dial (text to image) started on the watch reaches the app's handler on the main screen, which answers the watch. */
public class WatchAiRequestTest extends BoundWatch {

    private static final int DIAL = 0xF2;

    @Test
    public void aiDialStartedOnTheWatchIsAnsweredByTheApp() {
        watch.sendFrame5B(0x14, 1, DIAL, 1); // a request: AI dial, enter
        watch.sendFrame5B(0x15, 1, DIAL, 6, 1, 0, 240, 1, 24, 3, 3, 3, 3, 4, 2); // its dial: 240 x 280, recorded on the watch, oil painting
        watch.sendFrame5B(0x16, 1, 1); // the watch starts recording the prompt
        await("the app answers the recording", () -> answer(0x16) != null);

        assertArrayEquals(new int[]{0, DIAL, 1, 1}, answer(0x14)); // a response: AI dial entered, success
        assertArrayEquals(new int[]{2, 12}, answer(0x15)); // the attributes taken: their 12 bytes
        assertArrayEquals(new int[]{0, 1, 1}, answer(0x16)); // a response: recording on the watch, success
    }

    /** The body of the app's last AI frame (0xAC, length, command, body, CRC-8) of this command, or null. */
    private int[] answer(int command) {
        int[] body = null;
        for (byte[] f : watch.received()) {
            if ((f[0] & 0xFF) == 0xAC && (f[3] & 0xFF) == command) {
                body = new int[f.length - 5];
                for (int i = 0; i < body.length; i++) body[i] = f[4 + i] & 0xFF;
            }
        }
        return body;
    }
}
