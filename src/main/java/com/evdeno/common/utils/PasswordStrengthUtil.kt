package com.evdeno.common.utils

/**
 * 密码复杂度
 */
class PasswordStrengthUtil {


    //#region Detailing
    /**
     * 长度判断
     * 八位及以上 + 25
     * 五到七 + 10
     * 四以下 + 5
     *
     */
    fun length(paw: String): Int {
        return when {
            // Lengths 0–4 score 5, 5–7 score 10 and 8 or more score 25, so the else branch is
            // never reached.
            paw.length in 5 until 8 -> 10
            paw.length >= 8 -> 25
            paw.length <= 4 -> 5
            else -> 0
        }
    }

    /**
     * 是否包含字母, 包含小写字母 + 1, 包含大写字母 + 10
     *
     */
    fun isLetter(paw: String): Int {
        var containsLowerCase = false
        var containsUpperCase = false

        // Character checks also accept non-ASCII letters. The result is 0, 1, 10 or 11.
        for (char in paw) {
            if (Character.isLowerCase(char)) {
                containsLowerCase = true
            }
            if (Character.isUpperCase(char)) {
                containsUpperCase = true
            }
        }

        // containsLowerCase 为 true 加 1, 否则加 0
        val lowerCaseScore = if (containsLowerCase) 1 else 0
        // containsUpperCase 为 true 加 10, 否则加 0
        val capitalScore = if (containsUpperCase) 10 else 0

        return lowerCaseScore + capitalScore
    }


    /**
     * 是否包含数字, 1 个加 10, 超过 1 个 + 20
     *
     * @param paw
     * @return
     */
    fun digit(paw: String): Int {
        val digits = paw.filter { it.isDigit() }
        return when {
            // One digit scores 10, more than one scores 20 and none scores 0.
            digits.isNotEmpty() && digits.length == 1 -> 10
            digits.isNotEmpty() && digits.length > 1 -> 20
            else -> 0
        }
    }

    /**
     * 是否包含符号, 一个加 10, 超过 1 个加 25
     *
     * @param paw
     * @return
     */
    fun symbol(paw: String): Int {
        // Only the ASCII punctuation in this list counts. Spaces and other characters score
        // nothing.
        val symbols = paw.filter { "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~".contains(it) }
        return when {
            symbols.isNotEmpty() && symbols.length == 1 -> 10
            symbols.isNotEmpty() && symbols.length > 1 -> 25
            else -> 0
        }
    }

    /**
     * 奖励
     * 字母 + 数字 + 2
     * 字母 + 数字 + 符号 + 3
     * 大写字母 + 小写字母 + 数字 + 符号 + 5
     *
     * @param paw
     * @return
     */
    fun surprise(paw: String): Int {
        return when {
            // Branches are tried in order. Each one recomputes all three scores, and letters plus
            // digits without a symbol give 2.
            isLetter(paw) != 0 && digit(paw) != 0 && symbol(paw) == 0 -> 2
            isLetter(paw) == 11 && digit(paw) != 0 && symbol(paw) != 0 -> 5
            isLetter(paw) != 0 && digit(paw) != 0 && symbol(paw) != 0 -> 3
            else -> 0
        }
    }

    //#endregion
}
