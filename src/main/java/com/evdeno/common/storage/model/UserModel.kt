/*
 * Holds an account's user id, which stays null until set.
 */
package com.evdeno.common.storage.model

data class UserModel(
    var userId: String? = null //账号id
)
