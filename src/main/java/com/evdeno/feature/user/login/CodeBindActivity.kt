/*
 * Collects the phone number or email of an existing account to bind a third-party login, then
 * passes it on to code verification. The third-party data from the intent is carried unchanged to
 * the next screen, whether that is code verification or the switch to password binding.
 * CommonUtil.isOver picks the input mode: when it is true only an email is accepted, otherwise a
 * phone number or an email. Spaces are stripped from the field as the user types.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityCodeBindBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.LoginViewModel

class CodeBindActivity : BaseActivity<LoginViewModel,ActivityCodeBindBinding>() {
  
     private var thirdUserData:ThirdUserData? = null
    /**
     * The typed account, the third-party data and the bind verify type travel together so the code
     * screen knows which flow it serves. This screen stays open behind it.
     */
    private fun toVerifyCodeActivity( ) {
        val intent = Bundle()
        intent.putString("bundle_phone_number", mBinding.etPhone.text.toString())
        intent.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData);
        intent.putString("bundle_verify_type", "verify_type_bind");
            Navigator.start(mContext,VerifyCodeActivity::class.java,intent)
        
    }

    override fun initData() {
       // Null when the extra is missing; the null is then passed along unchanged to the next
       // screens.
       thirdUserData =  intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }

    override fun initViews() {
        initListener()
        isOverUI()

    }

    private fun isOverUI() {
        if (CommonUtil.isOver()) {
            setOverEtView();
        } else {
            setZhEtView();
        }
    }

    private fun setZhEtView() {
        mBinding.etPhone.hint = getString(R.string.login_please_enter_phone_email_num)
        // Plain text input, because this mode takes either a phone number or an email.
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setOverEtView() {
        mBinding.tvContent.text = getString(R.string.login_enter_register_mail)
        mBinding.etPhone.hint = getString(R.string.login_enter_mail)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack {
            finish();
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Splitting on spaces and joining the pieces drops every space, so "138 0013" becomes
            // "1380013". The setText call fires this watcher again, but the new text has no
            // spaces, so the recursion stops after one pass. The cursor goes back to where the
            // edit began.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Strip spaces from the entered account
                if (s.toString().contains(" ")) {
                    val phoneStr = s.toString().split(" ")
                    val buffer = StringBuffer()
                    for (i in phoneStr.indices) {
                        buffer.append(phoneStr[i])
                    }
                    mBinding.etPhone.setText(buffer.toString());
                    mBinding.etPhone.setSelection(start);
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })


        // Switches to password binding with the same third-party data, and closes this screen so
        // back does not return here.
        mBinding.myTitle.tvMenu.setOnClickListener {
            //跳转密码绑定
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData);
            Navigator.start(this,PwdBindActivity::class.java,bundle);
            finish();
        }
        mBinding.tvNext.setOnClickListener {
          next()
        }

    }

    /**
     * Validation mirrors the input mode chosen in isOverUI; on failure a toast is shown and
     * nothing is navigated.
     */
    private fun next(){
        val etValue = mBinding.etPhone.text.toString()
        if (CommonUtil.isOver()) {
            if (!StringUtils().isEmail(etValue)) {
                val getvcodeTip = getString(R.string.login_mail_erro_tip_show)
                ToastUtils.showToast(getvcodeTip);
                return
            }

        } else {
            if (!StringUtils().isEmail(etValue) && !StringUtils().isPhone(etValue)) {
                val getvcodeTip = getString(R.string.login_account_error_tip_show)
                ToastUtils.showToast(getvcodeTip);
                return
            }
        }
        toVerifyCodeActivity();
    }
}
