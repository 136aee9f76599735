package com.evdeno.lelife.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Double计算以及四舍五入工具类
 */
public class DoubleUtil {

    //默认除法运算精度
    private static final Integer div_scale = 2;

    /**
     * 提供加法计算:
     * 在计算之前会将 double 型数字转为 String 类型后
     * 再转换为 BigDecimal
     *
     * @param value1 第一个加数
     * @param value2 第二个加数
     * @return 两数之和
     */
    public static Double add(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).setScale(div_scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供减法计算:
     * 在计算之前会将 double 型数字转为 String 类型后
     * 再转换为 BigDecimal
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两数之差
     */
    public static double sub(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).setScale(div_scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供乘法计算:
     * 在计算之前会将 double 型数字转为 String 类型后
     * 再转换为 BigDecimal
     *
     * @param value1 第一个乘数
     * @param value2 第二个乘数
     * @return 两数之积
     */
    public static Double mul(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).setScale(div_scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供除法运算:
     * 当除不尽时,默认以四舍五入的方式保留两位小数
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两数之商
     */
    public static Double divide(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.divide(b2, div_scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 将超过小数点后n位的四舍五入
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("精度必须是正的Integer类型或者为0");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }

}
