// Stand-in for the Opus codec wrapper: only the members this app calls. There is no native codec: decoding throws.
package com.theeasiestway.opus;

public class Constants {
    public static class SampleRate {
        public final int v;

        private SampleRate(int v) { this.v = v; }

        public static SampleRate _16000() { return new SampleRate(16000); }
    }

    public static class Channels {
        public final int v;

        private Channels(int v) { this.v = v; }

        public static Channels mono() { return new Channels(1); }
    }

    public static class Application {
        public final int v;

        private Application(int v) { this.v = v; }

        public static Application audio() { return new Application(2049); }
    }

    public static class FrameSize {
        public final int v;

        private FrameSize(int v) { this.v = v; }

        public static FrameSize _160() { return new FrameSize(160); }

        public static FrameSize _320() { return new FrameSize(320); }
    }

    public static class Complexity {
        public final int v;

        private Complexity(int v) { this.v = v; }

        public static Complexity instance(int v) { return new Complexity(v); }
    }

    public static class Bitrate {
        public final int v;

        private Bitrate(int v) { this.v = v; }

        public static Bitrate max() { return new Bitrate(-1); }
    }
}
