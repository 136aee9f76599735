/*
 * Computes a sleep score and formats sleep durations. getSleepScore adds the weighted shares of
 * deep and light sleep to small bonuses and penalties for wake-ups, bedtime, wake time and total
 * duration. calculateSleepScorePercentage then turns a score into a random value within its band.
 * Public timestamps are epoch seconds and are scaled to milliseconds before the clock-time checks.
 */
package com.evdeno.component.module.health

import android.content.Context
import com.evdeno.component.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

object SleepHelper {


    /**
     * 判断时间戳是否早于23点
     */
    fun isTimestampBefore23(timestamp: Long): Boolean {
        // Takes epoch seconds and reads the hour in the default time zone, so times from 23:00 to
        // 23:59 return false.
        val dateFormat = SimpleDateFormat("HH", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(Date(timestamp * 1000)).toInt() < 23
    }

    /**
     * 计算睡眠分数
     */
    private fun calculateSleepScore(sleepTimestamp: Long, type: Int): Int {
        val timeOfDay = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(sleepTimestamp),
            ZoneId.systemDefault()
        ).toLocalTime()

        return if (type == 1) { // 起床时间
            val sixAm = LocalTime.of(6, 0)
            if (timeOfDay.isAfter(sixAm)) -1 else 0
        } else { // 睡觉时间
            val tenPm = LocalTime.of(22, 0)
            // Times up to 22:00 inclusive cost nothing, and so do early-morning times such as
            // 01:30, because they are not after 22:00.
            if (!timeOfDay.isAfter(tenPm)) return 0

            // Counts started hours past 22:00. At 23:30 this is 23 - 22 + 1 = 2, so the score is
            // -2; 22:15 gives -1.
            val deductionMinutes = timeOfDay.hour - tenPm.hour + if (timeOfDay.minute > 0) 1 else 0
            -minOf(deductionMinutes, 5)
        }
    }

    /**
     * 根据睡眠分数 返回百分比
     */
    fun calculateSleepScorePercentage(score: Int): Int {
        // Picks a random value inside the band that holds the score, so 92 can become any value
        // from 90 to 95 and repeated calls can differ. Scores outside 0..100 return 0.
        return when (score) {
            in 96..100 -> Random.nextInt(96, 101)
            in 90..95 -> Random.nextInt(90, 96)
            in 86..89 -> Random.nextInt(86, 90)
            in 80..85 -> Random.nextInt(80, 86)
            in 76..79 -> Random.nextInt(76, 80)
            in 70..75 -> Random.nextInt(70, 76)
            in 66..69 -> Random.nextInt(66, 70)
            in 60..65 -> Random.nextInt(60, 66)
            in 46..59 -> Random.nextInt(46, 60)
            in 40..45 -> Random.nextInt(40, 46)
            in 30..39 -> Random.nextInt(30, 40)
            in 20..29 -> Random.nextInt(20, 30)
            in 0..19 -> Random.nextInt(0, 20)
            else -> 0
        }
    }


    /**
     * @param deepDuration 深睡时间（分钟）
     * @param shallowDuration  浅睡时间（分钟）
     * @param soberNumbers  醒脑次数
     * @param sleepTime  入睡时间（Utc时间）
     * @param wakeUpTime  醒来时间（Utc时间）
     */
    fun getSleepScore(
        deepDuration: Int,
        shallowDuration: Int,
        soberNumbers: Int,
        sleepTime: Long,
        wakeUpTime: Long
    ): Int {
        val sleepDuration = deepDuration + shallowDuration

        // Example: 120 deep and 360 light minutes give 22.5 + 52.5 = 75. One wake-up adds 2, a
        // 23:10 bedtime takes 2, waking at 07:00 takes 1 and 480 minutes adds 2, for 76. toInt
        // truncates the total; if both durations are zero the ratios are NaN and the result is 0.
        return (((deepDuration / sleepDuration.toDouble() * 0.9) * 100) +
                ((shallowDuration / sleepDuration.toDouble() * 0.7) * 100) +
                calculateAwakeNumbersScore(soberNumbers) +
                calculateSleepScore(sleepTime * 1000, 0) +
                calculateSleepScore(wakeUpTime * 1000, 1) +
                calculateSleepDurationScore(sleepDuration)).toInt()
    }

    fun formatMinutesToTimeString(minutes: Int): Pair<String, String> {
        // 125 minutes give ("02", "05"); hours above 99 keep all their digits.
        val hh = minutes / 60
        val mm = minutes % 60

        return Pair(
            String.format(Locale.getDefault(), "%02d", hh),
            String.format(Locale.getDefault(), "%02d", mm)
        )
    }

    fun resultSleepHHMM(mContext: Context, minutes: Int): String =
        formatMinutesToTimeString(minutes).let { time ->
            String.format(
                Locale.getDefault(),
                mContext.getString(R.string.format_hh_mm),
                time.first,
                time.second
            )
        }

    /**
     * 醒脑次数仅参考起床次数
     * 当醒脑次数<=2时，得2分
     * 当醒来次数>2且<7时，得0分
     * 当醒来次数>=7次时，得-1分
     */
    private fun calculateAwakeNumbersScore(soberNumbers: Int): Int = if (soberNumbers > 2) {
        // Negative counts go to the else branch and score 2, the same as 0 to 2.
        if (soberNumbers in 3..6) 0 else -1
    } else {
        2
    }


    //当总睡眠时长<4小时时，得-3分；
    //当总睡眠时长在4-5小时时，得-2分；
    //当总睡眠时长在6-10小时（不含10小时）时，得2分；恰为10小时时，得0分；
    //其余情况得-1分；
    private fun calculateSleepDurationScore(sleepTotalDuration: Int): Int = when {
        sleepTotalDuration < 240 -> -3
        // From 300 to 359 minutes no branch matches before else, so 330 minutes scores -1, as does
        // anything over 600.
        sleepTotalDuration < 300 -> -2
        sleepTotalDuration in 360..600 -> if (sleepTotalDuration in 360..599) 2 else 0
        else -> -1
    }

    /**
     * Minutes as "XhYmin", e.g. 320 gives "5h20min".
     */
    fun convertMinToHourAndMinutes(minutes: Int): String = "${minutes / 60}h${minutes % 60}min"
}
