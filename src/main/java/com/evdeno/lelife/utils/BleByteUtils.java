/*
 * Turns byte arrays into hex text, splits an int into two bytes and joins two bytes back into an
 * int, reads single bits, and copies or compares arrays. The two hex formatters share one
 * StringBuilder per thread from getSb and clear it before each use, so calls on different threads
 * never write into the same buffer.
 */
package com.evdeno.lelife.utils;

/**
 * 有用的byte操作的util
 */
public class BleByteUtils {
    /**
     * Holds one lazily created builder per thread, so the hex formatters avoid a new allocation on
     * each call without threads sharing a buffer.
     */
    private static final ThreadLocal<StringBuilder> sbThredLocal = new ThreadLocal<>();
    private static StringBuilder getSb(){
        StringBuilder builder = sbThredLocal.get();
        if(builder == null){
            builder = new StringBuilder();
            sbThredLocal.set(builder);
        }
        return builder;
    }
    /**
     * 把byte类型的数组转换成字符串形式
     * @param bytes 需要转换成字符串的数组
     * @return 返回字符串的格式,例如:[06 01 02 03 04 05 06 05 02 03 01]
     */
    public static String bytes2HexStr(byte[] bytes) {
        // A null or empty array gives the bracketed placeholder and never touches the shared
        // builder.
        if((bytes==null)||(bytes.length==0)) return "[ ]";
        StringBuilder sb = getSb();
        sb.setLength(0);
        sb.append("[");
        // For a Byte argument, %02X prints the value as unsigned, so (byte)-1 becomes FF rather
        // than a sign-extended int.
        for(byte bt : bytes) sb.append(String.format("%02X", bt)).append(" ");
        // Drops the space left after the last byte, so {0x06, 0x01} gives "[06 01]".
        sb.deleteCharAt(sb.lastIndexOf(" "));
        return sb.append("]").toString();
    }

    /**<p>基本和bytes2HexStr一样，但是不带方括号和空格，例如:0601020304</p>
     */
    public static   String bytes2HexStr2(byte... bytes) {
        // A null or empty input gives a single space, not an empty string.
        if((bytes==null)||(bytes.length==0)) return " ";
        StringBuilder sb = getSb();
        sb.setLength(0);
        for(byte bt : bytes) sb.append(String.format("%02X", bt));
        return sb.toString();
    }
    /**将一个byte的高低字节进行拆分,然后返回0或者1
     * @param b 操作的byte对象
     * @param byIndex 高低1到8位(对应的byIndex范围是0-7)
     * @return 返回0或者1的整数
     */
    public static int getByteHLByIndex(byte b, int byIndex) {
        // Index 0 is the most significant bit. Masking after int promotion keeps only the chosen
        // bit, so a negative byte still gives 0 or 1: 0xA0 at index 0 gives 128 >> 7 = 1. Any
        // index outside 0 to 7 throws.
        if(byIndex==0) return (b&0b10000000)>>7;
        if(byIndex==1) return (b&0b01000000)>>6;
        if(byIndex==2) return (b&0b00100000)>>5;
        if(byIndex==3) return (b&0b00010000)>>4;
        if(byIndex==4) return (b&0b00001000)>>3;
        if(byIndex==5) return (b&0b00000100)>>2;
        if(byIndex==6) return (b&0b00000010)>>1;
        if(byIndex==7) return (b&0b00000001);
        throw new RuntimeException("运行时异常：data = " + b + "--index = " + byIndex);
    }
    /**把一个int类型的数字分割成2个byte,
     * @param value 需要分割的int整数
     * @return 传入的数返回两个byte,低位在下标1
     */
    public static byte[] getHLByte(int value) {
        // Big-endian: only the low 16 bits survive, so 0x1234 gives {0x12, 0x34} and 70000
        // (0x11170) gives {0x11, 0x70}.
        byte[] bts = new byte[2];
        bts[1] = (byte)value;//低位
        bts[0] = (byte)(value>>8);//高位
        return bts;
    }
    /**把2个byte解析成一个int,有时候会出现错误,因为byte的高位是正负的缘故,把高位和低位都和0xFF进行&操作就可以
     * @param highByte 高位
     * @param lowByte 低位
     * @return 由2个byte组成的整数
     */
    public static int getIntFrom2Byte(byte highByte, byte lowByte) {
        // Masking with 0xff stops sign extension, so (0x12, (byte)0xF0) gives 0x12F0 = 4848
        // instead of a negative number.
        return (highByte&0xff)<<8|(lowByte&0xff);
    }
    /**复制一份byte的原生数据*/
    public static byte[] copyBytes(byte[] bytes) {
        // A null array throws NullPointerException.
        byte[] newBytes = new byte[bytes.length];
        System.arraycopy(bytes,0,newBytes,0,bytes.length);
        return newBytes;
    }
    /**比较2个byte数组是不是一样的*/
    public static boolean equals(byte[] bytes1, byte[] bytes2) {
        // Two null arrays also compare as not equal.
        if((bytes1==null)||(bytes2==null)) return false;
        if(bytes1.length!=bytes2.length) return false;
        for(int i = 0;i<bytes1.length;i++){
            if(bytes1[i]!=bytes2[i]) return false;
        }
        return true;
    }
}
