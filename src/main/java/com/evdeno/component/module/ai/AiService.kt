/*
 * Declares the ARouter provider contract that the AI module implements.
 */
package com.evdeno.component.module.ai

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AiService : IProvider {

    fun initIflytek(mContext : Context)
}
