/*
 * Contact-entry screen for the friend map: it puts the phone text passed in under "CONTACT" into
 * an edit field and, when the title bar menu is tapped, hands the edited text back to the caller
 * as the activity result. initData fills the field and initViews wires the title bar callbacks.
 */
package com.evdeno.feature.friendMap

import android.app.Activity
import android.content.Intent

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.friend.databinding.ActivityFriendMapContactBinding

class FriendMapContactActivity : BaseActivity<NoViewModel, ActivityFriendMapContactBinding>() {
    /**
     * Holds the incoming value only until it is copied into the edit field; the returned result is
     * read from the field, not from here.
     */
    private var contact: String? = null
    override fun initData() {
        initContact()
    }

    override fun initViews() {
        addListener()
    }

    private fun addListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {

            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {

                // Whatever is in the field at tap time is returned, even if it is empty or
                // unchanged.
                val getPhoneOK = mBinding.etPhone.text.toString()
                val intent = Intent()
                intent.putExtra("getPhoneOK", getPhoneOK)
                // The back callback finishes without calling setResult, so the caller then sees no
                // RESULT_OK and no "getPhoneOK" extra.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun initContact() {
        contact = intent.getStringExtra("CONTACT")
        // A missing extra leaves the field empty instead of failing.
        mBinding.etPhone.setText(contact ?: "")
    }
}
