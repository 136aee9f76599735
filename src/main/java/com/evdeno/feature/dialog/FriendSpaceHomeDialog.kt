/*
 * Shows a full-screen list of emo entries over a translucent overlay and reports a tapped entry's
 * emoType to FriendSpaceCallback. initData builds the list from FriendDataHelp, reorders it by the
 * last saved emo code when one exists, and then scrolls to the end. upDateEmoLv repeats that whole
 * build. The exit icon and the goal area both just dismiss.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.utils.Preferences
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.adapter.FriendEmoLastAdapter
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogFriendSpaceHomeBinding

class FriendSpaceHomeDialog(
    context: Context,
    private val callback: FriendSpaceCallback,
) : BaseDialog<DialogFriendSpaceHomeBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        super.initViews()
        addListener()
    }

    override fun initData() {
        val emoType = Preferences.getString("TJD_FRIEND_LAST_EMO_CODE")
        val initializeEmoData = FriendDataHelp.initializeEmoData().toMutableList()
        // TextUtils.isEmpty is true for null or "", so a missing or empty TJD_FRIEND_LAST_EMO_CODE
        // keeps the default order from initializeEmoData.
        val data = if (!TextUtils.isEmpty(emoType)) {
            with(FriendDataHelp) { initializeEmoData.sortByEmoType(emoType) }.toMutableList()
        } else {
            initializeEmoData
        }
        val friendLastEmoAdapter =
            FriendEmoLastAdapter { _, emoTypeStr -> callback.onEmoClicked(emoTypeStr.emoType) }
        mBinding.rvEmo.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvEmo.adapter = friendLastEmoAdapter
        friendLastEmoAdapter.setList(data)
        // Posting defers the scroll until the RecyclerView has taken its new adapter and list.
        // With 6 items, it scrolls to position 5.
        mBinding.rvEmo.post {
            mBinding.rvEmo.smoothScrollToPosition(data.size - 1)
        }
    }

    /**
     * Rebuilds everything, including a fresh adapter and layout manager, rather than updating the
     * existing list.
     */
    fun upDateEmoLv() {
        initData()
    }

    private fun addListener() {
        mBinding.ivExit.setOnClickListener {
            dismiss()
        }
        mBinding.clGoal.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        mWindow.setLayout(metrics.widthPixels, metrics.heightPixels)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

    interface FriendSpaceCallback {
        fun onEmoClicked(emoType: String)
    }
}
