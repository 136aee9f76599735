// Stand-in for the Opus codec wrapper: only the members this app calls. There is no native codec: decoding throws.
package com.theeasiestway.opus;

public class Opus {
    public void encoderInit(Constants.SampleRate sampleRate, Constants.Channels channels, Constants.Application application) {
    }

    public void decoderInit(Constants.SampleRate sampleRate, Constants.Channels channels) {
    }

    public void encoderSetComplexity(Constants.Complexity complexity) {
    }

    public void encoderSetBitrate(Constants.Bitrate bitrate) {
    }

    public byte[] decode(byte[] packet, Constants.FrameSize frameSize) {
        throw new UnsupportedOperationException("Opus codec is not available");
    }
}
