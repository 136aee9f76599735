package com.evdeno.feature

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao

object MessageReminderManager {
    private const val PREF_NAME = "MessageManagerPrefs"
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Read from UserDao.uid on each use, as in LikeManager. An empty uid maps to key "0".
     */
    private val currentUserId: Int get() = if (TextUtils.isEmpty(UserDao.uid)) {
        0
    } else {
        UserDao.uid.toInt()
    }

    const val TAG="MessageReminderManager"
    /**
     * Must run before any other call, or the lateinit sharedPreferences access throws.
     */
    fun initialize(context: android.content.Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun addUid(friendUserId: Int) {
        val likedUsers = getNewMessageUsersSet(currentUserId).toMutableSet()
        likedUsers.add(friendUserId)
        saveNewMessageUsersSet(currentUserId, likedUsers)
        LogUtils.i(TAG, "缓存新消息亲友ID，当前亲友 $currentUserId 缓存的新消息用户：$likedUsers")
    }

    /**
     * form is only written to the log.
     */
    fun removeUid(friendUserId: Int,form:String) {
        val likedUsers = getNewMessageUsersSet(currentUserId).toMutableSet()
        if (likedUsers.remove(friendUserId)) {
            saveNewMessageUsersSet(currentUserId, likedUsers)
            LogUtils.i(TAG,"移除新消息亲友ID，当前亲友 $currentUserId 移除的新消息用户：$likedUsers 移除来源：$form")
        } else {
            println("移除用户ID $friendUserId 不存在")
        }
    }

    fun isShowNewMessage(likedUserId: Int): Boolean {
        return getNewMessageUsersSet(currentUserId).contains(likedUserId)
    }

    fun getAllNewMessageUsers(): Set<Int> {
        return getNewMessageUsersSet(currentUserId)
    }

    private fun getNewMessageUsersSet(currentUserId: Int): Set<Int> {
        val newMsgUsers = sharedPreferences.getString(currentUserId.toString(), "") ?: ""
        return if (newMsgUsers.isNotEmpty()) {
            // Same comma-joined format as LikeManager, but in a separate prefs file, so the two
            // sets never share keys.
            newMsgUsers.split(",").map { it.toInt() }.toSet()
        } else {
            emptySet()
        }
    }

    private fun saveNewMessageUsersSet(currentUserId: Int, likedUsers: Set<Int>) {
        val likedUsersString = likedUsers.joinToString(",")
        sharedPreferences.edit().putString(currentUserId.toString(), likedUsersString).apply()
    }
}
