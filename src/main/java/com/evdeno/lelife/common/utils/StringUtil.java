/*
 * Static helpers for text shown in the UI: two-decimal money strings, Chinese uppercase amounts,
 * masked phone numbers, trimmed timestamps, clipboard copying and string-resource lookup through
 * the application context.
 */
package com.evdeno.lelife.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evdeno.lelife.MyApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    // 2位小数
    public static String formatMoney(String value) {
        if (value == null || "".equals(value)) {
            return "0.00";
        } else {
            // Non-numeric text throws NumberFormatException; parsing goes through double, so e.g.
            // "12.5" gives "12.50".
            double fValue = Double.parseDouble(value);
            // A zero value, including -0.0, returns the fixed text before reaching the formatter.
            if (fValue == 0) {
                return "0.00";
            }
            // Locale.US makes the decimal separator a dot whatever the device locale, and the 0.00
            // pattern pads or rounds to two places, so 3 gives 3.00.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat("0.00", dfs);
            return decimalFormat.format(fValue);
        }
    }

    // 2位小数
    public static String formatMoney(double value) {
        if (value == 0) {
            return "0.00";
        } else {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat("0.00", dfs);
            return decimalFormat.format(value);
        }
    }

    //	金额转大写
    public static String digitUppercase(double n) {
        // Builds the fraction digits first, then prepends four-digit groups for the 元, 万 and 亿
        // units, and tidies runs of zeros with regexes. For 20.5, 伍角 is kept and 零分 is dropped.
        // The first group pads to 零仟零佰贰拾零, its trailing 零 is cut, and replaceFirst then strips the
        // leading 零仟零佰, giving 贰拾元伍角.
        String fraction[] = {"角", "分"};
        String digit[] = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String unit[][] = {{"元", "万", "亿"}, {"", "拾", "佰", "仟"}};

        String head = n < 0 ? "负" : "";
        n = Math.abs(n);

        String s = "";
        for (int i = 0; i < fraction.length; i++) {
            s += (digit[(int) (Math.floor(n * 10 * Math.pow(10, i)) % 10)] + fraction[i]).replaceAll("(零.)+", "");
        }
        // No nonzero 角 or 分 digit marks a whole amount with 整; for 0 the integer loop never runs,
        // and the last replace turns the lone 整 into 零元整.
        if (s.length() < 1) {
            s = "整";
        }
        int integerPart = (int) Math.floor(n);

        for (int i = 0; i < unit[0].length && integerPart > 0; i++) {
            String p = "";
            for (int j = 0; j < unit[1].length && n > 0; j++) {
                p = digit[integerPart % 10] + unit[1][j] + p;
                integerPart = integerPart / 10;
            }
            s = p.replaceAll("(零.)*零$", "").replaceAll("^$", "零") + unit[0][i] + s;
        }
        return head + s.replaceAll("(零.)*零元", "元").replaceFirst("(零.)+", "").replaceAll("(零.)+", "零").replaceAll("^整$",
                "零元整");
    }

    public static String ctrlMobile(String mobile) {
        if (isEmpty(mobile)) {
            return "";
        }
        int length = mobile.length();
        // Needs at least 4 characters or substring throws; for example, 12345678901 becomes 123
        // **** 8901.
        return mobile.substring(0, 3) + " **** " + mobile.substring(length - 4, length);
    }

    // yyyy-MM-dd HH:mm:ss ---> yyyy-MM-dd
    public static String ctrlTime(String time) {
        // Keeps the first 10 characters, the date part of the pattern above; a null time throws.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    // 命令复制
    public static void copyContentToClipboard(Context aty, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) aty.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
    }

    public static String getStr(int stringId) {
        // Uses the application context, so it works without an Activity at hand.
        return MyApplication.getContext().getString(stringId);
    }

}
