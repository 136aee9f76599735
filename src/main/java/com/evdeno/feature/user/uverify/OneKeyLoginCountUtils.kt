/*
 * Keeps a per-day counter of one-key login attempts in CacheManager as JSON holding a day start
 * time and a count. addCount increments it for the current day, or restarts it at 1 when nothing
 * is stored, the JSON parses to null or the stored day differs. getCount returns the stored count
 * only when it belongs to today, and 0 otherwise.
 */
package com.evdeno.feature.user.uverify

import android.text.TextUtils
import com.google.gson.Gson
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.DateUtil

object OneKeyLoginCountUtils {
    /**
     * time holds DateUtil.getDayStartTime() for the day the count belongs to, so equality with
     * today's value tells whether the count is current.
     */
    private data class Bean(var time:Long,var count:Int)
    private const val CACHE_KEY = "ONE_KEY_LOGIN_COUNT_KEY"
    private val gson = Gson()

    fun addCount(){
        val startTime = DateUtil.getDayStartTime()
        val string = CacheManager.getString(CACHE_KEY)
        if (TextUtils.isEmpty(string)){
            CacheManager.saveString(CACHE_KEY,gson.toJson(Bean(startTime,1)))
        }else{
            val bean = gson.fromJson<Bean>(string, Bean::class.java)
            if (bean==null){
                CacheManager.saveString(CACHE_KEY,gson.toJson(Bean(startTime,1)))
            }else{
                // For example, a stored count of 3 for today becomes 4, while a count stored for
                // an earlier day restarts at 1.
                if (startTime == bean.time){
                    bean.count+=1
                    CacheManager.saveString(CACHE_KEY,gson.toJson(bean))
                }else{
                    CacheManager.saveString(CACHE_KEY,gson.toJson(Bean(startTime,1)))
                }
            }
        }
    }

    fun getCount():Int{
        val startTime = DateUtil.getDayStartTime()
        val string = CacheManager.getString(CACHE_KEY)
        if (TextUtils.isEmpty(string)){
            return 0
        }else{
            val bean = gson.fromJson<Bean>(string, Bean::class.java)
            return if (bean==null){
                0
            }else{
                if (startTime == bean.time){
                    bean.count
                }else{
                    0
                }
            }
        }
    }

}
