/*
 * Lets the user pick the language for one side of a translation pair and returns it as an activity
 * result. initData reads both current codes and the side being edited from the intent, then asks
 * the view model for the list. Taps rebuild the list around the tapped code. The title-bar menu
 * confirms but refuses a code equal to the other side.
 */
package com.evdeno.feature.ai.translate.ui

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityChooseLanguageBinding
import com.evdeno.feature.ai.translate.adapter.ChooseLanguageAdapter
import com.evdeno.feature.ai.translate.model.TransLangModel
import com.evdeno.feature.ai.translate.viewmodel.TranslateViewModel

/**
 * AI语言
 */
class ChooseLanguageActivity: BaseActivity<TranslateViewModel,ActivityChooseLanguageBinding>() {
    private var mAdapter:ChooseLanguageAdapter? = null
    private  var mList:List<TransLangModel> = listOf()
    private var mLocalLang:String? = null
    private var mLangCode:String? = null
    private var mFromCode:String? = null
    private var mToCode:String? = null
    /**
     * 1 means the from side is being edited, and any other value means the to side. It defaults to
     * 1 when the extra is absent.
     */
    private var fromTranslate = 1
    override fun initData() {
        super.initData()
        mFromCode = intent.getStringExtra("mFromCode")
        mToCode = intent.getStringExtra("mToCode")
        fromTranslate = intent.getIntExtra("fromTranslate",1)
        mLangCode = if(fromTranslate == 1) mFromCode else mToCode
        mList = mViewModel.initSupportTransLanguage(mContext,mLangCode)
        // Stays null when the code is missing or not in the list, and is returned that way unless
        // the user taps an item.
        val model = mList.firstOrNull { it.langCode == mLangCode }
        mLocalLang = model?.localLang
    }

    override fun initViews() {
        initListener()
        mAdapter = ChooseLanguageAdapter(object : ChooseLanguageAdapter.OnChooseLanguageCallBack{
            override fun toChooseLanguage(item: TransLangModel) {
                mLocalLang = item.localLang
                mLangCode = item.langCode
                // Rebuilds the whole list from the view model with the tapped code instead of
                // changing the existing items, then replaces the adapter data.
                mList = mViewModel.initSupportTransLanguage(mContext,item.langCode)
                mAdapter?.setList(mList)
            }

        })
        mBinding.rvLanguage.setLayoutManager(LinearLayoutManager(mContext))
        val decoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        mBinding.rvLanguage.addItemDecoration(decoration)
        mBinding.rvLanguage.setAdapter(mAdapter)
        mAdapter?.setList(mList)
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // Example: editing the from side with mToCode "en", choosing "en" shows the error
                // and keeps the screen open.
                if(fromTranslate == 1){
                    if (mLangCode == mToCode){
                        ToastUtils.showToast(R.string.ai_translate_error_1)
                        return
                    }
                }else{
                    if (mLangCode == mFromCode){
                        ToastUtils.showToast(R.string.ai_translate_error_1)
                        return
                    }
                }

                // Returns the display name as "language" and the code as "langCode", and passes
                // fromTranslate back unchanged.
                val intent = Intent()
                intent.putExtra("language",mLocalLang)
                intent.putExtra("langCode",mLangCode)
                intent.putExtra("fromTranslate",fromTranslate)
                setResult(RESULT_OK,intent)
                finish()
            }
        })

    }
}
