/*
 * Implements UserLoginService with empty init and initOneKeyLogin bodies, so both calls do
 * nothing.
 */
package com.evdeno.feature.user

import android.content.Context

import com.evdeno.component.module.user.UserLoginService

class UserServiceImpl : UserLoginService {
    override fun init(context: Context) {
    }

    override fun initOneKeyLogin() {
    }
}
