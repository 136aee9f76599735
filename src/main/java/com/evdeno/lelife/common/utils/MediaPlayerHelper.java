/*
 * Plays a looping alarm sound from the app's assets together with a repeating vibration, through
 * one lazily created shared instance. getInstance builds the helper from the application context,
 * and the constructor opens the asset descriptor and vibrator once. After that, start and stop
 * drive the same MediaPlayer, and stop resets it so a later start can set the data source again.
 */
package com.evdeno.lelife.common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.evdeno.lelife.MyApplication;

import java.io.IOException;

public class MediaPlayerHelper {
    private static MediaPlayerHelper instance = null;

    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;

    /**
     * Durations in milliseconds, alternating wait and vibrate and starting with a 2000 ms wait;
     * start passes repeat index 5, so after one pass the pattern repeats from the last 300 ms
     * entry.
     */
    private final static long[] VIBRATE_PATTERN = new long[]{2000, 800, 1000, 500, 1000, 300};

    public static MediaPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null) {
                    instance = new MediaPlayerHelper(MyApplication.getContext());
                }
            }
        }
        return instance;
    }

    private AssetFileDescriptor mAssetFD = null;

    private MediaPlayerHelper(Context context) {
        // With a null context the player and vibrator stay null, and start, stop and isPlaying
        // then do nothing or return false.
        if (context == null) return;
        mMediaPlayer = new MediaPlayer();
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        try {
            mAssetFD = context.getAssets().openFd("music/Alarm_Beep_03.ogg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Skipping while already playing keeps a second call from setting a data source on a
        // started player, which MediaPlayer only accepts in its idle state.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {  //mediaPlayer对象不为空，并且没有播放声音
            try {
                mMediaPlayer.setDataSource(mAssetFD.getFileDescriptor(),
                        mAssetFD.getStartOffset(), mAssetFD.getLength()); //指定音频文件
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); //表示播放音乐
                mMediaPlayer.prepare(); //让MediaPlayer处于prepare状态
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start(); //MediaPlayer处于start状态
                mVibrator.vibrate(VIBRATE_PATTERN, 5);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            // reset returns the player to the idle state; without it, setDataSource in the next
            // start would be rejected.
            mMediaPlayer.reset();
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer == null) return false;
        return mMediaPlayer.isPlaying();
    }
}
