package com.evdeno.feature.device.dialog

import android.content.Context
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogPairConnectBinding

/**
 * 设备推送 消息弹架
 */
class MsgNotifyDialog(context: Context) : BaseDialog<DialogPairConnectBinding>(context, R.style.BaseDialog) {
}
