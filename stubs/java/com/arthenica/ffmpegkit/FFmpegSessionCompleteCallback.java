// Stand-in for FFmpegKit: only the members this app calls. There is no native FFmpeg: every session ends with a failure code.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
