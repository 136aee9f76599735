// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.bmp_convert;

public class BmpConvert {
    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        listener.onStart(inPath);
        listener.onStop(false, null);
    }
}
