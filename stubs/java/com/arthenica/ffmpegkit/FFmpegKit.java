// Stand-in for FFmpegKit: only the members this app calls. There is no native FFmpeg: every session ends with a failure code.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession(new ReturnCode(1), "FFmpeg is not available: " + command);
        new Thread(() -> callback.apply(session), "ffmpeg-stand-in").start();
        return session;
    }
}
