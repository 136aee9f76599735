/*
 * Callback that reports the paint style chosen by the user.
 */
package com.evdeno.feature.ai.dial.utils

import com.evdeno.feature.ai.dial.entity.AiDialModel

interface SelectStyleCallback {
    fun onSelect(item: AiDialModel.PaintStyleData)
}
