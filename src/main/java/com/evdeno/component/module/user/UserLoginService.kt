package com.evdeno.component.module.user

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录服务
 */
interface UserLoginService : IProvider {
    /**
     * 一键登录初始化
     */
    fun initOneKeyLogin()
}
