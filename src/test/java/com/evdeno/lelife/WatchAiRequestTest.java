package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.evdeno.feature.ai.common.voice.AudioRecordingService;
import com.evdeno.lelife.view.model.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.Arrays;

/** An AI dial (text to image) or chat started on the watch reaches the app's handler on the main screen, which answers the watch. */
public class WatchAiRequestTest extends BoundWatch {

    private static final int DIAL = 0xF2, CHAT = 0xF1;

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app's stores outlive a test, and would take the other test's watch as known
    public void aiDialPictureStillBeingDrawnIsAwaitedAndReportedReady() {
        server.seed("setting", "{\"name\":\"aiImageSeconds\",\"value\":\"8\"}"); // the backend takes 8 s to draw a picture
        server.seed("aiJob", "{\"jobId\":\"job1\",\"prompt\":\"a red sky\",\"time\":" + System.currentTimeMillis() / 1000 + "}"); // made just now
        watch.sendFrame5B(0x14, 1, DIAL, 1); // a request: AI dial, enter
        watch.sendFrame5B(0x15, 1, DIAL, 6, 1, 0, 240, 1, 24, 3, 3, 3, 3, 4, 2);
        watch.sendFrame5B(0x17, 7, 0); // the watch asks for its picture: data 7, a first generation
        await("the app answers the attributes", () -> answer(0x15) != null);
        // the job's id, as the app's task request hands it on (the prompt comes from speech recognition, which has no engine here)
        new ViewModelProvider(main).get(MainViewModel.class).getAiGcImage$lelife("job1", false);
        await("the app answers the picture's generation", () -> answer(0x17) != null);

        assertArrayEquals(new int[]{7, 0, 1}, answer(0x17)); // data 7, first generation, success
    }

    @Test
    @Config(instrumentedPackages = "com.iflytek.cloud") // a sandbox of its own, as above (the speech SDK's stand-in only instrumented)
    public void chatRecordedInTheAppIsAnalysedOnceTheServiceHasStoppedTheRecording() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.RECORD_AUDIO);
        watch.sendFrame5B(0x14, 1, CHAT, 1); // a request: AI chat, enter
        watch.sendFrame5B(0x15, 1, CHAT, 3, 3, 1); // its attributes: recorded in the app
        watch.sendFrame5B(0x16, 1, 1); // the watch starts the recording
        Intent[] asked = new Intent[1];
        await("the app starts recording", () -> (asked[0] = app.getNextStartedService()) != null && "ACTION_START".equals(asked[0].getAction()));
        watch.sendFrame5B(0x16, 1, 0); // and stops it
        await("the app asks its service to stop", () -> (asked[0] = app.getNextStartedService()) != null && "ACTION_STOP".equals(asked[0].getAction()));
        await("the app answers the stop", () -> answer(0x16) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertArrayEquals("analysed before the service stopped the recording", new int[]{0, 0, 1}, answer(0x16)); // a response: stop taken, success

        Robolectric.buildService(AudioRecordingService.class, asked[0]).create().startCommand(0, 1); // the service stops the recording
        await("the recording is analysed", () -> Arrays.equals(new int[]{0, 1, 0}, answer(0x16))); // no speech engine here: the watch is told it failed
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
