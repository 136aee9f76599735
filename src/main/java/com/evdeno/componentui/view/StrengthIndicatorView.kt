/*
 * Scores a password and shows the result as a row of seven bars that are looked up once after the
 * layout is inflated. passwordStrengthUtil adds the length, letter, digit, symbol and bonus scores
 * and maps the total to one of seven levels. setPasswordStrength then colours the bars up to that
 * level, so the caller passes the computed level back in.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evdeno.componentui.R

/**
 * 描述：密码强度得分
 *
 **/
class StrengthIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs){
    private var indicatorViews: Array<View> = arrayOf()

    init {
        // 加载布局文件
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_strength_indicatory, this, true)
        // 初始化指示器View
        setupIndicatorViews()
    }

    private fun setupIndicatorViews() {
        // 找到布局中的每个指示器View
        indicatorViews = arrayOf(
            findViewById(R.id.view_1),
            findViewById(R.id.view_2),
            findViewById(R.id.view_3),
            findViewById(R.id.view_4),
            findViewById(R.id.view_5),
            findViewById(R.id.view_6),
            findViewById(R.id.view_7)
        )
    }

    // 添加方法来更新密码强度
    fun setPasswordStrength(strength: PasswordStrength, isNotEmpty:Boolean) {
        // Bar i turns green when i is at most the level's ordinal, so VERY_WEAK lights one bar and
        // VERY_SECURE lights all seven. When isNotEmpty is false, every bar stays grey.
        indicatorViews.forEachIndexed() { index, view ->
            if (index <= strength.ordinal && isNotEmpty) {
                view.background = resources.getDrawable(R.drawable.bg_shape_01dc82_r8)
            } else {
                view.background = resources.getDrawable(R.drawable.bg_shape_e5e4e3_r8)
            }
        }
    }

    fun length(paw: String): Int{
        // Length points: 10 or more characters give 25, 8 to 9 give 10, 1 to 7 give 5, and an
        // empty string gives 0.
        if(paw.length >= 10){
            return 25
        }else if(8 <= paw.length && paw.length < 10){
            return 10
        }else if(1 <= paw.length && paw.length < 8){
            return 5
        }
        return 0
    }

    fun isLetter(paw: String):Int{
        var hasLower = false
        var hasUpper = false
        for(char in paw){
            if(char.isLowerCase()) hasLower = true
            if(char.isUpperCase()) hasUpper = true
        }
        // Adds 1 for any cased letter, 10 when every character is an ASCII letter, and 25 when
        // both cases appear. So lowercase-only letters score 11, mixed-case letters with other
        // characters score 26, and a single case with other characters scores 1.
        return (if (hasLower || hasUpper) 1 else 0) +
                (if (isAllLetters(paw)) 10 else 0) +
                (if (hasLower && hasUpper) 25 else 0)
    }

    fun diGit(paw: String):Int{
        val contains = paw.filter {
            it.isDigit()
        }
        return when{
            contains.isNotEmpty() -> {
                return when{
                    contains.length == 1 -> 10
                    else -> 20
                }
            }
            else -> {
                0
            }
        }
    }

    fun symbol(paw: String):Int{
        // Only ASCII punctuation counts as a symbol. One symbol gives 10 and two or more give 25,
        // much as one digit gives 10 and more give 20.
        val symbols = "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
        val contains = paw.filter {
            it in symbols
        }
        return when{
            contains.isNotEmpty() -> {
                return when{
                    contains.length == 1 -> 10
                    else -> 25
                }
            }
            else -> {
                0
            }
        }
    }

    fun surPrise(paw: String):Int{
        // The bonus relies on exact letter scores: 2 for letters and digits with no symbol, 3 when
        // a single case (score 1) comes with digits and symbols, and 5 when both cases (score 26)
        // do.
        return when{
            isLetter(paw) != 0 && diGit(paw) != 0 && symbol(paw) == 0 -> 2
            isLetter(paw) == 1 && diGit(paw) != 0 && symbol(paw) != 0 -> 3
            isLetter(paw) == 26 && diGit(paw) != 0 && symbol(paw) != 0 -> 5
            else -> 0
        }
    }

    fun passwordStrengthUtil(paw: String):PasswordStrength{
        // For example, Abcdef12!? scores 25 + 20 + 26 + 25 + 5 = 101, which is VERY_SECURE, while
        // abc123 scores 5 + 20 + 1 + 0 + 2 = 28, which is WEAK.
        val score = length(paw) + diGit(paw) + isLetter(paw) + symbol(paw) + surPrise(paw)
        return when{
            score >= 90 -> PasswordStrength.VERY_SECURE
            score >= 80 -> PasswordStrength.SECURE
            score >= 70 -> PasswordStrength.VERY_STRONG
            score >= 60 -> PasswordStrength.STRONG
            score >= 50 -> PasswordStrength.AVERAGE
            score >= 25 -> PasswordStrength.WEAK
            else -> PasswordStrength.VERY_WEAK
        }
    }

    fun isAllLetters(str: String): Boolean {
        str.toCharArray().forEach {
            if ((it !in 'a'..'z') && (it !in 'A'..'Z'))
                return false
        }
        return true
    }

    enum class PasswordStrength {
        VERY_WEAK,
        WEAK,
        AVERAGE,
        STRONG,
        VERY_STRONG,
        SECURE,
        VERY_SECURE
    }

}
