/*
 * Helper methods for Chinese mobile numbers, email and password checks, resource strings and
 * parsing integer lists. None of them keeps state, so each call stands alone and the class
 * instance holds nothing between calls.
 */
package com.evdeno.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.reflect.TypeToken
import com.evdeno.common.log.LogUtils
import java.util.regex.Pattern

/**
 *	    字符串的公共方法类
 */
class StringUtils {

    /**
     * 隐藏手机号中间四位
     */
    fun hidePhoneNumber(phoneNumber: String?): String {
        // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw. The regex
        // masks the first run of 11 digits, e.g. "13812345678" becomes "138****5678"; text without
        // such a run comes back unchanged.
        if (android.text.TextUtils.isEmpty(phoneNumber)) {
            return ""
        }
        // 使用正则表达式匹配并替换字符串中的数字
        return phoneNumber!!.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }


    fun getString(resId: Int): String {
        return com.blankj.utilcode.util.StringUtils.getString(resId)
    }

    /**
     * 校验是否为有效的手机号
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // 检查电话号码长度
        if (phoneNumber.length != 11) {
            return false
        }
        // 检查电话号码是否以数字 "1" 开头
        if (!phoneNumber.startsWith("1")) {
            return false
        }
        // 检查电话号码是否全为数字
        if (!phoneNumber.all { it in '0'..'9' }) {
            return false
        }
        // 检查电话号码第二位是否无效
        if (isInvalidSecondDigit(phoneNumber[1])) {
            // This runs only after the length, leading "1" and all-digit checks pass, so index 1
            // exists. "13812345678" passes, but "12812345678" is rejected.
            return false
        }
        return true
    }

    private fun isInvalidSecondDigit(secondDigit: Char): Boolean {
        val invalidSecondDigits = listOf('0', '1', '2')
        return invalidSecondDigits.contains(secondDigit)
    }

    fun isEmail(email: String): Boolean {
        return RegexUtils.isEmail(email)
    }

    fun isPhone(phoneNumber: String): Boolean {
        return RegexUtils.isMobileExact(phoneNumber)
    }

    fun formatPhoneNumber(phoneNumber: String?): String {
        var nums = ""
        if (phoneNumber != null) {
            val sb = StringBuilder()

            // 使用正则表达式，只保留数字
            nums = phoneNumber.replace("\\D".toRegex(), "")

            // Non-digits are stripped first, so "138-1234-5678" becomes "13812345678" and then
            // "138 1234 5678". Any other digit count returns the bare digits, and null returns "".
            if (nums.length == 11) {
                val end3 = 3
                val end7 = 7

                sb.append(nums.subSequence(0, end3))
                sb.append(" ")
                sb.append(nums.subSequence(end3, end7))
                sb.append(" ")
                sb.append(nums.subSequence(end7, nums.length))

                nums = sb.toString()
            }
        }

        return nums
    }


    fun isPasswordForm(password: String): Boolean {
        if (android.text.TextUtils.isEmpty(password)) {
            return false
        }
        // Accepts 6 to 16 ASCII letters or digits. The lookaheads reject strings made only of
        // digits or only of letters, so "abc123" matches but "abcdef" and "123456" do not.
        val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")
        val matcher = pattern.matcher(password)
        val matches = matcher.matches()
        LogUtils.i("isPassword: 是否密码正则匹配$matches")
        return matches
    }

    fun convertStringToIntArray(input: String): List<Int> {
        // The anonymous TypeToken keeps the generic List<Int> type for Gson, so input such as
        // "[1,2,3]" parses to [1, 2, 3].
        val type = object : TypeToken<List<Int>>() {}.type
        return GsonUtils.fromJson(input, type)
    }

    fun stringToSetOfInt(input: String): Set<Int> {
        // "1, 2,2" gives {1, 2}. Any piece that is not an integer throws NumberFormatException,
        // and so does empty input, because it splits to a single "".
        return input.split(",").map { it.trim().toInt() }.toSet()
    }

    /**
     * The text cut to maxLength characters, with "..." after it when it was longer.
     */
    fun getTruncatedString(text: String, maxLength: Int): String {
        // The result can be up to maxLength + 3 characters long, because "..." is added after the
        // cut.
        return if (text.length > maxLength) text.substring(0, maxLength) + "..." else text
    }
}
