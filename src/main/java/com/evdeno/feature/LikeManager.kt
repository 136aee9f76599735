package com.evdeno.feature

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.evdeno.common.storage.UserDao

object LikeManager {
    private const val PREF_NAME = "LikeManagerPrefs"
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Read from UserDao.uid on each use, so it follows the signed-in user. An empty uid maps to
     * key "0", and a non-numeric uid makes toInt throw.
     */
    private val currentUserId: Int get() = if (TextUtils.isEmpty(UserDao.uid)) {
        0
    } else {
        UserDao.uid.toInt()
    }

    /**
     * Must run before any other call, or the lateinit sharedPreferences access throws.
     */
    fun initialize(context: android.content.Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun like(likedUserId: Int) {
        val likedUsers = getLikedUsersSet(currentUserId).toMutableSet()
        likedUsers.add(likedUserId)
        saveLikedUsersSet(currentUserId, likedUsers)
        println("点赞成功，当前用户 $currentUserId 点赞的用户ID：$likedUsers")
    }

    fun unlike(likedUserId: Int) {
        val likedUsers = getLikedUsersSet(currentUserId).toMutableSet()
        if (likedUsers.remove(likedUserId)) {
            saveLikedUsersSet(currentUserId, likedUsers)
            println("取消点赞成功，当前用户 $currentUserId 点赞的用户ID：$likedUsers")
        } else {
            println("用户ID $likedUserId 不存在，无法取消点赞")
        }
    }

    fun isLiked(likedUserId: Int): Boolean {
        return getLikedUsersSet(currentUserId).contains(likedUserId)
    }

    /**
     * Reads the set stored under the given id, not under currentUserId.
     */
    fun getAllLikedUsers(currentUserId: Int): Set<Int> {
        return getLikedUsersSet(currentUserId)
    }

    private fun getLikedUsersSet(currentUserId: Int): Set<Int> {
        val likedUsers = sharedPreferences.getString(currentUserId.toString(), "") ?: ""
        return if (likedUsers.isNotEmpty()) {
            // Stored as a comma-joined string, e.g. {3, 17} is saved as "3,17". An empty set saves
            // "", which reads back as an empty set.
            likedUsers.split(",").map { it.toInt() }.toSet()
        } else {
            emptySet()
        }
    }

    private fun saveLikedUsersSet(currentUserId: Int, likedUsers: Set<Int>) {
        val likedUsersString = likedUsers.joinToString(",")
        sharedPreferences.edit().putString(currentUserId.toString(), likedUsersString).apply()
    }
}
