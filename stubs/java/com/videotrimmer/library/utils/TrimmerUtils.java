// Stand-in for the video trimmer: only the members this app calls.
package com.videotrimmer.library.utils;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * Reads the size via MediaMetadataRetriever; a runtime failure gives {0, 0}; the retriever is
 * released regardless.
 */
public class TrimmerUtils {
    /** {width, height} of the video, 0 where unknown. */
    public static int[] getVideoWidthHeight(Activity context, Uri uri) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(context, uri);
            return new int[]{parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parse(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }
}
