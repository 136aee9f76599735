/*
 * Rebuilds one packet that the watch sends in several chunks. The first chunk is copied whole and
 * sets the total size from its length field. Each later chunk drops its first byte and appends the
 * rest at index. Once packageData returns true, getBuffer gives a copy. clear must run before the
 * next packet starts: otherwise that packet's first chunk is treated as a continuation and, if
 * longer than one byte, overflows and is discarded.
 */
package com.evdeno.lefun.sdk.device.work.analyzer;

import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils;

public class DataPackager {
    private static final String TAG = "DataPackager";
    private byte[] buffer;
    private int index;

    public boolean packageData(byte[] value){
        if (value == null){
            return false;
        }
        if (buffer == null){
            if (value.length < 3){
                LefunPrint.w(TAG,"packageData header too short: " + value.length);
                return false;
            }
            // bytes 1-2 hold the payload length; the full packet adds a 3-byte header
            int length = (value[1] << 8) & 0x0000ff00 | value[2] & 0x000000ff;
            // A first chunk longer than the whole packet allocates nothing, so buffer stays null
            // and the call returns false.
            if (value.length - 3 <= length){
                buffer = new byte[length + 3];
                System.arraycopy(value,0,buffer,0,value.length);
                index = value.length;
                LefunPrint.i(TAG,"packageData is need append: " + (index < buffer.length));
            }
        }else {
            // Only value.length - 1 bytes of a continuation are copied, so only that many must
            // still fit.
            if (value.length < 1 || index + value.length - 1> buffer.length){
                LefunPrint.w(TAG,"packageData append error clear");
                clear();
                return false;
            }
            LefunPrint.i(TAG,"packageData append index = " + index  + " ; bytes.length: " + value.length );
            System.arraycopy(value,1,buffer,index,value.length - 1);
            index += value.length - 1;
        }
        LefunPrint.i(TAG, "packageData index = " + index + " ; buffer = " + ByteUtils.bytesToHexStr(buffer));
        if (buffer != null && index == buffer.length){
            return true;
        }else {
            return false;
        }
    }

    public boolean isPackageIng(){
        return buffer != null;
    }

    public byte[] getBuffer() {
        // Callable only while isPackageIng is true; with buffer null this throws
        // NullPointerException.
        byte[] temp = new byte[buffer.length];
        System.arraycopy(buffer, 0, temp, 0, buffer.length);
        return temp;
    }

    public void clear(){
        buffer = null;
        index = 0;
    }

}
