package com.evdeno.common.utils

import com.evdeno.common.storage.UserDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 *	历史健康数据缓存，历史数据不靠后台计算的共用方法
 */
object HealthUtils {

	fun getMoveDistance(stepAll: Int): Float {
		// Steps times the stride in metres, divided by 1000, gives kilometres. For example, 10000
		// steps at the 0.7 fallback gives 7.0.
		return stepAll * getStepDistance(UserDao.getSex(), UserDao.getHeight()) / 1000

	}

	// 获得距离 米
	fun getDistanceRice(stepAll: Int): Int {
		return UserDataCalculate.getDistance(stepAll)
	}

	// 获得卡路里
	fun getCalorie(stepAll: Int): Int {
		return UserDataCalculate.getCalorie(getDistanceRice(stepAll))
	}


	fun getKcal(step: Int): Double {
		// A weight under 15 counts as 0, so the rate never drops below 0.005895 per step. For
		// example, weight 65 gives w = 50, and 1000 steps give about 40.585.
		val w = if (UserDao.getWeight() < 15) {
			0.0
		} else {
			(UserDao.getWeight() - 15f).toDouble()
		}
		return (0.005895 + 0.0006938 * w) * step
	}

	/**
	 * 判断是不是当天数据
	 * time 单位秒
	 */
	fun isThisDay(time: Long): Boolean {
		return isThisTime(time, "yyyy-MM-dd")
	}

	/**
	 * 判断是否是本周的接口
	 * time 单位秒
	 */
	fun isThisWeek(time: Long): Boolean {
		// WEEK_OF_YEAR from the default Calendar is compared, and the target must lie within
		// eight days of now, so the same week number from another year does not match.
		val calendar: Calendar = Calendar.getInstance()
		// 获取当前周数
		val currentWeek: Int = calendar.get(Calendar.WEEK_OF_YEAR)
		// 设置目标时间
		calendar.time = Date(time * 1000)
		// 判断是否为同一周
		return calendar.get(Calendar.WEEK_OF_YEAR) == currentWeek &&
				Math.abs(System.currentTimeMillis() - time * 1000) < 8 * 24 * 3600 * 1000L
	}

	/**
	 * 判断是不是当月数据
	 * time 单位秒
	 */
	fun isThisMonth(time: Long): Boolean {
		return isThisTime(time, "yyyy-MM")
	}


	/**
	 * 判断是不是当年数据
	 * time 单位秒
	 */
	fun isThisYear(time: Long): Boolean {
		return isThisTime(time, "yyyy")
	}

	private fun isThisTime(time: Long, pattern: String): Boolean {

		// Seconds are scaled to milliseconds. Both sides are formatted with the same pattern in
		// the default time zone, so equal strings mean the same day, month or year.
		val date = Date(time * 1000)
		val sdf = SimpleDateFormat(pattern)
		val param = sdf.format(date)
		//参数时间
		val now: String = sdf.format(Date())
		return param == now
	}

	fun getBreathe(heart: Int): Int {
		// Divides by 4 and rounds half up. For example, 70 gives 17.5, which becomes 18, and 69
		// gives 17.25, which becomes 17.
		val result = (heart / 4f)
		val intResult = result.toInt()
		return if (result - intResult >= 0.5f) {
			intResult + 1
		} else {
			intResult
		}
	}


	/**
	 * 获取步幅
	 *
	 */
	fun getStepDistance(gender: Int, height: Int): Float {
		// Height 0 or a gender other than 0/1 falls back to 0.7. Otherwise it is height × factor /
		// 100, so 170 with gender 0 gives 0.7021.
		if (height == 0) {
			return 0.7f
		}
		val distance = when (gender) {
			0 -> (height * 0.413).toFloat()
			1 -> (height * 0.415).toFloat()
			else -> return 0.7f
		}
		return distance/100
	}

}
