// Stand-in for the video trimmer: only the members this app calls.
package com.videotrimmer.library.utils;

public enum TrimType {
    DEFAULT, FIXED_DURATION, MIN_DURATION, MIN_MAX_DURATION
}
