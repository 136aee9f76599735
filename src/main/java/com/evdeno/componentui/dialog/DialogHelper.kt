/*
 * Builds and shows a no-network dialog whose title and message come from string resources, with
 * cancel and go-to-settings buttons; the right button opens the system settings screen.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.StringUtils
import com.evdeno.componentui.R

class DialogHelper {
    fun noNetDialog(mContext: Context) {
        val title = StringUtils.getString(R.string.dialog_no_network_title)
        val content = StringUtils.getString(R.string.dialog_no_network_tips)
        val strings: Array<String> = arrayOf(
            mContext.getString(R.string.cancel),
            mContext.getString(R.string.go_settings)
        )
        // Button labels are spread as varargs in order, cancel first and settings second.
        val dialog = BasicDialog(mContext,title,content, *strings)
        dialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            override fun onRight() {
                mContext.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        })
        dialog.show()
    }
}
