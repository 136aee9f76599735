/*
 * Resolves module service implementations through ARouter by route path, so a caller depends only
 * on the interface and not on the module that provides it. Each typed getter pairs one path
 * constant from ServicePath with its interface and delegates to the generic getService. No
 * instance is cached here, so every call goes back through ARouter.
 */
package com.evdeno.component

import com.alibaba.android.arouter.launcher.ARouter
import com.evdeno.component.constant.AI_SERVICE
import com.evdeno.component.constant.DEVICE_MANAGER_SERVICE
import com.evdeno.component.constant.H5_SERVICE
import com.evdeno.component.constant.PAYMENT_SERVICE
import com.evdeno.component.constant.SM_GAME_SERVICE
import com.evdeno.component.constant.USER_LOGIN_SERVICE
import com.evdeno.component.module.ai.AiService
import com.evdeno.component.module.device.DeviceManagerService
import com.evdeno.component.module.h5.H5Service
import com.evdeno.component.module.pay.PayService
import com.evdeno.component.module.smgame.SmGameService
import com.evdeno.component.module.user.UserLoginService

object ServiceManager {

    @JvmStatic
    fun <T> getService(servicePath : String) : T{
        // The cast is unchecked because T is erased. If a path is paired with the wrong interface,
        // the failure appears only where the result is used as that type.
        return ARouter.getInstance().build(servicePath).navigation() as T
    }

    @JvmStatic
    fun getH5Service() : H5Service {
        return getService(H5_SERVICE)
    }

    @JvmStatic
    fun getUserLoginService() : UserLoginService{
        return getService(USER_LOGIN_SERVICE)
    }

    @JvmStatic
    fun getPayService() : PayService{
        return getService(PAYMENT_SERVICE)
    }

    @JvmStatic
    fun getSmGameService() : SmGameService{
        return getService(SM_GAME_SERVICE)
    }

    @JvmStatic
    fun getAiService() : AiService{
        return getService(AI_SERVICE)
    }

    @JvmStatic
    fun getDeviceService() : DeviceManagerService {
        return getService(DEVICE_MANAGER_SERVICE)
    }

    // The same values under the other call form (property / getter) that callers use.
    val h5Service
        /**
         * The JvmName gives Java callers h5Service() and payService(). The default getter names,
         * getH5Service and getPayService, would clash in JVM signature with the methods above.
         */
        @JvmName("h5Service") get() = getH5Service()
    val payService
        @JvmName("payService") get() = getPayService()
}
