/*
 * Rotates three title and description pairs on a guide screen every two seconds until the user
 * taps go. MyHandler holds the two text views and an index. startTimer posts a what-0 message, and
 * each handleMessage shows the current pair, advances the index and reposts itself. The loop keeps
 * running on the handler's looper until onDestroy clears the queue. Tapping go saves a flag in
 * SPUtils, opens DialNewMarketActivity and closes this screen.
 */
package com.evdeno.feature.device.dial

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.Navigator
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityDialGuidLayoutBinding

class DialGuidActivity : BaseActivity<BaseViewModel, ActivityDialGuidLayoutBinding>() {

    lateinit var handler: MyHandler

    override fun initViews() {
        handler =
            MyHandler(mContext, mBinding.tvTitle, mBinding.tvDec)
        handler.startTimer()

        mBinding.tvGo.setOnClickListener {
            // Stores true under this key before leaving; this class only writes the flag and never
            // reads it.
            SPUtils.getInstance().put("CACHE_IS_SHOW_DIAL_GUIDANCE", true)
            Navigator.start(mContext, DialNewMarketActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        // The screen can be destroyed before initViews runs, so the check avoids touching an unset
        // lateinit. Passing null removes every pending message, which stops the loop.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    data class GuidDate(
        val title: String,
        val dec: String
    )

    class MyHandler(
        context: Context,
        private val tvTitle: TextView,
        private val tvDec: TextView
    ) : Handler() {

        private var index = 0

        private val guidDates: List<GuidDate> = listOf(
            GuidDate(
                context.getString(R.string.dial_guid_tip_one_title),
                context.getString(R.string.dial_guid_tip_one_dec)
            ),
            GuidDate(
                context.getString(R.string.dial_guid_tip_two_title),
                context.getString(R.string.dial_guid_tip_two_dec)
            ),
            GuidDate(
                context.getString(R.string.dial_guid_tip_three_title),
                context.getString(R.string.dial_guid_tip_three_dec)
            )
        )

        override fun handleMessage(msg: Message) {
            tvTitle.text = guidDates[index].title
            tvDec.text = guidDates[index].dec

            // Wraps around: with three entries the index goes 0, 1, 2, 0, so the fourth tick shows
            // the first pair again.
            index = (index + 1) % guidDates.size

            // Only a what-0 message reposts; any other message would update the text once and not
            // continue the loop.
            if (msg.what == 0) {
                val message = Message.obtain()
                message.what = 0
                //每隔两秒循环执行handleMessage
                sendMessageDelayed(message, 2000)
            }
        }

        /**
         * The first pair appears only after this first two-second delay; calling it twice would
         * start two loops that each advance the shared index.
         */
        fun startTimer() {
            val message = Message.obtain()
            message.what = 0
            //两秒后开始循环执行handleMessage
            sendMessageDelayed(message, 2000)
        }
    }

}
