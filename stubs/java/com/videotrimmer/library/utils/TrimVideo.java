// Stand-in for the video trimmer: only the members this app calls.
package com.videotrimmer.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

/**
 * There is no trimming screen, so start() answers the caller's onActivityResult as a cancelled
 * trim (no data).
 */
public class TrimVideo {
    /**
     * start() posts to the main looper, so the cancelled result arrives after the caller returns,
     * through a reflective call to the protected onActivityResult with VIDEO_TRIMMER_REQ_CODE.
     */
    public static final int VIDEO_TRIMMER_REQ_CODE = 324;
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static class ActivityBuilder {
        final String videoUri;
        TrimType trimType = TrimType.DEFAULT;
        long min, max;

        ActivityBuilder(String videoUri) {
            this.videoUri = videoUri;
        }

        public ActivityBuilder setHideSeekBar(boolean hide) {
            return this;
        }

        public ActivityBuilder setTrimType(TrimType type) {
            trimType = type;
            return this;
        }

        public ActivityBuilder setMinToMax(long min, long max) {
            this.min = min;
            this.max = max;
            return this;
        }

        public void start(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, VIDEO_TRIMMER_REQ_CODE, Activity.RESULT_CANCELED, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
