package com.evdeno.lelife.music.jlmusic;

/**
 * A song on the phone, as found by MusicScanHelper: title, artist, album, absolute path,
 * duration in ms and size in bytes.
 */
public class MusicBean {
    public String song;
    public String singer;
    public String album;
    public String path;
    public int duration;
    public long size;

    public String getPath() {
        return path;
    }
}
