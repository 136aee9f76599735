/*
 * Implements AiService: init does nothing, while initIflytek hands the context to InitIflytek for
 * SDK setup.
 */
package com.evdeno.feature.ai

import android.content.Context

import com.evdeno.component.module.ai.AiService
import com.evdeno.feature.ai.common.InitIflytek

class AIServiceImpl : AiService {
    override fun init(context: Context) {

    }

    override fun initIflytek(mContext: Context) {
        InitIflytek.initIflytekSdk(mContext)
    }
}
