/*
 * Plays, pauses, skips and changes the music volume through the system AudioManager, which is
 * fetched from the app context on each call.
 */
package libs.tjd_module_base.util.ctrl;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;

/**
 * Controls the phone's music player from the watch: media keys and the music volume.
 */
public class MediaControlUtils {

    private static AudioManager audio() {
        return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    private static void key(int keyCode) {
        AudioManager am = audio();
        // Sends a full press, key down and then key up, as a hardware media button would.
        am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        am.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public static void startPause() {
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    public static void nextSong() {
        key(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    public static void previous() {
        key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    /**
     * One step louder (true) or quieter (false).
     */
    public static void adjustStreamVolume(boolean raise) {
        // Moves the music stream one step, and FLAG_SHOW_UI makes the system volume bar appear.
        audio().adjustStreamVolume(AudioManager.STREAM_MUSIC,
                raise ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }
}
