/*
 * Backs a translation screen: it sends a text to a remote translation client and publishes the
 * translated string, toggles whether a translation is saved as a favourite, loads the saved list
 * for the notes page, forwards bulk deletions to an app-wide LiveData, and builds the list of
 * selectable languages. Each async method works off the main thread and reports only through
 * postValue on a LiveData returned by a matching getter, so observers should subscribe before
 * calling. Favourite toggling first looks up the item by its timestamp, then deletes it if found
 * or inserts it otherwise, and both outcomes land on the same result LiveData.
 */
package com.evdeno.feature.ai.translate.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.network.api.entity.ai.IflytekModel
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.data.AIDataManager
import com.evdeno.component.module.temp.IflytekNet
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.viewmodel.ChatStartViewModel
import com.evdeno.feature.ai.translate.model.TransLangModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateViewModel : ChatStartViewModel() {


    /**
     * Callback code treated as success by the data-manager callbacks below; any other code takes
     * the not-found or empty branch.
     */
    val mSuccessCode: Int = 200

    /**
     * Holds the latest translated text, or null when the request threw or the response lacked a
     * result.
     */
    private val translateResult: MutableLiveData<String> = MutableLiveData()

    fun getTranslateResult(): MutableLiveData<String> {
        return translateResult
    }

    /**
     * 请求翻译的结果
     */
    fun requestTranslate(
        from: String?,
        to: String?,
        text: String
    ) {
        // A fresh scope on the IO dispatcher, not viewModelScope, so this coroutine is not tied to
        // the ViewModel's lifecycle; the blocking network call stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The translation service expects "cn" instead of "zh"
                var sFrom: String? = from
                // Codes other than "zh" pass through unchanged, null included; e.g. from "zh", to
                // "en" is sent as "cn", "en".
                var sTo: String? = to
                if ("zh" == from) {
                    sFrom = "cn"
                }
                if ("zh" == to) {
                    sTo = "cn"
                }

                // Called synchronously inside the coroutine, so any exception it throws is handled
                // by the catch below.
                val translationResp: IflytekModel.TranslationResponse =
                    IflytekNet().newTransRequest(sFrom, sTo, text)

                // Each !! throws NullPointerException when a level of the response is missing,
                // which the catch turns into a posted null; dst itself may be null and is posted
                // as is.
                val translate: String? = translationResp.data!!.result!!.transResult!!.dst

                // postValue is required because this runs on a background thread; setValue would
                // throw here.
                translateResult.postValue(translate)
            } catch (e: Exception) {
                e.printStackTrace()
                // Null is the failure signal, so observers must handle null as well as text.
                translateResult.postValue(null)
            }
        }
    }

    /**
     * First element is the operation, 0 for add and 1 for delete; second is true when the returned
     * number is above zero.
     */
    private val operateResult: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    fun getOperateResult(): MutableLiveData<Pair<Int, Boolean>> {
        return operateResult
    }

    /**
     * 添加收藏
     */
    fun collectionTranslate(
        sTime: Long,
        sProblem: String,
        sAnswer: String,
        sProblemLanguage: String,
        sAnswerLanguage: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The timestamp is the lookup key, which makes this a toggle: a second call with the
            // same time removes what the first call saved.
            AIDataManager.queryTranslateItem(sTime, object : BaseCallback<AIData.TranslateData?>() {
                override fun callback(code: Int, t: AIData.TranslateData?) {
                    // A success code means a saved item with this time already exists; t!! relies
                    // on the success callback always delivering data.
                    if (code == mSuccessCode) {
                        // Deletes by the stored item's time, which reports as Pair(1, ...) rather
                        // than an add.
                        deleteItem(t!!.time)
                    } else {
                        // 走收藏
                        val sTranslateData = AIData.TranslateData(
                            null,
                            sTime,
                            sProblem,
                            sAnswer,
                            true,
                            sProblemLanguage,
                            sAnswerLanguage,
                            null,
                            null
                        )
                        // 执行收藏
                        AIDataManager.addTranslateData(
                            sTranslateData, object : BaseCallback<Long>() {
                                // Null or a non-positive value counts as failure; e.g. t = 5 posts
                                // Pair(0, true), t = null posts Pair(0, false).
                                override fun callback(code: Int, t: Long?) {
                                    operateResult.postValue(
                                        Pair(
                                            0,
                                            (t ?: 0) > 0
                                        )
                                    )
                                }
                            })
                    }
                }
            })
        }
    }

    /**
     * 删除收藏数据
     */
    fun deleteItem(time: Long) {
        // Starts no coroutine of its own, so it runs on the caller's thread; from
        // collectionTranslate that is the query callback's thread.
        AIDataManager.deleteTranslateData(time, object : BaseCallback<Int>() {
            override fun callback(code: Int, t: Int?) {
                // t is treated as a count; e.g. 1 posts Pair(1, true), while 0 or null posts
                // Pair(1, false).
                operateResult.postValue(
                    Pair(
                        1,
                        (t ?: 0) > 0
                    )
                )
            }
        })
    }

    // ----------------------------------------------- 笔记页面 --------------------------------------------------------
    private val translateNoteListResult: MutableLiveData<MutableList<AIData.TranslateData?>> =
        MutableLiveData()

    fun getTranslateNoteListResult(): MutableLiveData<MutableList<AIData.TranslateData?>> {
        return translateNoteListResult
    }

    fun getTranslateNoteList() {
        // Runs the list query off the main thread; the result arrives only through the callback.
        viewModelScope.launch(Dispatchers.IO) {
            AIDataManager.queryTranslateList(object :
                BaseCallback<MutableList<AIData.TranslateData?>>() {
                override fun callback(code: Int, t: MutableList<AIData.TranslateData?>?) {
                    if (code == mSuccessCode) {
                        // On success t is posted as given, so a null list from the data layer
                        // reaches observers as null.
                        translateNoteListResult.postValue(t)
                    } else {
                        // Any non-success code yields an empty list rather than null, so the notes
                        // page shows nothing instead of failing.
                        translateNoteListResult.postValue(ArrayList())
                    }
                }
            })
        }
    }

    /**
     * 操作收藏删除
     */
    fun operateCollectionDelete(time: MutableList<Long>) {
        // Performs no deletion itself; it only posts the timestamps to the shared LiveData for
        // whatever observes it.
        GlobalLiveDataManager.getInstance().deleteCollectionLiveData.postValue(time)
    }


    /**
     * 初始化
     */
    fun initSupportTransLanguage(
        mContext: Context,
        mLangCode: String?
    ): MutableList<TransLangModel> {
        // Twenty languages are added in a fixed display order, each with two string resources, a
        // code and a selected flag that is true only when the code equals mLangCode; e.g. "en"
        // selects just the second entry, while null or an unlisted code selects none. Chinese
        // stays "zh" here; requestTranslate maps it to "cn" when sending.
        val sTranList: MutableList<TransLangModel> = ArrayList()
        // 中文
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_zh),
                mContext.getString(R.string.translate_local_zh),
                "zh",
                "zh" == mLangCode
            )
        )
        // 英文
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_en),
                mContext.getString(R.string.translate_local_en),
                "en",
                "en" == mLangCode
            )
        )
        // 俄罗斯
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_ru),
                mContext.getString(R.string.translate_local_ru),
                "ru",
                "ru" == mLangCode
            )
        )
        // 日文
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_ja),
                mContext.getString(R.string.translate_local_ja),
                "ja",
                "ja" == mLangCode
            )
        )
        // 韩文
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_ko),
                mContext.getString(R.string.translate_local_ko),
                "ko",
                "ko" == mLangCode
            )
        )
        // 法语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_fr),
                mContext.getString(R.string.translate_local_fr),
                "fr",
                "fr" == mLangCode
            )
        )
        // 葡萄牙语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_pt),
                mContext.getString(R.string.translate_local_pt),
                "pt",
                "pt" == mLangCode
            )
        )
        // 阿拉伯语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_ar),
                mContext.getString(R.string.translate_local_ar),
                "ar",
                "ar" == mLangCode
            )
        )
        // 西班牙语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_es),
                mContext.getString(R.string.translate_local_es),
                "es",
                "es" == mLangCode
            )
        )
        // 德语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_de),
                mContext.getString(R.string.translate_local_de),
                "de",
                "de" == mLangCode
            )
        )
        // 意大利语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_it),
                mContext.getString(R.string.translate_local_it),
                "it",
                "it" == mLangCode
            )
        )
        // 印尼语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_id),
                mContext.getString(R.string.translate_local_id),
                "id",
                "id" == mLangCode
            )
        )
        // 印地语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_hi),
                mContext.getString(R.string.translate_local_hi),
                "hi",
                "hi" == mLangCode
            )
        )
        // 乌尔都语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_ur),
                mContext.getString(R.string.translate_local_ur),
                "ur",
                "ur" == mLangCode
            )
        )
        // 泰语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_th),
                mContext.getString(R.string.translate_local_th),
                "th",
                "th" == mLangCode
            )
        )
        // 越南语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_vi),
                mContext.getString(R.string.translate_local_vi),
                "vi",
                "vi" == mLangCode
            )
        )
        // 荷兰语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_nl),
                mContext.getString(R.string.translate_local_nl),
                "nl",
                "nl" == mLangCode
            )
        )
        // 波兰语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_pl),
                mContext.getString(R.string.translate_local_pl),
                "pl",
                "pl" == mLangCode
            )
        )
        // 捷克语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_cs),
                mContext.getString(R.string.translate_local_cs),
                "cs",
                "cs" == mLangCode
            )
        )
        // 土耳其语
        sTranList.add(
            TransLangModel(
                mContext.getString(R.string.translate_fixed_tr),
                mContext.getString(R.string.translate_local_tr),
                "tr",
                "tr" == mLangCode
            )
        )
        // A new list is built on every call, so changing one caller's selection flags does not
        // affect another's list.
        return sTranList
    }
}
